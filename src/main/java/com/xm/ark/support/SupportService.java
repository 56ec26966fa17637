package com.xm.ark.support;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.beans.qzxsign.QzxSignInDialogBean;
import com.xm.ark.base.beans.sign.SignInDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.support.functions.FunctionEntrance;
import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog;
import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog2;
import com.xm.ark.support.functions.extra_reward.controller.ExtraRewardController;
import com.xm.ark.support.functions.idiom_answer.IdiomAnswerActivity;
import com.xm.ark.support.functions.jddFirstDialog.JddFirstDialog;
import com.xm.ark.support.functions.qzxSignInDialog.QzxSignInDialog;
import com.xm.ark.support.functions.signInDialog.SignInDialog;
import com.xm.ark.support.functions.sign_fuli.SceneSdkSignFuliActivity;
import com.xm.ark.support.functions.wheel.WheelActivity1;
import com.xm.ark.support.functions.wheel.WheelFragment;
import com.xm.ark.support.functions.withdraw.WithdrawActivity;
import com.xm.ark.support.functions.zjtxNewUserDialog.ZjtxNewUserDialog;
import com.xm.ark.support.functions.zjtxSignInDialog.ZjtxSignInDialog;
import com.xm.ark.support.views.others.AddCoinDialog;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdSdkCore;
import unnamed.StringDecoder2;

