// Stand-in for the ads SDK's flag: its default value; t() gives its current value.
package com.google.android.gms.internal.ads;

public class q7 {
    public final Object defaultValue;

    public q7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object t() {
        return P1.r_2.d.c.a(this);
    }
}
