// Test-side fill: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 type, absent from SDK 35.
package android.app.wallpaper;

/**
 * Keep it empty; the type only has to resolve for the shadow to load.
 */
public final class WallpaperDescription {
}
