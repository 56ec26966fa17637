package unnamed;

import android.app.Application;

import com.xm.ark.R;
import com.xm.ark.adcore.core.SceneAdParams;

/**
 * Sets up the ad SDK with the settings the app ships with and loads its ad configuration.
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void init(Application application, SdkCallback callback) {
        SceneAdParams params = new SceneAdParams();
        params.setPrdId(application.getString(R.string.sceneadsdk_prd_id));
        AdSdkCore.init(application, params);
        ConfigManager.getInstance(application).requestConfig(null);
    }
}
