// Stand-in for the object of kind q that ChannelFactory shares with its builders.
package com.google.android.material.datepicker;

public final class c_2 {
    public final int q;

    public c_2(int q) {
        this.q = q;
    }
}
