/*
 * Tests the account-cancellation gate. AccountCancelManager holds callbacks passed to runWhenReady
 * until a device activation result arrives. It then answers them with whether the app is blocked
 * and opens the stop-operation or logout hint screen. The manager, DeviceActivateManager and
 * AdControlHub singletons are nulled in setUp and in waiting(), so no state from an earlier case
 * carries over. The hint tests cover the panel chosen from the saved state, exiting, and revoking
 * at the server after one failed try.
 */
package com.xm.ark.adcore.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.xm.ark.R;
import com.xm.ark.deviceActivate.DeviceActivateBean;
import com.xm.ark.deviceActivate.operation.AppStopOperationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdkserver.SdkServerRule;
import unnamed.AccountCancelManager;
import unnamed.AdControlHub;
import unnamed.AdSdkCore;
import unnamed.DeviceActivateManager;
import unnamed.ReadyCallback;

@RunWith(RobolectricTestRunner.class)
public class AccountCancelTest {

    @Rule
    public SdkServerRule serverRule = new SdkServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * In order: a Boolean for each onResult and "continue" for each onContinue.
     */
    private final List<Object> results = new ArrayList<>();

    /** The host's hook, run before the hint opens. */
    public static class Hook implements IBeforeLogoutHint {
        /**
         * Static because setBeforeLogoutHint receives only the class, so the test never holds the
         * instance that runs. It is reset in setUp.
         */
        static int runs;

        @Override
        public void run() {
            runs++;
        }
    }

    @Before
    public void setUp() {
        // Registered before any manager is created, so the hint path can run the hook.
        AdSdkCore.getSceneParams().setBeforeLogoutHint(Hook.class);
        Hook.runs = 0;
        AccountCancelManager.instance = null;
        DeviceActivateManager.instance = null;
        AdControlHub.instance = null;
    }

    private ReadyCallback recorder() {
        return new ReadyCallback() {
            @Override
            public void onResult(boolean blocked) {
                results.add(blocked);
            }

            @Override
            public void onContinue() {
                results.add("continue");
            }
        };
    }

    private static DeviceActivateBean bean(int code) {
        DeviceActivateBean bean = new DeviceActivateBean();
        bean.code = code;
        return bean;
    }

    private static DeviceActivateBean cancelled(boolean canCancel) {
        DeviceActivateBean bean = bean(200);
        // The account is marked cancelled; canCancel is passed through, and applyCancelTime gets a
        // fixed time.
        bean.isCancelAccount = true;
        bean.isCanCancel = canCancel;
        bean.applyCancelTime = 1_000L;
        return bean;
    }

