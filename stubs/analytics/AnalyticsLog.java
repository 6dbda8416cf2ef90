// Stand-in for the analytics SDK's logger: error and warning channels writing to the Android log.
package analytics;

import android.util.Log;

public final class AnalyticsLog {
    public final AnalyticsLog error;
    public final AnalyticsLog warning;
    private final int priority;

    public AnalyticsLog() {
        this(Log.INFO);
    }

    private AnalyticsLog(int priority) {
        this.priority = priority;
        this.error = priority == Log.INFO ? new AnalyticsLog(Log.ERROR) : null;
        this.warning = priority == Log.INFO ? new AnalyticsLog(Log.WARN) : null;
    }

    public static LogValue wrap(String text) {
        return new LogValue(text);
    }

    public void log(Object value, String message) {
        write(message, value);
    }

    public void logPair(Object first, Object second, String message) {
        write(message, first, second);
    }

    public void logTriple(String message, Object first, Object second, Object third) {
        write(message, first, second, third);
    }

    private void write(String message, Object... values) {
        StringBuilder line = new StringBuilder(message);
        for (Object value : values) {
            line.append(", ").append(value);
        }
        Log.println(priority, "Analytics", line.toString());
    }
}
