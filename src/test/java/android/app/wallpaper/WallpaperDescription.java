package android.app.wallpaper;

/**
 * SDK 36's class, missing from SDK 35's android-all: Robolectric 4.18.1's ShadowWallpaperManager
 * names it in its methods, so WallpaperManager cannot load under Robolectric without it.
 */
public final class WallpaperDescription {
}
