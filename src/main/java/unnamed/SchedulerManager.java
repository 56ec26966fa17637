package unnamed;

import android.content.Context;

/**
 * The manager of the app's scheduled tasks. It keeps the context from the start of the process;
 * no scheduled task is part of the app here, so {@link #start} has none to schedule.
 */
public final class SchedulerManager {

    private static final SchedulerManager INSTANCE = new SchedulerManager();

    private Context context;

    private SchedulerManager() {
    }

    public static SchedulerManager getInstance() {
        return INSTANCE;
    }

    public void attach(Context context) {
        // Kept for later scheduling; start does not use its own context argument.
        this.context = context;
    }

    /**
     * Empty: there is no scheduled task to start.
     */
    public void start(Context context) {
    }
}
