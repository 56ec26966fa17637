/*
 * Exercises the support module's service under Robolectric and checks what each entry point
 * starts, not how it is built. The service is looked up once through ModuleService, and one
 * SceneAdPath is shared by every call that needs a path. After each call, started pops the next
 * launch recorded on the application's shadow and asserts its activity class. assertPopup goes
 * further: it builds that activity from the intent and checks its title, its body text and its
 * close button. Each launch is popped from a queue, so every call has to be checked before the
 * next one, or a later assertion would read the wrong intent.
 */
package com.xm.ark.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.beans.qzxsign.QzxSignInDialogBean;
import com.xm.ark.base.beans.sign.SignInDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.web.CommonWebViewActivity;
import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog;
import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog2;
import com.xm.ark.support.functions.idiom_answer.IdiomAnswerActivity;
import com.xm.ark.support.functions.jddFirstDialog.JddFirstDialog;
import com.xm.ark.support.functions.qzxSignInDialog.QzxSignInDialog;
import com.xm.ark.support.functions.signInDialog.SignInDialog;
import com.xm.ark.support.functions.sign_fuli.SceneSdkSignFuliActivity;
import com.xm.ark.support.functions.wheel.WheelActivity1;
import com.xm.ark.support.functions.wheel.WheelFragment;
import com.xm.ark.support.functions.withdraw.WithdrawActivity;
import com.xm.ark.support.functions.zjtxNewUserDialog.ZjtxNewUserDialog;
import com.xm.ark.support.views.others.AddCoinDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdSdkCore;
import unnamed.SignInSchemeHandler;

@RunWith(RobolectricTestRunner.class)
public class SupportServiceTest {

    /**
     * The Robolectric application; the service launches from it, so its shadow records the started
     * intents that the helpers read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Looked up by interface, so the tests run against whatever implementation is registered, not
     * one built here.
     */
    private final ISupportService service = ModuleService.getService(ISupportService.class);

    /**
     * One instance kept for the whole class, so assertSame can prove a path is handed through by
     * reference and not rebuilt.
     */
    private final SceneAdPath path = new SceneAdPath("entrance", "source");

