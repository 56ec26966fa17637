package com.xm.ark.support.functions.idiom_answer.data;

import com.xm.ark.base.beans.AdModuleExcitationBean;

import java.io.Serializable;

/**
 * The answer page's data from the server: the topic to answer, the right answers still needed
 * for the next extra reward, whether an extra reward waits to be claimed, the user's counts and
 * the excitation (null when the day has no reward left).
 */
public class HomeDataBean implements Serializable {

    private IdiomSubject idiomSubject;

    /**
     * Counts down to the next tier. ExtraRewardData carries the running total of right answers
     * instead.
     */
    private int nextExtRewardSurplusAnswerTimes;

    /**
     * Same flag as in ExtraRewardData: a reached tier is waiting to be claimed.
     */
    private boolean haveUnreceivedExtReward;

    private UserAnswerInfo userAnswerInfo;

    /**
     * Read only after a null check, since a day with no reward left sends none.
     */
    private AdModuleExcitationBean excitation;

    public IdiomSubject getIdiomSubject() {
        return idiomSubject;
    }

    public void setIdiomSubject(IdiomSubject idiomSubject) {
        this.idiomSubject = idiomSubject;
    }

    public int getNextExtRewardSurplusAnswerTimes() {
        return nextExtRewardSurplusAnswerTimes;
    }

    public void setNextExtRewardSurplusAnswerTimes(int nextExtRewardSurplusAnswerTimes) {
        this.nextExtRewardSurplusAnswerTimes = nextExtRewardSurplusAnswerTimes;
    }

    public boolean isHaveUnreceivedExtReward() {
        return haveUnreceivedExtReward;
    }

    public void setHaveUnreceivedExtReward(boolean haveUnreceivedExtReward) {
        this.haveUnreceivedExtReward = haveUnreceivedExtReward;
    }

    public UserAnswerInfo getUserAnswerInfo() {
        return userAnswerInfo;
    }

    public void setUserAnswerInfo(UserAnswerInfo userAnswerInfo) {
        this.userAnswerInfo = userAnswerInfo;
    }

    public AdModuleExcitationBean getExcitation() {
        return excitation;
    }

    public void setExcitation(AdModuleExcitationBean excitation) {
        this.excitation = excitation;
    }
}
