// Stand-in for the image library's bitmap pool (no caller here takes bitmaps from it).
package pooling;

public class BitmapCache {
}
