package unnamed;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.xm.ark.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.xm.ark.adcore.core.launch.strategy.data.CommonAdDownloadInfo;
import com.xm.ark.base.net.SecurityNetRequest;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the reward-download tasks, one per package, and downloads their packages. Listeners are
 * told on the main thread: list listeners the whole list when tasks come or go, update listeners
 * each task whose status changed.
 */
public final class TaskManager {

    /**
     * Created eagerly with the class; every caller shares this one manager.
     */
    private static final TaskManager INSTANCE = new TaskManager();

    /**
     * Keyed by package name, guarded by this. The LinkedHashMap keeps insertion order, which is
     * the order listeners see.
     */
    private final Map<String, TaskInfo> tasks = new LinkedHashMap<>();
    /**
     * Copy-on-write so the main thread can iterate while listeners are added or removed, even from
     * inside a callback.
     */
    private final List<TaskListListener> listListeners = new CopyOnWriteArrayList<>();
    private final List<TaskUpdateListener> updateListeners = new CopyOnWriteArrayList<>();

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    /**
     * A copy, so callers can iterate it without holding the lock.
     */
    public synchronized List<TaskInfo> getTasks() {
        return new ArrayList<>(tasks.values());
    }

    /**
     * The task of a package; null when the SDK downloads nothing for it.
     */
    public synchronized TaskInfo getTask(String packageName) {
        return tasks.get(packageName);
    }

    /**
     * Adds the task of a download launch and downloads the package from the plan's download
     * link; the task then waits for its install. A package that has a task already is left as it
     * is; a failed download drops the task.
     */
    public void addTask(Context context, String sourceType, AdPlanDto plan) {
        CommonAdDownloadInfo download = plan.getCommonAdDownloadInfo();
        final TaskInfo task = new TaskInfo(sourceType, download.getPackageName(), download.getAppName(), plan.getIcon());
        // The check and the put share one lock, so two launches for the same package can't both
        // add a task and start two downloads.
        synchronized (this) {
            if (tasks.containsKey(task.getPackageName())) {
                return;
            }
            tasks.put(task.getPackageName(), task);
        }
        // Notified outside the lock. The listeners read the list later, on the main thread.
        notifyListChanged();
        // One file per package under the app's files directory, e.g.
        // downloads/com.example.app.apk. A later download of the same package writes over it.
        File apk = new File(context.getFilesDir(), "downloads/" + task.getPackageName() + ".apk");
        // On error only this task object is dropped. removeTask leaves alone a newer task for the
        // same package.
        SecurityNetRequest.getRequestQueue(context).add(new PackageRequest(download.getDownloadUrl(), apk, file -> {
            task.setApkPath(file.getPath());
            task.setStatus(TaskInfo.STATUS_INSTALL);
            notifyUpdated(task);
        }, error -> removeTask(task)));
    }

    public void removeTask(TaskInfo info) {
        synchronized (this) {
            // The two-argument remove drops the entry only while it still maps to this very task.
            // When nothing is removed, no one is told.
            if (!tasks.remove(info.getPackageName(), info)) {
                return;
            }
        }
        notifyListChanged();
    }

    /**
     * The package of a task was installed: its task now offers the reward.
     */
    public void onAppInstalled(String packageName) {
        // Installs of packages without a task are ignored.
        TaskInfo task = getTask(packageName);
        if (task != null) {
            task.setStatus(TaskInfo.STATUS_REWARD);
            notifyUpdated(task);
        }
    }

    /**
     * The user opened the installed app from its task.
     */
    public void onAppLaunched(TaskInfo info) {
        // Only marks the task; no listener is told.
        info.setLaunched(true);
    }

    public void addTaskListListener(TaskListListener listener) {
        listListeners.add(listener);
    }

    public void removeTaskListListener(TaskListListener listener) {
        listListeners.remove(listener);
    }

    public void addTaskUpdateListener(TaskUpdateListener listener) {
        updateListeners.add(listener);
    }

    public void removeTaskUpdateListener(TaskUpdateListener listener) {
        updateListeners.remove(listener);
    }

    private void notifyListChanged() {
        ThreadUtils.runInUIThread(() -> {
            // The list is read when the runnable runs, not when it is posted, so each delivery
            // carries the list as it is then.
            List<TaskInfo> infos = getTasks();
            for (TaskListListener listener : listListeners) {
                listener.onTaskListChanged(infos);
            }
        });
    }

    private void notifyUpdated(TaskInfo task) {
        ThreadUtils.runInUIThread(() -> {
            for (TaskUpdateListener listener : updateListeners) {
                listener.onTaskUpdated(task);
            }
        });
    }

    /**
     * Downloads a package into its file (on Volley's network thread) and hands on the file.
     */
    private static final class PackageRequest extends Request<File> {

        private final File file;
        private final Response.Listener<File> listener;

        PackageRequest(String url, File file, Response.Listener<File> listener, Response.ErrorListener fail) {
            super(Method.GET, url, fail);
            this.file = file;
            this.listener = listener;
            // The body goes to a file, so the response is not also kept in the request cache.
            setShouldCache(false);
        }

        @Override
        protected Response<File> parseNetworkResponse(NetworkResponse response) {
            // Creates downloads/ on first use. The result is not checked; a missing directory
            // surfaces as the IOException below.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                // response.data holds the whole package in memory before it is written.
                out.write(response.data);
            } catch (IOException e) {
                // A failed write goes to the error listener, which drops the task.
                return Response.error(new VolleyError(e));
            }
            return Response.success(file, HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(File response) {
            listener.onResponse(response);
        }
    }
}
