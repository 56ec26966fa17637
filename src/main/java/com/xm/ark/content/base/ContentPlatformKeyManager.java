package com.xm.ark.content.base;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.xm.ark.content.base.model.ContentPlatform;
import com.xm.ark.content.base.model.ContentPlatformKey;
import com.xm.ark.content.base.model.ContentPlatformType;

import java.util.Map;

import unnamed.MmkvProvider;
import unnamed.StringDecoder2;

/**
 * 本地存储native的APP_ID与第三平台APP_ID的关系
 */
public final class ContentPlatformKeyManager {

    public volatile static ContentPlatformKeyManager instance;
    public final MMKV storage = MmkvProvider.obtain(StringDecoder2.decode(""));

    @SuppressWarnings({"ConstantConditions"})
    public Map<String, ContentPlatformKey> platformKeys = JSON
            .parseObject(storage.getString(StringDecoder2.decode(""), StringDecoder2.decode("")),
                    new TypeToken<Map<String, ContentPlatformKey>>() {
                    }.getType());

    public static ContentPlatformKeyManager getInstance() {

        if (instance == null) {
            synchronized (ContentPlatformKeyManager.class) {
                if (instance == null) {
                    instance = new ContentPlatformKeyManager();
                }
            }
        }

        return instance;
    }

    public String getAppId(@ContentPlatform String platform, @ContentPlatformType String platformType, String defValue) {
        ContentPlatformKey platformKey = platformKeys == null ? null : platformKeys.get(platform + platformType);

        return platformKey == null || TextUtils.isEmpty(platformKey.appId) ? defValue : platformKey.appId;
    }

    public String getAppKey(@ContentPlatform String platform, @ContentPlatformType String platformType, String defValue) {
        ContentPlatformKey platformKey = platformKeys == null ? null : platformKeys.get(platform + platformType);

        return platformKey == null || TextUtils.isEmpty(platformKey.appKey) ? defValue : platformKey.appKey;
    }

    public String getAppSecureKey(@ContentPlatform String platform, @ContentPlatformType String platformType, String defValue) {
        ContentPlatformKey platformKey = platformKeys == null ? null : platformKeys.get(platform + platformType);

        return platformKey == null || TextUtils.isEmpty(platformKey.appSecureKey) ? defValue : platformKey.appSecureKey;
    }

    public String getAppPartner(@ContentPlatform String platform, @ContentPlatformType String platformType, String defValue) {
        ContentPlatformKey platformKey = platformKeys == null ? null : platformKeys.get(platform + platformType);

        return platformKey == null || TextUtils.isEmpty(platformKey.appPartner) ? defValue : platformKey.appPartner;
    }

    public void update(Map<String, ContentPlatformKey> platformKeys) {
        this.platformKeys = platformKeys;
        storage.putString(StringDecoder2.decode(""), JSON.toJSONString(platformKeys));
    }
}
