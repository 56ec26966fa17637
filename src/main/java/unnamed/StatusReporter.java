/*
 * Sends one status number per call to the device-status path on the SDK's third host, as JSON
 * holding the device's Android id and that status. No response listener is given, so nothing here
 * reads the answer.
 */
package unnamed;

import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;
import com.xm.ark.base.utils.device.Machine;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the device's status, as the activation answered it, to the server.
 */
public final class StatusReporter {

    private static final StatusReporter INSTANCE = new StatusReporter();

    private StatusReporter() {
    }

    public static StatusReporter getInstance() {
        return INSTANCE;
    }

    public void reportStatus(int status) {
        // The map becomes the JSON body. For status 2, the body is an object with a deviceId
        // string and "status": 2.
        Map<String, Object> report = new HashMap<>();
        report.put("deviceId", Machine.getDeviceAndroidId(AdSdkCore.getApp()));
        report.put("status", status);
        SecurityNetRequest.requestBuilder(AdSdkCore.getApp())
                .Url(NetSeverUtils.getUrl(NetSeverUtils.getHost3(), "device", "status"))
                .Json(new JSONObject(report))
                .build()
                .request();
    }
}
