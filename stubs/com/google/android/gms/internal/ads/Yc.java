// Stand-in for the consent SDK's screen part of a request: size in dp, density and cutouts.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class Yc {
    public List u;
    public int r;
    public int s;
    public double t;

    public Yc(int kind, boolean flag) {
    }
}
