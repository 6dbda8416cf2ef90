// Stand-in for the ads SDK's load timing: renderer start d, its duration e; loader starts at creation.
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

public final class Ln {
    public final Object i = new Object();
    public final Object j = new Object();
    public long d;
    public long e;
    private final long loaderStart = SystemClock.elapsedRealtime();
    private long loaderEnd;

    public long c() {
        synchronized (i) {
            return d;
        }
    }

    public synchronized long d() {
        return loaderEnd - loaderStart;
    }

    public synchronized void e(long loaderEnd) {
        this.loaderEnd = loaderEnd;
    }
}
