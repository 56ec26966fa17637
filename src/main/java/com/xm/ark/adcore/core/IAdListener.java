package com.xm.ark.adcore.core;

/**
 * What a shown ad tells the one who asked for it: the video played to its end, the reward is
 * earned, the ad is closed.
 */
public interface IAdListener {

    void onVideoFinish();

    void onRewardFinish();

    void onAdClosed();
}
