// Stand-in for a media format: language, selection and role flags, bitrate, MIME, channels, rate.
package com.google.android.gms.internal.ads;

public final class w0_2 {
    public final String d;
    public final int e;
    public final int f;
    public final int i;
    public final String m;
    public final int z;
    public final int A;

    public w0_2(String d, int e, int f, int i, String m, int z, int A) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.i = i;
        this.m = m;
        this.z = z;
        this.A = A;
    }
}
