package com.xm.ark.base.common.account;

/**
 * The server's user info: the user's coins and the money they can withdraw (in yuan).
 */
public class UserInfoBean {

    private CoinBean userCoin;

    /**
     * A String in yuan; parse it before comparing or adding amounts.
     */
    private String balance;

    public CoinBean getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(CoinBean userCoin) {
        this.userCoin = userCoin;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
