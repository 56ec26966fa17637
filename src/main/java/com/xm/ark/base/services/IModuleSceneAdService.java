/*
 * Lets other modules read the SDK core's ids, channels, keys, page urls, versions, request header
 * and setup flags. It also offers launch, trackEvent and trackError for reporting. ModuleService
 * maps this interface to SceneAdModuleService and creates that implementation once, on the first
 * lookup.
 */
package com.xm.ark.base.services;

import android.content.Context;

import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.wx.IWxLoginCallback;

import org.json.JSONObject;

/**
 * The SDK core's module service: what other modules read of the SDK's setup and state, and its
 * launching and event tracking.
 */
public interface IModuleSceneAdService {

    String getActivityChannel();

    String getAgreementPageUrl();

    String getAk();

    int getAppPversionCode();

    String getCdId();

    String getCurChannel();

    String getDeviceId();

    String getMidInfoDeviceId();

    int getNetMode();

    String getOaId();

    String getPolicyPageUrl();

    String getPrdId();

    JSONObject getRequestHeader();

    String getSDKVersionName();

    String getShumeiDeviceId();

    String getSk();

    String getStartFrom();

    Class<? extends IThirdPartyStatistics> getThirdPartyStatisticsClass();

    IWxLoginCallback getWxLoginCallback();

    boolean hasCsjUroiSdkInit();

    boolean isDebug();

    boolean isDisableAndroidId();

    boolean isOnlyPreInit();

    boolean isSceneAdParamEmpty();

    boolean isTest();

    boolean isUseLocalAndroid();

    void launch(Context context, String launchParam);

    void trackError(JSONObject json);

    void trackEvent(String eventId, JSONObject json);

    int getSDKVersionCode();
}
