package com.xm.ark.adcore.ad.vedio_ad;

import android.view.View;

import unnamed.VideoAdPlayListener;

/**
 * A loaded video ad: the view that plays it, and the listener told when its playback starts and
 * when it ends.
 */
public class VideoPlayAd {

    private final View adContainer;

    /**
     * May stay null; both notify methods then do nothing.
     */
    private VideoAdPlayListener adPlayListener;

    public VideoPlayAd(View adContainer) {
        this.adContainer = adContainer;
    }

    public View getAdContainer() {
        return adContainer;
    }

    /**
     * Notices sent before a listener is set are not kept.
     */
    public void setAdPlayListener(VideoAdPlayListener adPlayListener) {
        this.adPlayListener = adPlayListener;
    }

    /** The ad network tells that the video started playing. */
    public void notifyStartPlay() {
        if (adPlayListener != null) {
            adPlayListener.onVideoAdStartPlay();
        }
    }

    /** The ad network tells that the video played to its end. */
    public void notifyComplete() {
        if (adPlayListener != null) {
            adPlayListener.onVideoAdComplete();
        }
    }
}
