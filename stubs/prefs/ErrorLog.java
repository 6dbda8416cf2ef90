// Stand-in for the ads SDK's error log: writes a failure with its message to the Android log.
package prefs;

import android.util.Log;

public final class ErrorLog {
    public static void logFailure(String message, Throwable failure) {
        Log.e("Ads", message + failure.getMessage(), failure);
    }
}
