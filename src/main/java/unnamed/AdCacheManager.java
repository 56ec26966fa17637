package unnamed;

import android.app.Activity;

import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad positions pages ask to have ready ahead of their use: the latest request of each. No ad
 * is kept here (the ad network answers each show's own request).
 */
public final class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();

    /**
     * One entry per position id; a newer request for a position replaces the older one.
     */
    private final Map<String, SceneAdRequest> requests = new HashMap<>();

    private AdCacheManager() {
    }

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Records the request for its position; may be called from any thread, and without an
     * activity (the page may be gone by then) it records nothing.
     */
    public synchronized void preloadAd(Activity activity, SceneAdRequest request) {
        // Without an activity the request is dropped rather than recorded.
        if (activity != null) {
            requests.put(request.getAdPositionId(), request);
        }
    }
}
