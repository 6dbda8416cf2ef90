// Stand-in for the measurement SDK's script wrapper of an event.
package com.google.android.gms.internal.measurement;

public final class Q2_2 implements o_2 {
    public final c_2 event;

    public Q2_2(c_2 event) {
        this.event = event;
    }
}
