// Stand-in for the activity compat helper: permission rationale and requests on the real activity.
package E;

import android.app.Activity;

public class h_2 {

    public static boolean f(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
