package com.xm.ark.base.services;

/**
 * The in-app purchase module's user: the id it buys for, set on the debug page.
 */
public final class InnerBuyService {

    /**
     * Volatile, so a value set on the debug page is seen at once by other threads.
     */
    private volatile String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
