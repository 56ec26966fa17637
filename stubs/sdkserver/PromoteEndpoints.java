package sdkserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's promotion links, by type; asking for a type it has no link of fails.
 */
public final class PromoteEndpoints {

    public final Map<Integer, String> links = new ConcurrentHashMap<>();

    PromoteEndpoints(SdkServer server) {
        server.on("promote/link", request -> {
            String link = links.get(request.getIntValue("type"));
            if (link == null) {
                throw new IllegalStateException("no promotion link of type " + request.get("type"));
            }
            JSONObject answer = new JSONObject();
            answer.put("link", link);
            return answer;
        });
    }
}
