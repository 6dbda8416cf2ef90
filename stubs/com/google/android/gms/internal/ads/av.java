// Stand-in for the ads SDK's data provider type.
package com.google.android.gms.internal.ads;

public interface av {
}
