package unnamed;

/**
 * The SDK's work that waits for the device's attribution; told when it succeeded.
 */
public final class TaskScheduler2 {

    private static final TaskScheduler2 INSTANCE = new TaskScheduler2();

    private boolean attributionSucceeded;

    private TaskScheduler2() {
    }

    public static TaskScheduler2 getInstance() {
        return INSTANCE;
    }

    public void onAttributionSuccess() {
        attributionSucceeded = true;
    }
}
