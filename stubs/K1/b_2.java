// Stand-in for the ads SDK's app-open ad (ads are not rebuilt).
package K1;

import I1.e_2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.S5;

public abstract class b_2 {
    public static void a(Context context, String adUnitId, e_2 request, a_2 callback) {
        request.load(context, adUnitId, callback, new S5());
    }

    public abstract void b(Activity activity);
}
