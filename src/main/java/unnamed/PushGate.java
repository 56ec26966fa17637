package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The gate of what the app shows as notifications (push, the keep-alive): shut while the user has
 * turned the app's notifications off.
 */
public final class PushGate {

    private PushGate() {
    }

    /**
     * Nothing to prepare: the gate asks the system each time.
     */
    public static void init() {
    }

    public static boolean isDisabled(Context context) {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
