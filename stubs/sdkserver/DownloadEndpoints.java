package sdkserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in's download service: serves the package of an app (a small JSON description of
 * it stands in for the package file) and keeps the installs the SDK reports.
 */
public final class DownloadEndpoints {

    public final List<String> served = new CopyOnWriteArrayList<>();
    public final List<String> installed = new CopyOnWriteArrayList<>();

    DownloadEndpoints(SdkServer server) {
        server.on("download/package", request -> {
            String packageName = request.getString("packageName");
            served.add(packageName);
            JSONObject apk = new JSONObject();
            apk.put("packageName", packageName);
            apk.put("download", served.size());
            return apk;
        });
        server.on("download/installed", request -> {
            installed.add(request.getString("packageName"));
            JSONObject answer = new JSONObject();
            answer.put("received", installed.size());
            return answer;
        });
    }
}
