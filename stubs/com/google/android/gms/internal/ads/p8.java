// Stand-in for the ads SDK's native ad options; the plain native ad has no media they apply to (ads are not rebuilt).
package com.google.android.gms.internal.ads;

public class p8 {
    public p8(int version, boolean returnUrls, int imageOrientation, boolean multipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeDirection, boolean swipeToClick, int ratioGesture) {
    }
}
