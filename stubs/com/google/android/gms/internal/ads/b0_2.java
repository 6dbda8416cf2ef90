// Stand-in for the ads SDK's bit reader over the first limit bytes of b, most significant bit first.
package com.google.android.gms.internal.ads;

public class b0_2 {
    public final byte[] b;
    private final int limit;
    private int bit;

    public b0_2(int limit, byte[] b) {
        this.limit = limit;
        this.b = b;
    }

    public void r(int position) {
        bit = position;
    }

    public int f(int count) {
        if (bit + count > limit * 8) {
            throw new IllegalStateException("Read past the end");
        }
        int value = 0;
        for (int i = 0; i < count; i++, bit++) {
            value = (value << 1) | ((b[bit >> 3] >> (7 - (bit & 7))) & 1);
        }
        return value;
    }

    public void t(int count) {
        bit += count;
    }
}
