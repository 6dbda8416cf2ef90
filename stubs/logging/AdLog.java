// Stand-in for the ads SDK's logger: writes to the Android log.
package logging;

import android.util.Log;

public final class AdLog {
    public static void logError(String message, Throwable failure) {
        Log.e("Ads", message, failure);
    }

    public static void logWarning(String message, Throwable failure) {
        Log.w("Ads", message, failure);
    }

    public static void logNotice(String message, Throwable failure) {
        Log.i("Ads", message, failure);
    }
}
