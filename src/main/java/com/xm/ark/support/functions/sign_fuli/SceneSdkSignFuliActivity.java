/*
 * Sign-in reward page: `BaseRewardDialog` showing its own sign-fuli title.
 */
package com.xm.ark.support.functions.sign_fuli;

import com.xm.ark.support.R;
import com.xm.ark.support.views.BaseRewardDialog;

/**
 * 签到福利: the sign-in reward page.
 */
public class SceneSdkSignFuliActivity extends BaseRewardDialog {

    public SceneSdkSignFuliActivity() {
        super(R.string.scenesdk_sign_fuli_title);
    }
}
