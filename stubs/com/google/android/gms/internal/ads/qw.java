// Stand-in for a fixed list.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Arrays;

public final class qw extends ArrayList<Object> {

    public qw(Object... items) {
        super(Arrays.asList(items));
    }
}
