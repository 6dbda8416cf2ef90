// Stand-in for the ads SDK's one-method remote call.
package com.google.android.gms.internal.ads;

public interface kt {
    void a();
}
