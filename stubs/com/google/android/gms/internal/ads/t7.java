// Stand-in for the ads SDK's flag list.
package com.google.android.gms.internal.ads;

public final class t7 {
    public static final q7 B5 = new q7(Boolean.FALSE);
    public static final q7 Xa = new q7(Boolean.FALSE);
}
