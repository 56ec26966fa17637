package unnamed;

import android.util.Log;

/**
 * The app's event log: writes each event it is given to the log.
 */
public final class AnalyticsLogger {

    private static final String TAG = "AnalyticsLogger";

    private AnalyticsLogger() {
    }

    public static void log(String event) {
        Log.i(TAG, String.valueOf(event));
    }
}
