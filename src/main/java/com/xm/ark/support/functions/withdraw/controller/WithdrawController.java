/*
 * Sends a withdrawal request for this device and posts the outcome on EventBus instead of
 * returning it.
 */
package com.xm.ark.support.functions.withdraw.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.common.events.WithdrawEvent;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.support.functions.withdraw.data.WithdrawBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.Collections;

/**
 * The withdrawal of the user's coins at the server; the result is posted as a {@link WithdrawEvent}.
 */
public final class WithdrawController extends BaseNetController {

    /**
     * Created on first use and kept, so the context from that first call is the one used later.
     */
    private static WithdrawController ins;

    private WithdrawController(Context context) {
        super(context);
    }

    public static synchronized WithdrawController getIns(Context context) {
        if (ins == null) {
            ins = new WithdrawController(context);
        }
        return ins;
    }

    @Override
    public String getFunName() {
        return "withdraw";
    }

    /**
     * Body holds only the device's Android id. Success parses the response into a `WithdrawBean`
     * and posts `WHAT_DONE`. Failure posts `WHAT_FAIL` with a null bean, so subscribers must check
     * the data for null.
     */
    public void withdraw() {
        JSONObject json = new JSONObject(Collections.singletonMap("deviceId", Machine.getDeviceAndroidId(mContext)));
        requestBuilder().Url(getNewUrl("apply")).Json(json)
                .Success(response -> EventBus.getDefault().post(new WithdrawEvent(WithdrawEvent.WHAT_DONE,
                        JSON.parseObject(response.toString(), WithdrawBean.class))))
                .Fail(error -> EventBus.getDefault().post(new WithdrawEvent(WithdrawEvent.WHAT_FAIL, null)))
                .build()
                .request();
    }
}