    private String nextStarted() {
        // The screen start is posted, so the looper is idled first. Returns null when nothing was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A new manager with a callback waiting for the activation result (the switches not loaded yet). */
    private AccountCancelManager waiting() {
        // A fresh manager and hub mean no activation result is known yet, so the callback must
        // wait.
        AccountCancelManager.instance = null;
        AdControlHub.instance = null;
        results.clear();
        AccountCancelManager manager = AccountCancelManager.getInstance();
        manager.runWhenReady(recorder());
        assertTrue(results.isEmpty());
        return manager;
    }

    @Test
    public void activationResultAnswersTheWaitingCallbacks() {
        // A null result answers the waiting callback with false and opens no screen.
        waiting().onActivateResult(null);
        assertEquals(Arrays.asList(false), results);
        assertNull(nextStarted());

        DeviceActivateBean notice = bean(200);
        notice.isShowNotice = true;
        notice.noticeTitle = "停运";
        // A notice answers true and opens the stop-operation screen.
        waiting().onActivateResult(notice);
        assertEquals(Arrays.asList(true), results);
        assertEquals(AppStopOperationActivity.class.getName(), nextStarted());

        // A cancelled account answers true, opens the hint and runs the hook once beforehand.
        waiting().onActivateResult(cancelled(true));
        assertEquals(Arrays.asList(true), results);
        assertEquals(LogoutHintActivity.class.getName(), nextStarted());
        assertEquals(1, Hook.runs);

        // A later caller on the same manager is answered at once from the stored result, and the
        // hint opens again.
        AccountCancelManager.getInstance().runWhenReady(recorder());
        assertEquals(Arrays.asList(true, true), results);
        assertEquals(LogoutHintActivity.class.getName(), nextStarted());
    }

    private LogoutHintActivity openHint() {
        LogoutHintActivity.start(app);
        shadowOf(Looper.getMainLooper()).idle();
        // start only records an intent on the application; the activity is built from it.
        return Robolectric.buildActivity(LogoutHintActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static int shown(LogoutHintActivity hint, int id) {
        return hint.findViewById(id).getVisibility();
    }

    @Test
    public void hintShowsThePanelOfTheSavedState() {
        // With the second flag true only the in-progress panel shows; with it false the other
        // panel shows instead.
        AccountCancelManager.getInstance().saveCancelState(true, true, 1_000L);
        LogoutHintActivity hint = openHint();
        assertEquals(View.VISIBLE, shown(hint, R.id.view_logouting));
        assertEquals(View.GONE, shown(hint, R.id.view_logouted));
        assertEquals(View.GONE, shown(hint, R.id.view_cancel_confirm));

        AccountCancelManager.getInstance().saveCancelState(true, false, 1_000L);
        hint = openHint();
        assertEquals(View.GONE, shown(hint, R.id.view_logouting));
        assertEquals(View.VISIBLE, shown(hint, R.id.view_logouted));
    }

    @Test
    public void exitClosesAllWithoutGoingOn() {
        waiting().onActivateResult(cancelled(true));
        LogoutHintActivity hint = openHint();
        // Exit finishes the hint and clears the manager's operation-showing flag.
        hint.findViewById(R.id.btn_logouting_exit).performClick();
        assertTrue(hint.isFinishing());
        assertFalse(AccountCancelManager.getInstance().getOperationShowing());
        // After exit, completing the operation adds no answer: results still hold only the first
        // true, with no "continue".
        AccountCancelManager.getInstance().completeOperation(true);
        assertEquals(Arrays.asList(true), results);
    }

    @Test
    public void okRevokesTheCancellationAtTheServer() throws Exception {
        // The server starts with a cancellation that can still be revoked.
        serverRule.server.activate.cancelAccount = true;
        serverRule.server.activate.canCancel = true;
        waiting().onActivateResult(cancelled(true));
        LogoutHintActivity hint = openHint();

        // Cancel swaps the main panel for the confirm panel, using INVISIBLE rather than GONE; the
        // confirm panel's cancel swaps them back.
        hint.findViewById(R.id.btn_logouting_cancel).performClick();
        assertEquals(View.INVISIBLE, shown(hint, R.id.view_logouting));
        assertEquals(View.VISIBLE, shown(hint, R.id.view_cancel_confirm));
        hint.findViewById(R.id.btn_cancel_cancel).performClick();
        assertEquals(View.VISIBLE, shown(hint, R.id.view_logouting));
        assertEquals(View.INVISIBLE, shown(hint, R.id.view_cancel_confirm));

        hint.findViewById(R.id.btn_logouting_cancel).performClick();
        // The next revoke request fails once: a toast shows, the hint stays open and the server
        // still has the account cancelled.
        serverRule.server.failNext("account/cancelLogout", 1);
        hint.findViewById(R.id.btn_cancel_ok).performClick();
        SdkServerRule.await(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(hint.isFinishing());
        assertTrue(serverRule.server.activate.cancelAccount);

        // The retry succeeds: the hint finishes, the server clears the cancellation and the
        // waiting callback gets "continue".
        hint.findViewById(R.id.btn_cancel_ok).performClick();
        SdkServerRule.await(hint::isFinishing);
        assertFalse(serverRule.server.activate.cancelAccount);
        assertEquals(Arrays.asList(true, "continue"), results);
        // A fresh manager reads cancelApplied as false, so the revoked state outlives the old
        // instance.
        AccountCancelManager.instance = null;
        assertFalse(AccountCancelManager.getInstance().cancelApplied);
    }
}
