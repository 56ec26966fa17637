package com.xm.ark.base.common.ad;

/**
 * The request for the ad of one scene (ad position) that an AdWorker loads.
 */
public class SceneAdRequest {

    /**
     * The position id is the part AdWorker reads.
     */
    private final String adPositionId;

    private final SceneAdPath adPath;

    public SceneAdRequest(String adPositionId) {
        // Without an entry path, which then stays null.
        this(adPositionId, null);
    }

    public SceneAdRequest(String adPositionId, SceneAdPath adPath) {
        this.adPositionId = adPositionId;
        this.adPath = adPath;
    }

    public String getAdPositionId() {
        return adPositionId;
    }
}
