/*
 * User module. `loginByAdHead` logs the device in, stores the result for `getWxUserInfo` and
 * reports success or failure to device activation before the caller hears of it.
 * `getUserInfoFromNet` fetches the user's info, posts it as a `UserEvent` on every outcome, and
 * then tells an optional listener.
 */
package com.xm.ark.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.common.account.UserEvent;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.utils.device.Machine;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.Collections;

import unnamed.DeviceActivateManager;

/**
 * The user module: logs the device in at the server and tells the device activation the result;
 * fetches the user's info.
 */
public class UserService extends BaseModuleService implements IUserService {

    /**
     * Volatile because the network callback writes it while other threads may read it; null until
     * a login succeeds.
     */
    private volatile WxUserLoginResult wxUserInfo;

    @Override
    public void loginByAdHead(Response.Listener<WxUserLoginResult> success, Response.ErrorListener fail) {
        SecurityNetRequest.requestBuilder(mApplication)
                .Url(NetSeverUtils.getUrl(NetSeverUtils.getHost3(), "user", "loginByAdHead"))
                .Json(new JSONObject(Collections.singletonMap("deviceId", Machine.getDeviceAndroidId(mApplication))))
                .Success(response -> {
                    // Stored before the callbacks, so `getWxUserInfo` already returns it inside
                    // `success`.
                    wxUserInfo = JSON.parseObject(response.toString(), WxUserLoginResult.class);
                    DeviceActivateManager.getInstance().onLoginResult(true);
                    success.onResponse(wxUserInfo);
                })
                .Fail(error -> {
                    // Activation learns of the failure before the caller's error listener runs.
                    DeviceActivateManager.getInstance().onLoginResult(false);
                    fail.onErrorResponse(error);
                })
                .build()
                .request();
    }

    @Override
    public void saveUserSecondAttributionTime(long reCallTime) {
        // `apply` writes asynchronously, so a read right after sees the new value in memory but
        // the file may not be written yet.
        mApplication.getSharedPreferences("sceneadsdk_user", Context.MODE_PRIVATE).edit()
                .putLong("second_attribution_time", reCallTime).apply();
    }

    @Override
    public void getUserInfoFromNet(ICommonRequestListener<UserInfoBean> listener) {
        SecurityNetRequest.requestBuilder(mApplication)
                .Url(NetSeverUtils.getUrl(NetSeverUtils.getHost3(), "user", "info"))
                .Json(new JSONObject(Collections.singletonMap("deviceId", Machine.getDeviceAndroidId(mApplication))))
                .Success(response -> {
                    UserInfoBean userInfo = JSON.parseObject(response.toString(), UserInfoBean.class);
                    // The event is posted whether or not a listener was given, so subscribers hear
                    // of every fetch.
                    EventBus.getDefault().post(new UserEvent(UserEvent.WHAT_USER_INFO, userInfo));
                    if (listener != null) {
                        listener.onSuccess(userInfo);
                    }
                })
                .Fail(error -> {
                    // The failure event carries null data.
                    EventBus.getDefault().post(new UserEvent(UserEvent.WHAT_FAIL, null));
                    if (listener != null) {
                        listener.onFail(error.getMessage());
                    }
                })
                .build()
                .request();
    }

    @Override
    public WxUserLoginResult getWxUserInfo() {
        return wxUserInfo;
    }
}