@Keep()
public class SupportService extends BaseModuleService implements ISupportService {
    private void startActivityCommon(Context context, Class<?> intentClass, Intent extrasIntent) {
        if (extrasIntent == null) {
            extrasIntent = new Intent();
        }

        extrasIntent.setClass(context, intentClass);
        extrasIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils.startActivitySafely(context, extrasIntent);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    @Override // com.xm.ark.base.services.ISupportService
    public void LaunchGeneralDialog(Context context, int type, String reward, SceneAdPath path){

        Intent intent = new Intent();
        if(type == 2){
            intent.setClass(context, GeneralWinningDialog2.class);
        }else {
            intent.setClass(context, GeneralWinningDialog.class);
        }
        intent.putExtra(StringDecoder2.decode(""), reward);
        intent.putExtra(StringDecoder2.decode(""), path);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils.startActivitySafely(context, intent);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    @Override // com.xm.ark.base.services.ISupportService
    public Fragment generateWheelFragment(SceneAdPath path) {
        Fragment wheelFragment = generateWheelFragment(path, true);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return wheelFragment;
    }


    @Override // com.xm.ark.base.services.ISupportService
    public void launchAgreementPage(Context context) {
        FunctionEntrance.launchAgreementPage(context);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }


    @Override // com.xm.ark.base.services.ISupportService
    public void launchIdiomAnswer(Context context, Intent intent) {
        startActivityCommon(context, IdiomAnswerActivity.class, intent);
        for (int i = 0; i < 10; i++) {
        }
    }


    @Override // com.xm.ark.base.services.ISupportService
    public void launchPolicyPage(Context context) {
        FunctionEntrance.launchPolicyPage(context);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }


    @Override // com.xm.ark.base.services.ISupportService
    public void launchWithdrawActivity(Context context) {
        startActivityCommon(context, WithdrawActivity.class, null);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    @Override // com.xm.ark.base.services.ISupportService
    public boolean needShowPlayEndDialog(AdModuleExcitationBean excitationBean) {
        ExtraRewardController ins = ExtraRewardController.getIns(AdSdkCore.getApp());
        boolean needShowPlayEndDialog = ins.needShowPlayEndDialog(excitationBean);
        for (int i = 0; i < 10; i++) {
        }
        return needShowPlayEndDialog;
    }


    @Override // com.xm.ark.base.services.ISupportService
    public void openAddCoinDialog(Context context, JSONObject json) {
        AddCoinDialog.open(context, json);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Override // com.xm.ark.base.services.ISupportService
    public void openJddDialog(Context context, int type, long sceneId, SceneAdPath sceneAdPath) {
        JddFirstDialog.open(context, type, sceneId, sceneAdPath);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }


    @Override // com.xm.ark.base.services.ISupportService
    public void openSignFuliActivity(Context context, Intent intent) {
        startActivityCommon(context, SceneSdkSignFuliActivity.class, intent);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }


    @Override // com.xm.ark.base.services.ISupportService
    public void openWheel(String userToken, SceneAdPath path) {
        try {
            AdSdkCore.setUserToken(userToken);
            Intent intent = new Intent();
            intent.setClass(AdSdkCore.getApp(), WheelActivity1.class);
            intent.putExtra(StringDecoder2.decode(""), path);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AdSdkCore.getApp().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Override // com.xm.ark.base.services.ISupportService
    public void recordLastAutoShowRewardDialogTime(String rewardScenesType) {
        ExtraRewardController ins = ExtraRewardController.getIns(AdSdkCore.getApp());
        ins.recordLastAutoShowRewardDialogTime(rewardScenesType);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Override // com.xm.ark.base.services.ISupportService
    public void showGeneralWinningDialog(String reward, @NonNull SceneAdPath path) {
        try {
            JSONObject json = new JSONObject(reward);
            String content = json.optString(StringDecoder2.decode(""));
            Intent intent = new Intent(AdSdkCore.getApp(), GeneralWinningDialog.class);

            intent.putExtra(StringDecoder2.decode(""), content);

            intent.putExtra(StringDecoder2.decode(""), path);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AdSdkCore.getApp().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    @Override
    public void showGeneralWinningDialog2(GeneralWinningDialogBean dataBean, @NonNull SceneAdPath path) {
        Intent intent = new Intent(AdSdkCore.getApp(), GeneralWinningDialog2.class);
        intent.putExtra(StringDecoder2.decode(""), dataBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder2.decode(""), path);
        AdSdkCore.getApp().startActivity(intent);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    @Override
    public void showQzxSignInDialog(QzxSignInDialogBean dataBean, SceneAdPath path) {
        Intent intent = new Intent(AdSdkCore.getApp(), QzxSignInDialog.class);
        intent.putExtra(StringDecoder2.decode(""), dataBean);
        intent.putExtra(StringDecoder2.decode(""), path);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AdSdkCore.getApp().startActivity(intent);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }


    @Override // com.xm.ark.base.services.ISupportService
    public void showSignInDialog(String reward, SceneAdPath path) {
        try {
            JSONObject json = new JSONObject(reward);
            String content = json.optString(StringDecoder2.decode(""));
            int from = json.optInt(StringDecoder2.decode(""));
            if (from == 1) {
                Intent intent = new Intent(AdSdkCore.getApp(), ZjtxSignInDialog.class);

                intent.putExtra(StringDecoder2.decode(""), content);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder2.decode(""), path);
                AdSdkCore.getApp().startActivity(intent);
            } else {
                Intent intent = new Intent(AdSdkCore.getApp(), SignInDialog.class);

                intent.putExtra(StringDecoder2.decode(""), content);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder2.decode(""), path);
                AdSdkCore.getApp().startActivity(intent);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {
        }
    }


    @Override // com.xm.ark.base.services.ISupportService
    public void showZjtxNewUserDialog(String reward) {
        Intent intent = new Intent();
        intent.setClass(AdSdkCore.getApp(), ZjtxNewUserDialog.class);
        intent.putExtra(StringDecoder2.decode(""), reward);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils.startActivitySafely(AdSdkCore.getApp(), intent);
        for (int i = 0; i < 10; i++) {
        }
    }


    @Override // com.xm.ark.base.services.ISupportService
    public Fragment generateWheelFragment(SceneAdPath path, boolean random) {
        WheelFragment wheelFragment = new WheelFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder2.decode(""), random);
        wheelFragment.setAdPath(path);
        wheelFragment.setArguments(bundle);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return wheelFragment;
    }


    @Override // com.xm.ark.base.services.ISupportService
    public void openWheel(Context context, Intent intent) {
        startActivityCommon(context, WheelActivity1.class, intent);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }


    @Override
    public void showGeneralWinningDialog(GeneralWinningDialogBean dataBean, @NonNull SceneAdPath path) {
        Intent intent = new Intent(AdSdkCore.getApp(), GeneralWinningDialog.class);

        intent.putExtra(StringDecoder2.decode(""), dataBean);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(StringDecoder2.decode(""), path);
        AdSdkCore.getApp().startActivity(intent);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    @Override
    public void showSignInDialog(SignInDialogBean reward, SceneAdPath path) {
        Intent intent = new Intent(AdSdkCore.getApp(), SignInDialog.class);
        intent.putExtra(StringDecoder2.decode(""), reward);
        intent.putExtra(StringDecoder2.decode(""), path);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AdSdkCore.getApp().startActivity(intent);
        for (int i = 0; i < 10; i++) {
        }
    }
}
