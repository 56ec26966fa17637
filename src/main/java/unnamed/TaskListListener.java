package unnamed;

import java.util.List;

/**
 * Told the whole task list each time tasks are added or removed.
 */
public interface TaskListListener {

    /**
     * Called on the main thread with a fresh copy of all tasks, in the order they were added.
     */
    void onTaskListChanged(List<TaskInfo> infos);
}
