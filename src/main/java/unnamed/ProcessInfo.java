package unnamed;

import android.content.Context;
import android.os.Build;

import com.lorvaria.base.CommonApp;
import com.xm.ark.base.utils.device.AppUtils;

/**
 * Facts about the app and its process.
 */
public final class ProcessInfo {

    private ProcessInfo() {
    }

    /**
     * The label of the package; "" when it is not installed.
     */
    public static String getAppName(Context context, String packageName) {
        String name = AppUtils.getAppName(context, packageName);
        // A null name from AppUtils becomes "", so callers never get null.
        return name == null ? "" : name;
    }

    /**
     * The name of this process (as {@link AppUtils#getCurProcessName} finds it); "" when unknown.
     */
    public static String getCurrentProcessName() {
        Context context = CommonApp.getInstance().getContext();
        String name = context != null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? AppUtils.getCurProcessName(context) : null;
        // A null name becomes "" here too.
        return name == null ? "" : name;
    }
}
