// Stand-in for the renderer's support flags: the low 3 bits are 4 when handled, 3 when beyond its capabilities.
package com.google.android.gms.internal.ads;

public final class vv {

    public static boolean s(int flags, boolean allowBeyond) {
        int support = flags & 7;
        return support == 4 || (allowBeyond && support == 3);
    }
}
