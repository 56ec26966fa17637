/*
 * Each device endpoint answers from the public fields a test sets, and records its requests in the
 * matching list. The cancel endpoint throws unless a cancellation is both set and revocable, then
 * clears it.
 */
package sdkserver;

import com.alibaba.fastjson.JSONObject;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in's device endpoints: the control switches, the device's attribution (pre-judgement
 * and activation, the latter with the notice and the account's cancel state), the revoking of a
 * cancellation, the device login, and the reports of status and conversion codes, which it keeps.
 * A device with no channel is natural.
 */
public final class ActivateEndpoints {

    public volatile boolean usePrejudge;
    public volatile boolean natureLimit;
    public volatile boolean disableAndroidId;

    public volatile String activityChannel;
    public volatile int attributionType = 1;
    public volatile List<String> packageNameList = new ArrayList<>();
    public volatile List<String> customizeCodeList = new ArrayList<>();
    public volatile int status;
    public volatile String winningIdea;
    /** The city the stand-in places the logins in (the address is its own: it serves only 127.0.0.1). */
    public volatile String currentCity;

    public volatile boolean showNotice;
    public volatile String noticeTitle;
    public volatile String noticeContent;

    public volatile boolean cancelAccount;
    public volatile boolean canCancel;
    public volatile long applyCancelTime;

    public final List<JSONObject> activations = new CopyOnWriteArrayList<>();
    public final List<JSONObject> prejudges = new CopyOnWriteArrayList<>();
    public final List<JSONObject> logins = new CopyOnWriteArrayList<>();
    public final List<JSONObject> statuses = new CopyOnWriteArrayList<>();
    public final List<JSONObject> customizeCodes = new CopyOnWriteArrayList<>();

    ActivateEndpoints(SdkServer server) {
        server.on("control/switches", request -> {
            JSONObject answer = new JSONObject();
            answer.put("usePrejudge", usePrejudge);
            answer.put("natureLimit", natureLimit);
            answer.put("disableAndroidId", disableAndroidId);
            return answer;
        });
        server.on("device/prejudge", request -> {
            prejudges.add(request);
            return attribution();
        });
        server.on("device/activate", request -> {
            activations.add(request);
            JSONObject answer = attribution();
            answer.put("customizeCodeList", customizeCodeList);
            answer.put("status", status);
            answer.put("winningIdea", winningIdea);
            answer.put("isShowNotice", showNotice);
            answer.put("noticeTitle", noticeTitle);
            answer.put("noticeContent", noticeContent);
            answer.put("isCancelAccount", cancelAccount);
            answer.put("isCanCancel", canCancel);
            answer.put("applyCancelTime", cancelAccount ? applyCancelTime : null);
            return answer;
        });
        server.on("account/cancelLogout", request -> {
            if (!cancelAccount || !canCancel) {
                throw new IllegalStateException("no cancellation to revoke");
            }
            cancelAccount = false;
            return SdkServer.message("revoked");
        });
        server.on("user/loginByAdHead", request -> {
            logins.add(request);
            JSONObject answer = new JSONObject();
            answer.put("userId", "user" + logins.size());
            answer.put("currentIp", InetAddress.getLoopbackAddress().getHostAddress());
            answer.put("currentCity", currentCity);
            return answer;
        });
        server.on("device/status", request -> received(statuses, request));
        server.on("device/customizeCode", request -> received(customizeCodes, request));
    }

    private JSONObject attribution() {
        String channel = activityChannel;
        // Channel "c1" gives not natural, the set attributionType, and success; a null or empty
        // channel gives natural, type 0, and no success.
        boolean nature = channel == null || channel.isEmpty();
        JSONObject answer = new JSONObject();
        answer.put("activityChannel", channel);
        answer.put("isNatureChannel", nature);
        answer.put("attributionType", nature ? 0 : attributionType);
        answer.put("isAttributionSuccess", !nature);
        answer.put("packageNameList", packageNameList);
        return answer;
    }

    private static JSONObject received(List<JSONObject> reports, JSONObject report) {
        reports.add(report);
        return SdkServer.message("received");
    }
}
