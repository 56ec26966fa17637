package unnamed;

import android.os.Build;

/**
 * When the pre-judgement of the device may go.
 */
public final class NatureChecker {

    private NatureChecker() {
    }

    /**
     * Whether it may go without waiting for the OAID step: devices before Android 10 are known by
     * their other ids.
     */
    public static boolean isReady() {
        // Q is API 29 (Android 10); from 29 on this is false and the OAID step comes first.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    /**
     * Whether the installed-app check is left out: the natural flag is set by hand.
     */
    public static boolean isSkipped() {
        // Any non-null value counts as set by hand, whatever it says.
        return DeviceActivateManager.getInstance().overrideNatureFlag != null;
    }
}
