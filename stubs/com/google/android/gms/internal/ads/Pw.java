// Stand-in for the reverse of an ordering.
package com.google.android.gms.internal.ads;

public final class Pw extends Gw {
    private final Gw a;

    public Pw(Gw a) {
        this.a = a;
    }

    @Override
    public int compare(Object x, Object y) {
        return a.compare(y, x);
    }
}
