package com.xm.ark.base.beans.wx;

import java.io.Serializable;

/**
 * The server's answer to a user login.
 */
public class WxUserLoginResult implements Serializable {

    /**
     * The address and the city the server saw the login come from.
     */
    private String currentIp;

    private String currentCity;

    public String getCurrentIp() {
        return currentIp;
    }

    public void setCurrentIp(String currentIp) {
        this.currentIp = currentIp;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }
}
