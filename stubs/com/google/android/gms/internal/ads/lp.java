// Stand-in for the ads SDK's byte reader over an array.
package com.google.android.gms.internal.ads;

public class lp {
    private final byte[] data;
    private int position;

    public lp(byte[] data) {
        this.data = data;
    }

    public int v() {
        return data[position++] & 0xFF;
    }

    public void j(int count) {
        position += count;
    }

    public int n() {
        return data.length - position;
    }

    public void e(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
