package com.xm.ark.support.functions.idiom_answer.data;

import java.io.Serializable;
import java.util.List;

/**
 * The extra-reward tiers not yet claimed, the user's right answers they are measured against,
 * and whether a reached tier waits to be claimed.
 */
public class ExtraRewardData implements Serializable {

    /**
     * Tiers still to claim, each with a level and a coin award; the dialog keys claims and
     * removals by level.
     */
    private List<ExtraRewardBean> extraRewardList;

    /**
     * The running total of right answers, listed with the tiers so each tier's progress can be
     * shown.
     */
    private int userAnswerRightTimes;

    /**
     * True when a tier was reached but not yet claimed.
     */
    private boolean haveUnreceivedExtReward;

    public List<ExtraRewardBean> getExtraRewardList() {
        return extraRewardList;
    }

    public void setExtraRewardList(List<ExtraRewardBean> extraRewardList) {
        this.extraRewardList = extraRewardList;
    }

    public int getUserAnswerRightTimes() {
        return userAnswerRightTimes;
    }

    public void setUserAnswerRightTimes(int userAnswerRightTimes) {
        this.userAnswerRightTimes = userAnswerRightTimes;
    }

    public boolean isHaveUnreceivedExtReward() {
        return haveUnreceivedExtReward;
    }

    public void setHaveUnreceivedExtReward(boolean haveUnreceivedExtReward) {
        this.haveUnreceivedExtReward = haveUnreceivedExtReward;
    }
}
