// Stand-in for the track selector's helpers: language g and its match score f, role score e, value order j.
package com.google.android.gms.internal.ads;

public final class vI {
    public static final gw j = new gw();

    public static String g(String language) {
        return language == null || language.isEmpty() || language.equals("und") ? null : Vq.a(language);
    }

    public static int f(w0_2 format, String wanted, boolean anyIfUnset) {
        String have = g(format.d);
        wanted = g(wanted);
        if (have == null || wanted == null) {
            return anyIfUnset && have == null ? 1 : 0;
        }
        if (have.equals(wanted)) {
            return 4;
        }
        return have.split("-")[0].equals(wanted.split("-")[0]) ? 2 : 0;
    }

    public static int e(int flags, int preferred) {
        return Integer.bitCount(flags & preferred);
    }
}
