// Stand-in for the ads SDK's delegate that ll wraps; ll calls nothing on it.
package com.google.android.gms.internal.ads;

public interface Zj {
}
