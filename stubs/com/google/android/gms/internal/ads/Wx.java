// Stand-in for the ads SDK's background executor: hands tasks to the executor it wraps.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Wx implements Executor {
    private final Executor executor;

    public Wx(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
