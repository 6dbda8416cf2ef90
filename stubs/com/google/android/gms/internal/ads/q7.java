// Stand-in for the ads SDK's flag: its default value; t() gives its current value.
package com.google.android.gms.internal.ads;

public class q7 {
    public final Object b;

    public q7(Object b) {
        this.b = b;
    }

    public Object t() {
        return P1.r_2.d.c.a(this);
    }
}
