package com.noah.pushactivity;

/**
 * Stand-in for the push library (not served, and no push service can be reached here):
 * {@link #startPolling} asks no server and does nothing.
 */
public final class PushNotification {

    private PushNotification() {
    }

    public static void startPolling() {
    }
}
