// Stand-in for the track selector's options.
package com.google.android.gms.internal.ads;

public final class pI {
    public final qw e;
    public final qw f;
    public final boolean n;
    public final boolean o;
    public final boolean q;
    public final boolean r;

    public pI(qw e, qw f, boolean n, boolean o, boolean q, boolean r) {
        this.e = e;
        this.f = f;
        this.n = n;
        this.o = o;
        this.q = q;
        this.r = r;
    }
}
