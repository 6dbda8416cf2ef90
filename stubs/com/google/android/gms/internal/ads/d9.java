// Stand-in for the ads SDK's native ad listener wrapper (ads are not rebuilt).
package com.google.android.gms.internal.ads;

import Y1.b_2;
import Y1.c_2;

public class d9 {
    private final b_2 listener;

    public d9(b_2 listener, int kind) {
        this.listener = listener;
    }

    public void onAdLoaded(c_2 ad) {
        listener.onNativeAdLoaded(ad);
    }
}
