// Stand-in for an immutable list.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public final class qw extends AbstractList<Object> {
    private final Object[] a;

    public qw(Object... items) {
        this.a = items.clone();
    }

    @Override
    public Object get(int index) {
        return a[index];
    }

    @Override
    public int size() {
        return a.length;
    }
}
