// Stand-in for the ads SDK's future callback: i on success, z on failure.
package com.google.android.gms.internal.ads;

public interface Qx {
    void z(Throwable thrown);

    void i(Object value);
}
