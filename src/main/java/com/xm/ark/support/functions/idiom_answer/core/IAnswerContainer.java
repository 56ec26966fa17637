package com.xm.ark.support.functions.idiom_answer.core;

import java.util.List;

/**
 * 文字选项列表: the characters the player chooses from.
 */
public interface IAnswerContainer {

    /**
     * The container reports chosen options to this mediator's onChose.
     */
    void setMediator(IAnswerMediator answerMediator);

    void setOptions(List<String> options);

    void destroy();
}
