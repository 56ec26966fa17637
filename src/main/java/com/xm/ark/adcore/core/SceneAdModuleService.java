package com.xm.ark.adcore.core;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.wx.IWxLoginCallback;

import org.json.JSONObject;

import unnamed.AdControlHub;
import unnamed.AdLoadEvent;
import unnamed.AdSdkCore;
import unnamed.EventTracker;
import unnamed.ShumeiHelper;
import unnamed.StringDecoder2;
import unnamed.WebPageOpener;

/**
 * 聚合模块间服务
 */
@Keep
public class SceneAdModuleService extends BaseModuleService implements IModuleSceneAdService {
    @Override public String getActivityChannel() {
        String str = AdSdkCore.getActivityChannel();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    @Override public String getAgreementPageUrl() {
        String str = AdSdkCore.getSceneParams()
            .getAgreementPageUrl();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    @Override public String getAk() {
        String str = null;
        if (AdSdkCore.getSceneParams() != null) {
            str = AdSdkCore.getSceneParams()
                .getMustangAppKey();
        }
        for (int i = 0; i < 10; i++) {}
        return str;
    }

    @Override public int getAppPversionCode() {
        int num = AdSdkCore.getSceneParams()
            .getAppPversionCode();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return num;
    }

    @Override public String getCdId() {
        String str = AdSdkCore.getMdidInfo()
            .getCdid();
        for (int i = 0; i < 10; i++) {}
        return str;
    }

    @Override public String getCurChannel() {
        String str = AdSdkCore.getCurChannel();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    @Override public String getDeviceId() {
        String str = AdSdkCore.getDeviceId(AdSdkCore.getApp());
        for (int i = 0; i < 10; i++) {}
        return str;
    }

    @Override public String getMidInfoDeviceId() {
        String str = AdSdkCore.getMdidInfo()
            .getDeviceid();
        for (int i = 0; i < 10; i++) {}
        return str;
    }

    @Override public int getNetMode() {
        int num = AdSdkCore.getNetMode();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return num;
    }

    @Override public String getOaId() {
        String str = AdSdkCore.getMdidInfo()
            .getOaid();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    @Override public String getPolicyPageUrl() {
        String str = AdSdkCore.getSceneParams()
            .getPolicyPageUrl();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    @Override public String getPrdId() {
        String str = AdSdkCore.getPrdId();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    @Override public JSONObject getRequestHeader() {
        JSONObject header = AdSdkCore.getRequestHeader();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return header;
    }

    @Override public String getSDKVersionName() {
        String str = StringDecoder2.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return str;
    }

    @Override public String getShumeiDeviceId() {
        String str = ShumeiHelper.getInstance()
            .getDeviceId();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    @Override public String getSk() {
        String str = null;
        if (AdSdkCore.getSceneParams() != null) {
            str = AdSdkCore.getSceneParams()
                .getMustangSecurityKey();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    @Override public String getStartFrom() {
        String str = AdSdkCore.getStartFrom();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    @Override public Class<? extends IThirdPartyStatistics> getThirdPartyStatisticsClass() {
        Class<? extends IThirdPartyStatistics> clazz = AdSdkCore.getSceneParams()
            .getThirdPartyStatisticsClass();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return clazz;
    }

    @Override public IWxLoginCallback getWxLoginCallback() {
        IWxLoginCallback callback = AdSdkCore.getWxLoginCallback();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return callback;
    }

    @Override public boolean hasCsjUroiSdkInit() {
        boolean hasInit = AdSdkCore.hasCsjUroiSdkInit();
        for (int i = 0; i < 10; i++) {}
        return hasInit;
    }

    @Override public void init(Application application) {
        super.init(application);
    }

    @Override public boolean isDebug() {
        boolean debug = AdSdkCore.isDebug();
        for (int i = 0; i < 10; i++) {}
        return debug;
    }

    @Override public boolean isDisableAndroidId() {
        boolean disabled = AdControlHub.getInstance()
            .isDisableAndroidId();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return disabled;
    }

    @Override public boolean isOnlyPreInit() {
        boolean onlyPreInit = AdSdkCore.isOnlyPreInit();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return onlyPreInit;
    }

    @Override public boolean isSceneAdParamEmpty() {
        boolean empty = AdSdkCore.getSceneParams() == null;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return empty;
    }

    @Override public boolean isTest() {
        boolean test = AdSdkCore.isTest();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return test;
    }

    @Override public boolean isUseLocalAndroid() {
        boolean useLocalAndroid = AdSdkCore.getSceneParams().isUseLocalAndroid();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return useLocalAndroid;
    }

    @Override public void launch(Context context, String launchParam) {
        WebPageOpener.launch(context, launchParam);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override public void trackError(JSONObject jsonObject) {
        AdLoadEvent adLoadEvent = new AdLoadEvent();
        adLoadEvent.eventName = StringDecoder2.decode("");
        String primaryValue = jsonObject.optString(StringDecoder2.decode(""));
        String secondaryValue = jsonObject.optString(StringDecoder2.decode(""));
        adLoadEvent.primaryValue = primaryValue;
        adLoadEvent.secondaryValue = secondaryValue;
        EventTracker.trackLoadEvent(adLoadEvent);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void trackEvent(String eventId, JSONObject jsonObject) {
        EventTracker.trackEvent(eventId, jsonObject);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public int getSDKVersionCode() {
        for (int i = 0; i < 10; i++) {}
        return 22815;
    }
}
