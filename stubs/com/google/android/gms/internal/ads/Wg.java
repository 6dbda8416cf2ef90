// Stand-in for the ads SDK's loaded ad value (ads are not rebuilt).
package com.google.android.gms.internal.ads;

public class Wg {
}
