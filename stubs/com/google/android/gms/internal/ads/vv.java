// Stand-in for renderer support flags: low 3 bits 4 = handled, 3 = beyond capabilities.
package com.google.android.gms.internal.ads;

public final class vv {

    public static boolean s(int flags, boolean allowBeyond) {
        int support = flags & 7;
        return support == 4 || (allowBeyond && support == 3);
    }
}
