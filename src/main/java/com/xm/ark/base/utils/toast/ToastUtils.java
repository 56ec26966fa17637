package com.xm.ark.base.utils.toast;

import android.content.Context;
import android.widget.Toast;

import com.xm.ark.base.utils.thread.ThreadUtils;

/**
 * The SDK's toasts.
 */
public final class ToastUtils {

    private static Toast singleToast;

    private ToastUtils() {
    }

    /**
     * Shows one toast at a time: a new one replaces the one still showing. Safe from any thread.
     */
    public static void showSingleToast(final Context context, final String text) {
        // A null context shows nothing.
        if (context == null) {
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                // This runs on the main thread, so reading and replacing singleToast needs no
                // lock.
                if (singleToast != null) {
                    singleToast.cancel();
                }
                // The application context is used, so the toast doesn't keep the caller's
                // activity.
                singleToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
                singleToast.show();
            }
        });
    }

    public static Toast makeText(Context context, String text, int duration) {
        // This only makes the toast; the caller has to call show itself.
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
