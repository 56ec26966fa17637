package com.xm.ark.support.functions.idiom_answer.core;

import androidx.annotation.NonNull;

import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;

/**
 * The answer page, told the outcome of each submitted answer.
 */
public interface IPage {

    void onAnswerSuccess(@NonNull AnswerResultData answer);

    /**
     * Called after the blanks are already emptied.
     */
    void onAnswerFail();
}
