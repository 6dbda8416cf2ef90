// Stand-in for the ads SDK's transport-stream section payload reader.
package com.google.android.gms.internal.ads;

public interface Y2_2 {
    void b(Lq timestamps, F_2 output, d3_2 generator);

    void c(lp data);
}
