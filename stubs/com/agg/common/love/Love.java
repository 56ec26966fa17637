package com.agg.common.love;

/**
 * Stand-in for an outside library the app starts in its main process (not served; what it does
 * can't be had here): {@link #init} does nothing.
 */
public final class Love {

    private Love() {
    }

    public static void init() {
    }
}
