// Stand-in for the natural ordering.
package com.google.android.gms.internal.ads;

public final class gw extends Gw {

    @Override
    public int compare(Object x, Object y) {
        return ((Comparable) x).compareTo(y);
    }
}
