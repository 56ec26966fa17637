package com.xm.ark.support.functions.withdraw;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.ark.base.beans.ali.AliLoginResult;
import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.functions.withdraw.controller.IWithdraw;
import com.xm.ark.support.functions.withdraw.controller.WithdrawOutsideController;
import com.xm.ark.support.functions.withdraw.data.WithdrawError;

import org.json.JSONObject;

import unnamed.AdSdkCore;
import unnamed.StringDecoder2;

/**
 * 提现外围对象
 * <p>
 * 它将持有 WithdrawOutsideController，由其进行提现请求的处理
 *
 * @see IWithdraw
 */
public final class WithdrawProvider implements IWithdraw, IParam {

    public ResultListener<WithdrawError> failListener;

    /**
     * 提现数据对象，存在数据访问关系
     */
    public final WithdrawOutsideController controller = new WithdrawOutsideController(AdSdkCore.getApp()).newRequest_2();

    public static WithdrawProvider create() {
        WithdrawProvider create = new WithdrawProvider();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return create;
    }

    public static WithdrawOutsideController getController(WithdrawProvider withdrawProvider) {
        WithdrawOutsideController controller = withdrawProvider.controller;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return controller;
    }

    @Override
    public IWithdraw newRequest() {
        controller.newRequest_2();
        failListener = null;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this;

    }

    @Override
    public IWithdraw withdrawId(int i) {
        controller.param(StringDecoder2.decode(""), i);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return this;
    }

    @Override
    public IWithdraw success(final ResultListener<JSONObject> l) {
        controller.success_2(l);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return this;
    }

    @Override
    public IWithdraw fail(final ResultListener<WithdrawError> l) {
        this.failListener = l;
        controller.fail_2(l);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this;
    }


    public void withdrawAfterLogin() {
        controller.withdraw();
        for (int i = 0; i < 10; i++) {}
    }

    public void notifyFailure(WithdrawError error) {
        if (failListener != null) {
            failListener.onResult(error);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void withdraw() {
        if (AdSdkCore.getSceneParams() == null) {
            NullPointerException nullPointerException = new NullPointerException(StringDecoder2.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw nullPointerException;
        }
        if (TextUtils.isEmpty(AdSdkCore.getSceneParams().getWxAppId())) {
            NullPointerException nullPointerException = new NullPointerException(StringDecoder2.decode(""));
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            throw nullPointerException;
        }
        if (TextUtils.isEmpty(AdSdkCore.getSceneParams().getWxSecret())) {
            NullPointerException nullPointerException = new NullPointerException(StringDecoder2.decode(""));
            for (int i = 0; i < 10; i++) {}
            throw nullPointerException;
        }
        boolean hasBindWechat = ModuleService.getService(IUserService.class).hasBindWxInfo();
        if (hasBindWechat) {
            controller.withdraw();
        } else {
            AdSdkCore.callWxLogin(AdSdkCore.getApp(), new IWxCallback() {

                @Override
                public void loginCallback(WxUserLoginResult wxUserLoginResult) {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onWxLoginAuthorizeResult(final WxLoginResult wxLoginResult) {
                    if (wxLoginResult != null && wxLoginResult.getResultCode() == 0) {
                        withdrawAfterLogin();
                    } else {
                        String errorMsg = "";
                        if (wxLoginResult != null) {
                            errorMsg = wxLoginResult.getErrMsg();
                        }
                        notifyFailure(new WithdrawError(errorMsg));
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Override
    public void withdrawTasks() {
        controller.withdrawTasks();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void customizeWithdrawApply(int withdrawChannel, double withdrawAmount, int isNewUser) {
        customizeWithdrawApply(null, withdrawChannel, withdrawAmount, isNewUser);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void customizeWithdrawApply(final String customOrderId, final int withdrawChannel, final double withdrawAmount, final int isNewUser) {

        if (AdSdkCore.getSceneParams() == null) {
            NullPointerException nullPointerException = new NullPointerException(StringDecoder2.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw nullPointerException;
        }
        if (TextUtils.isEmpty(AdSdkCore.getSceneParams().getWxAppId())) {
            NullPointerException nullPointerException = new NullPointerException(StringDecoder2.decode(""));
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw nullPointerException;
        }
        if (TextUtils.isEmpty(AdSdkCore.getSceneParams().getWxSecret())) {
            NullPointerException nullPointerException = new NullPointerException(StringDecoder2.decode(""));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw nullPointerException;
        }
        IUserService userService = ModuleService.getService(IUserService.class);
        if (withdrawChannel == 1) {
            //微信
            if (userService.hasBindWxInfo()) {
                controller.customizeWithdrawApply(customOrderId, withdrawChannel, withdrawAmount, isNewUser);
            } else {
                AdSdkCore.callWxLogin(AdSdkCore.getApp(), new IWxCallback() {

                    @Override
                    public void loginCallback(WxUserLoginResult wxUserLoginResult) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onWxLoginAuthorizeResult(final WxLoginResult wxLoginResult) {
                        if (wxLoginResult != null && wxLoginResult.getResultCode() == 0) {
                            getController(WithdrawProvider.this)
                                    .customizeWithdrawApply(customOrderId, withdrawChannel, withdrawAmount, isNewUser);
                        } else {
                            String errorMsg = "";
                            if (wxLoginResult != null) {
                                errorMsg = wxLoginResult.getErrMsg();
                            }
                            notifyFailure(new WithdrawError(errorMsg));
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                });
            }
        } else if (withdrawChannel == 2) {
            //支付宝
            if (userService.hasBindAliInfo()) {
                controller.customizeWithdrawApply(customOrderId, withdrawChannel, withdrawAmount, isNewUser);
            } else {
                AdSdkCore.callAliLogin(ActivityUtils.getTopActivity(), new IAliCallback() {
                    @Override
                    public void onLoginFailure(String errorMsg) {
                        notifyFailure(new WithdrawError(errorMsg));
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onLoginSuccessful(AliLoginResult responseBody) {
                        getController(WithdrawProvider.this)
                                .customizeWithdrawApply(customOrderId, withdrawChannel, withdrawAmount, isNewUser);
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                });
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
