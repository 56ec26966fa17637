package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvaria.base.CommonApp;

/**
 * The app's ad settings: the master switch, the splash's ad position and the time of the first
 * launch (ms, 0 = not yet), which is kept across starts.
 */
public final class AdConfig {

    private static final String PREFS = "ad_config";

    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";

    /** Whether the splash of this build asks for its alternate ad position. */
    private static final boolean ALTERNATE_SCENE = false;

    /**
     * Volatile so a switch set on one thread is seen by the splash on another; false until
     * setEnabled runs.
     */
    private static volatile boolean enabled;

    private AdConfig() {
    }

    public static void setEnabled(boolean enabled) {
        AdConfig.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static long getFirstLaunchTime() {
        // 0 while nothing has been stored yet, which also means the first launch has not been
        // recorded.
        return prefs().getLong(KEY_FIRST_LAUNCH_TIME, 0L);
    }

    public static void setFirstLaunchTime(long time) {
        // apply() updates the in-memory prefs at once and writes to disk later, so a read right
        // after sees the new time.
        prefs().edit().putLong(KEY_FIRST_LAUNCH_TIME, time).apply();
    }

    public static boolean useAlternateScene() {
        return ALTERNATE_SCENE;
    }

    private static SharedPreferences prefs() {
        return CommonApp.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
