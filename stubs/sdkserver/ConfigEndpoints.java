package sdkserver;

import com.alibaba.fastjson.JSONObject;

/**
 * The stand-in's ad configuration: the values it holds, which a test may change.
 */
public final class ConfigEndpoints {

    public volatile int cusVideoCountdownTime = 5;
    public volatile int downloadRateNumber = 3;

    ConfigEndpoints(SdkServer server) {
        server.on("config/ad", request -> {
            JSONObject config = new JSONObject();
            config.put("cusVideoCountdownTime", cusVideoCountdownTime);
            config.put("downloadRateNumber", downloadRateNumber);
            return config;
        });
    }
}
