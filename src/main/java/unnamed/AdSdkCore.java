package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.utils.device.AppUtils;

/**
 * The SDK's entry: it keeps the host's Application and its {@link SceneAdParams}.
 */
public final class AdSdkCore {

    private static Application application;

    private static SceneAdParams sceneParams;

    private AdSdkCore() {
    }

    public static void init(Application app, SceneAdParams params) {
        application = app;
        sceneParams = params;
    }

    public static Application getApp() {
        return application;
    }

    public static SceneAdParams getSceneParams() {
        return sceneParams;
    }

    public static String getPrdId() {
        return sceneParams == null ? null : sceneParams.getPrdId();
    }

    public static String getCurrentProcessName() {
        return AppUtils.getCurProcessName(application);
    }

    /**
     * Whether the code runs in the app's main process; works from its argument alone, before init.
     */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(AppUtils.getCurProcessName(context));
    }

    /**
     * The host's splash ad load has ended (loaded or failed).
     */
    public static void notifyLoadResult() {
        Log.d("AdSdkCore", "splash ad load finished");
    }
}
