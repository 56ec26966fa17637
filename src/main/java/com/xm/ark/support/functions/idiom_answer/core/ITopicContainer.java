package com.xm.ark.support.functions.idiom_answer.core;

import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;

/**
 * The idiom grid of a topic, with its blanks.
 */
public interface ITopicContainer {

    void setTopic(IdiomSubject subject);

    /**
     * Puts the text into the first blank still empty.
     */
    void fill(String text);

    /**
     * True when no blank is empty.
     */
    boolean isComplete();

    /**
     * The characters in the blanks, in grid order.
     */
    String getAnswer();

    /**
     * Empties the blanks so the same topic can be answered again.
     */
    void clearAnswer();
}
