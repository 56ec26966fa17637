package com.xm.ark.content.base.utils;

import android.os.Build;

import com.xm.ark.base.utils.thread.ThreadUtils;

/**
 * ThreadUtils 的兼容门面
 */
public final class ThreadCompat {

    public static void run(Runnable runnable) {
        ThreadUtils.runInGlobalWorkThread(runnable);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void run(Runnable runnable, long delayMillis) {
        ThreadUtils.runInGlobalWorkThreadDelay(runnable, delayMillis);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void runInUi(Runnable runnable) {
        ThreadUtils.runInUIThread(runnable);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void runInUi(Runnable runnable, long delayMillis) {
        ThreadUtils.runInUIThreadDelayed(runnable, delayMillis);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
