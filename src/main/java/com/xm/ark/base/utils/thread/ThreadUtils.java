/*
 * Sends work to the main thread through one Handler created on first use, and background work to a
 * scheduled pool of two worker threads. Posting and removing both go through that same Handler,
 * which is why a removal can find what was posted.
 */
package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's threads: one main-looper handler, so that {@link #removeFromUiThread} cancels what
 * was posted, and one shared pool of daemon worker threads.
 */
public final class ThreadUtils {

    private static Handler uiHandler;

    /**
     * Daemon threads, so queued or running work does not keep the JVM alive. At most two tasks run
     * at once; the rest wait in the pool's queue.
     */
    private static final ScheduledExecutorService WORKERS = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "sceneadsdk-worker");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    /**
     * Created lazily under the class lock so there is only ever one Handler; removeCallbacks only
     * finds runnables that were posted through this same Handler.
     */
    private static synchronized Handler uiHandler() {
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        return uiHandler;
    }

    public static void runInUIThread(Runnable runnable) {
        uiHandler().post(runnable);
    }

    public static void runInUIThreadDelayed(Runnable runnable, long delayMillis) {
        uiHandler().postDelayed(runnable, delayMillis);
    }

    public static void removeFromUiThread(Runnable runnable) {
        uiHandler().removeCallbacks(runnable);
    }

    public static void runInGlobalWorkThread(Runnable runnable) {
        WORKERS.execute(runnable);
    }

    /**
     * The delay counts from this call; if both workers are busy when it runs out, the task starts
     * later.
     */
    public static void runInGlobalWorkThreadDelay(Runnable runnable, long delayMillis) {
        WORKERS.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}
