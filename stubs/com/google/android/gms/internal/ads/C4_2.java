// Stand-in for the ads SDK's posted runnable; the code posts only kind 21, which finishes a ch.
package com.google.android.gms.internal.ads;

public final class C4_2 implements Runnable {
    private final ch a;

    public C4_2(Object a, int kind) {
        this.a = (ch) a;
    }

    @Override
    public void run() {
        a.b();
    }
}
