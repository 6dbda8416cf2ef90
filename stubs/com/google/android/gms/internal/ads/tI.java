// Stand-in for a track candidate: t is its format.
package com.google.android.gms.internal.ads;

public abstract class tI {
    public final w0_2 t;

    public tI(int index, oe group, int trackIndex) {
        this.t = group.formats[trackIndex];
    }

    public abstract int a();

    public abstract boolean b(tI candidate);
}
