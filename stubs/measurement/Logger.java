// Stand-in for the measurement library's log: each level writes to Logcat and keeps its lines.
package measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Logger extends HostComponent {
    public final Level error = new Level(Log.ERROR);
    public final Level warning = new Level(Log.WARN);
    public final Level info = new Level(Log.INFO);
    public final Level debug = new Level(Log.DEBUG);
    public final Level verbose = new Level(Log.VERBOSE);

    public Logger(MeasurementHost host) {
        super(host);
    }

    public static final class Level {
        private final int priority;
        public final List<String> lines = new ArrayList<>();

        Level(int priority) {
            this.priority = priority;
        }

        public synchronized void write(String message) {
            lines.add(message);
            Log.println(priority, "FA", message);
        }

        public void writeValue(Object value, String message) {
            write(message + ": " + value);
        }
    }
}
