package unnamed;

import android.app.Application;

/**
 * Sets up the app's statistics for its channel. The statistics SDK is not part of the app here,
 * so there is nothing to set up.
 */
public final class StatsInit {

    private StatsInit() {
    }

    /**
     * Empty: there is nothing to set up, before start or during it.
     */
    public static void preInit(Application application, String channel, boolean auditMode) {
    }

    public static void init(Application application, String channel, boolean auditMode) {
    }
}
