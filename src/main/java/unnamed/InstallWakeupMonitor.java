package unnamed;

import android.content.Context;

import com.xm.ark.R;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;

/**
 * Watches whether the user opens an installed app from its reward-download task: when the task
 * still waits for that a minute after the install, it reminds the user.
 */
public final class InstallWakeupMonitor {

    /**
     * One minute, in milliseconds.
     */
    private static final long WAKEUP_DELAY = 60_000L;

    private static InstallWakeupMonitor instance;

    private final Context context;

    private InstallWakeupMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized InstallWakeupMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new InstallWakeupMonitor(context);
        }
        return instance;
    }

    public void onPackageInstalled(final String packageName) {
        // The task is looked up when the delay ends, not now, so opening the app within the minute
        // stops the reminder.
        ThreadUtils.runInUIThreadDelayed(() -> {
            TaskInfo task = TaskManager.getInstance().getTask(packageName);
            // No reminder when the task is gone or the app was already opened from it.
            if (task != null && !task.isLaunched()) {
                ToastUtils.showSingleToast(context, context.getString(R.string.scenesdk_install_wakeup, task.getAppName()));
            }
        }, WAKEUP_DELAY);
    }
}
