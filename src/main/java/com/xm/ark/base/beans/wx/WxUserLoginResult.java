package com.xm.ark.base.beans.wx;

import java.io.Serializable;

/**
 * The server's answer to a user login.
 */
public class WxUserLoginResult implements Serializable {
}
