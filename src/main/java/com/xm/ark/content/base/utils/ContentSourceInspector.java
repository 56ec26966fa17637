package com.xm.ark.content.base.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.content.base.ContentLog;

import unnamed.AdSdkCore;
import unnamed.AdSdkInitializer;
import unnamed.FeedAdSource;
import unnamed.NativeAdSource;
import unnamed.ParamsApplier;
import unnamed.StringDecoder2;
import unnamed.VersionRegistry;

/**
 * 接口参数检查
 * 广告对应Source的检查
 */
public final class ContentSourceInspector {

    public final String sourceKey;
    public boolean adInitialized;
    public int adTargetVersionCode = Integer.MIN_VALUE;
    public String adTargetVersionName;
    public AdSource adSource;

    public ContentSourceInspector(String sourceKey) {
        this.sourceKey = sourceKey;
        adInitialized = false;
    }

    public ContentSourceInspector adTargetVersionCode(int code) {
        this.adTargetVersionCode = code;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return this;
    }

    public ContentSourceInspector adTargetVersionName(String name) {
        this.adTargetVersionName = name;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this;
    }

    public void checkAndInitAd(Context context) {
        SceneAdParams adParams = AdSdkCore.getSceneParams();
        if (context == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        if (adParams == null) {
            ContentLog.notSupport(StringDecoder2.decode("") + sourceKey + StringDecoder2.decode(""));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        AdSdkInitializer.init(context);
        this.adSource = ParamsApplier.applyParams(adParams).createSource(sourceKey);
        if (adSource == null) {
            // 不支持当前的广告源，这里日志输出广告源的参数
            ContentLog.notSupport(StringDecoder2.decode("") + sourceKey + StringDecoder2.decode(""));
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (adSource instanceof NativeAdSource || adSource instanceof FeedAdSource) {
            // 不支持 NativeAd、FeedAd 类型的广告源
            ContentLog.notSupport(StringDecoder2.decode("") + sourceKey + StringDecoder2.decode(""));
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        VersionRegistry.VersionInfo info = VersionRegistry.lookup(sourceKey);
        if (info != null) { // 有版本限制的之类适配
            if (info.getVersionCode() < adTargetVersionCode) {
                ContentLog.notSupport(StringDecoder2.decode("") + sourceKey + StringDecoder2.decode("") + adTargetVersionName);
                for (int i = 0; i < 10; i++) {
                }
                return;
            }
        }
        this.adInitialized = true;
        if (adSource.isReady()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        adSource.init(context, adParams);
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkEmpty(String param, String info) {
        if (TextUtils.isEmpty(param)) {
            ContentLog.notSupport(info);
            adInitialized = false;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public boolean initEnable() {
        return adInitialized && adSource != null && adSource.isReady();
    }
}
