// Stand-in for the ads SDK's delegate that ll holds.
package com.google.android.gms.internal.ads;

public interface Zj {
}
