/*
 * Sends two requests under the same "device" function: a prejudge request whose body holds only
 * the device's ANDROID_ID, and a report of a custom conversion code. The prejudge body is built by
 * DeviceActivateNetController.deviceJson, so both controllers send the same device JSON.
 */
package com.xm.ark.deviceActivate.controller;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.utils.device.Machine;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The pre-judgement request (is the device natural?) and the report of a custom conversion code.
 */
public class DevicePrejudgeNetController extends BaseNetController {

    public DevicePrejudgeNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "device";
    }

    /**
     * The listeners may be null.
     */
    public void requestPrejudge(Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        requestBuilder().Url(getNewUrl("prejudge")).Json(DeviceActivateNetController.deviceJson(mContext))
                .Success(success).Fail(fail).build().request();
    }

    /**
     * No success or fail listener is set, so the caller learns nothing of the outcome. For
     * example, code 3 with activityCode "a1" sends deviceId, code 3 and activityCode "a1".
     */
    public void reportCustomizeCode(int code, String activityCode) {
        Map<String, Object> report = new HashMap<>();
        report.put("deviceId", Machine.getDeviceAndroidId(mContext));
        report.put("code", code);
        report.put("activityCode", activityCode);
        requestBuilder().Url(getNewUrl("customizeCode")).Json(new JSONObject(report)).build().request();
    }
}
