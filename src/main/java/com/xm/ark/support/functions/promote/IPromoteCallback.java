package com.xm.ark.support.functions.promote;

/**
 * Receives a promotion link asked for with {@link PromoteManager#getLink}.
 */
public interface IPromoteCallback {

    /**
     * The link may be empty when the server's answer has none.
     */
    void onSuccess(String link);

    /**
     * msg may be the text "null" when the error carried no message.
     */
    void onFail(String msg);
}
