package com.xm.ark.adcore.ad.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.xm.ark.R;
import com.xm.ark.adcore.installReminder.data.ConfigData;
import com.xm.ark.adcore.utils.graphics.PxUtils;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;

import unnamed.AdSdkCore;
import unnamed.DisplayOption;
import unnamed.ReminderConfigManager;
import unnamed.StringDecoder2;

/**
 * 广告播放浮窗提示
 */
public class VideoAdFloatController {

    private static volatile VideoAdFloatController sIns;
    private Context mContext;
    private View view;


    private VideoAdFloatController(Context context) {
        mContext = context.getApplicationContext();
    }

    public static VideoAdFloatController getIns(Context context) {
        if (sIns == null) {
            synchronized (VideoAdFloatController.class) {
                if (sIns == null) {
                    sIns = new VideoAdFloatController(context);
                }
            }
        }
        return sIns;
    }

    private Runnable delayHide = new Runnable() {
        @Override
        public void run() {
            hideTipOnDelay();
        }
    };

    private void hideTipOnDelay() {
        hideTip();
    }

    private static final DisplayOption sDefaultOption;
    static {
        DisplayOption.Builder builder = new DisplayOption.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        sDefaultOption = builder.build();
    }




    // 切换显示
    private void realShow(String msg) {
        String message;
        if (TextUtils.isEmpty(msg)) {
            message = StringDecoder2.decode("");
        } else {
            message = msg;
        }
        hideTip();
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        view = layoutInflater.inflate(R.layout.sceneadsdk_video_ad_floating_window, null);
        TextView tvMsg = view.findViewById(R.id.tv_message);
        tvMsg.setText(message);

        int iconResId = AppUtils.getAppIconRes(mContext, mContext.getPackageName());

        ImageView ivIcon = view.findViewById(R.id.iv_app_icon);
        ivIcon.setImageResource(iconResId);
        WindowManager wManager = getCurWindowManager();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //距离顶部56的位置
        params.y = PxUtils.dip2px(56);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.windowAnimations = 0;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;

        view.setLayoutParams(params);
        try {
            wManager.addView(view, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideTip() {
        WindowManager wManager = getCurWindowManager();
        if (view != null && view.getParent() != null) {
            if (wManager != null) {
                try {
                    wManager.removeView(view);
                } catch (Exception e) {
                    //ignore
                }
            }
        }
        ThreadUtils.removeFromUiThread(delayHide);
    }


    public void showTip(final String message) {
        ReminderConfigManager.getInstance(mContext).requestConfig(new ICommonRequestListener() {
            @Override
            public void onSuccess(Object response) {
                onConfigLoaded((ConfigData) response);
            }

            @Override
            public void onFail(String errMsg) {
            }

            private void onConfigLoaded(ConfigData response) {
                if (response.isFloatingSwitch()) {
                    String msg;
                    if (TextUtils.isEmpty(message)) {
                        msg = response.getFloatingMsg();
                    } else {
                        msg = message;
                    }
                    realShow(msg);
                    ThreadUtils.runInUIThreadDelayed(delayHide, response.getFloatingTime() * 1000);
                }
            }
        });
    }
    private WindowManager getCurWindowManager() {
        Activity topActivity = AdSdkCore.getTopActivity();
        if (topActivity == null) {
            return null;
        }
        return (WindowManager) topActivity.getSystemService(StringDecoder2.decode(""));
    }
}
