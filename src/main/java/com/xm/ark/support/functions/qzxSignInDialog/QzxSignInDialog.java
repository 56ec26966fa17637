/*
 * Sign-in popup: `BaseRewardDialog` with the sign-in title.
 */
package com.xm.ark.support.functions.qzxSignInDialog;

import com.xm.ark.support.R;
import com.xm.ark.support.views.BaseRewardDialog;

/**
 * 签到弹窗: the Qzx sign-in popup.
 */
public class QzxSignInDialog extends BaseRewardDialog {

    public QzxSignInDialog() {
        super(R.string.scenesdk_sign_in_title);
    }
}
