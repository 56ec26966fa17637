/*
 * Declares the support module's entry points, which come in three forms. Some open dialogs or
 * activities from a Context, some show popups from a data bean and a SceneAdPath, and the rest
 * report state. ModuleService maps this interface to SupportService and creates it on first
 * lookup.
 */
package com.xm.ark.base.services;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.beans.qzxsign.QzxSignInDialogBean;
import com.xm.ark.base.beans.sign.SignInDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;

import org.json.JSONObject;

/**
 * The support module's service: it opens the SDK's reward screens (winning and sign-in popups,
 * the wheel, the idiom game, withdraw) and its web pages.
 */
public interface ISupportService {

    void LaunchGeneralDialog(Context context, int type, String reward, SceneAdPath path);

    /**
     * Returns the wheel as a Fragment for the caller to place in its own screen, instead of
     * opening it as a separate page.
     */
    Fragment generateWheelFragment(SceneAdPath path);

    Fragment generateWheelFragment(SceneAdPath path, boolean random);

    void launchAgreementPage(Context context);

    void launchIdiomAnswer(Context context, Intent intent);

    void launchPolicyPage(Context context);

    void launchWithdrawActivity(Context context);

    boolean needShowPlayEndDialog(AdModuleExcitationBean excitationBean);

    void openAddCoinDialog(Context context, JSONObject json);

    void openJddDialog(Context context, int type, long sceneId, SceneAdPath path);

    void openSignFuliActivity(Context context, Intent intent);

    /**
     * This overload needs no Context, only a user token and a path; the other overload takes a
     * Context and an Intent like the other launch methods.
     */
    void openWheel(String userToken, SceneAdPath path);

    void openWheel(Context context, Intent intent);

    /**
     * Takes the reward scene type as a string key; the last auto-show time is recorded per scene
     * type.
     */
    void recordLastAutoShowRewardDialogTime(String rewardScenesType);

    void showGeneralWinningDialog(String reward, SceneAdPath path);

    void showGeneralWinningDialog(GeneralWinningDialogBean dataBean, SceneAdPath path);

    void showGeneralWinningDialog2(GeneralWinningDialogBean dataBean, SceneAdPath path);

    void showQzxSignInDialog(QzxSignInDialogBean dataBean, SceneAdPath path);

    void showSignInDialog(String reward, SceneAdPath path);

    void showSignInDialog(SignInDialogBean dataBean, SceneAdPath path);

    void showZjtxNewUserDialog(String reward);
}
