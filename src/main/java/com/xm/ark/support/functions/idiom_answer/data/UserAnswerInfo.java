/*
 * Carries a user's answer counters: totals of questions answered and answered correctly, the same
 * two counts for the current day, and how many answers remain allowed today. Every member is a
 * plain int accessor pair with no checks. Nothing here keeps right answers at or below answers,
 * daily counts at or below totals, or the remaining count non-negative, so whatever fills the
 * object must keep those rules.
 */
package com.xm.ark.support.functions.idiom_answer.data;

import android.os.Build;

import java.io.Serializable;

/**
 * 用户答题信息
 */
public class UserAnswerInfo implements Serializable {

    /**
     * 答对的题目数
     */
    private int answerRightTimes;

    /**
     * 答题数
     */
    private int answerTimes;

    /**
     * 每天答对的题目数
     */
    private int dayAnswerRightTimes;

    /**
     * 每天答题数
     */
    private int dayAnswerTimes;

    /**
     * 每日剩余答题次数
     */
    private int daySurplusAnswerTimes;

    /**
     * 获取每日剩余答题次数
     */
    public int getDaySurplusAnswerTimes() {
        // Returned as stored; zero and negative values are not told apart here, so callers decide
        // what counts as no answers left.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return daySurplusAnswerTimes;
    }

    /**
     * Total over all days, separate from dayAnswerRightTimes, which holds only the current day's
     * count.
     */
    public int getAnswerRightTimes() {
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return answerRightTimes;
    }

    public int getAnswerTimes() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return answerTimes;
    }

    public int getDayAnswerRightTimes() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return dayAnswerRightTimes;
    }

    public int getDayAnswerTimes() {
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return dayAnswerTimes;
    }

    /**
     * 设置每日剩余答题次数
     */
    public void setDaySurplusAnswerTimes(int daySurplusAnswerTimes) {
        // Stored without clamping, so a negative value is kept as is.
        this.daySurplusAnswerTimes = daySurplusAnswerTimes;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Stored as given; not checked against answerTimes.
     */
    public void setAnswerRightTimes(int answerRightTimes) {
        this.answerRightTimes = answerRightTimes;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setAnswerTimes(int answerTimes) {
        this.answerTimes = answerTimes;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setDayAnswerRightTimes(int dayAnswerRightTimes) {
        this.dayAnswerRightTimes = dayAnswerRightTimes;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The daily counters are only replaced by setters; nothing in this class resets them between
     * days.
     */
    public void setDayAnswerTimes(int dayAnswerTimes) {
        this.dayAnswerTimes = dayAnswerTimes;
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
