package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this API 36 type in its method signatures and
 * android-all 15 lacks it: without this empty type WallpaperManager cannot load on SDK 35.
 */
public final class WallpaperDescription {
}
