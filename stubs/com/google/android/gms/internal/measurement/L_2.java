// Stand-in for the install referrer service's binder proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import com.google.android.gms.internal.ads.t5;

public final class L_2 extends t5 implements J_2 {
    public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    public L_2(IBinder binder) {
        super(binder, DESCRIPTOR, 1);
    }
}
