package unnamed;

/**
 * Told each task whose status changed.
 */
public interface TaskUpdateListener {

    /**
     * Called on the main thread with the manager's own TaskInfo object.
     */
    void onTaskUpdated(TaskInfo info);
}
