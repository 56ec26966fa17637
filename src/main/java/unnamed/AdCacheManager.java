package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Ads loaded ahead of their use, one per ad position.
 */
public final class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();

    private final Map<String, AdWorker> cache = new HashMap<>();

    private AdCacheManager() {
    }

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the ad of the request on the main thread and keeps it in place of the position's
     * earlier one. May be called from any thread; does nothing without an activity.
     */
    public void preloadAd(final Activity activity, final SceneAdRequest request) {
        if (activity == null) {
            return;
        }
        ThreadUtils.runInUIThread(() -> {
            AdWorker worker = new AdWorker(activity, request, new AdWorkerParams(), new AdEventListener());
            AdWorker earlier = cache.put(request.getAdPositionId(), worker);
            if (earlier != null) {
                earlier.destroy();
            }
            worker.load();
        });
    }
}
