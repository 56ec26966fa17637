package unnamed;

import com.lorvaria.base.CommonApp;

import java.io.File;

/**
 * The app's constants.
 */
public final class Constants {

    /** The image loader's disk cache, in the app's cache directory. */
    public static final String IMAGE_CACHE_DIR =
            new File(CommonApp.getInstance().getContext().getCacheDir(), "images").getPath();

    private Constants() {
    }
}
