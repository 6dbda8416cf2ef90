// Stand-in for the reverse natural ordering q: smaller values rank higher.
package com.google.android.gms.internal.ads;

public final class Ow {
    public static final Pw q = new Pw(vI.j);
}
