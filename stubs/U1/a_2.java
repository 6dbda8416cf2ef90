// Stand-in for the ads SDK's interstitial ad (ads are not rebuilt).
package U1;

import I1.FullScreenShow;
import I1.e_2;
import I1.j_2;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    private final FullScreenShow show = new FullScreenShow();

    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        request.load(context, adUnitId, callback, new a_2());
    }

    public void b(j_2 callback) {
        show.q = callback;
    }

    public void c(Activity activity) {
        show.show(activity, null);
    }
}
