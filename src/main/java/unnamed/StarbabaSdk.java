package unnamed;

import android.app.Application;

/**
 * The behaviour-statistics SDK's entry. Its upload is not part of the app here; it keeps its
 * parameters.
 */
public final class StarbabaSdk {

    private static StarbabaParams params;

    private StarbabaSdk() {
    }

    public static void init(Application application, StarbabaParams starbabaParams) {
        params = starbabaParams;
    }
}
