package unnamed;

import android.content.Context;

import com.lorvaria.cleaner.R;

/**
 * The switch of what the app does as push (polling, the charge receiver) and of its keep-alive:
 * the setting {@code push_disabled} the app ships with.
 */
public final class PushGate {

    private PushGate() {
    }

    /**
     * Nothing to prepare: the setting is read each time.
     */
    public static void init() {
    }

    public static boolean isDisabled(Context context) {
        // Read from resources on every call, so the value the build ships with decides it, and
        // init has nothing to cache.
        return context.getResources().getBoolean(R.bool.push_disabled);
    }
}
