package com.xm.ark.base.net;

/**
 * The outcome of one request to the SDK's server.
 */
public interface ICommonRequestListener<T> {

    /**
     * Gets the parsed answer; a failed request calls onFail with a message instead.
     */
    void onSuccess(T result);

    void onFail(String errMsg);
}
