// Stand-in for a to-string helper's value holder: a value and the next holder.
package com.google.android.gms.internal.ads;

public class OF {
    public Object r;
    public OF s;

    public OF(int kind, byte unused) {
    }
}
