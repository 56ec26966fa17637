/*
 * Checks the Application under Robolectric: what its start does in the main process, how it keeps
 * the placed battery widget current, and how its start differs in the guard process. Robolectric
 * builds the manifest's Application and runs its onCreate before each test body, so the first two
 * tests only read the results. The guard test builds a second instance itself and attaches it to
 * the first one's base context, so what it registers or starts lands on the main Application's
 * shadow, where the assertions look.
 */
package com.lorvaria.cleaner.base;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.charge.receiver.ChargeReceiver;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.AdConfig;
import unnamed.AdSdkCore;
import unnamed.ProcessGuard;

@RunWith(RobolectricTestRunner.class)
public class CleanerApplicationTest {

    /**
     * Keeps only the registered receivers that are ChargeReceiver instances, so receivers of any
     * other type don't change the count.
     */
    private static List<BroadcastReceiver> chargeReceivers(Application app) {
        return shadowOf(app).getRegisteredReceivers().stream().map(w -> w.broadcastReceiver)
                .filter(r -> r instanceof ChargeReceiver).collect(Collectors.toList());
    }

    /**
     * Sets the capacity the shadowed BatteryManager reports, which the widget shows as its
     * percent: 80 here gives the text ending in "80%".
     */
    private static void setBatteryLevel(Application app, int level) {
        shadowOf(app.getSystemService(BatteryManager.class))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
    }

    @Test
    public void mainProcessStartRunsToItsEnd() {
        // Each assertion checks one effect of the start: a first-launch time above zero, the image
        // loader set up, the proxy flag set and the SDK core holding this very Application.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CleanerApplication);
        assertTrue(AdConfig.getFirstLaunchTime() > 0);
        assertTrue(ImageLoader.getInstance().isInited());
        // Exactly one: a second registration of the charge receiver would make this 2.
        assertEquals(1, chargeReceivers(app).size());
        // The guard service must be the first service the start asked for.
        assertEquals(ProcessGuard.GuardService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertSame(app, AdSdkCore.getApp());
        assertTrue(CleanerApplication.Companion.isProxyReady());
    }

    @Test
    public void placedWidgetIsRefreshedByChargeBroadcastsAndByTheStart() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        setBatteryLevel(app, 80);
        // Creating the widget runs its provider's update at once, so the text already shows the
        // level set before it.
        int id = widgets.createWidget(WidgetClearBoostBattery4X1.class, R.layout.widget_clear_boost_battery_4x1);
        TextView battery = widgets.getViewFor(id).findViewById(R.id.widget_battery);
        assertEquals("清理加速 · 电量 80%", battery.getText().toString());

        setBatteryLevel(app, 81);
        // The idle lets the broadcast, and the refresh it causes, run on the main looper before
        // the text is read again.
        app.sendBroadcast(new Intent(""));
        shadowOf(getMainLooper()).idle();
        assertEquals("清理加速 · 电量 81%", battery.getText().toString());

        setBatteryLevel(app, 82);
        // Calling onCreate again on the same Application refreshes the placed widget without any
        // broadcast, here to 82.
        app.onCreate();
        assertEquals("清理加速 · 电量 82%", battery.getText().toString());
    }

    @Test
    public void guardProcessStopsAfterItsKeepAlive() {
        Application main = RuntimeEnvironment.getApplication();
        int receivers = shadowOf(main).getRegisteredReceivers().size();
        // With this process name the new instance's onCreate takes the guard-process path.
        ShadowApplication.setProcessName(main.getPackageName() + ":guard");
        CleanerApplication guard = new CleanerApplication();
        guard.attachBaseContext(main.getBaseContext());
        guard.onCreate();

        // The guard start leaves the common app pointing at the main Application and registers no
        // receiver, so the count read before it is unchanged.
        assertTrue(ProcessGuard.isGuardProcess(guard));
        assertSame(main, CommonApp.getInstance().getContext());
        assertEquals(receivers, shadowOf(main).getRegisteredReceivers().size());

        // Flags 0, start id 1; starting the service posts its keep-alive notification, read back
        // as the first one the NotificationManager shadow holds.
        Robolectric.buildService(ProcessGuard.GuardService.class).create().startCommand(0, 1);
        Notification keepAlive = shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(main.getString(R.string.start_activity_tip),
                shadowOf(keepAlive).getContentText().toString());
    }
}
