package com.xm.ark.content.base.video;

/**
 * Playback events of a content video.
 */
public interface VideoExpandListener {

    void onPageClose();

    void onPlay();

    void onPause();

    void onContinue();

    void onCompletion();

    /**
     * Gets the player's error code and message.
     */
    void onError(int errorCode, String errorMessage);
}
