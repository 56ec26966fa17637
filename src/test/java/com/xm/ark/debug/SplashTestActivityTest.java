/*
 * Tests the splash test page, which is started with a scene ad id. It shows the id, loads the ad
 * from the network into fl_ad_container within one virtual second, and logs each step in
 * debug_message. It finishes only when the ad's close view is tapped. A failed load logs the
 * reason and leaves the page open.
 */
package com.xm.ark.debug;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xm.ark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import adnetwork.AdNetwork;

@RunWith(RobolectricTestRunner.class)
public class SplashTestActivityTest {

    private static SplashTestActivity open(String sceneAdId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start records the intent on the host, and the page is built from it.
        SplashTestActivity.start(host, sceneAdId);
        return Robolectric.buildActivity(SplashTestActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheIdTheAdAndItsLogAndFinishesWhenTheAdIsClosed() {
        SplashTestActivity activity = open("101");
        FrameLayout container = activity.findViewById(R.id.fl_ad_container);
        assertEquals("101", text(activity, R.id.test_ad_num));
        // Nothing is in the container until the looper advances.
        assertEquals(0, container.getChildCount());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, container.getChildCount());
        // Each log line ends with a newline and appears in the order the steps happened.
        assertEquals("load scene 101\nloaded\nshowed\n", text(activity, R.id.debug_message));
        assertFalse(activity.isFinishing());

        // The close view is found by the network's CLOSE_TAG.
        container.findViewWithTag(AdNetwork.CLOSE_TAG).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoadShowsTheLog() {
        // The next load of scene 102 fails with the reason timeout, which the log repeats.
        AdNetwork.failNext("102", "timeout");
        SplashTestActivity activity = open("102");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("load scene 102\nfailed: timeout\n", text(activity, R.id.debug_message));
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.fl_ad_container)).getChildCount());
        // The page stays open after a failed load.
        assertFalse(activity.isFinishing());
    }
}
