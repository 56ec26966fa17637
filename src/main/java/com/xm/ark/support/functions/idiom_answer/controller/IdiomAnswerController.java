package com.xm.ark.support.functions.idiom_answer.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardData;
import com.xm.ark.support.functions.idiom_answer.data.HomeDataBean;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The idiom answer game at the server: the page's data, the answers, the extra-reward tiers and
 * their claims.
 */
public final class IdiomAnswerController extends BaseNetController {

    /**
     * One instance per process; only the first call's context is used, and later contexts are
     * ignored.
     */
    private static IdiomAnswerController ins;

    private IdiomAnswerController(Context context) {
        super(context);
    }

    public static synchronized IdiomAnswerController getIns(Context context) {
        if (ins == null) {
            ins = new IdiomAnswerController(context);
        }
        return ins;
    }

    @Override
    public String getFunName() {
        return "idiom";
    }

    public void getHomeData(ICommonRequestListener<HomeDataBean> listener) {
        // The home request sends an empty JSON body.
        request("home", new JSONObject(), HomeDataBean.class, listener);
    }

    /**
     * Submits the answer to the topic handed out last: the characters of its blanks, in order.
     */
    public void submitAnswer(int idiomSubjectId, String answer, ICommonRequestListener<AnswerResultData> listener) {
        // Example body: {"idiomSubjectId": 12, "answer": "一心"}.
        Map<String, Object> params = new HashMap<>();
        params.put("idiomSubjectId", idiomSubjectId);
        params.put("answer", answer);
        request("answer", new JSONObject(params), AnswerResultData.class, listener);
    }

    public void getExtraRewardList(ICommonRequestListener<ExtraRewardData> listener) {
        request("extraRewards", new JSONObject(), ExtraRewardData.class, listener);
    }

    /**
     * Claims the extra reward of a tier; the answer is the extra-reward data after the claim.
     */
    public void getExtraReward(int level, ICommonRequestListener<ExtraRewardData> listener) {
        // Example body: {"level": 2}.
        request("extraReward", new JSONObject(Collections.singletonMap("level", level)), ExtraRewardData.class, listener);
    }

    /**
     * The listener must not be null; it is called unchecked. The response is parsed by fastjson
     * into the given type. A parse error throws inside the success callback and does not reach
     * onFail. A failure passes the error's message, which may be null.
     */
    private <T> void request(String path, JSONObject json, Class<T> type, ICommonRequestListener<T> listener) {
        requestBuilder().Url(getNewUrl(path)).Json(json)
                .Success(response -> listener.onSuccess(JSON.parseObject(response.toString(), type)))
                .Fail(error -> listener.onFail(error.getMessage()))
                .build()
                .request();
    }
}
