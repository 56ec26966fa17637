package unnamed;

import com.xm.ark.deviceActivate.PrejudgeNatureBean;

/**
 * The host's own handling of an attribution result, set in
 * {@link com.xm.ark.adcore.core.SceneAdParams}; it then takes the place of the SDK's.
 */
public interface CustomAttributionController {

    /**
     * The callback has no methods of its own; it is handed along with the bean.
     */
    void handleAttribution(PrejudgeNatureBean bean, AttributionCallback callback);

    /**
     * Handed along with the result.
     */
    interface AttributionCallback {
    }
}
