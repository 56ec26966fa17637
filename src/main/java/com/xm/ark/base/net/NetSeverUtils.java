package com.xm.ark.base.net;

import android.text.TextUtils;

import com.xm.ark.R;

import unnamed.AdSdkCore;

/**
 * The addresses of the SDK's server. The server comes from one setting, the string resource
 * {@code sceneadsdk_server_host}; the system property {@link #HOST_PROPERTY} points it elsewhere
 * (the tests point it at the server stand-in they start).
 */
public final class NetSeverUtils {

    public static final String HOST_PROPERTY = "sceneadsdk.server.host";

    private NetSeverUtils() {
    }

    public static String getBaseHost() {
        // All three getters answer the same host, which always ends in a slash.
        return getHost();
    }

    public static String getHost2() {
        return getHost();
    }

    public static String getHost3() {
        return getHost();
    }

    /**
     * The url of a path of a service: host, service and path joined by single slashes; empty
     * parts are left out.
     */
    public static String getUrl(String host, String funName, String path) {
        StringBuilder url = new StringBuilder(host);
        for (String part : new String[]{funName, path}) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            // A slash is added only when the url doesn't already end in one, so host "h/" and part
            // "/a" give "h/a", not "h//a".
            if (url.charAt(url.length() - 1) != '/') {
                url.append('/');
            }
            // For example, getUrl("h/", "svc", "/api") gives "h/svc/api", and getUrl("h/", "",
            // "api") gives "h/api".
            url.append(part.startsWith("/") ? part.substring(1) : part);
        }
        return url.toString();
    }

    private static String getHost() {
        String host = System.getProperty(HOST_PROPERTY);
        // The system property wins over the resource; an empty property counts as unset.
        if (TextUtils.isEmpty(host)) {
            host = AdSdkCore.getApp().getString(R.string.sceneadsdk_server_host);
        }
        // The trailing slash lets callers append a path right after the host.
        return host.endsWith("/") ? host : host + "/";
    }
}
