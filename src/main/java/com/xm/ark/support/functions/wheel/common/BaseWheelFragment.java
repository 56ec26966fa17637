/*
 * Base fragment for wheel screens that manages a single lazily built progress dialog and reacts to
 * lifecycle events. onCreate reads a return route from the host intent. onDestroy marks the
 * fragment destroyed, dismisses the dialog and opens that route. onResume may add a red label to
 * the window once, when AdSdkCore.isNetModeAllowed() is true. showDialog, hideDialog and
 * setDialogMessage all share mDialog.
 */
package com.xm.ark.support.functions.wheel.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.base.BaseFragment;
import com.xm.ark.base.IDialogLoading;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.utils.DialogUtils;

import unnamed.AdSdkCore;
import unnamed.StringDecoder2;
import unnamed.WebPageOpener;

public class BaseWheelFragment extends BaseFragment implements IDialogLoading {
    /**
     * This dialog is created on first use by setDialogMessage or showDialog, and is released in
     * onDestroy.
     */
    public AlertDialog mDialog;
    /**
     * This URL comes from the host activity's intent in onCreate and is opened at most once, in
     * onDestroy.
     */
    private String mBackRounte;
    private boolean mIsDestory;
    /**
     * This flag keeps the label from being added again on later resumes.
     */
    public boolean mIsInitTestTip = false;


    private void initTestTip() {
        if (AdSdkCore.isNetModeAllowed() && !mIsInitTestTip) {
            Context applicationContext = getContext().getApplicationContext();
            TextView tv = new TextView(applicationContext);
            tv.setBackgroundColor(Color.RED);
            tv.setTextColor(Color.WHITE);
            tv.setPadding(5, 5, 5, 5);
            tv.setText(StringDecoder2.decode("EpyZFV8QgbTGsoG0TGBvQEBuBFha745yjlclqlbUQIY=") + AppUtils.getAppName(applicationContext,
                    applicationContext.getPackageName()));

            // The label is attached to the decor view so that it overlays the whole window.
            // Clicking it removes it again.
            ViewGroup contentView = (ViewGroup) getHostActivity().getWindow().getDecorView();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = 50;
            layoutParams.gravity = Gravity.LEFT;
            contentView.addView(tv, layoutParams);
            tv.setOnClickListener((view -> {
                contentView.removeView(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }));
            mIsInitTestTip = true;
        }

    }

    @Override
    public int getLayoutId() {
        if (Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public Dialog createDialog() {
        // Each call returns a new dialog that is not stored in mDialog, so isDialogShow and
        // hideDialog do not track it.
        AlertDialog dialog = buildDialog();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return dialog;
    }

    @Override
    public void hideDialog() {
        if (isDialogShow()){
            mDialog.dismiss();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public boolean isDestory() {
        boolean judge = mIsDestory;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return judge;
    }

    public boolean isDialogShow() {
        boolean isShowing = mDialog != null && mDialog.isShowing();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return isShowing;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getHostActivity().getIntent();
        if (intent != null) {
            // The extra key is decoded at runtime; a missing extra leaves mBackRounte null, which
            // onDestroy skips.
            mBackRounte = intent.getStringExtra(StringDecoder2.decode("CUzmW2KDrMF19wK1XR6INA=="));
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is set first so that any later showDialog call returns early, without building
        // a dialog on a destroyed fragment.
        mIsDestory = true;
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        // The route is cleared after it is opened so that it cannot be opened a second time.
        if (!TextUtils.isEmpty(mBackRounte)) {
            WebPageOpener.openUrl(getContext(), mBackRounte);
            mBackRounte = null;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, but mIsInitTestTip limits the label to a single insertion.
        initTestTip();
        for (int i = 0; i < 10; i++) {}
    }

    public void setDialogMessage(String msg) {
        // This may build the dialog without showing it; a later showDialog reuses that dialog and
        // its message.
        if (mDialog == null) {
            mDialog = buildDialog();
        }
        mDialog.setMessage(msg);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void showDialog() {
        // Nothing is shown after onDestroy or while the host activity is finishing.
        if (isDestory() || (getHostActivity() != null && getHostActivity().isFinishing())) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (mDialog == null) {
            mDialog = buildDialog();
        }
        // The dialog is shown only if it is not already visible, so repeated calls leave one
        // visible dialog.
        if (!isDialogShow()) {
            mDialog.show();
        }
        for (int i = 0; i < 10; i++) {}
    }


    public AlertDialog buildDialog() {
        AlertDialog dialog = DialogUtils.createProcessDialog(getContext());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return dialog;
    }
}
