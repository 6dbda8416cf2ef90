// Stand-in for the track selector's format filter.
package com.google.android.gms.internal.ads;

public interface jI {

    boolean k(w0_2 format);
}
