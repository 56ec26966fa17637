package com.xm.ark.deviceActivate.controller;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.utils.device.Machine;

import org.json.JSONObject;

import java.util.Collections;

/**
 * The device activation request: the server answers the device's attribution with its notice and
 * account-cancel state.
 */
public class DeviceActivateNetController extends BaseNetController {

    public DeviceActivateNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "device";
    }

    /**
     * The listeners may be null.
     */
    public void requestActivate(Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        // Posts the device body to the "activate" path; with null listeners the outcome is
        // dropped.
        requestBuilder().Url(getNewUrl("activate")).Json(deviceJson(mContext)).Success(success).Fail(fail).build().request();
    }

    /**
     * Shared with the prejudge request, so both send the same body, e.g. {"deviceId":
     * "<ANDROID_ID>"}.
     */
    static JSONObject deviceJson(Context context) {
        return new JSONObject(Collections.singletonMap("deviceId", Machine.getDeviceAndroidId(context)));
    }
}
