// Stand-in for the object (made with a kind) that ChannelFactory shares with its builders.
package com.google.android.material.datepicker;

public final class c_2 {
    public c_2(int q) {
    }
}
