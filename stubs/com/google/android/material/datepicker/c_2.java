// Stand-in for the shared object of kind q that ChannelFactory hands to every builder it makes.
package com.google.android.material.datepicker;

public final class c_2 {
    public final int q;

    public c_2(int q) {
        this.q = q;
    }
}
