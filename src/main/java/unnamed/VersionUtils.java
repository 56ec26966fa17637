package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * App version enquirer.
 */
public class VersionUtils {

    /**
     * App version name.
     *
     * @param context Context
     *
     * @return String
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 16384);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            LogUtils.error("", e.getMessage());
        }
        return versionName;
    }

}
