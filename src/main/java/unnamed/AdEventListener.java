package unnamed;

import com.xm.ark.adcore.core.IAdListener;

/**
 * What happens to the ad of an AdWorker, told on the main thread. Each method does nothing
 * unless a listener overrides it.
 */
public class AdEventListener implements IAdListener {

    /**
     * Every event is a no-op here; a subclass overrides only the ones it needs.
     */
    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed() {
    }

    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onVideoFinish() {
    }

    @Override
    public void onRewardFinish() {
    }
}
