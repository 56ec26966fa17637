package unnamed;

import android.content.Context;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * The app's ad preferences.
 */
public final class AppPrefs {

    private static final String PREFS = "app_prefs";

    private static final String KEY_SHOW_REPORTED = "splash_show_reported";

    private AppPrefs() {
    }

    /**
     * The splash skips its ad while ads are switched off.
     */
    public static boolean shouldSkipAd(Context context) {
        // context is not read; only the ad switch decides.
        return !AdConfig.isEnabled();
    }

    /**
     * True once per install: for the first splash ad shown.
     */
    public static boolean shouldReportShow(Context context) {
        SharePrefenceUtils prefs = new SharePrefenceUtils(context, PREFS);
        if (prefs.getBoolean(KEY_SHOW_REPORTED)) {
            return false;
        }
        // Marked before returning true, so every later call returns false until the app's data is
        // cleared.
        prefs.putBoolean(KEY_SHOW_REPORTED, true);
        return true;
    }
}
