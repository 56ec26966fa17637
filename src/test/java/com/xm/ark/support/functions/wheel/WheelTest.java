/*
 * Tests the wheel screen the support service opens: the start button draws a prize from the
 * resource array and moves a reward progress bar; destroy opens a back-route page once; test
 * network mode adds a tip view to the window. open passes a caller's intent to openWheel and
 * builds whatever activity the service started, so the service's extras and flags reach the
 * screen.
 */
package com.xm.ark.support.functions.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.web.CommonWebViewActivity;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.wheel.common.BaseWheelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import unnamed.AdSdkCore;

@RunWith(RobolectricTestRunner.class)
public class WheelTest {

    /**
     * The extra key under which a caller passes the back-route URL; it is matched exactly as
     * written.
     */
    private static final String BACK_ROUTE_KEY = "CUzmW2KDrMF19wK1XR6INA==";

    private final Application app = RuntimeEnvironment.getApplication();

    private final ISupportService service = ModuleService.getService(ISupportService.class);

    /** Opens the wheel as a caller does, with its intent. */
    private ActivityController<WheelActivity1> open(Intent intent) {
        service.openWheel(app, intent);
        return Robolectric.buildActivity(WheelActivity1.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static String text(WheelActivity1 activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startTurnsTheWheelAndMovesTheProgress() {
        WheelActivity1 activity = open(new Intent()).get();
        String[] prizes = app.getResources().getStringArray(R.array.scenesdk_wheel_prizes);
        activity.findViewById(R.id.wheel_start_btn).performClick();
        // With the random flag on by default, the prize may be any entry of the array.
        assertTrue(Arrays.asList(prizes).contains(text(activity, R.id.wheel_prize_tv)));
        WheelRewardProgress progress = activity.findViewById(R.id.wheel_reward_progress);
        // The bar's points are 5, 10 and 20, and after one spin it stands at 1/15; as a float it
        // is compared within 1e-6.
        assertEquals(Arrays.asList(5, 10, 20), progress.progressPoints);
        assertEquals(1 / 15f, progress.progress, 1e-6);

        // without the random flag the prizes come in turn
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                service.generateWheelFragment(new SceneAdPath("e", "s"), false)).commitNow();
        activity.findViewById(R.id.wheel_start_btn).performClick();
        activity.findViewById(R.id.wheel_start_btn).performClick();
        assertEquals(prizes[1], text(activity, R.id.wheel_prize_tv));
    }

    @Test
    public void destroyOpensTheBackRouteOnceAndNoDialogShowsAfter() {
        ActivityController<WheelActivity1> controller = open(new Intent().putExtra(BACK_ROUTE_KEY, "http://back/"));
        // The wheel fragment is expected to be the first fragment added.
        BaseWheelFragment wheel = (BaseWheelFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        wheel.showDialog();
        assertTrue(wheel.isDialogShow());
        wheel.hideDialog();
        assertFalse(wheel.isDialogShow());

        // Destroying the activity opens the back URL in the web page; calling onDestroy again on
        // the fragment starts nothing, and showDialog after that leaves no dialog showing.
        controller.destroy();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("http://back/", back.getStringExtra(CommonWebViewActivity.KEY_URL));
        wheel.onDestroy();
        assertNull(shadowOf(app).getNextStartedActivity());
        wheel.showDialog();
        assertFalse(wheel.isDialogShow());
    }

    @Test
    public void testServerModeMarksThePageOnce() {
        SceneAdParams params = new SceneAdParams();
        // Test network mode makes the page add a tip TextView as the last child of the decor view.
        params.setNetMode(SceneAdParams.NET_MODE_TEST);
        AdSdkCore.init(app, params);
        ActivityController<WheelActivity1> controller = open(new Intent());
        ViewGroup decor = (ViewGroup) controller.get().getWindow().getDecorView();
        int children = decor.getChildCount();
        TextView tip = (TextView) decor.getChildAt(children - 1);
        assertEquals("EpyZFV8QgbTGsoG0TGBvQEBuBFha745yjlclqlbUQIY=Cleaner", tip.getText().toString());

        // Pause and resume do not add a second tip, and a click on the tip removes it.
        controller.pause().resume();
        assertEquals(children, decor.getChildCount());
        tip.performClick();
        assertEquals(children - 1, decor.getChildCount());
    }
}
