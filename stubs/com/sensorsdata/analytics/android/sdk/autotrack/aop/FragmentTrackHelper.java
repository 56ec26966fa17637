/*
 * Each hook appends an entry such as "hiddenChanged:pkg.F:true" to RECORDED; the view and the
 * bundle are ignored.
 */
package com.sensorsdata.analytics.android.sdk.autotrack.aop;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Sensors Analytics SDK (not served): records the fragment events it is given,
 * as "event:FragmentClass[:value]", and does nothing else.
 */
public final class FragmentTrackHelper {

    public static final List<String> RECORDED = new ArrayList<>();

    private FragmentTrackHelper() {
    }

    public static void trackFragmentPause(Object fragment) {
        record("pause", fragment, null);
    }

    public static void trackFragmentResume(Object fragment) {
        record("resume", fragment, null);
    }

    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
        record("viewCreated", fragment, null);
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        record("userVisibleHint", fragment, isVisibleToUser);
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        record("hiddenChanged", fragment, hidden);
    }

    private static synchronized void record(String event, Object fragment, Object value) {
        String entry = event + ":" + fragment.getClass().getName();
        RECORDED.add(value == null ? entry : entry + ":" + value);
    }
}
