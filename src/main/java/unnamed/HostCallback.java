package unnamed;

/**
 * The host screen's continuation, kept by {@link AccountCancelManager#attachHost} and run when a
 * cancelled account was restored.
 */
public interface HostCallback {

    /**
     * The host's work goes on from here only: the screen waits while the cancelled account is
     * pending.
     */
    void onContinue();
}
