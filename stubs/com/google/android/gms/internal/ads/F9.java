// Stand-in for the ads SDK's executor service: runs tasks on the Executor it wraps.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class F9 {
    private final Executor executor;

    public F9(Executor executor) {
        this.executor = executor;
    }

    public void m(Runnable task) {
        executor.execute(task);
    }
}
