/*
 * Holds one extra-reward tier as plain fields with getters and setters. Because it is
 * Serializable, an instance can be put into an Intent or Bundle.
 */
package com.xm.ark.support.functions.idiom_answer.data;

import java.io.Serializable;

/**
 * One extra-reward tier: its level, the right answers it needs, its coins and its status
 * ({@link #STATUS_CAN_GET} once reached).
 */
public class ExtraRewardBean implements Serializable {

    /**
     * The one status value this class names. Any other status means the tier cannot be claimed
     * yet.
     */
    public static final int STATUS_CAN_GET = 1;

    private int level;

    private int answerTimesLimit;

    private int awardCoin;

    /**
     * Compared against STATUS_CAN_GET. As an int field, it stays 0 when nothing sets it.
     */
    private int status;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getAnswerTimesLimit() {
        return answerTimesLimit;
    }

    public void setAnswerTimesLimit(int answerTimesLimit) {
        this.answerTimesLimit = answerTimesLimit;
    }

    public int getAwardCoin() {
        return awardCoin;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
