// Stand-in for the ads SDK's owner that takes finished tasks back.
package com.google.android.gms.internal.ads;

public interface zt {
    void a(vt task);
}
