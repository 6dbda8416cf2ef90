// Stand-in for the ads SDK's app-open ad: shown, it reports through b (ads are not rebuilt).
package com.google.android.gms.internal.ads;

import I1.FullScreenShow;

import android.app.Activity;

public class S5 extends K1.b_2 {
    public final FullScreenShow b = new FullScreenShow();

    @Override
    public void b(Activity activity) {
        b.show(activity, null);
    }
}
