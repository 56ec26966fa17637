package unnamed;

/**
 * Answer of {@link AccountCancelManager#runWhenReady}.
 */
public interface ReadyCallback {

    /**
     * @param blocked true when a notice or logout page was opened: the host waits
     */
    void onResult(boolean blocked);

    /**
     * The cancelled account was restored: the host goes on.
     */
    void onContinue();
}
