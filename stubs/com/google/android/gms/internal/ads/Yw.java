// Stand-in for the ads SDK's default provider: an app context over a base HTTP provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Yw implements av {
    public final Context context;
    public final Ly base;

    public Yw(Context context, Ly base) {
        this.context = context.getApplicationContext();
        this.base = base;
    }
}
