package com.xm.ark.deviceActivate;

import java.util.List;

/**
 * The server's pre-judgement of the device: its channel, and whether it is a natural (organic)
 * install.
 */
public class PrejudgeNatureBean {

    /**
     * 200 for an answer of the server; -1 no network, -2 no login, 500 the server failed.
     */
    public int code;

    public String activityChannel;

    public boolean isNatureChannel;

    public int attributionType;

    public boolean isAttributionSuccess;

    /**
     * Packages whose presence makes the device count as natural.
     */
    public List<String> packageNameList;

    /**
     * Reads isNatureChannel alone; attributionType and packageNameList do not change the answer.
     */
    public boolean isNature() {
        return isNatureChannel;
    }
}
