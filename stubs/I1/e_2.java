// Stand-in for the ads SDK's ad request: loads an ad on the main thread and calls back (ads are not rebuilt).
package I1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import Q0.f_2;

public class e_2 {
    public e_2(f_2 builder) {
    }

    public void load(Context context, String adUnitId, U1.b_2 callback, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            k_2 error = k_2.check(context, adUnitId);
            if (error == null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }
}
