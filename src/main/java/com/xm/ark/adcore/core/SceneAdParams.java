/*
 * A plain holder of the host's settings for the SDK. The host fills it through setters, and SDK
 * code reads it through getters. Nothing is checked or copied on the way in or out. netMode starts
 * at NET_MODE_PRODUCTION. Every other field starts as null, false or 0.
 */
package com.xm.ark.adcore.core;

import com.xm.ark.adcore.logout.IBeforeLogoutHint;
import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.logout.LogoutUiStyle;
import com.xm.ark.base.wx.IWxLoginCallback;

import unnamed.CustomAttributionController;

/**
 * The host app's configuration of the SDK, handed to {@link unnamed.AdSdkCore} at start.
 */
public class SceneAdParams {

    /** Net modes: the SDK's test server, or its production server (the default). */
    public static final int NET_MODE_TEST = 0;
    public static final int NET_MODE_PRODUCTION = 1;

    private String prdId;

    private String activityChannel;

    /**
     * False unless the host sets it, so by default the SDK does not attribute the device itself.
     */
    private boolean enableInnerAttribution;

    private CustomAttributionController customAttributionController;

    /**
     * Kept as a Class and not an instance, so any class set here must keep a public no-argument
     * constructor for the hook to be made.
     */
    private Class<? extends IBeforeLogoutHint> beforeLogoutHint;

    /**
     * LogoutUiStyle has InfoClear as its only constant, so the choices here are null or InfoClear.
     */
    private LogoutUiStyle logoutStyle;

    private String channel;

    /**
     * A host that never calls setNetMode stays on the production server.
     */
    private int netMode = NET_MODE_PRODUCTION;

    private String startFrom;

    private String agreementPageUrl;

    private String policyPageUrl;

    private String mustangAppKey;

    private String mustangSecurityKey;

    private int appPversionCode;

    /**
     * Like beforeLogoutHint, it holds a Class bounded to IThirdPartyStatistics and not an
     * instance.
     */
    private Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass;

    private IWxLoginCallback wxLoginCallback;

    private boolean useLocalAndroid;

    public String getPrdId() {
        return prdId;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public String getActivityChannel() {
        return activityChannel;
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

    public Class<? extends IBeforeLogoutHint> getBeforeLogoutHint() {
        return beforeLogoutHint;
    }

    public void setBeforeLogoutHint(Class<? extends IBeforeLogoutHint> beforeLogoutHint) {
        this.beforeLogoutHint = beforeLogoutHint;
    }

    public LogoutUiStyle getLogoutStyle() {
        return logoutStyle;
    }

    /**
     * The channel the app was installed from.
     */
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getNetMode() {
        return netMode;
    }

    /**
     * Stores any int. NET_MODE_TEST (0) and NET_MODE_PRODUCTION (1) are the only named values, and
     * nothing rejects others such as 2.
     */
    public void setNetMode(int netMode) {
        this.netMode = netMode;
    }

    public String getStartFrom() {
        return startFrom;
    }

    public String getAgreementPageUrl() {
        return agreementPageUrl;
    }

    public void setAgreementPageUrl(String agreementPageUrl) {
        this.agreementPageUrl = agreementPageUrl;
    }

    public String getPolicyPageUrl() {
        return policyPageUrl;
    }

    public void setPolicyPageUrl(String policyPageUrl) {
        this.policyPageUrl = policyPageUrl;
    }

    public String getMustangAppKey() {
        return mustangAppKey;
    }

    public String getMustangSecurityKey() {
        return mustangSecurityKey;
    }

    public int getAppPversionCode() {
        return appPversionCode;
    }

    public Class<? extends IThirdPartyStatistics> getThirdPartyStatisticsClass() {
        return thirdPartyStatisticsClass;
    }

    public IWxLoginCallback getWxLoginCallback() {
        return wxLoginCallback;
    }

    public boolean isUseLocalAndroid() {
        return useLocalAndroid;
    }
}
