package com.sensorsdata.analytics.android.sdk;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Sensors Analytics SDK (not served): records the views whose clicks it is given,
 * and does nothing else.
 */
public final class SensorsDataAutoTrackHelper {

    public static final List<View> CLICKED = new ArrayList<>();

    private SensorsDataAutoTrackHelper() {
    }

    /**
     * This only records the view. Sensors Analytics' own helper tracks it as an $AppClick event.
     */
    public static synchronized void trackViewOnClick(View view) {
        CLICKED.add(view);
    }
}
