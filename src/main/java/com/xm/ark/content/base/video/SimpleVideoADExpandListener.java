package com.xm.ark.content.base.video;

import android.os.Build;

import java.util.Map;

public class SimpleVideoADExpandListener implements VideoADExpandListener {

    @Override
    public void onAdRequestSuccess(Map<String, Object> params) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdRequestFail(int errorCode, String errorMessage, Map<String, Object> params) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdRequest(Map<String, Object> params) {
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public void onAdFillFail(Map<String, Object> params) {
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public void onAdShow(Map<String, Object> params) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdPlayStart(Map<String, Object> params) {
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public void onAdPlayComplete(Map<String, Object> params) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdClicked(Map<String, Object> params) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onAdPlayPause(Map<String, Object> params) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdPlayContinue(Map<String, Object> params) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
