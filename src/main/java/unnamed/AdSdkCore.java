package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.logout.LogoutUiStyle;
import com.xm.ark.base.services.InnerBuyService;
import com.xm.ark.base.utils.device.AppUtils;

import java.nio.charset.StandardCharsets;

/**
 * The SDK's entry: it keeps the host's Application and its {@link SceneAdParams}.
 */
public final class AdSdkCore {

    private static Application application;

    private static SceneAdParams sceneParams;

    private static boolean debugMode;

    private static boolean networkInitialized;

    private static final InnerBuyService innerBuyService = new InnerBuyService();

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

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static LogoutUiStyle getLogoutStyle() {
        return sceneParams == null ? null : sceneParams.getLogoutStyle();
    }

    /**
     * Marks the ad networks ready; the SDK starts them once the device is known not to be natural.
     */
    public static void initNetwork() {
        networkInitialized = true;
    }

    /**
     * Whether work waiting for the attribution waits longer: until the ad networks are ready.
     */
    public static boolean shouldDeferTasks() {
        return !networkInitialized;
    }

    /**
     * Whether this code runs in the app's main process.
     */
    public static boolean isSameProcess(Context context) {
        return TextUtils.equals(AppUtils.getCurProcessName(context), context.getPackageName());
    }

    /**
     * The text in Base64 (of its UTF-8 bytes), as the debug page shows ids; null stays null.
     */
    public static String encodeData(String data) {
        return data == null ? null : Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static InnerBuyService getInnerBuyService() {
        return innerBuyService;
    }
}
