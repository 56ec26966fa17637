/*
 * Each hook only appends its intent to RECORDED; the other arguments are ignored.
 */
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Sensors Analytics SDK (not served): records the intents its hooks are given,
 * and does nothing else.
 */
public final class PushAutoTrackHelper {

    public static final List<Intent> RECORDED = new ArrayList<>();

    private PushAutoTrackHelper() {
    }

    public static synchronized void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
        RECORDED.add(intent);
    }

    public static synchronized void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context,
                                                                 int requestCode, Intent intent, int flags) {
        RECORDED.add(intent);
    }

    public static synchronized void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        RECORDED.add(intent);
    }
}
