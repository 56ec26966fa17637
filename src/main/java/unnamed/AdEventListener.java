package unnamed;

/**
 * What happens to the ad of an AdWorker, told on the main thread. Each method does nothing
 * unless a listener overrides it.
 */
public class AdEventListener {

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

    public void onAdClosed() {
    }

    public void onVideoFinish() {
    }
}
