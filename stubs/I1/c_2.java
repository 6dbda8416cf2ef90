// Stand-in for the ads SDK's native ad loader builder (ads are not rebuilt).
package I1;

import P1.F_2;

import android.content.Context;

public class c_2 {
    private final Context context;
    public final F_2 b;

    public c_2(Context context, String adUnitId) {
        this.context = context;
        b = new F_2(adUnitId);
    }

    public void b(b_2 listener) {
        b.adListener = listener;
    }

    public d_2 a() {
        return new d_2(context, b);
    }
}
