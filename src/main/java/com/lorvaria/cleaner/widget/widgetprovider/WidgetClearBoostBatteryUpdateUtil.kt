/*
 * Draws the battery widget. update() reads the charge level from BatteryManager and pushes one
 * RemoteViews to every placed WidgetClearBoostBattery4X1. The widget provider and the charging
 * receiver both call it. hasWidget checks placement for any provider class.
 */
package com.lorvaria.cleaner.widget.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.BatteryManager
import android.widget.RemoteViews
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.R

object WidgetClearBoostBatteryUpdateUtil {

    /**
     * Whether at least one widget of the provider [cls] is placed.
     */
    fun hasWidget(context: Context, cls: Class<*>): Boolean {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, cls)).isNotEmpty()
    }

    /**
     * Refreshes every placed [WidgetClearBoostBattery4X1].
     */
    fun update() {
        // Takes the context from CommonApp, so attach or init must have run before any update.
        val context = CommonApp.getInstance().context
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, WidgetClearBoostBattery4X1::class.java))
        // When no widget is placed, it returns before the battery is read.
        if (ids.isEmpty()) {
            return
        }
        val level = (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val views = RemoteViews(context.packageName, R.layout.widget_clear_boost_battery_4x1)
        // A level outside 0..100, such as an error value from getIntProperty, shows "--". A level
        // of 57 becomes "57%" inside the widget_battery string.
        views.setTextViewText(R.id.widget_battery,
            context.getString(R.string.widget_battery, if (level in 0..100) "$level%" else "--"))
        manager.updateAppWidget(ids, views)
    }
}
