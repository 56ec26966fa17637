package unnamed;

/**
 * Told once when the splash ad flow has ended, so that its host goes on.
 */
public interface AdFinishCallback {

    /**
     * The host's next step belongs here, not before this call.
     */
    void finishAd();
}