    /** The intent of the screen the last call started, checked to be of that screen. */
    private Intent started(Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one launch;
        // if nothing was started it returns null, and getComponent then throws instead of failing
        // an assertion.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The popup the last call started shows its title and content, and its button closes it. */
    private void assertPopup(Class<? extends Activity> screen, int title, String content) {
        // setup drives create, start and resume, so the layout is inflated before any view is
        // read; the title is resolved through app.getString, so the check follows whatever the
        // resource holds.
        Activity popup = Robolectric.buildActivity(screen, started(screen)).setup().get();
        assertEquals(app.getString(title), ((TextView) popup.findViewById(R.id.reward_dialog_title)).getText().toString());
        assertEquals(content, ((TextView) popup.findViewById(R.id.reward_dialog_content)).getText().toString());
        // The close button must finish the popup; isFinishing turns true once finish is called,
        // before any destroy.
        popup.findViewById(R.id.reward_dialog_close).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void popupsShowWhatReachesThemAndClose() throws Exception {
        // every key is the hidden "", so the path put last replaces the reward: a generic text shows
        String generic = app.getString(R.string.scenesdk_reward_default);
        // The type number picks the screen: 2 opens GeneralWinningDialog2 and 1 opens
        // GeneralWinningDialog, as the assertions that follow show.
        service.LaunchGeneralDialog(app, 2, "88", path);
        assertPopup(GeneralWinningDialog2.class, R.string.scenesdk_winning_title, generic);
        service.LaunchGeneralDialog(app, 1, "88", path);
        assertPopup(GeneralWinningDialog.class, R.string.scenesdk_winning_title, generic);
        service.showGeneralWinningDialog("{\"\":\"66\"}", path);
        assertPopup(GeneralWinningDialog.class, R.string.scenesdk_winning_title, generic);
        // Text that does not parse as JSON starts no activity, so the queue is empty and the next
        // read is null.
        service.showGeneralWinningDialog("not json", path);
        assertNull(shadowOf(app).getNextStartedActivity());
        service.showGeneralWinningDialog(new GeneralWinningDialogBean(), path);
        assertPopup(GeneralWinningDialog.class, R.string.scenesdk_winning_title, generic);
        service.showGeneralWinningDialog2(new GeneralWinningDialogBean(), path);
        assertPopup(GeneralWinningDialog2.class, R.string.scenesdk_winning_title, generic);
        service.showQzxSignInDialog(new QzxSignInDialogBean(), path);
        assertPopup(QzxSignInDialog.class, R.string.scenesdk_sign_in_title, generic);
        service.showSignInDialog("{\"\":\"+10\"}", path);
        assertPopup(SignInDialog.class, R.string.scenesdk_sign_in_title, generic);
        service.showSignInDialog(new SignInDialogBean(), path);
        assertPopup(SignInDialog.class, R.string.scenesdk_sign_in_title, generic);
        service.openJddDialog(app, 1, 9L, path);
        assertPopup(JddFirstDialog.class, R.string.scenesdk_first_reward_title, generic);
        // A null second argument is accepted, and the page still opens.
        service.openSignFuliActivity(app, null);
        assertPopup(SceneSdkSignFuliActivity.class, R.string.scenesdk_sign_fuli_title, generic);

        // the reward is the new-user popup's only extra, so it arrives
        service.showZjtxNewUserDialog("100 金币");
        assertPopup(ZjtxNewUserDialog.class, R.string.scenesdk_new_user_title, "100 金币");
        // The coin count is read from the JSON and formatted into the content, so 30 arrives as
        // "+30 金币".
        service.openAddCoinDialog(app, new JSONObject("{\"coin\":30}"));
        assertPopup(AddCoinDialog.class, R.string.scenesdk_add_coin_title, "+30 金币");
    }

    @Test
    public void screensAndPagesOpen() {
        // AdSdkCore.init makes these params the SDK's configuration; the policy URL set here is
        // the one launchPolicyPage later hands to the web page.
        SceneAdParams params = new SceneAdParams();
        params.setPrdId("cleaner");
        params.setChannel("store");
        params.setPolicyPageUrl("http://policy/");
        AdSdkCore.init(app, params);

        Intent caller = new Intent().putExtra("from", "home");
        // The caller's extras are copied into the new intent, and FLAG_ACTIVITY_NEW_TASK is added,
        // which a launch from an application context needs.
        service.launchIdiomAnswer(app, caller);
        Intent idiom = started(IdiomAnswerActivity.class);
        assertEquals("home", idiom.getStringExtra("from"));
        assertTrue((idiom.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Building the screen from that intent checks that it comes up with these extras without
        // throwing.
        Robolectric.buildActivity(IdiomAnswerActivity.class, idiom).setup();

        service.launchWithdrawActivity(app);
        started(WithdrawActivity.class);
        service.launchPolicyPage(app);
        assertEquals("http://policy/", started(CommonWebViewActivity.class).getStringExtra(CommonWebViewActivity.KEY_URL));

        // openWheel takes a token and a path: the path reaches the fragment inside WheelActivity1
        // as the same object, and the token becomes the userToken field of the SDK's request
        // header.
        service.openWheel("token-1", path);
        WheelActivity1 wheel = Robolectric.buildActivity(WheelActivity1.class, started(WheelActivity1.class)).setup().get();
        // The wheel fragment is expected to be the first fragment the activity added.
        assertSame(path, ((WheelFragment) wheel.getSupportFragmentManager().getFragments().get(0)).getAdPath());
        assertEquals("token-1", AdSdkCore.getRequestHeader().optString("userToken"));
    }

    @Test
    public void wheelFragmentsCarryTheirPathAndRandomFlag() {
        // The one-argument overload turns the random flag on, and the two-argument one stores what
        // it is given; both store the flag in the fragment's arguments.
        WheelFragment wheel = (WheelFragment) service.generateWheelFragment(path);
        assertSame(path, wheel.getAdPath());
        assertTrue(wheel.getArguments().getBoolean(""));
        assertFalse(((WheelFragment) service.generateWheelFragment(path, false)).getArguments().getBoolean(""));
    }

    @Test
    public void playEndDialogShowsByItselfOnceADay() {
        // A null bean never asks for the dialog, and a fresh bean does; once a show time is
        // recorded, the same check on the same day returns false.
        assertFalse(service.needShowPlayEndDialog(null));
        assertTrue(service.needShowPlayEndDialog(new AdModuleExcitationBean()));
        service.recordLastAutoShowRewardDialogTime("video");
        assertFalse(service.needShowPlayEndDialog(new AdModuleExcitationBean()));
    }

    @Test
    public void signInJsonOpensNothingWhileItsTypeIsHidden() {
        // the type's key and value are both the hidden "", so no JSON is of the sign-in type
        SignInSchemeHandler handler = new SignInSchemeHandler();
        assertFalse(handler.handleSignInJson(app, "not json"));
        assertFalse(handler.handleSignInJson(app, "{\"\":\"video\"}"));
        assertFalse(handler.handleSignInJson(app, "{\"\":\"\"}"));
        // No input starts a screen, whatever the handler returned.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
