package com.xm.ark.adcore.core;

/**
 * The host app's configuration of the SDK, handed to {@link unnamed.AdSdkCore} at start.
 */
public class SceneAdParams {

    private String prdId;

    public String getPrdId() {
        return prdId;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }
}
