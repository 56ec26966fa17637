package com.xm.ark.adcore.config.data;

import java.io.Serializable;

/**
 * The SDK's remote configuration, see {@link unnamed.ConfigManager}.
 */
public class ConfigBean implements Serializable {

    /**
     * Seconds a video ad must play before it can be closed; 0 for none.
     */
    private int cusVideoCountdownTime;

    /**
     * The reward rate the download tasks show.
     */
    private int downloadRateNumber;

    /**
     * 0 also when the config never set it, since the int field starts at 0, so unset means no
     * countdown.
     */
    public int getCusVideoCountdownTime() {
        return cusVideoCountdownTime;
    }

    public void setCusVideoCountdownTime(int cusVideoCountdownTime) {
        this.cusVideoCountdownTime = cusVideoCountdownTime;
    }

    public int getDownloadRateNumber() {
        return downloadRateNumber;
    }

    public void setDownloadRateNumber(int downloadRateNumber) {
        this.downloadRateNumber = downloadRateNumber;
    }
}
