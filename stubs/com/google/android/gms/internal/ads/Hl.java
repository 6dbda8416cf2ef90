// Stand-in for the ads SDK's stage codes: a on start, b on success, c on failure.
package com.google.android.gms.internal.ads;

public final class Hl {
    public final int a;
    public final int b;
    public final int c;

    public Hl(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
