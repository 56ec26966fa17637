package unnamed;

/**
 * A reward-download task: an app the SDK downloads; the user installs it and opens it for the
 * reward. Its package name identifies it.
 */
public class TaskInfo {

    /**
     * -2 is install, 0 is downloading and 1 is reward; nothing here checks that a value set is one
     * of these.
     */
    public static final int STATUS_INSTALL = -2;
    public static final int STATUS_DOWNLOADING = 0;
    public static final int STATUS_REWARD = 1;

    private final String sourceType;
    private final String packageName;
    private final String appName;
    private final String appIcon;
    /**
     * Volatile because these fields are read on other threads, such as the wakeup reminder on the
     * UI thread; a new task starts as downloading.
     */
    private volatile int status = STATUS_DOWNLOADING;
    private volatile String apkPath;
    private volatile boolean launched;

    public TaskInfo(String sourceType, String packageName, String appName, String appIcon) {
        this.sourceType = sourceType;
        this.packageName = packageName;
        this.appName = appName;
        this.appIcon = appIcon;
    }

    /**
     * The id is the package name, so two tasks for one package share an id.
     */
    public String getTaskId() {
        return packageName;
    }

    /**
     * The type of the launch that made the task.
     */
    public String getSourceType() {
        return sourceType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Package-private: only code in this package moves a task along.
     */
    void setStatus(int status) {
        this.status = status;
    }

    /**
     * The downloaded package file; null until the download finished.
     */
    public String getApkPath() {
        return apkPath;
    }

    void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    /**
     * Whether the user opened the installed app from the task, which earns the reward.
     */
    public boolean isLaunched() {
        return launched;
    }

    void setLaunched(boolean launched) {
        this.launched = launched;
    }
}
