/*
 * Sends POST requests with a JSON body through a single Volley queue shared by the whole process.
 * A caller gets a builder from requestBuilder, sets the url, body and both listeners, then calls
 * build and request. The first request to be sent creates the shared queue from its application
 * context. Volley then hands the parsed reply or the error to the listeners given to the builder,
 * so callers never touch the queue or the request object after request.
 */
package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

/**
 * A JSON request to the SDK's server, sent through the SDK's one Volley queue. The answer's JSON
 * object goes to the success listener; an HTTP error or no answer goes to the fail listener.
 */
public class SecurityNetRequest extends JsonObjectRequest {

    /**
     * Created on the first getRequestQueue call and then kept for the life of the process; the
     * class lock makes sure that two threads racing on first use still end up with one queue.
     */
    private static RequestQueue requestQueue;

    private final Context context;

    protected SecurityNetRequest(Context context, String url, JSONObject json,
                                 Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        // The method is fixed to POST; the builder has no way to change it.
        super(Request.Method.POST, url, json, success, fail);
        // The application context is kept instead of the caller's, so a request waiting in the
        // queue does not keep an Activity alive. The context passed in must not be null, because
        // getApplicationContext is called on it here.
        this.context = context.getApplicationContext();
    }

    public static SecurityNetRequestBuilder requestBuilder(Context context) {
        return new SecurityNetRequestBuilder(context);
    }

    public void request() {
        getRequestQueue(context).add(this);
    }

    /**
     * Only the first caller's context is used to create the queue; contexts passed in later calls
     * are ignored.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    public static class SecurityNetRequestBuilder {

        private final Context context;
        private String url;
        private JSONObject json;
        private Response.Listener<JSONObject> success;
        private Response.ErrorListener fail;

        SecurityNetRequestBuilder(Context context) {
            this.context = context;
        }

        public SecurityNetRequestBuilder Url(String url) {
            this.url = url;
            return this;
        }

        public SecurityNetRequestBuilder Json(JSONObject json) {
            this.json = json;
            return this;
        }

        public SecurityNetRequestBuilder Success(Response.Listener<JSONObject> success) {
            this.success = success;
            return this;
        }

        public SecurityNetRequestBuilder Fail(Response.ErrorListener fail) {
            this.fail = fail;
            return this;
        }

        /**
         * Fields that were never set stay null and are passed on unchanged; build itself checks
         * none of them.
         */
        public SecurityNetRequest build() {
            return new SecurityNetRequest(context, url, json, success, fail);
        }
    }
}
