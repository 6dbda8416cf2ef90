// Stand-in for the ads SDK's native ad loader: its context and its loading service (ads are not rebuilt).
package I1;

import P1.F_2;

import android.content.Context;

public class d_2 {
    public final Context a;
    public final F_2 b;

    d_2(Context context, F_2 service) {
        a = context;
        b = service;
    }
}
