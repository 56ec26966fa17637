package com.xm.ark.deviceActivate;

import java.util.List;

/**
 * The server's answer to the device activation: the attribution, the stop-operation notice and
 * the account's cancel state.
 */
public class DeviceActivateBean extends PrejudgeNatureBean {

    /**
     * When true, the stop-operation notice is shown with the title and content below.
     */
    public boolean isShowNotice;

    public String noticeTitle;

    public String noticeContent;

    public boolean isCancelAccount;

    /**
     * Whether the cancellation can still be revoked.
     */
    public boolean isCanCancel;

    /**
     * Boxed, so it stays null when not set; unboxing it then throws NullPointerException.
     */
    public Long applyCancelTime;

    /**
     * The custom conversion codes the server takes; empty for all.
     */
    public List<String> customizeCodeList;

    public SecondaryAttribution secondaryAttribution;

    public int status;

    /**
     * The ad idea the attribution credits the install to.
     */
    public String winningIdea;

    public static class SecondaryAttribution {

        public long reCallTime;
    }
}
