/*
 * Loads the ad configuration from the server through requestConfig, and apply lays every stored
 * override over the raw response before turning it into the ConfigBean that getConfigBean returns.
 * The raw response is kept, so put can rebuild the bean at once when a value changes. The
 * overrides live in their own preferences file and so last across starts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;

import java.util.Map;

/**
 * The SDK's ad configuration: loaded from the server, with the values set on the debug page
 * ({@link #put}) laid over it. Null until the first load.
 */
public final class ConfigManager {

    public static ConfigManager instance;

    private final Context context;

    private final SharedPreferences overrides;

    private JSONObject loaded;

    private ConfigBean configBean;

    /**
     * Keeps the application context only, so the singleton holds no Activity.
     */
    private ConfigManager(Context context) {
        this.context = context.getApplicationContext();
        overrides = this.context.getSharedPreferences("sceneadsdk_config_overrides", Context.MODE_PRIVATE);
    }

    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager(context);
        }
        return instance;
    }

    public synchronized ConfigBean getConfigBean() {
        return configBean;
    }

    /**
     * Sets one value of the configuration by hand; it stays over the loaded ones.
     */
    public synchronized void put(String key, String value) {
        // The override is saved first; with no load yet it takes effect at the next requestConfig.
        overrides.edit().putString(key, value).apply();
        if (loaded != null) {
            // Rebuilds from the last raw response so the new value shows without a new request.
            apply(loaded);
        }
    }

    public void requestConfig(final ICommonRequestListener<ConfigBean> listener) {
        SecurityNetRequest.requestBuilder(context)
                .Url(NetSeverUtils.getUrl(NetSeverUtils.getHost3(), "config", "ad"))
                .Success(response -> {
                    // The response is parsed anew from its text into the JSON type that apply
                    // works on; a null listener is allowed on success and on failure.
                    ConfigBean bean = apply(JSON.parseObject(response.toString()));
                    if (listener != null) {
                        listener.onSuccess(bean);
                    }
                })
                .Fail(error -> {
                    if (listener != null) {
                        listener.onFail(error.getMessage());
                    }
                })
                .build()
                .request();
    }

    private synchronized ConfigBean apply(JSONObject config) {
        loaded = config;
        // Works on a copy so loaded keeps the server's values; an override wins for any key in
        // both, e.g. server "a":"1" and override "a":"2" gives "2".
        JSONObject merged = new JSONObject(config);
        for (Map.Entry<String, ?> entry : overrides.getAll().entrySet()) {
            merged.put(entry.getKey(), entry.getValue());
        }
        configBean = merged.toJavaObject(ConfigBean.class);
        return configBean;
    }
}
