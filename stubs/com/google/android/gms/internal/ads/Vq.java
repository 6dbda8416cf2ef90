// Stand-in for the media utilities: SDK level, tag normalising, null-safe equality.
package com.google.android.gms.internal.ads;

import android.os.Build;

import java.util.Locale;
import java.util.Objects;

public final class Vq {
    public static final int a = Build.VERSION.SDK_INT;

    public static String a(String tag) {
        return tag == null ? null : tag.replace('_', '-').toLowerCase(Locale.ROOT);
    }

    public static boolean c(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
