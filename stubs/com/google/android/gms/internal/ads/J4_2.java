// Stand-in for the ads SDK's failure to add click signals.
package com.google.android.gms.internal.ads;

public class J4_2 extends Exception {
    public J4_2(String message) {
        super(message);
    }
}
