package com.xm.ark.support.functions.idiom_answer.data;

/**
 * The server's result of a submitted answer: the coins it earned (0 when wrong) and the page's
 * data after it, whose topic is the next one.
 */
public class AnswerResultData extends HomeDataBean {

    /**
     * Coins for this answer only; the inherited fields carry the page's data.
     */
    private int awardCoin;

    public int getAwardCoin() {
        return awardCoin;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }
}
