/*
 * A single-method callback that hands back the prejudge request's nature bean.
 */
package unnamed;

import com.xm.ark.deviceActivate.PrejudgeNatureBean;

/**
 * Answer of {@link DeviceActivateManager#requestPrejudge}.
 */
public interface PrejudgeCallback {

    void onPrejudgeResult(PrejudgeNatureBean bean);
}
