// Stand-in for the analytics SDK's logger: error and warning levels, each writing to Logcat and keeping its lines.
package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import measurement.HostComponent;
import measurement.MeasurementHost;

public class AnalyticsLog extends HostComponent {
    public final Level error = new Level(Log.ERROR);
    public final Level warning = new Level(Log.WARN);

    public AnalyticsLog(MeasurementHost host) {
        super(host);
    }

    public static LogValue wrap(String text) {
        return new LogValue(text);
    }

    public static final class Level {
        private final int priority;
        public final List<String> lines = new ArrayList<>();

        public Level(int priority) {
            this.priority = priority;
        }

        public synchronized void write(String message) {
            lines.add(message);
            Log.println(priority, "FA", message);
        }

        public void writeValue(Object value, String message) {
            write(message + ": " + value);
        }

        public void log(Object value, String message) {
            writeValue(value, message);
        }

        public void logPair(Object first, Object second, String message) {
            write(message + ": " + first + ", " + second);
        }

        public void logTriple(String message, Object first, Object second, Object third) {
            write(message + ": " + first + ", " + second + ", " + third);
        }
    }
}
