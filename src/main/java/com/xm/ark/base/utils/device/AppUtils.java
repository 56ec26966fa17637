package com.xm.ark.base.utils.device;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.util.List;

/**
 * The SDK's app helpers.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The name of the process this code runs in, from the framework (not /proc); null when unknown.
     */
    public static String getCurProcessName(Context context) {
        // On API 28 and up the framework answers directly. Older versions look up this process's
        // pid among the running processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing manager and a missing list both lead to null.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * Opens an installed app at its launcher screen; false when it has none (not installed).
     */
    public static boolean launchApp(Context context, String packageName) {
        // The package manager answers no intent for a package that isn't installed or has no
        // launcher screen.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        // Needed because the context may not be an activity; starting without it from such a
        // context throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * Starts an activity; a failure (no such activity, a start the system refuses) is only logged.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w("AppUtils", "can't start " + intent, e);
        }
    }

    /**
     * The label of an installed app; null when it is not installed.
     */
    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Flags 0 are enough, since only the label is needed.
            return String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
