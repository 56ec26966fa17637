package com.xm.ark.support.functions.WinningDialog;

import com.xm.ark.support.R;
import com.xm.ark.support.views.BaseRewardDialog;

/**
 * 中奖弹窗: the general winning popup in its second style (here the same plain popup).
 */
public class GeneralWinningDialog2 extends BaseRewardDialog {

    /**
     * Uses the same title as GeneralWinningDialog; nothing else differs in this class.
     */
    public GeneralWinningDialog2() {
        super(R.string.scenesdk_winning_title);
    }
}
