/*
 * A dialog with the game's rules that closes from its one button.
 */
package com.xm.ark.support.functions.idiom_answer.view;

import android.app.Activity;
import android.os.Bundle;

import com.xm.ark.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.support.R;

/**
 * The rules of the idiom answer game, with a close button.
 */
public class IdiomAnswerRuleDialog extends CustomDialog {

    public IdiomAnswerRuleDialog(Activity activity) {
        super(activity, R.layout.scenesdk_idiom_answer_rule_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The close button only dismisses, so the dialog can be shown again later.
        findViewById(R.id.idiom_rule_close_btn).setOnClickListener(v -> dismiss());
    }
}
