package unnamed;

import android.util.Log;

/**
 * The log of the app's ad flow.
 */
public final class AdLogger {

    private AdLogger() {
    }

    public static void log(String msg) {
        // A null message is logged as "null".
        Log.d("AdLogger", String.valueOf(msg));
    }
}
