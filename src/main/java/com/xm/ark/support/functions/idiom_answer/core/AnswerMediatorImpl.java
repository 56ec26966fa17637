package com.xm.ark.support.functions.idiom_answer.core;

import android.text.TextUtils;

import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.functions.idiom_answer.controller.IdiomAnswerController;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;
import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;

import unnamed.AdSdkCore;

/**
 * Shows a topic in the grid and its options, fills each chosen option into the next blank and,
 * once no blank is empty, submits the answer (right or wrong: the server counts both). The
 * result goes to the page and its next topic is shown; a failed submit empties the blanks for
 * another try. Choices before a topic, while a submit is pending or after destroy are ignored.
 */
public class AnswerMediatorImpl implements IAnswerMediator {

    private final ITopicContainer topicContainer;

    private final IAnswerContainer answerContainer;

    private IPage page;

    private IdiomSubject topic;

    /**
     * True from the start of a submit until either callback, so further choices cannot overfill
     * the grid or submit it twice.
     */
    private boolean submitting;

    public AnswerMediatorImpl(ITopicContainer topicContainer, IAnswerContainer answerContainer, IPage page) {
        this.topicContainer = topicContainer;
        this.answerContainer = answerContainer;
        this.page = page;
        // Registers itself so the option list reports each choice through onChose.
        answerContainer.setMediator(this);
    }

    @Override
    public void setTopic(IdiomSubject subject) {
        // The subject must not be null, since its options are read. The topic is replaced even
        // while a submit is pending.
        topic = subject;
        topicContainer.setTopic(subject);
        answerContainer.setOptions(subject.getOptions());
    }

    @Override
    public void onChose(String text) {
        // Null or empty text is an empty cell and is ignored.
        if (page == null || topic == null || submitting || TextUtils.isEmpty(text)) {
            return;
        }
        topicContainer.fill(text);
        if (topicContainer.isComplete()) {
            submit();
        }
    }

    private void submit() {
        // Set before the request, so choices made while waiting for the answer are dropped.
        submitting = true;
        IdiomAnswerController.getIns(AdSdkCore.getApp()).submitAnswer(topic.getIdiomSubjectId(), topicContainer.getAnswer(),
                new ICommonRequestListener<AnswerResultData>() {
                    @Override
                    public void onSuccess(AnswerResultData result) {
                        submitting = false;
                        // After destroy the result is dropped, but submitting is still reset.
                        if (page != null) {
                            page.onAnswerSuccess(result);
                            // The result's topic becomes the next one; a null topic would throw in
                            // setTopic.
                            setTopic(result.getIdiomSubject());
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        submitting = false;
                        if (page != null) {
                            // The blanks are emptied before the page is told, so the topic can be
                            // tried again.
                            topicContainer.clearAnswer();
                            page.onAnswerFail();
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        // The topic is kept; a null page is what blocks further choices and results.
        page = null;
        answerContainer.destroy();
    }
}
