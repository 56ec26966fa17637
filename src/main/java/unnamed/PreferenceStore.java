/*
 * Writes boolean flags into the app's own preferences file through the SDK's SharePrefenceUtils,
 * using the context that the app object holds.
 */
package unnamed;

import com.lorvaria.base.CommonApp;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * The app's own preferences file.
 */
public final class PreferenceStore {

    private static final String PREFS = "preference_store";

    private PreferenceStore() {
    }

    public static void putBoolean(String key, boolean value) {
        new SharePrefenceUtils(CommonApp.getInstance().getContext(), PREFS).putBoolean(key, value);
    }
}
