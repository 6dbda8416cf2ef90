// Stand-in for the ads SDK's player event counters (ads are not rebuilt).
package com.google.android.gms.internal.ads;

public class NE {
}
