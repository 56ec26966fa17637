package com.xm.ark.adcore.core;

import com.xm.ark.adcore.logout.IBeforeLogoutHint;
import com.xm.ark.base.logout.LogoutUiStyle;

import unnamed.CustomAttributionController;

/**
 * The host app's configuration of the SDK, handed to {@link unnamed.AdSdkCore} at start.
 */
public class SceneAdParams {

    private String prdId;

    private String activityChannel;

    private boolean enableInnerAttribution;

    private CustomAttributionController customAttributionController;

    private Class<? extends IBeforeLogoutHint> beforeLogoutHint;

    private LogoutUiStyle logoutStyle;

    public String getPrdId() {
        return prdId;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public void setActivityChannel(String activityChannel) {
        this.activityChannel = activityChannel;
    }

    /**
     * Whether the SDK attributes the device itself.
     */
    public boolean isEnableInnerAttribution() {
        return enableInnerAttribution;
    }

    public void setEnableInnerAttribution(boolean enableInnerAttribution) {
        this.enableInnerAttribution = enableInnerAttribution;
    }

    public CustomAttributionController getCustomAttributionController() {
        return customAttributionController;
    }

    public void setCustomAttributionController(CustomAttributionController customAttributionController) {
        this.customAttributionController = customAttributionController;
    }

    public Class<? extends IBeforeLogoutHint> getBeforeLogoutHint() {
        return beforeLogoutHint;
    }

    public void setBeforeLogoutHint(Class<? extends IBeforeLogoutHint> beforeLogoutHint) {
        this.beforeLogoutHint = beforeLogoutHint;
    }

    public LogoutUiStyle getLogoutStyle() {
        return logoutStyle;
    }

    public void setLogoutStyle(LogoutUiStyle logoutStyle) {
        this.logoutStyle = logoutStyle;
    }
}
