// Stand-in for the ads SDK's preloaded item; C marks it as loaded.
package com.google.android.gms.internal.ads;

public class pm {
    public boolean C;
}
