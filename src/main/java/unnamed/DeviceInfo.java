package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Facts about the device.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /**
     * The device's tag (its Android id); "" when it has none.
     */
    public static String getDeviceTag(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
