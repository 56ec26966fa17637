/*
 * Drives the video ad screen end to end under Robolectric. Each test sets the countdown the server
 * config serves and waits for that config to load. It then has an AdWorker load and show a scene
 * whose ad the network serves as a video, and builds VideoPlayAdActivity from the intent the host
 * started. The main looper's virtual clock is stepped with idleFor to run the countdown and the
 * video's play time. Listener callbacks are collected in events so their order and count can be
 * checked.
 */
package com.xm.ark.adcore.ad.vedio_ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.R;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adnetwork.AdNetwork;
import sdkserver.SdkServerRule;
import unnamed.AdEventListener;
import unnamed.ConfigManager;
import unnamed.SdkCallback;
import unnamed.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayAdActivityTest {

    @Rule
    public SdkServerRule rule = new SdkServerRule();

    /**
     * Ordered log of the listener's callbacks. JUnit makes a new test instance per method, so each
     * test starts with it empty.
     */
    private final List<String> events = new ArrayList<>();

    /** The SDK's start, against the server stand-in that serves the given countdown. */
    private void startSdk(int countdownSeconds) throws InterruptedException {
        // Set before init, so the config the SDK loads already carries this countdown.
        rule.server.config.cusVideoCountdownTime = countdownSeconds;
        Application app = RuntimeEnvironment.getApplication();
        SdkInitializer.init(app, new SdkCallback());
        ConfigManager config = ConfigManager.getInstance(app);
        // Waits until the loaded config bean exists and holds exactly this countdown, so the
        // activity built later reads the value the test chose.
        SdkServerRule.await(() -> config.getConfigBean() != null
                && config.getConfigBean().getCusVideoCountdownTime() == countdownSeconds);
    }

    /** An AdWorker shows the scene's ad, which the ad network serves as a video: its screen opens. */
    private ActivityController<VideoPlayAdActivity> showVideoAd(String scene) {
        // A plain host activity. Its shadow records the intent that show starts instead of
        // launching it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Makes the network answer this scene with a video before load asks for it.
        AdNetwork.videoNext(scene);
        AdWorker worker = new AdWorker(host, new SceneAdRequest(scene), new AdWorkerParams(), new AdEventListener() {
            @Override
            public void onVideoFinish() {
                events.add("video end");
            }

            @Override
            public void onRewardFinish() {
                events.add("reward");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        });
        worker.load();
        // Advances one virtual second so the load's posted work finishes before show is called.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        worker.show(host);
        // The started intent must name the video screen; it is then handed to buildActivity so the
        // test controls each lifecycle step itself.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPlayAdActivity.class.getName(), intent.getComponent().getClassName());
        // Returns an unstarted controller, so a caller can run the full setup() or only create().
        return Robolectric.buildActivity(VideoPlayAdActivity.class, intent);
    }

    @Test
    public void countdownReachesTheCloseButtonThenVideoEndRewardAndCloseAreToldOnce() throws Exception {
        startSdk(5);
        VideoPlayAdActivity activity = showVideoAd("201").setup().get();
        View countdown = activity.findViewById(R.id.countdown_tv);
        View close = activity.findViewById(R.id.close_btn);
        // The ad container holds exactly one child: the video.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad_container)).getChildCount());
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals(View.GONE, close.getVisibility());

        // the video started on screen: 4, 3, 2, 1 about a second apart, then the close button
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With a countdown of 5 the ticks show 4, 3, 2 and 1. After 3 s the close button is still
        // hidden; after 2 more (5 s in all) it shows and the countdown hides.
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.GONE, countdown.getVisibility());
        // Back is swallowed while the video plays: the screen does not finish and no callback is
        // reported.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(events.isEmpty());

        // Advancing by the network's VIDEO_MS lets the video play through, which reports only
        // "video end".
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(AdNetwork.VIDEO_MS));
        assertEquals(Arrays.asList("video end"), events);
        close.performClick();
        // The second click checks that reward and closed are each reported once, not twice.
        close.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Arrays.asList("video end", "reward", "closed"), events);
    }

    @Test
    public void aVideoStartingAfterTheWaitLeavesTheCountdownAtOneTickASecond() throws Exception {
        startSdk(5);
        // Only create(): the screen exists but is not visible, so the video cannot start on screen
        // yet.
        ActivityController<VideoPlayAdActivity> screen = showVideoAd("203").create();
        View close = screen.get().findViewById(R.id.close_btn);
        // no play within 5 s: the countdown starts (4), then the video comes on screen
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The 5 s wait with no play started the countdown at 4, so ticks fall at 6, 7 and 8 s and
        // close at 9 s. 2 s after becoming visible (8 s) close is hidden; at 9 s it shows, proving
        // the ticks did not restart or speed up.
        screen.start().resume().visible();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, close.getVisibility());
    }

    @Test
    public void withoutCountdownCloseShowsAtOnceAndWithoutPendingAdTheScreenFinishes() throws Exception {
        // A countdown of 0 means the close button shows at once and the countdown view stays
        // hidden.
        startSdk(0);
        VideoPlayAdActivity activity = showVideoAd("202").setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.close_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.countdown_tv).getVisibility());
        activity.findViewById(R.id.close_btn).performClick();
        // No "video end" because the screen closed before the video played; reward and closed are
        // still reported in that order.
        assertEquals(Arrays.asList("reward", "closed"), events);

        // the pending ad went to that screen; the next one has none
        VideoPlayAdActivity empty = Robolectric.buildActivity(VideoPlayAdActivity.class).setup().get();
        // A screen built with no intent while no ad is pending finishes itself during setup and
        // reports nothing more.
        assertTrue(empty.isFinishing());
        assertEquals(Arrays.asList("reward", "closed"), events);
    }
}
