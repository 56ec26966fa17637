package unnamed;

import android.app.Application;

/**
 * The behaviour-statistics SDK's entry. Its upload is not part of the app here; it keeps its
 * parameters, the app's ids that the ad SDK is set up with too ({@link SdkInitializer}).
 */
public final class StarbabaSdk {

    /**
     * Static and package-private; null until init runs, and a later init replaces it.
     */
    static StarbabaParams params;

    private StarbabaSdk() {
    }

    public static void init(Application application, StarbabaParams starbabaParams) {
        // application is not used; only the params are kept.
        params = starbabaParams;
    }
}
