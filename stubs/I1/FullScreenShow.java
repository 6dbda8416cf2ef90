// Stand-in for the ads SDK's full-screen presenter: a show reports shown, then dismissed, to the callback in q.
package I1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FullScreenShow {
    public j_2 q;

    public void show(Activity activity, Runnable reward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity == null || activity.isFinishing()) {
                if (q != null) {
                    q.onAdFailedToShowFullScreenContent(new a_2(3, "No activity to show the ad in."));
                }
                return;
            }
            if (q != null) {
                q.onAdShowedFullScreenContent();
            }
            if (reward != null) {
                reward.run();
            }
            // Dismissed at once here; the SDK waits until the user closes.
            if (q != null) {
                q.onAdDismissedFullScreenContent();
            }
        });
    }
}
