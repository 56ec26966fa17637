package com.xm.ark.base.common.events;

/**
 * Posted on EventBus when a withdrawal was asked for: {@link #WHAT_DONE} with the
 * {@code WithdrawBean}, or {@link #WHAT_FAIL} with no data.
 */
public class WithdrawEvent {

    /**
     * Same values 2 and 3 as UserEvent, so tell the events apart by their class, not by what.
     */
    public static final int WHAT_DONE = 2;

    public static final int WHAT_FAIL = 3;

    private final int what;

    private final Object data;

    public WithdrawEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    /**
     * The WithdrawBean for WHAT_DONE, null for WHAT_FAIL; check getWhat before casting.
     */
    public Object getData() {
        return data;
    }
}
