// Stand-in for the store's update service: no update unless a test sets one (availableUpdate) or pushes an install state (pushInstallState); reachable only when the store app is installed.
package m3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import P1.H0_2;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public static final H0_2 e = new H0_2("AppUpdateService");
    public final n3.p_2 a;
    public a_2 availableUpdate;
    public String completedPackage;
    final List<o3.a_2> listeners = new ArrayList<>();

    public l_2(Context context) {
        n3.p_2 connection;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new n3.p_2();
        } catch (PackageManager.NameNotFoundException e) {
            connection = null;
        }
        a = connection;
    }

    public void pushInstallState(int installStatus) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (o3.a_2 listener : new ArrayList<>(listeners)) {
                listener.onStateUpdate(new o3.b_2(installStatus));
            }
        });
    }

    void completeUpdate(String packageName) {
        completedPackage = packageName;
        availableUpdate = null;
    }
}
