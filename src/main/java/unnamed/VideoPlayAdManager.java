package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.xm.ark.adcore.ad.vedio_ad.VideoPlayAd;
import com.xm.ark.adcore.ad.vedio_ad.VideoPlayAdActivity;
import com.xm.ark.adcore.core.IAdListener;

/**
 * Hands a video ad to the screen that plays it: the ad waits here, with the listener of the one
 * who showed it, until {@link VideoPlayAdActivity} takes it.
 */
public final class VideoPlayAdManager {

    private static final VideoPlayAdManager INSTANCE = new VideoPlayAdManager();

    /**
     * At most one ad waits here. A second show before the screen takes the first replaces it.
     */
    private Pair<VideoPlayAd, IAdListener> pendingAd;

    private VideoPlayAdManager() {
    }

    public static VideoPlayAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the ad the pending one and opens the screen that plays it.
     */
    public synchronized void show(Context context, VideoPlayAd ad, IAdListener listener) {
        pendingAd = Pair.create(ad, listener);
        Intent intent = new Intent(context, VideoPlayAdActivity.class);
        // A context that isn't an Activity, such as the application or a service, can only start
        // an activity in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Takes the pending ad, or null when there is none; it is handed over once.
     */
    public synchronized Pair<VideoPlayAd, IAdListener> getPendingAd() {
        Pair<VideoPlayAd, IAdListener> ad = pendingAd;
        // Cleared on take, so a second call returns null until the next show.
        pendingAd = null;
        return ad;
    }
}
