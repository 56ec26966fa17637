package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;

import org.json.JSONObject;

/**
 * The SDK's control switches, loaded from the server when the hub is first asked for; it is ready
 * once they arrived. It also keeps the state the account-cancel and attribution flows set.
 */
public final class AdControlHub {

    private static final String NATURE_LIMITED = "nature_limited";

    public static AdControlHub instance;

    private final SharedPreferences prefs;

    private volatile JSONObject switches;

    private Boolean natureLimited;

    private boolean logoutPending;

    private boolean logoutCancelable;

    /**
     * The saved nature limit is read first, so isNatureLimited can answer before the switches
     * arrive.
     */
    private AdControlHub() {
        prefs = AdSdkCore.getApp().getSharedPreferences("sceneadsdk_control", Context.MODE_PRIVATE);
        if (prefs.contains(NATURE_LIMITED)) {
            natureLimited = prefs.getBoolean(NATURE_LIMITED, true);
        }
        // Only a success sets the switches and nothing here asks again, so after a failed request
        // isReady stays false for this process.
        SecurityNetRequest.requestBuilder(AdSdkCore.getApp())
                .Url(NetSeverUtils.getUrl(NetSeverUtils.getHost3(), "control", "switches"))
                .Success(response -> switches = response)
                .build()
                .request();
    }

    /**
     * Synchronized so two first callers cannot build two hubs and send two requests.
     */
    public static synchronized AdControlHub getInstance() {
        if (instance == null) {
            instance = new AdControlHub();
        }
        return instance;
    }

    public boolean isReady() {
        return switches != null;
    }

    /**
     * Whether the device is judged by the pre-judgement request rather than by the activation.
     */
    public boolean usePrejudge() {
        // False both before the switches arrive and when the key is missing.
        return switches != null && switches.optBoolean("usePrejudge");
    }

    /**
     * Whether the SDK is not to read the device's ANDROID_ID.
     */
    public boolean isDisableAndroidId() {
        return switches != null && switches.optBoolean("disableAndroidId");
    }

    /**
     * Whether ads are limited as for a natural install: the server's switch, until the attribution
     * sets it.
     */
    public boolean isNatureLimited() {
        // A value set through updateNatureLimit in this run, or saved by an earlier one, wins over
        // the server switch.
        if (natureLimited != null) {
            return natureLimited;
        }
        return switches != null && switches.optBoolean("natureLimit");
    }

    /**
     * @param save keep it for the next starts too
     */
    public void updateNatureLimit(boolean natureLimited, boolean save) {
        this.natureLimited = natureLimited;
        if (save) {
            prefs.edit().putBoolean(NATURE_LIMITED, natureLimited).apply();
        }
    }

    public void setLogoutPending(boolean logoutPending, boolean cancelable) {
        this.logoutPending = logoutPending;
        this.logoutCancelable = cancelable;
    }

    /**
     * Lets the host screen go on after its account was restored.
     */
    public void resumeWith(Activity activity, HostCallback callback) {
        // Nothing happens for a null callback or a finishing activity; the activity itself must
        // not be null.
        if (callback != null && !activity.isFinishing()) {
            activity.runOnUiThread(callback::onContinue);
        }
    }
}
