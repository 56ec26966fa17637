package unnamed;

/**
 * Receives the one result of a task, see {@link ResultReporter}.
 */
public interface ResultCallback {

    /**
     * A task ends with one of onComplete or onError.
     */
    void onComplete();

    void onError(String error);
}
