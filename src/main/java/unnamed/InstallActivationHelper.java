/*
 * Tells the server about an installed package only when TaskManager holds a task for it, so
 * installs the SDK did not start are never sent. One instance keeps the application context.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Tells the SDK's server that an app the SDK downloaded was installed.
 */
public final class InstallActivationHelper {

    private static InstallActivationHelper instance;

    private final Context context;

    private InstallActivationHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized InstallActivationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new InstallActivationHelper(context);
        }
        return instance;
    }

    public void onPackageInstalled(String packageName) {
        // A package with no task ends here, before any request.
        if (TaskManager.getInstance().getTask(packageName) == null) {
            return;
        }
        // Posts {"packageName": name} to the download/installed path; the response is not read.
        SecurityNetRequest.requestBuilder(context)
                .Url(NetSeverUtils.getUrl(NetSeverUtils.getHost3(), "download", "installed"))
                .Json(new JSONObject(Collections.singletonMap("packageName", packageName)))
                .build()
                .request();
    }
}
