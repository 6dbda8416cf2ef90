// Stand-in for the measurement library's log: the analytics log's levels plus info, debug and verbose.
package measurement;

import android.util.Log;

import analytics.AnalyticsLog;

public final class Logger extends AnalyticsLog {
    public final Level info = new Level(Log.INFO);
    public final Level debug = new Level(Log.DEBUG);
    public final Level verbose = new Level(Log.VERBOSE);

    public Logger(MeasurementHost host) {
        super(host);
    }
}
