package com.xm.ark.support.functions.zjtxSignInDialog;

import com.xm.ark.support.R;
import com.xm.ark.support.views.BaseRewardDialog;

/**
 * 签到弹窗: the sign-in popup in its second style (here the same plain popup).
 */
public class ZjtxSignInDialog extends BaseRewardDialog {

    /**
     * Same title resource as SignInDialog, so both show the same text.
     */
    public ZjtxSignInDialog() {
        super(R.string.scenesdk_sign_in_title);
    }
}
