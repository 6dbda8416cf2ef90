// Stand-in for the measurement SDK's script number value.
package com.google.android.gms.internal.measurement;

public final class h_2 implements o_2 {
    public final Double q;

    public h_2(Double q) {
        this.q = q;
    }
}
