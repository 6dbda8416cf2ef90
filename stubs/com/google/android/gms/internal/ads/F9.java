// Stand-in for the ads SDK's executor service: runs tasks on the Executor it wraps.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class F9 {
    private final Executor a;

    public F9(Executor a) {
        this.a = a;
    }

    public void m(Runnable task) {
        a.execute(task);
    }
}
