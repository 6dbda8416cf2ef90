// Stand-in for the ads SDK's stage listener.
package com.google.android.gms.internal.ads;

public interface st {

    void I(ot stage, String str, Throwable throwable);

    void k(String str);

    void q(ot stage, String str);

    void u(ot stage, String str);
}
