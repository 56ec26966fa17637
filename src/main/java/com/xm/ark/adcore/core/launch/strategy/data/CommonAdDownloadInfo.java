/*
 * A Serializable bean describing one app an ad downloads, so it can travel in an Intent or a
 * Bundle. Its fields start as null or false. Its setters store values as given, with no checks.
 */
package com.xm.ark.adcore.core.launch.strategy.data;

import java.io.Serializable;

/**
 * An app that an ad downloads.
 */
public class CommonAdDownloadInfo implements Serializable {

    private String appName;
    private String packageName;
    /**
     * False unless it is set, so notifying is off by default.
     */
    private boolean needNotify;
    private String downloadUrl;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isNeedNotify() {
        return needNotify;
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
