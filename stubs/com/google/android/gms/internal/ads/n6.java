// Stand-in for the ads SDK's event recorder: keeps the codes in order.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class n6 {
    public final List<Integer> codes = new CopyOnWriteArrayList<>();

    public void b(int code) {
        codes.add(code);
    }
}
