package com.xm.ark.base.wx;

/**
 * The host's WeChat login, handed to the SDK in its params.
 */
public interface IWxLoginCallback {
}
