package unnamed;

import com.xm.ark.adcore.ad.data.result.NativeAd;

/**
 * Interface for native ad renderer.
 */
public interface NativeAdRenderer {

    /**
     * Render a native ad.
     *
     * @param ad The NativeAd object.
     */
    void render(NativeAd<?> ad);

}
