/*
 * Holds the single Zj passed to the constructor, in field a.
 */
package com.google.android.gms.internal.ads;

public final class ll {
    public final Zj a;

    public ll(Zj delegate) {
        this.a = delegate;
    }
}
