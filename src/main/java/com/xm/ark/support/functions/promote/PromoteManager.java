package com.xm.ark.support.functions.promote;

import android.content.Context;

import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

import java.util.Collections;

import unnamed.WebPageOpener;

/**
 * The promotion links of the app, by type, from the server.
 */
public final class PromoteManager extends BaseNetController {

    private static PromoteManager instance;

    private PromoteManager(Context context) {
        super(context);
    }

    /**
     * The first caller's context is kept for the life of the process.
     */
    public static synchronized PromoteManager getInstance(Context context) {
        if (instance == null) {
            instance = new PromoteManager(context);
        }
        return instance;
    }

    @Override
    public String getFunName() {
        return "promote";
    }

    /**
     * 获取推广链接: asks the server for the link of a type.
     */
    public void getLink(int type, IPromoteCallback callback) {
        // The body is {"type": type}. optString gives "" when the answer has no link.
        requestBuilder().Url(getNewUrl("link")).Json(new JSONObject(Collections.singletonMap("type", type)))
                .Success(response -> callback.onSuccess(response.optString("link")))
                .Fail(error -> callback.onFail(String.valueOf(error.getMessage())))
                .build()
                .request();
    }

    /**
     * 跳转到推广链接页: opens the link of a type once the server gave it.
     */
    public void jumpLink(int type) {
        getLink(type, new IPromoteCallback() {
            @Override
            public void onSuccess(String link) {
                // Opened as given, even when the link is empty.
                WebPageOpener.openUrl(mContext, link);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
}
