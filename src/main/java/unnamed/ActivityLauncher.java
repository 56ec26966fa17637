package unnamed;

import android.content.Context;

/**
 * Opens the app's screens from push and background events; it keeps the application context.
 * The start calls {@link #init} more than once, which changes nothing.
 */
public final class ActivityLauncher {

    private static Context context;

    private ActivityLauncher() {
    }

    public static synchronized void init(Context context) {
        // Only the first context counts, so repeated init calls are ignored.
        if (ActivityLauncher.context == null) {
            // The application context, so no activity is held past its life.
            ActivityLauncher.context = context.getApplicationContext();
        }
    }
}
