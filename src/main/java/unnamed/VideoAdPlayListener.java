package unnamed;

/**
 * The playback of a video ad: it started playing, it played to its end.
 */
public interface VideoAdPlayListener {

    /**
     * Playback began. Reaching the end is reported separately by onVideoAdComplete.
     */
    void onVideoAdStartPlay();

    void onVideoAdComplete();
}
