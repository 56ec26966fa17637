/*
 * Checks the splash screen against the ad network's scripted fills: a filled ad shows in the
 * container and closing it finishes the screen, while a failed or empty fill, or ads turned off,
 * finish it with the container left empty. Each test launches with the choreographer paused and
 * then moves the main looper's clock by one second to let the fill arrive.
 */
package com.lorvaria.cleaner.launch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import com.lorvaria.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import adnetwork.AdNetwork;
import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class CleanerADStartActivityTest {

    /** The splash's ad position: a hidden string, so "". */
    private static final String SPLASH_SCENE = "";

    private static CleanerADStartActivity launch() {
        // frames only as the clock goes: else the running progress carries the clock to its end
        ShadowChoreographer.setPaused(true);
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(CleanerADStartActivity.class).setup().get();
    }

    private static FrameLayout adContainer(CleanerADStartActivity activity) {
        return activity.findViewById(R.id.activity_main_20_start_ad_container);
    }

    @Test
    public void showsTheFilledAdAndFinishesOnceItIsClosed() {
        CleanerADStartActivity activity = launch();
        View progress = activity.findViewById(R.id.start_up_progressBar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Before the clock moves the progress shows and nothing is in the container.
        assertEquals(0, adContainer(activity).getChildCount());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, adContainer(activity).getChildCount());
        assertEquals(View.GONE, progress.getVisibility());
        assertFalse(activity.isFinishing());

        // The close view is found by the network's tag; clicking it must finish the screen and
        // empty the container.
        adContainer(activity).findViewWithTag(AdNetwork.CLOSE_TAG).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, adContainer(activity).getChildCount());
    }

    @Test
    public void failedOrEmptyFillFinishesTheSplash() {
        // Each outcome is scripted just before its own launch, so the first launch gets the
        // failure and the second the empty fill.
        AdNetwork.failNext(SPLASH_SCENE, "timeout");
        CleanerADStartActivity failed = launch();
        AdNetwork.emptyNext(SPLASH_SCENE);
        CleanerADStartActivity empty = launch();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(failed.isFinishing());
        assertTrue(empty.isFinishing());
        assertEquals(0, adContainer(empty).getChildCount());
    }

    @Test
    public void skippedAdFinishesWithoutShowingOne() {
        // With ads turned off the screen is finishing already after setup, before the clock moves,
        // and the second of clock that follows adds nothing.
        AdConfig.setEnabled(false);
        CleanerADStartActivity activity = launch();
        assertTrue(activity.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, adContainer(activity).getChildCount());
    }
}
