package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.xm.ark.adcore.core.MdidInfo;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.logout.LogoutUiStyle;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.InnerBuyService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.wx.IWxLoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The SDK's entry: it keeps the host's Application and its {@link SceneAdParams}.
 */
public final class AdSdkCore {

    /**
     * Null until init; the getters that read sceneParams give null (or the production mode) before
     * then.
     */
    private static Application application;

    private static SceneAdParams sceneParams;

    private static boolean debugMode;

    private static boolean networkInitialized;

    private static String userToken;

    /**
     * Made once; getMdidInfo always returns this same object.
     */
    private static final MdidInfo mdidInfo = new MdidInfo();

    private static final InnerBuyService innerBuyService = new InnerBuyService();

    private AdSdkCore() {
    }

    /**
     * A later call replaces both values.
     */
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
        // Needs init first, unlike isMainProcess, which works from its argument.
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
        // Only ever goes from false to true, so once set the SDK stays past its pre-init.
        networkInitialized = true;
    }

    /**
     * Whether work waiting for the attribution waits longer: until the ad networks are ready.
     */
    public static boolean shouldDeferTasks() {
        // True until initNetwork runs.
        return !networkInitialized;
    }

    public static boolean isDebug() {
        return debugMode;
    }

    /**
     * The channel the device was attributed to; null or "" while it has none.
     */
    public static String getActivityChannel() {
        return sceneParams == null ? null : sceneParams.getActivityChannel();
    }

    /**
     * The channel the app runs in now: the attributed one when there is one, else the install channel.
     */
    public static String getCurChannel() {
        String activityChannel = getActivityChannel();
        // isEmpty treats null and "" alike: an attributed "" with an install channel "abc" gives
        // "abc".
        if (!TextUtils.isEmpty(activityChannel)) {
            return activityChannel;
        }
        return sceneParams == null ? null : sceneParams.getChannel();
    }

    public static String getDeviceId(Context context) {
        return Machine.getDeviceAndroidId(context);
    }

    /**
     * The device's advertising ids (none are read in this build: the fields stay empty).
     */
    public static MdidInfo getMdidInfo() {
        return mdidInfo;
    }

    public static int getNetMode() {
        // Production when no params are set, so isTest is false before init.
        return sceneParams == null ? SceneAdParams.NET_MODE_PRODUCTION : sceneParams.getNetMode();
    }

    /**
     * Whether the SDK talks to its test server.
     */
    public static boolean isTest() {
        return getNetMode() == SceneAdParams.NET_MODE_TEST;
    }

    /**
     * Whether the SDK's pages may mark that they run against the test server.
     */
    public static boolean isNetModeAllowed() {
        return isTest();
    }

    /**
     * The user's token, which the requests' header carries from now on.
     */
    public static void setUserToken(String token) {
        userToken = token;
    }

    public static String getStartFrom() {
        return sceneParams == null ? null : sceneParams.getStartFrom();
    }

    public static IWxLoginCallback getWxLoginCallback() {
        return sceneParams == null ? null : sceneParams.getWxLoginCallback();
    }

    /**
     * Whether the CSJ ad network's UROI SDK started: no such network is part of this build.
     */
    public static boolean hasCsjUroiSdkInit() {
        return false;
    }

    /**
     * Whether the SDK has started but not yet its ad networks.
     */
    public static boolean isOnlyPreInit() {
        // False before init as well as after initNetwork.
        return application != null && !networkInitialized;
    }

    /**
     * What identifies the app and the device to the SDK's server.
     */
    public static JSONObject getRequestHeader() {
        // In org.json, put with a null value stores no key, so absent values are left out of the
        // header instead of sent as null.
        JSONObject header = new JSONObject();
        try {
            header.put("prdId", getPrdId());
            header.put("channel", getCurChannel());
            header.put("activityChannel", getActivityChannel());
            header.put("deviceId", application == null ? null : getDeviceId(application));
            header.put("netMode", getNetMode());
            header.put("userToken", userToken);
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number. The keys are literals and
            // netMode is an int, so this should not be reached.
            throw new IllegalStateException(e);
        }
        return header;
    }

    /**
     * Whether the code runs in the app's main process; works from its argument alone, before init.
     */
    public static boolean isMainProcess(Context context) {
        // In the main process the process name equals the package name; another process such as
        // "pkg:remote" gives false.
        return context.getPackageName().equals(AppUtils.getCurProcessName(context));
    }

    /**
     * The host's splash ad load has ended (loaded or failed).
     */
    public static void notifyLoadResult() {
        Log.d("AdSdkCore", "splash ad load finished");
    }

    /**
     * Whether the user is logged in at the server.
     */
    public static boolean hasUserIdentify() {
        // Builds the device activation manager on first use.
        return DeviceActivateManager.getInstance().userLoggedIn;
    }

    /**
     * Logs the user in at the server through the user module, which hands the result to the
     * device activation ({@link DeviceActivateManager#onLoginResult}).
     */
    public static void gotoLogin() {
        // Both callbacks ignore what they get, so this call does not wait for the login.
        ModuleService.getService(IUserService.class).loginByAdHead(result -> {
        }, error -> {
        });
    }

    /**
     * The text in Base64 (of its UTF-8 bytes), as the debug page shows ids; null stays null.
     */
    public static String encodeData(String data) {
        // NO_WRAP keeps it on one line; e.g. "ab" becomes "YWI=".
        return data == null ? null : Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static InnerBuyService getInnerBuyService() {
        return innerBuyService;
    }
}
