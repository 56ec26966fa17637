package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xm.ark.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.web.CommonWebViewActivity;

/**
 * The SDK's router of launch parameters: a launch parameter is a JSON object with the launch
 * type and its payload.
 */
public final class WebPageOpener {

    private static final String KEY_TYPE = "type";
    private static final String KEY_PARAM = "param";
    private static final String KEY_DOWNLOAD = "commonAdDownloadInfo";

    private WebPageOpener() {
    }

    /**
     * Builds the launch parameter of the given type around a JSON payload.
     */
    public static String combine(String type, String json) {
        // true makes the object ordered, so "type" is written before "param".
        JSONObject launch = new JSONObject(true);
        launch.put(KEY_TYPE, type);
        // The payload is parsed and nested as JSON, not embedded as a string. Text that isn't JSON
        // throws.
        launch.put(KEY_PARAM, JSON.parse(json));
        return launch.toJSONString();
    }

    /**
     * Runs a launch parameter. A download launch (its payload is an ad plan with the app to
     * download) adds a reward-download task, which downloads the app.
     */
    public static void launch(Context context, String launchParam) {
        JSONObject launch = JSON.parseObject(launchParam);
        JSONObject param = launch.getJSONObject(KEY_PARAM);
        // Only launches whose payload carries download info do anything here; others are ignored.
        if (param != null && param.containsKey(KEY_DOWNLOAD)) {
            // The launch type becomes the task's source type.
            TaskManager.getInstance().addTask(context, launch.getString(KEY_TYPE), param.toJavaObject(AdPlanDto.class));
        }
    }

    /**
     * Opens a url in the SDK's web page; an empty url opens nothing.
     */
    public static void openUrl(Context context, String url) {
        // Covers both null and "".
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, CommonWebViewActivity.class).putExtra(CommonWebViewActivity.KEY_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        AppUtils.startActivitySafely(context, intent);
    }
}
