package com.lorvaria.cleaner.charge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBatteryUpdateUtil;

/**
 * Receives the charging broadcasts the app registers it for: the battery widget then shows the
 * new state.
 */
public class ChargeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read; the update reads the level itself and does nothing when no
        // widget is placed.
        WidgetClearBoostBatteryUpdateUtil.INSTANCE.update();
    }
}
