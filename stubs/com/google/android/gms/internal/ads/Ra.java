// Stand-in for the ads SDK's mediation adapter holder: q is the adapter.
package com.google.android.gms.internal.ads;

public class Ra {
    public final Object q;

    public Ra(Object adapter) {
        this.q = adapter;
    }
}
