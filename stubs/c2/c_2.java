// Stand-in for the ads SDK's rewarded ad (ads are not rebuilt).
package c2;

import I1.e_2;
import I1.n_2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.Mc;

public abstract class c_2 {
    public static void a(Context context, String adUnitId, e_2 request, U1.b_2 callback) {
        request.load(context, adUnitId, callback, new Mc());
    }

    public abstract void b(Activity activity, n_2 rewardListener);
}
