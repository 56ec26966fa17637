package com.xm.ark.base.services;

import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;

/**
 * The SDK's user module.
 */
public interface IUserService {

    /**
     * Logs the device's user in by the device itself (no account of its own).
     */
    void loginByAdHead(Response.Listener<WxUserLoginResult> success, Response.ErrorListener fail);

    void saveUserSecondAttributionTime(long reCallTime);

    /**
     * The last login's result; null before the first login.
     */
    WxUserLoginResult getWxUserInfo();
}
