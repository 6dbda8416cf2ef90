// Stand-in for a track group: its formats.
package com.google.android.gms.internal.ads;

public final class oe {
    public final w0_2[] formats;

    public oe(w0_2... formats) {
        this.formats = formats;
    }
}
