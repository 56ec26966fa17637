package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this API 36 class; android-all 35 lacks it,
 * so WallpaperManager can't load under sdk=35 without this empty stand-in.
 */
public final class WallpaperDescription {
}
