// Stand-in for a track group: its formats.
package com.google.android.gms.internal.ads;

public final class oe {
    public final w0_2[] a;

    public oe(w0_2... a) {
        this.a = a;
    }
}
