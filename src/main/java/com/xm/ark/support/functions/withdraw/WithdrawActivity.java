package com.xm.ark.support.functions.withdraw;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.common.account.CoinBean;
import com.xm.ark.base.common.account.UserEvent;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.common.events.WithdrawEvent;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.withdraw.controller.WithdrawController;
import com.xm.ark.support.functions.withdraw.data.WithdrawBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdSdkCore;
import unnamed.CoinTextHelper;
import unnamed.StringDecoder2;

public class WithdrawActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = StringDecoder2.decode("");
    /**
     * 提现所需的最少金币数
     */
    private static final int MIN_WITHDRAW = 10000;
    private TextView mTodayRewardTv;
    private View mWithDrawBtn;
    private TextView mTotalCoinTv;
    private TextView mCanWithdrawTv;
    private boolean mIsFirstInit = true;
    private int mRemainderCoin;
    // 未点击过提现时为true，回到页面时不会提现
    private boolean mIsLogin = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sceneadsdk_activity_withdraw);
        initView();
        EventBus.getDefault().register(this);
        getUserInfo();
        for (int i = 0; i < 10; i++) {}
    }

    private void initView() {
        TextView titleTv = findViewById(R.id.withdraw_dialog_my_coin_title);
        CoinTextHelper.bindTitle(titleTv);

        findViewById(R.id.sceneadsdk_withdraw_dialog_close_btn).setOnClickListener(this);

        mWithDrawBtn = findViewById(R.id.sceneadasdk_withdraw_dialog_withdraw_btn);
        mWithDrawBtn.setOnClickListener(this);

        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), StringDecoder2.decode(""));
        mTotalCoinTv = findViewById(R.id.sceneadsdk_withdraw_total_coin_tv);
        mTotalCoinTv.setTypeface(typeface);
        mTodayRewardTv = findViewById(R.id.sceneadsdk_withdraw_today_reward_tv);
        setTodayRewardText(0);

        mCanWithdrawTv = findViewById(R.id.sceneadsdk_withdraw_dialog_can_withdraw_tv);
        mCanWithdrawTv.setTypeface(typeface);
        setCanWithdrawText(StringDecoder2.decode(""));
    }

    /**
     * 设置可提现金额
     */
    private void setCanWithdrawText(String canWithdraw) {
        if (mCanWithdrawTv != null) {
            String text = String.format(getApplicationContext().getResources()
                    .getString(R.string.sceneadsdk_withdraw_dialog_can_withdraw_text), canWithdraw);
            SpannableString ss = new SpannableString(text);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(24, true);
            ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mCanWithdrawTv.setText(ss);
        }
        for (int i = 0; i < 10; i++) {}
    }


    private void setTodayRewardText(int todayReward) {
        if (mTodayRewardTv != null) {
            String content = CoinTextHelper.formatRewardText(getApplicationContext().getResources().getString(R.string.sceneadsdk_withdraw_total_reward_text));
            mTodayRewardTv.setText(String.format(content, todayReward));
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void setTotalCoin(int totalCoin) {
        if (mTotalCoinTv != null) {
            mTotalCoinTv.setText(String.valueOf(totalCoin));
        }
        if (mWithDrawBtn != null) {
            if (mRemainderCoin >= MIN_WITHDRAW) {
                mWithDrawBtn.setBackgroundResource(R.drawable.sceneadsdk_winning_dialog_double_reward_btn_bg);
            } else {
                mWithDrawBtn.setBackgroundResource(R.drawable.sceneadsdk_withdraw_dialog_disable);
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sceneadsdk_withdraw_dialog_close_btn) {
            finish();
        } else if (id == R.id.sceneadasdk_withdraw_dialog_withdraw_btn) {
            handleWithdraw();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        for (int i = 0; i < 10; i++) {}
    }

    private void handleWithdraw() {
        mIsLogin = AdSdkCore.hasUserIdentify();
        if (!mIsLogin) {
            AdSdkCore.gotoLogin();
        } else {
            if (mRemainderCoin >= MIN_WITHDRAW) {
                doWithdraw();
            } else {
                String tipsFormat = StringDecoder2.decode("");
                ToastUtils.makeText(this, String.format(tipsFormat, CoinTextHelper.getCoinUnit(), MIN_WITHDRAW)
                        , Toast.LENGTH_SHORT).show();
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 处理提现逻辑
     */
    private void doWithdraw() {
        showDialog();
        WithdrawController withdrawController = WithdrawController.getIns(this);
        withdrawController.withdraw();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private String getCurAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        //通过 ApplicationInfo 获取应用程序的标签（即应用程序的名称）
        String appName = (String) context.getApplicationInfo().loadLabel(pm);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return appName;
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        showDialog();
        ModuleService.getService(IUserService.class).getUserInfoFromNet(null);
        for (int i = 0; i < 10; i++) {}
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!mIsFirstInit && AdSdkCore.hasUserIdentify() && !mIsLogin) {
            //提现流程是:未登录->登录->提现
            //mIsLogin表示上一次点击提现时是否登录
            mIsLogin = true;
            doWithdraw();
        }
        mIsFirstInit = false;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(UserEvent event) {
        if (null == event || isDestory()) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        int what = event.getWhat();
        switch (what) {
            case UserEvent.WHAT_USER_INFO:
                hideDialog();
                UserInfoBean userInfo = (UserInfoBean) event.getData();
                if (userInfo != null) {
                    CoinBean coinBean = userInfo.getUserCoin();
                    if (coinBean != null) {
                        mRemainderCoin = coinBean.getCoin();
                        setTotalCoin(mRemainderCoin);
                        setTodayRewardText(coinBean.getTodayCoin());
                    }
                    setCanWithdrawText(String.valueOf(userInfo.getBalance()));
                }
                break;
            case UserEvent.WHAT_FAIL:
                hideDialog();
                break;
            default:
                break;

        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(WithdrawEvent event) {
        if (null == event || isDestory()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        int what = event.getWhat();
        WithdrawBean withdrawBean = (WithdrawBean) event.getData();

        switch (what) {
            case WithdrawEvent.WHAT_DONE:
                hideDialog();
                if (withdrawBean != null) {
                    mRemainderCoin = withdrawBean.getRemainderCoin();
                    setTotalCoin(mRemainderCoin);
                    setCanWithdrawText(String.valueOf(withdrawBean.getExtractableMoney()));
                }
                break;
            case WithdrawEvent.WHAT_FAIL:
                hideDialog();
                break;
        }
        for (int i = 0; i < 10; i++) {}
    }
}
