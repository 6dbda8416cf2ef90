// Stand-in for the ads SDK's remote service holder; c is its binder proxy.
package com.google.android.gms.internal.ads;

public class rp {
    public final t5 c;

    public rp(t5 c) {
        this.c = c;
    }
}
