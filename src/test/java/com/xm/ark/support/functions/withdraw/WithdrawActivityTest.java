/*
 * Tests WithdrawActivity against the withdraw endpoints of SdkServerRule, which hold the user's
 * coins and today's reward and record each withdrawal. open builds the screen as the service
 * launches it; loading reports whether the latest dialog, taken to be the loading one, is showing,
 * and the tests wait for it to close before reading values. A tap while logged out logs in first,
 * and the withdrawal is only sent when the screen resumes after that login.
 */
package com.xm.ark.support.functions.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.xm.ark.support.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sdkserver.SdkServerRule;
import sdkserver.WithdrawEndpoints;
import unnamed.AdSdkCore;
import unnamed.DeviceActivateManager;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @Rule
    public SdkServerRule serverRule = new SdkServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<WithdrawActivity> controller;

    private WithdrawEndpoints server;

    @Before
    public void setUp() {
        // Clears the device singleton so each test starts logged out, with no login carried over
        // from an earlier test.
        DeviceActivateManager.instance = null;
        server = serverRule.server.withdraw;
        // 25000 coins show as ¥2.50 and 5000 as ¥0.50, that is 10000 coins to a yuan.
        server.coin = 25000;
        server.todayCoin = 300;
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** Opens the screen as SupportService.launchWithdrawActivity does. */
    private WithdrawActivity open() {
        Intent intent = new Intent(app, WithdrawActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        controller = Robolectric.buildActivity(WithdrawActivity.class, intent).setup();
        return controller.get();
    }

    private static String text(WithdrawActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int background(WithdrawActivity activity) {
        // The button's state is told by the drawable it was created from: the double-reward
        // background when enabled, the disable drawable otherwise.
        return shadowOf(activity.findViewById(R.id.sceneadasdk_withdraw_dialog_withdraw_btn).getBackground())
                .getCreatedFromResId();
    }

    private static boolean loading() {
        return ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void showsTheServersUserInfoAndCloses() throws Exception {
        // The first user/info request fails, so the total coin text stays empty.
        serverRule.server.failNext("user/info", 1);
        WithdrawActivity activity = open();
        SdkServerRule.await(() -> !loading());
        assertEquals("", text(activity, R.id.sceneadsdk_withdraw_total_coin_tv));
        // open overwrites controller and tearDown only destroys the last one, so this screen is
        // destroyed here first.
        controller.destroy();

        activity = open();
        SdkServerRule.await(() -> !loading());
        assertEquals("我的金币", text(activity, R.id.withdraw_dialog_my_coin_title));
        assertEquals("25000", text(activity, R.id.sceneadsdk_withdraw_total_coin_tv));
        assertEquals("今日奖励 300 金币", text(activity, R.id.sceneadsdk_withdraw_today_reward_tv));
        assertEquals("¥2.50 可提现", text(activity, R.id.sceneadsdk_withdraw_dialog_can_withdraw_tv));
        assertEquals(R.drawable.sceneadsdk_winning_dialog_double_reward_btn_bg, background(activity));

        activity.findViewById(R.id.sceneadsdk_withdraw_dialog_close_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoggedInUserComingBackWithoutATapWithdrawsNothing() throws Exception {
        // Logged in beforehand: a pause and resume with no tap must not show loading or send any
        // withdrawal.
        AdSdkCore.gotoLogin();
        SdkServerRule.await(AdSdkCore::hasUserIdentify);
        open();
        SdkServerRule.await(() -> !loading());
        controller.pause().resume();
        assertFalse(loading());
        assertTrue(server.withdrawals.isEmpty());
    }

    @Test
    public void withdrawLogsInFirstThenTakesTheCoinsDownToTheMinimum() throws Exception {
        WithdrawActivity activity = open();
        SdkServerRule.await(() -> !loading());

        // A tap while logged out triggers exactly one login and no withdrawal yet.
        activity.findViewById(R.id.sceneadasdk_withdraw_dialog_withdraw_btn).performClick();
        SdkServerRule.await(AdSdkCore::hasUserIdentify);
        assertEquals(1, serverRule.server.activate.logins.size());
        assertTrue(server.withdrawals.isEmpty());

        // back from the login, the screen withdraws
        controller.pause().resume();
        SdkServerRule.await(() -> !server.withdrawals.isEmpty() && !loading());
        // 20000 of the 25000 coins are taken, leaving 5000, which is too few to withdraw, so the
        // button switches to the disable drawable.
        assertEquals(20000, server.withdrawals.get(0).getIntValue("coin"));
        assertEquals("5000", text(activity, R.id.sceneadsdk_withdraw_total_coin_tv));
        assertEquals("¥0.50 可提现", text(activity, R.id.sceneadsdk_withdraw_dialog_can_withdraw_tv));
        assertEquals(R.drawable.sceneadsdk_withdraw_dialog_disable, background(activity));

        // under the minimum: a toast (its format is a hidden string, so its text is empty), no request
        activity.findViewById(R.id.sceneadasdk_withdraw_dialog_withdraw_btn).performClick();
        // Below the minimum, a tap shows no loading and sends no request; only a toast appears.
        assertFalse(loading());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }
}
