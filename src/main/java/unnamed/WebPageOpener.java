package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * The SDK's router of launch parameters: a launch parameter is a JSON object with the launch
 * type and its payload.
 */
public final class WebPageOpener {

    private static final String KEY_TYPE = "type";
    private static final String KEY_PARAM = "param";

    private WebPageOpener() {
    }

    /**
     * Builds the launch parameter of the given type around a JSON payload.
     */
    public static String combine(String type, String json) {
        JSONObject launch = new JSONObject(true);
        launch.put(KEY_TYPE, type);
        launch.put(KEY_PARAM, JSON.parse(json));
        return launch.toJSONString();
    }
}
