package unnamed;

/**
 * The device id of the Shumei device-fingerprint SDK. That SDK is not part of this build, so
 * there is no such id: it is "".
 */
public final class ShumeiHelper {

    private static final ShumeiHelper INSTANCE = new ShumeiHelper();

    private ShumeiHelper() {
    }

    public static ShumeiHelper getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        // Always empty, so callers must treat "" as having no id.
        return "";
    }
}
