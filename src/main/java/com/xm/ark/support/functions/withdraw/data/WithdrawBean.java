package com.xm.ark.support.functions.withdraw.data;

/**
 * The server's answer to a withdrawal: the coins left and the money they can still withdraw (in yuan).
 */
public class WithdrawBean {

    private int remainderCoin;

    /**
     * Kept as a string, so the amount is shown as the server sent it.
     */
    private String extractableMoney;

    public int getRemainderCoin() {
        return remainderCoin;
    }

    public void setRemainderCoin(int remainderCoin) {
        this.remainderCoin = remainderCoin;
    }

    public String getExtractableMoney() {
        return extractableMoney;
    }

    public void setExtractableMoney(String extractableMoney) {
        this.extractableMoney = extractableMoney;
    }
}
