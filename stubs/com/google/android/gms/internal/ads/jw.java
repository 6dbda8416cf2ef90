// Stand-in for a comparison chain: the first unequal step decides a().
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public final class jw {
    public static final jw a = new jw(0);
    private final int r;

    private jw(int r) {
        this.r = r;
    }

    private jw f(int result) {
        return r != 0 || result == 0 ? this : new jw(result);
    }

    public jw b(int x, int y) {
        return f(Integer.compare(x, y));
    }

    public jw c(Object x, Object y, Comparator order) {
        return f(order.compare(x, y));
    }

    public jw d(boolean x, boolean y) {
        return f(Boolean.compare(x, y));
    }

    public int a() {
        return r;
    }
}
