/*
 * Writes errors to Android's log under the caller's tag; null logs as "null".
 */
package unnamed;

import android.util.Log;

/**
 * The SDK's error log.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
