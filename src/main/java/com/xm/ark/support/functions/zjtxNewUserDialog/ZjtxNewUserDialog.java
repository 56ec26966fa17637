/*
 * New-user reward popup: `BaseRewardDialog` shown with the new-user title.
 */
package com.xm.ark.support.functions.zjtxNewUserDialog;

import com.xm.ark.support.R;
import com.xm.ark.support.views.BaseRewardDialog;

/**
 * 新人奖励弹窗: the new user's reward popup.
 */
public class ZjtxNewUserDialog extends BaseRewardDialog {

    public ZjtxNewUserDialog() {
        super(R.string.scenesdk_new_user_title);
    }
}
