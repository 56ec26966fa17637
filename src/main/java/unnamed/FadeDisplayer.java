package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/**
 * The app's image decoder for the image loader: the loader's own decoding.
 */
public class FadeDisplayer extends BaseImageDecoder {

    public FadeDisplayer(boolean loggingEnabled, Context context) {
        super(loggingEnabled);
    }
}
