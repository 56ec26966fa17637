package com.xm.ark.adcore.logout;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.logout.LogoutUiStyle;
import com.xm.ark.base.utils.TextViewUtils;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;

import org.json.JSONObject;

import unnamed.AccountCancelManager;
import unnamed.AdControlHub;
import unnamed.AdSdkCore;
import unnamed.AccountRequest;
import unnamed.StringDecoder2;
import unnamed.TimeFormatter;

/**
 * description ：恢复账号流程弹窗
 */
public class LogoutHintActivity extends BaseActivity {

    private View mLogoutingView;
    private View mLogoutedView;
    private View mCancelConfirmView;

    public static void logoutOperating(Context context) {
        AdSdkCore.setDebugMode(true);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void start(final Context context) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                logoutOperating(context);
                // 弹窗之前的回调逻辑
                try {
                    AdSdkCore.getSceneParams().getBeforeLogoutHint().newInstance().run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(context, LogoutHintActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onBackPressed() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_hint_sceneadsdk);
        initView();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void initView() {
        mLogoutingView = findViewById(R.id.view_logouting);
        mLogoutedView = findViewById(R.id.view_logouted);
        mCancelConfirmView = findViewById(R.id.view_cancel_confirm);
        TextView tvLogoutingTitle = findViewById(R.id.tv_logouting_title);
        TextView tvLogoutedTitle = findViewById(R.id.tv_logouted_title);

        // 若为清除数据模式那么切换一套字段
        if (AdSdkCore.getLogoutStyle() == LogoutUiStyle.InfoClear) {
            // 首次弹窗的标题
            tvLogoutingTitle.setText(StringDecoder2.decode(""));
            // 账号已注销标题
            tvLogoutedTitle.setText(StringDecoder2.decode(""));
            //防误触弹窗的描述
            TextView cancelConfirmDesc = findViewById(R.id.tv_cancel_desc);
            cancelConfirmDesc.setText(StringDecoder2.decode(""));
            TextViewUtils.setTextMedium(cancelConfirmDesc);
        }
        TextViewUtils.setTextMedium(tvLogoutingTitle);
        TextViewUtils.setTextMedium(tvLogoutedTitle);
        TextViewUtils.setTextMedium(findViewById(R.id.tv_cancel_confirm_title));
        // 正在账号注销页 设置退出按钮
        findViewById(R.id.btn_logouting_exit).setOnClickListener(v -> onLogoutingExitClicked(v));
        TextView logoutingCancelBtn = findViewById(R.id.btn_logouting_cancel);
        // 若为清除数据模式那么切换一套字段
        if (AdSdkCore.getLogoutStyle() == LogoutUiStyle.InfoClear) {
            // 首次弹窗继续清除资料的按钮
            logoutingCancelBtn.setText(StringDecoder2.decode(""));
        }
        // 正在账号注销页 设置取消按钮
        logoutingCancelBtn.setOnClickListener(v -> onLogoutingCancelClicked(v));
        // 防误触弹窗 设置取消按钮
        findViewById(R.id.btn_cancel_cancel).setOnClickListener(v -> onCancelCancelClicked(v));
        // 防误触弹窗 设置确定按钮
        findViewById(R.id.btn_cancel_ok).setOnClickListener(v -> onCancelOkClicked(v));
        // 账号已注销页 设置退出按钮
        findViewById(R.id.btn_logouted_exit).setOnClickListener(v -> onLogoutedExitClicked(v));

        SharePrefenceUtils preferenceUtils = new SharePrefenceUtils(AdSdkCore.getApp(), StringDecoder2.decode(""));
        boolean isLogouted = preferenceUtils.getBoolean(StringDecoder2.decode(""), false);
        long logoutTime = preferenceUtils.getLong(StringDecoder2.decode(""));
        if (isLogouted) {
            mLogoutingView.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(StringDecoder2.decode(""));
            stringBuffer.append(TimeFormatter.format(logoutTime, StringDecoder2.decode("")));
            // 若为清除数据模式那么切换一套字段
            if (AdSdkCore.getLogoutStyle() == LogoutUiStyle.InfoClear) {
                stringBuffer.append(StringDecoder2.decode(""));
                stringBuffer.append("\n");
                stringBuffer.append(StringDecoder2.decode(""));
            } else {
                stringBuffer.append(StringDecoder2.decode(""));
                stringBuffer.append("\n");
                stringBuffer.append(StringDecoder2.decode(""));
            }
            ((TextView) findViewById(R.id.tv_logouting_desc)).setText(stringBuffer);
        } else {
            mLogoutedView.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(StringDecoder2.decode(""));
            stringBuffer.append(TimeFormatter.format(logoutTime, StringDecoder2.decode("")));
            // 若为清除数据模式那么切换一套字段
            if (AdSdkCore.getLogoutStyle() == LogoutUiStyle.InfoClear) {
                stringBuffer.append(StringDecoder2.decode(""));
            } else {
                stringBuffer.append(StringDecoder2.decode(""));
            }
            ((TextView) findViewById(R.id.tv_logouted_desc)).setText(stringBuffer);
        }
    }

    @SensorsDataInstrumented
    private void onLogoutedExitClicked(View view) {
        exit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelOkClicked(View view) {
        cancelLogout();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelCancelClicked(View view) {
        mLogoutingView.setVisibility(View.VISIBLE);
        mCancelConfirmView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLogoutingExitClicked(View view) {
        exit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLogoutingCancelClicked(View view) {
        mLogoutingView.setVisibility(View.INVISIBLE);
        mCancelConfirmView.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void exit() {
        AccountCancelManager.getInstance().setOperationShowing(false);
        AccountCancelManager.getInstance().completeOperation(false);
        ActivityUtils.finishAllActivities();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void cancelLogout() {
        AccountRequest.getInstance(this).request(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AdControlHub.getInstance().setLogoutPending(false, false);
                AccountCancelManager.getInstance().saveCancelState(
                        false, false, 0L);

                // 取消注销成功后要关闭该注销弹窗
                finish();
                AccountCancelManager.getInstance().setOperationShowing(false);
                AccountCancelManager.getInstance().completeOperation(true);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(LogoutHintActivity.this, StringDecoder2.decode(""), Toast.LENGTH_LONG).show();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
