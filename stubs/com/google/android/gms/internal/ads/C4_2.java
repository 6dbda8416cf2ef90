// Stand-in for the ads SDK's posted runnable; the code posts only kind 21, which finishes a ch.
package com.google.android.gms.internal.ads;

public final class C4_2 implements Runnable {
    private final ch task;

    public C4_2(Object task, int kind) {
        this.task = (ch) task;
    }

    @Override
    public void run() {
        task.complete();
    }
}
