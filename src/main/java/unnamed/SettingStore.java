package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device id set by hand on the debug page.
 */
public final class SettingStore {

    private static final String PREFS_NAME = "sceneadsdk_debug_setting";

    private static final String KEY_DEVICE_ID = "device_id";

    private SettingStore() {
    }

    public static void save(String deviceId) {
        // apply writes to disk in the background, but get sees the new value at once.
        prefs().edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    /**
     * The saved device id; "" when none was saved.
     */
    public static String get() {
        // "" when nothing was saved; a saved empty id reads the same.
        return prefs().getString(KEY_DEVICE_ID, "");
    }

    private static SharedPreferences prefs() {
        return AdSdkCore.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
