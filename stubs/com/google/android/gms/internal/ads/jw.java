// Stand-in for a comparison chain: the first unequal step decides a().
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public final class jw {
    public static final jw a = new jw(0);
    private final int result;

    private jw(int result) {
        this.result = result;
    }

    private jw chain(int step) {
        return result != 0 || step == 0 ? this : new jw(step);
    }

    public jw b(int x, int y) {
        return chain(Integer.compare(x, y));
    }

    public jw c(Object x, Object y, Comparator order) {
        return chain(order.compare(x, y));
    }

    public jw d(boolean x, boolean y) {
        return chain(Boolean.compare(x, y));
    }

    public int a() {
        return result;
    }
}
