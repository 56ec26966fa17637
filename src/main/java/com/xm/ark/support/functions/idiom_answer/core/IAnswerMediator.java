package com.xm.ark.support.functions.idiom_answer.core;

import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;

/**
 * Plays one topic at a time between the idiom grid, the option list and the page.
 */
public interface IAnswerMediator {

    /**
     * Called again with each next topic; the subject must not be null.
     */
    void setTopic(IdiomSubject subject);

    /**
     * An option was chosen; {@code text} is null for an empty cell.
     */
    void onChose(String text);

    void destroy();
}
