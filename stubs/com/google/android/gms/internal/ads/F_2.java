// Stand-in for the ads SDK's media extractor part passed to a section reader's init (unused there).
package com.google.android.gms.internal.ads;

public class F_2 {
}
