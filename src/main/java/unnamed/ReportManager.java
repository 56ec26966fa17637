package unnamed;

import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;

import org.json.JSONObject;

/**
 * Uploads the device and app information, and the tracked events, to the SDK's server.
 */
public final class ReportManager {

    private static final ReportManager INSTANCE = new ReportManager();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void reportDevice(JSONObject deviceInfo) {
        report("device", deviceInfo);
    }

    public void reportApp(JSONObject appInfo) {
        report("app", appInfo);
    }

    /**
     * Uploads a tracked event ({@link EventTracker}).
     */
    public void reportEvent(JSONObject event) {
        // The event is sent as given; EventTracker builds it as {event, properties}.
        report("event", event);
    }

    /**
     * Every report shares one URL form: the base host, then report/<path>, for example
     * report/event.
     */
    private void report(String path, JSONObject info) {
        // Uses AdSdkCore's app context, so the SDK must be set up before any report.
        SecurityNetRequest.requestBuilder(AdSdkCore.getApp())
                .Url(NetSeverUtils.getUrl(NetSeverUtils.getBaseHost(), "report", path))
                .Json(info)
                .build()
                .request();
    }
}
