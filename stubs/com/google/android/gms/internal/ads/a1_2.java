// Stand-in for the ads SDK's HTTP provider config: connect and read timeouts in ms and an optional executor.
package com.google.android.gms.internal.ads;

public final class a1_2 {
    public int q = 8000;
    public int r = 8000;
    public Object s;

    public a1_2(int kind) {
    }
}
