package unnamed;

/**
 * The SDK's work that waits for the device's attribution; told when it succeeded.
 */
public final class TaskScheduler {

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    /**
     * Only ever set to true; nothing here clears it.
     */
    private boolean attributionSucceeded;

    private TaskScheduler() {
    }

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void onAttributionSuccess() {
        attributionSucceeded = true;
    }
}
