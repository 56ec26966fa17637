/*
 * Callback through which activation returns its `DeviceActivateBean`.
 */
package unnamed;

import com.xm.ark.deviceActivate.DeviceActivateBean;

/**
 * Answer of {@link DeviceActivateManager#requestActivateWithCallback}.
 */
public interface ActivateCallback {

    void onActivateResult(DeviceActivateBean bean);
}
