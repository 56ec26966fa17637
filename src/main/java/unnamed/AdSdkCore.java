package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.logout.LogoutUiStyle;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.AppUtils;

/**
 * The SDK's entry: it keeps the host's Application and its {@link SceneAdParams}.
 */
public final class AdSdkCore {

    private static Application application;

    private static SceneAdParams sceneParams;

    private static boolean debugMode;

    private static boolean networkInitialized;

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
     * Whether the user is logged in at the server.
     */
    public static boolean hasUserIdentify() {
        return DeviceActivateManager.getInstance().userLoggedIn;
    }

    /**
     * Logs the user in at the server through the user module, which hands the result to the
     * device activation ({@link DeviceActivateManager#onLoginResult}).
     */
    public static void gotoLogin() {
        ModuleService.getService(IUserService.class).loginByAdHead(result -> {
        }, error -> {
        });
    }
}
