// Stand-in for the ads SDK's app settings flags.
package com.google.android.gms.internal.ads;

public final class L7 {
    public static final q7 g = new q7(Boolean.FALSE);
}
