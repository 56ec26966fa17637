package unnamed;

import android.util.Log;

/**
 * Log of the H5 game part of the SDK.
 */
public final class GameLogger {

    private GameLogger() {
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into "null", because Log needs a non-null message.
        Log.i(tag, String.valueOf(msg));
    }
}
