package com.xm.ark.base.net;

import android.content.Context;

/**
 * Base of the SDK's requests to one service of its server.
 */
public abstract class BaseNetController {

    protected final Context mContext;

    protected BaseNetController(Context context) {
        // Keeps the application context, so a controller made from an Activity does not hold that
        // Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * The service's name, the first part of its paths.
     */
    public abstract String getFunName();

    public String getNewUrl(String path) {
        // Paths go under the service's name from getFunName, on the getHost3 host.
        return NetSeverUtils.getUrl(NetSeverUtils.getHost3(), getFunName(), path);
    }

    public SecurityNetRequest.SecurityNetRequestBuilder requestBuilder() {
        return SecurityNetRequest.requestBuilder(mContext);
    }
}
