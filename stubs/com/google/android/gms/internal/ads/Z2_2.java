// Stand-in for the ads SDK's section reader wrapping a payload reader.
package com.google.android.gms.internal.ads;

public class Z2_2 {
    public final Object payloadReader;

    public Z2_2(Object payloadReader) {
        this.payloadReader = payloadReader;
    }
}
