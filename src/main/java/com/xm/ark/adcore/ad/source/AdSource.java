/*
 * Base class for an ad source. A subclass supplies its type and init logic, then reports the
 * result through initSucceed or initFailed, and isReady reads that result back. The real source
 * type falls back to getSourceType. The other hooks return fixed defaults unless a subclass
 * overrides them.
 */
package com.xm.ark.adcore.ad.source;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.core.SceneAdParams;

import unnamed.StringDecoder2;

public abstract class AdSource {
    public boolean needHandleActivityStart = true;
    /**
     * Volatile, so a result set by an init callback on one thread is seen by isReady on another.
     */
    private volatile boolean ready;

    public abstract String getSourceType();

    public abstract void init(Context context, SceneAdParams sceneAdParams);

    public void initWhenActivityStart(Activity activity) {
    }

    /**
     * 判断是否是视频广告
     */
    @Deprecated
    public boolean isVideoAd(int i) {
        return false;
    }

    @Deprecated
    public boolean canCache(int i) {
        return true;
    }

    public void setRealSourceType(String realSourceType) {
    }

    public String getRealSourceType() {
        return getSourceType();
    }

    public void initSucceed() {
        this.ready = true;
    }

    public void initFailed() {
        this.ready = false;
    }

    public boolean isReady() {
        return this.ready;
    }

    public String getVersionName() {
        return null;
    }

    public int getVersionCode() {
        return 0;
    }

    public void personalEnable(boolean personalEnable) {
        String message = getSourceType() + StringDecoder2.decode("N6Px+M4G1Ke3A4RL3vTosHp8LMqQqS3Q3b/C1vF+UcGyIfvHhUSHmfMeQq1f6Ze7");
    }
}
