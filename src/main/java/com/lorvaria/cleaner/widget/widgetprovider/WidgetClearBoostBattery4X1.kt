/*
 * Ignores the appWidgetIds it is handed: WidgetClearBoostBatteryUpdateUtil.update() looks up and
 * redraws every placed instance itself.
 */
package com.lorvaria.cleaner.widget.widgetprovider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

/**
 * The 4x1 home-screen widget: the battery level.
 */
class WidgetClearBoostBattery4X1 : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        WidgetClearBoostBatteryUpdateUtil.update()
    }
}
