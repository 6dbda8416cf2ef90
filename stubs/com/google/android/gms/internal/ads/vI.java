// Stand-in for the track selector's helpers: language g, its match f, role match e, order j.
package com.google.android.gms.internal.ads;

public final class vI {
    public static final gw j = new gw();

    public static String g(String language) {
        return language == null || language.isEmpty() || language.equals("und") ? null : Vq.a(language);
    }

    public static int f(w0_2 format, String wanted, boolean relaxed) {
        String have = g(format.d);
        wanted = g(wanted);
        if (have == null || wanted == null) {
            return 0;
        }
        return have.equals(wanted) ? 4 : have.split("-")[0].equals(wanted.split("-")[0]) ? 2 : 0;
    }

    public static int e(int flags, int preferred) {
        return Integer.bitCount(flags & preferred);
    }
}
