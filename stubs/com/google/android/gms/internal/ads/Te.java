// Stand-in for the ads SDK's provider factory: builds a data provider.
package com.google.android.gms.internal.ads;

public interface Te {
    av a_4();
}
