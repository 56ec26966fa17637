package unnamed;

import android.app.Application;

import com.xm.ark.adcore.core.SceneAdParams;

/**
 * Sets up the ad SDK with the app's ids (those the app gave {@link StarbabaSdk} at its start) and
 * loads its ad configuration.
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void init(Application application, SdkCallback callback) {
        // StarbabaSdk.init must run first; otherwise params is null and the reads below throw.
        StarbabaParams app = StarbabaSdk.params;
        SceneAdParams params = new SceneAdParams();
        params.setPrdId(app.prdId);
        params.setChannel(app.channel);
        params.setActivityChannel(app.activityChannel);
        params.setNetMode(app.netMode);
        // The params are complete before AdSdkCore.init, and the config request comes only after
        // the SDK is set up.
        AdSdkCore.init(application, params);
        // null means no callback for the config answer.
        ConfigManager.getInstance(application).requestConfig(null);
    }
}
