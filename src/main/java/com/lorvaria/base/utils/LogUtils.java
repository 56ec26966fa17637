/*
 * Writes debug-level lines to Logcat; a null message is logged as the text "null".
 */
package com.lorvaria.base.utils;

import android.util.Log;

/**
 * The app's debug log.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void logd(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
