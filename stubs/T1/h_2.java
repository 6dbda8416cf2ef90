// Stand-in for the ads SDK's logger.
package T1;

import android.util.Log;

public final class h_2 {
    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void j(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
