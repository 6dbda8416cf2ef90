// Stand-in for the image library's bitmap resource: a bitmap with the cache it returns to.
package bitmaps;

import android.graphics.Bitmap;

import pooling.BitmapCache;

public final class BitmapHandle {
    public final BitmapCache cache;
    public final Bitmap bitmap;

    public BitmapHandle(BitmapCache cache, Bitmap bitmap) {
        this.cache = cache;
        this.bitmap = bitmap;
    }
}
