/*
 * Each worker holds the fill of one request. load() drops any earlier fill and registers a
 * callback whose events are all ignored once destroy() has run. Whether the fill came as a video
 * decides which path show() takes. debugMessage collects one line per step for getDebugMessage.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.vedio_ad.VideoPlayAd;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.common.ad.SceneAdRequest;

import adnetwork.AdNetwork;
import unnamed.AdEventListener;
import unnamed.VideoPlayAdManager;

/**
 * Loads and shows the ad of one scene: asks the ad network for it, keeps it until it is shown,
 * puts it into the banner container (or over the whole screen; a video ad plays on its own screen,
 * see {@link VideoPlayAdManager}) and tells the listener, on the main thread, every outcome. Once
 * destroyed it does nothing more.
 */
public class AdWorker {

    private final Activity activity;

    private final SceneAdRequest request;

    private final AdWorkerParams params;

    private final AdEventListener listener;

    /**
     * Grows by one line per step and is never cleared, not even by load().
     */
    private final StringBuilder debugMessage = new StringBuilder();

    private View loadedAd;

    private VideoPlayAd videoAd;

    /**
     * Set only by destroy() and never reset. load(), show() and every network callback check it.
     */
    private boolean destroyed;

    public AdWorker(Activity activity, SceneAdRequest request, AdWorkerParams params, AdEventListener listener) {
        this.activity = activity;
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        if (destroyed) {
            return;
        }
        // Because the old ad is cleared first, a show() that comes while a new load is pending
        // reports onAdShowFailed instead of showing that old ad.
        loadedAd = null;
        videoAd = null;
        debug("load scene " + request.getAdPositionId());
        AdNetwork.request(activity, request.getAdPositionId(), new AdNetwork.Listener() {
            @Override
            public void onFilled(View ad) {
                // The network may answer after destroy(). The check keeps a destroyed worker from
                // taking the view or calling the listener.
                if (!destroyed) {
                    loadedAd = ad;
                    debug("loaded");
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onVideoFilled(View ad) {
                if (!destroyed) {
                    loadedAd = ad;
                    // A non-null videoAd marks this fill as video, which sends show() to
                    // VideoPlayAdManager.
                    videoAd = new VideoPlayAd(ad);
                    debug("loaded video");
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onVideoStarted() {
                // Playback events that come with no video fill have no videoAd and are dropped.
                if (!destroyed && videoAd != null) {
                    videoAd.notifyStartPlay();
                }
            }

            @Override
            public void onVideoCompleted() {
                if (!destroyed && videoAd != null) {
                    videoAd.notifyComplete();
                }
            }

            @Override
            public void onFailed(String message) {
                if (!destroyed) {
                    debug("failed: " + message);
                    listener.onAdFailed(message);
                }
            }

            @Override
            public void onClicked() {
                if (!destroyed) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onClosed() {
                if (!destroyed) {
                    debug("closed");
                    // Takes the ad off the screen. loadedAd stays set, so a later show() can add
                    // the same view again.
                    ViewUtils.removeParent(loadedAd);
                    listener.onAdClosed();
                }
            }
        });
    }

    public void show(Activity activity) {
        // Both a destroyed worker and one with no fill yet get onAdShowFailed.
        if (destroyed || loadedAd == null) {
            debug("nothing to show");
            listener.onAdShowFailed();
            return;
        }
        if (videoAd != null) {
            // onAdShowed is told right after the handoff, not when playback starts.
            VideoPlayAdManager.getInstance().show(activity, videoAd, listener);
            debug("showed video");
            listener.onAdShowed();
            return;
        }
        ViewGroup container = params.getBannerContainer();
        // With no banner container, the ad fills the activity's content view at MATCH_PARENT.
        if (container == null) {
            container = activity.findViewById(android.R.id.content);
        }
        // Detaching first keeps addView from throwing IllegalStateException when the view already
        // has a parent, as after an earlier show.
        ViewUtils.removeParent(loadedAd);
        container.addView(loadedAd, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        debug("showed");
        listener.onAdShowed();
    }

    public void destroy() {
        destroyed = true;
        // removeParent accepts null, so destroy() works before any fill and can be called twice.
        ViewUtils.removeParent(loadedAd);
        loadedAd = null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public View getLoadedAd() {
        return loadedAd;
    }

    public String getDebugMessage() {
        return debugMessage.toString();
    }

    private void debug(String line) {
        debugMessage.append(line).append('\n');
    }
}
