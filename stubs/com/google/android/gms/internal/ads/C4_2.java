// Stand-in for the ads SDK's posted runnable; kind 21 finishes a ch.
package com.google.android.gms.internal.ads;

public final class C4_2 implements Runnable {
    private final Object a;
    private final int kind;

    public C4_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 21) {
            ((ch) a).b();
        }
    }
}
