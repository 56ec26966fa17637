package com.xm.ark.base.services;

import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;

/**
 * The SDK's user module.
 */
public interface IUserService {

    /**
     * Logs the device's user in by the device itself (no account of its own).
     */
    void loginByAdHead(Response.Listener<WxUserLoginResult> success, Response.ErrorListener fail);

    /**
     * Stores the time of the user's second attribution as a long.
     */
    void saveUserSecondAttributionTime(long reCallTime);

    /**
     * Asks the server for the user's info; the result is also posted as a {@code UserEvent}.
     * The listener may be null.
     */
    void getUserInfoFromNet(ICommonRequestListener<UserInfoBean> listener);

    /**
     * The last login's result; null before the first login.
     */
    WxUserLoginResult getWxUserInfo();
}
