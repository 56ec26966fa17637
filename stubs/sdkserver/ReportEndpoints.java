package sdkserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in's report endpoints: it keeps what the SDK reports and answers how many it holds.
 */
public final class ReportEndpoints {

    public final List<JSONObject> devices = new CopyOnWriteArrayList<>();
    public final List<JSONObject> apps = new CopyOnWriteArrayList<>();
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();

    ReportEndpoints(SdkServer server) {
        server.on("report/device", request -> received(devices, request));
        server.on("report/app", request -> received(apps, request));
        server.on("report/event", request -> received(events, request));
    }

    private static JSONObject received(List<JSONObject> reports, JSONObject report) {
        reports.add(report);
        JSONObject answer = new JSONObject();
        answer.put("received", reports.size());
        return answer;
    }
}
