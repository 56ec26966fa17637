package com.xm.ark.base.common.ad;

import java.io.Serializable;

/**
 * Where an ad or a reward page was entered from: the activity entrance and its source.
 */
public class SceneAdPath implements Serializable {

    private final String activityEntrance;
    private final String activitySource;

    /**
     * Neither part is checked, so either may be null.
     */
    public SceneAdPath(String activityEntrance, String activitySource) {
        this.activityEntrance = activityEntrance;
        this.activitySource = activitySource;
    }

    public String getActivityEntrance() {
        return activityEntrance;
    }

    public String getActivitySource() {
        return activitySource;
    }
}
