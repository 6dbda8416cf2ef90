// Stand-in for the ads SDK's transport-stream reader: f holds a section reader per pid.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public class b3_2 {
    public final SparseArray<Object> f = new SparseArray<>();
}
