/*
 * Sign-in popup: `BaseRewardDialog` with the sign-in title string.
 */
package com.xm.ark.support.functions.signInDialog;

import com.xm.ark.support.R;
import com.xm.ark.support.views.BaseRewardDialog;

/**
 * 签到弹窗: the sign-in popup.
 */
public class SignInDialog extends BaseRewardDialog {

    public SignInDialog() {
        super(R.string.scenesdk_sign_in_title);
    }
}
