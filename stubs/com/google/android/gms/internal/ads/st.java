// Stand-in for the ads SDK's stage listener: start (q), success (u), failure (I) and k of a stage.
package com.google.android.gms.internal.ads;

public interface st {

    void I(ot stage, String str, Throwable throwable);

    void k(String str);

    void q(ot stage, String str);

    void u(ot stage, String str);
}
