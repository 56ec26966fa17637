package unnamed;

import android.util.Log;

/**
 * The app's analytics events. The statistics SDK is not part of the app here, so they go to the
 * log.
 */
public final class AnalyticsLogger {

    private static final String TAG = "AnalyticsLogger";

    private AnalyticsLogger() {
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void track(String event, String key, String value) {
        // Logged as "event key=value": track("open", "from", "push") logs "open from=push"; null
        // parts print as "null".
        Log.i(TAG, event + " " + key + "=" + value);
    }

    public static void report(String event) {
        Log.i(TAG, "report " + event);
    }
}
