/*
 * Runs a keep-alive service that shows an ongoing notification. attach stores the StartConfig in a
 * static field, and start asks the system to start GuardService. On each start command, the
 * service posts one low-importance ongoing notification built from that config. The config reaches
 * the service only through that static field, so attach must run in the same process before the
 * start command, or the service posts nothing. isGuardProcess lets start-up code tell whether it
 * is running in the service's process.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.xm.ark.base.utils.device.AppUtils;

/**
 * The app's keep-alive: {@link GuardService}, in its own process (the manifest names it), keeps
 * a notification from the {@link StartConfig} up; a tap on it opens the configured screen.
 */
public final class ProcessGuard {

    private static StartConfig config;

    private ProcessGuard() {
    }

    public static void attach(Context base, Application application, StartConfig startConfig) {
        config = startConfig;
    }

    /**
     * Whether the code runs in the guard service's process.
     */
    public static boolean isGuardProcess(Context context) {
        try {
            // getServiceInfo reads the manifest entry, so processName is the service's declared
            // process. A missing entry throws NameNotFoundException, which is answered with false.
            String guard = context.getPackageManager()
                    .getServiceInfo(new ComponentName(context, GuardService.class), 0).processName;
            return guard.equals(AppUtils.getCurProcessName(context));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void start(Context context) {
        try {
            context.startService(new Intent(context, GuardService.class));
        } catch (IllegalStateException e) {
            // the system lets no background app start a service; the next start tries again
            Log.w("ProcessGuard", "guard not started", e);
        }
    }

    public static class GuardService extends Service {

        private static final String CHANNEL = "guard";

        private static final int NOTIFICATION_ID = 1;

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // With no config in this process, no notification is posted, yet the START_STICKY
            // return below still applies.
            if (config != null) {
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Notification channels exist only from Android 8. Creating the same channel id on
                // later starts does not add a second channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    manager.createNotificationChannel(
                            new NotificationChannel(CHANNEL, config.appName, NotificationManager.IMPORTANCE_LOW));
                }
                // FLAG_ACTIVITY_NEW_TASK is needed because a Service is not an activity context.
                // FLAG_IMMUTABLE keeps the PendingIntent valid on newer Android versions that
                // demand a mutability flag.
                Intent open = new Intent(this, config.startActivity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Each post uses the fixed id 1, so repeated start commands replace one
                // notification instead of stacking several.
                manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL)
                        .setSmallIcon(config.icon)
                        .setContentTitle(config.appName)
                        .setContentText(config.startTip)
                        .setOngoing(true)
                        .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE))
                        .build());
            }
            // START_STICKY asks the system to recreate the service after killing it. The intent
            // may then be null, which is harmless because this method never reads it.
            return START_STICKY;
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
