// Stand-in for the reverse of an ordering.
package com.google.android.gms.internal.ads;

public final class Pw extends Gw {
    private final Gw order;

    public Pw(Gw order) {
        this.order = order;
    }

    @Override
    public int compare(Object x, Object y) {
        return order.compare(y, x);
    }
}
