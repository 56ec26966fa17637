package unnamed;

import android.content.Context;

import com.xm.ark.base.utils.device.Machine;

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
        // The id is passed on unchanged; no default is put in its place here.
        return Machine.getDeviceAndroidId(context);
    }
}
