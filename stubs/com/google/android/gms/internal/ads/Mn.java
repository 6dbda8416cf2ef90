// Stand-in for the ads SDK's latency reporter (sends nothing): keeps the durations reported.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Mn extends androidx.fragment.app.g_2 {
    public final List<Long> durations = new CopyOnWriteArrayList<>();

    public Mn(F9 executor) {
        super(executor);
    }

    public void report(long loaderMillis) {
        durations.add(loaderMillis);
    }
}
