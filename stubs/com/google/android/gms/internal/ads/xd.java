// Stand-in for the ads SDK's executors: e posts to the main thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class xd {
    public static final Executor e = task -> new Handler(Looper.getMainLooper()).post(task);
}
