package com.xm.ark.support.functions.idiom_answer.event;

import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardData;

/**
 * Posted on EventBus when an extra reward was claimed ({@link #WHAT_GET_REWARD}), with the
 * extra-reward data after the claim.
 */
public class GetExtraRewardResultEvent {

    /**
     * The only value this package posts; data then holds the server's answer to the claim.
     */
    public static final int WHAT_GET_REWARD = 1;

    private final int what;

    /**
     * The server's parsed answer, passed on as is without a null check.
     */
    private final ExtraRewardData data;

    public GetExtraRewardResultEvent(int what, ExtraRewardData data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public ExtraRewardData getData() {
        return data;
    }
}
