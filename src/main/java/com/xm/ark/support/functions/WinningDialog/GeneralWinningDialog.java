/*
 * A reward dialog whose only setting is the general winning title string; all its behaviour comes
 * from BaseRewardDialog.
 */
package com.xm.ark.support.functions.WinningDialog;

import com.xm.ark.support.R;
import com.xm.ark.support.views.BaseRewardDialog;

/**
 * 中奖弹窗: the general winning popup.
 */
public class GeneralWinningDialog extends BaseRewardDialog {

    public GeneralWinningDialog() {
        super(R.string.scenesdk_winning_title);
    }
}
