package com.xm.ark.support.functions.idiom_answer.view.result_dialog;

import android.app.Activity;
import android.widget.TextView;

import com.xm.ark.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;

/**
 * The result of an answer: the coins it earned, or that it was wrong; a button goes on answering.
 */
public class IdiomResultDialog extends CustomDialog {

    public IdiomResultDialog(Activity activity) {
        super(activity, R.layout.scenesdk_idiom_answer_result_dialog);
    }

    /**
     * Shows the result; the ad path is not needed, the dialog shows no ad.
     */
    public void show(AnswerResultData result, SceneAdPath adPath) {
        // Called first so the views exist when they are looked up below.
        show();
        TextView text = findViewById(R.id.idiom_result_text);
        // A coin award of 0 or less reads as a wrong answer.
        text.setText(result.getAwardCoin() > 0
                ? getContext().getString(R.string.scenesdk_idiom_answer_right, result.getAwardCoin())
                : getContext().getString(R.string.scenesdk_idiom_answer_wrong));
        findViewById(R.id.idiom_result_continue_btn).setOnClickListener(v -> dismiss());
    }

    public void destroy() {
        // Only dismisses; the ad path was never kept, so nothing else is released.
        dismiss();
    }
}
