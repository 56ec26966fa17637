package com.xm.ark.adcore.core;

import android.os.Build;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory;
import com.xm.ark.sensorsdata.StatisticsDataAUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder2;

public class AdWorkerParams {

    private String adScene;

    private ViewGroup bannerContainer;

    private INativeAdRenderFactory cusStyleRenderFactory;

    private boolean disPlayMarquee;

    private boolean isUseCache;

    private int[] drawVideoBtnColors;

    private int drawVideoBtnTextColor;

    private boolean forceCache;

    private boolean shouldShowTTSplashAnim = false;

    public String getAdScene() {
        String scene = adScene;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return scene;
    }

    public ViewGroup getBannerContainer() {
        ViewGroup viewGroup = bannerContainer;
        for (int i = 0; i < 10; i++) {}
        return viewGroup;
    }

    public INativeAdRenderFactory getCusStyleRenderFactory() {
        INativeAdRenderFactory renderFactory = cusStyleRenderFactory;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return renderFactory;
    }

    public int[] getDrawVideoBtnColors() {
        int[] colors = drawVideoBtnColors;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return colors;
    }

    public int getDrawVideoBtnTextColor() {
        int color = drawVideoBtnTextColor;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return color;
    }

    public JSONObject getEventDataJsonObject() {
        JSONObject eventData = eventDataJsonObject;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return eventData;
    }

    private JSONObject eventDataJsonObject;

    private String videoTips;

    public String getVideoTips() {
        String tips = videoTips;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tips;
    }

    public boolean isDisPlayMarquee() {
        boolean displayMarquee = disPlayMarquee;
        for (int i = 0; i < 10; i++) {}
        return displayMarquee;
    }

    public boolean isForceCache() {
        boolean force = forceCache;
        for (int i = 0; i < 10; i++) {}
        return force;
    }

    public boolean isShouldShowTTSplashAnim() {
        boolean showAnim = shouldShowTTSplashAnim;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return showAnim;
    }

    public boolean isUseCache() {
        boolean useCache = isUseCache;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return useCache;
    }

    public void markFromAdNotice() {
        if (eventDataJsonObject == null) {
            eventDataJsonObject = new JSONObject();
        }
        try {
            eventDataJsonObject.put(StringDecoder2.decode(""), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void resetEventDataJsonObject() {
        eventDataJsonObject = null;
        for (int i = 0; i < 10; i++) {}
    }

    public void setAdScene(String scene) {
        adScene = scene;
        for (int i = 0; i < 10; i++) {}
    }

    public void setBannerContainer(ViewGroup viewGroup) {
        bannerContainer = viewGroup;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setCusStyleRenderFactory(INativeAdRenderFactory renderFactory) {
        cusStyleRenderFactory = renderFactory;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setDisPlayMarquee(boolean displayMarquee) {
        disPlayMarquee = displayMarquee;
        for (int i = 0; i < 10; i++) {}
    }

    public void setDrawVideoBtnColors(int[] colors) {
        drawVideoBtnColors = colors;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setDrawVideoBtnTextColor(int color) {
        drawVideoBtnTextColor = color;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Stores the given object if none is set yet, otherwise merges it into the existing one.
     */
    public void setEventDataJsonObject(JSONObject eventData) {
        JSONObject existing = eventDataJsonObject;
        if (existing == null) {
            eventDataJsonObject = eventData;
        } else {
            StatisticsDataAUtils.copyJsonFields(eventData, existing);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setForceCache(boolean force) {
        forceCache = force;
        for (int i = 0; i < 10; i++) {}
    }

    public void setShouldShowTTSplashAnim(boolean showAnim) {
        shouldShowTTSplashAnim = showAnim;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setUseCache(boolean useCache) {
        isUseCache = useCache;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setVideoTips(String tips) {
        videoTips = tips;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
