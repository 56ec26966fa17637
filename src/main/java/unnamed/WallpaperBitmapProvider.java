package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The picture the live wallpaper draws behind its ball and its animation: a screen-sized copy of
 * the system wallpaper.
 */
public final class WallpaperBitmapProvider {

    private static final WallpaperBitmapProvider INSTANCE = new WallpaperBitmapProvider();

    /**
     * Kept until init runs again. Both getters hand out this same bitmap.
     */
    private Bitmap bitmap;

    private WallpaperBitmapProvider() {
    }

    public static WallpaperBitmapProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Copies the system wallpaper as it is now.
     */
    public synchronized void init(Context context) {
        // Replaces any earlier copy, for example after the wallpaper changed.
        bitmap = copyWallpaper(context);
    }

    /**
     * The copy, taken now if there is none yet.
     */
    public synchronized Bitmap getWallpaperBitmap() {
        if (bitmap == null) {
            // Without an init, the copy is taken with the application context.
            bitmap = copyWallpaper(Utils.getApp());
        }
        return bitmap;
    }

    /**
     * The copy, or null if none was taken yet.
     */
    public synchronized Bitmap getBackgroundBitmap() {
        return bitmap;
    }

    private static Bitmap copyWallpaper(Context context) {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        Drawable wallpaper = null;
        try {
            wallpaper = manager.getDrawable();
        } catch (SecurityException e) {
            // reading the user's wallpaper needs a permission; the built-in one needs none
        }
        // Null too when the read was refused or the user's wallpaper gave no drawable.
        if (wallpaper == null) {
            wallpaper = manager.getBuiltInDrawable();
        }
        // Screen-sized ARGB_8888 uses 4 bytes a pixel, so 1080×2400 takes about 10 MB.
        Bitmap copy = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Bitmap.Config.ARGB_8888);
        // With no drawable at all, the new bitmap stays fully transparent.
        if (wallpaper != null) {
            // Bounds are the whole screen, so the wallpaper is drawn to fill it.
            wallpaper.setBounds(0, 0, copy.getWidth(), copy.getHeight());
            wallpaper.draw(new Canvas(copy));
        }
        return copy;
    }
}
