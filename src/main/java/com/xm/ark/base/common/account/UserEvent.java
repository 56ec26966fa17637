package com.xm.ark.base.common.account;

/**
 * Posted on EventBus when the user info was asked for: {@link #WHAT_USER_INFO} with the
 * {@link UserInfoBean}, or {@link #WHAT_FAIL} with no data.
 */
public class UserEvent {

    public static final int WHAT_USER_INFO = 2;

    public static final int WHAT_FAIL = 3;

    private final int what;

    private final Object data;

    public UserEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    /**
     * A UserInfoBean for WHAT_USER_INFO, null for WHAT_FAIL; check getWhat before casting.
     */
    public Object getData() {
        return data;
    }
}
