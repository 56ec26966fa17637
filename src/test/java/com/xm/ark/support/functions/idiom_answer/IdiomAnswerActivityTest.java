/*
 * Drives the idiom quiz page against the idiom endpoints of SdkServerRule. Counters on
 * server.idiom, such as right answers, total answers, answers left today and claimed tiers, are
 * set before the page opens and read back after each action. open builds the activity with the
 * intent the service would use and waits for the first topic. Helpers render the grid as text,
 * list the option texts, click an option, and read and then dismiss the result dialog that each
 * answer brings. tearDown destroys the last opened controller, so each test has to call open at
 * least once.
 */
package com.xm.ark.support.functions.idiom_answer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.view.IdiomAnswerExtraRewardDialog;
import com.xm.ark.support.functions.idiom_answer.view.IdiomAnswerRuleDialog;
import com.xm.ark.support.functions.idiom_answer.view.result_dialog.IdiomResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adnetwork.AdNetwork;
import sdkserver.IdiomEndpoints;
import sdkserver.SdkServerRule;

@RunWith(RobolectricTestRunner.class)
public class IdiomAnswerActivityTest {

    @Rule
    public SdkServerRule serverRule = new SdkServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<IdiomAnswerActivity> controller;

    private IdiomAnswerActivity activity;

    private IdiomEndpoints server;

    @Before
    public void setUp() {
        // The endpoints belong to this test's rule, so counters set before open shape what the
        // page shows first.
        server = serverRule.server.idiom;
    }

    @After
    public void tearDown() {
        // If no test step opened the page, controller is null here and this throws.
        controller.destroy();
    }

    /** Opens the page as SupportService.launchIdiomAnswer does, and waits for its topic. */
    private void open() throws Exception {
        // The path extra carries a SceneAdPath; its first part, "idiom", is what the page stores
        // as activity_entrance in the sceneadsdk_cache preferences.
        Intent intent = new Intent(app, IdiomAnswerActivity.class).putExtra("path", new SceneAdPath("idiom", "test"));
        controller = Robolectric.buildActivity(IdiomAnswerActivity.class, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup();
        activity = controller.get();
        // The topic comes from a request, so wait until the grid has cells.
        SdkServerRule.await(() -> ((ViewGroup) view(R.id.topics_view)).getChildCount() > 0);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The idiom grid row by row: '.' no cell, '_' an empty blank. */
    private String grid() {
        ViewGroup grid = (ViewGroup) view(R.id.topics_view);
        StringBuilder rows = new StringBuilder();
        // The grid is five columns wide: a "/" goes before every fifth cell except the first, so
        // twenty cells print as four rows; a hidden cell prints ".", an empty visible one "_", any
        // other its text.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            rows.append(i > 0 && i % 5 == 0 ? "/" : "").append(cell.getVisibility() != View.VISIBLE ? "."
                    : cell.getText().length() == 0 ? "_" : cell.getText());
        }
        return rows.toString();
    }

    private List<String> options() {
        // Idling the main looper lets the GridView lay out its children before they are read.
        shadowOf(getMainLooper()).idle();
        GridView options = (GridView) view(R.id.chose_text_container);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            texts.add(((TextView) options.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private void choose(String option) {
        GridView options = (GridView) view(R.id.chose_text_container);
        // The option is located by its text; if no option has that text, indexOf gives -1,
        // getChildAt returns null and the click throws.
        options.getChildAt(options().indexOf(option)).performClick();
    }

    private static Dialog dialog() {
        // The latest dialog created anywhere in the test, whichever screen made it.
        return ShadowDialog.getLatestDialog();
    }

    private String resultAfter(String option) throws Exception {
        choose(option);
        // The result dialog only shows once the answer request returns, so wait for it; pressing
        // continue moves to the next topic.
        SdkServerRule.await(() -> dialog() instanceof IdiomResultDialog && dialog().isShowing());
        String result = ((TextView) dialog().findViewById(R.id.idiom_result_text)).getText().toString();
        dialog().findViewById(R.id.idiom_result_continue_btn).performClick();
        return result;
    }

    @Test
    public void answersTheServersTopicsOneAfterAnother() throws Exception {
        // One right answer is already counted, so a correct choice should take the server's count
        // to 2.
        server.answerRightTimes = 1;
        open();
        // 画蛇添 runs across row three, and its blank in column four is also the third character of
        // the column 手舞_蹈, so only 足 fits both.
        assertEquals("...手./...舞./画蛇添_./...蹈.", grid());
        assertEquals(Arrays.asList("足", "口", "心", "头", "目", "耳", "脚", "身"), options());
        // the counts' formats are hidden strings, so they show as ""
        assertEquals("", text(R.id.remain_time_tv));
        assertEquals("", text(R.id.idiom_answer_right_tv));
        assertEquals(View.VISIBLE, view(R.id.open_extra_reward).getVisibility());
        assertEquals("idiom", app.getSharedPreferences("sceneadsdk_cache", Context.MODE_PRIVATE).getString("activity_entrance", null));

        // the bottom banner shows, and closes
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup banner = (ViewGroup) view(R.id.idiom_answer_bottom_ad_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The close view inside the ad is found by AdNetwork.CLOSE_TAG.
        banner.findViewWithTag(AdNetwork.CLOSE_TAG).performClick();
        assertEquals(View.GONE, banner.getVisibility());

        // the right option earns coins, and the next topic comes
        assertEquals("回答正确，获得 100 金币", resultAfter("足"));
        // The server counts the answer: right answers rise from 1 to 2, and 9 answers are left for
        // the day.
        assertEquals(2, server.answerRightTimes);
        assertEquals(9, server.daySurplusAnswerTimes);
        assertEquals("一_一意./.想.../.事.../.成...", grid());
        assertEquals(Arrays.asList("意", "情", "心", "思", "力", "手", "水", "火"), options());

        // a wrong answer is counted without coins, and the game goes on
        assertEquals("回答错误，再接再厉", resultAfter("情"));
        // Both answers are counted in the total, but only the first one was right.
        assertEquals(2, server.answerTimes);
        assertEquals(2, server.answerRightTimes);
        assertEquals("...狡./守株待_./...三./...窟.", grid());

        // a failed submit empties the blank for another try
        serverRule.server.failNext("idiom/answer", 1);
        choose("虎");
        SdkServerRule.await(() -> grid().contains("_"));
        assertEquals(2, server.answerTimes);
        assertEquals("回答正确，获得 100 金币", resultAfter("兔"));
    }

    @Test
    public void listsTheExtraRewardsAndClaimsAReachedOne() throws Exception {
        // With 2 right answers, the first extra tier shows as reached (progress 100, button
        // enabled) and the second as 40 with its button disabled.
        server.answerRightTimes = 2;
        open();
        // the text of an unclaimed reward is a hidden string
        assertEquals("", text(R.id.answer_num_reward));
        view(R.id.open_extra_reward).performClick();
        SdkServerRule.await(() -> dialog() instanceof IdiomAnswerExtraRewardDialog);
        RecyclerView list = dialog().findViewById(R.id.idiom_extra_reward_list);
        // Idle so the RecyclerView binds its holders before positions 0 and 1 are looked up.
        shadowOf(getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        View reached = list.findViewHolderForAdapterPosition(0).itemView;
        View next = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("200", ((TextView) reached.findViewById(R.id.reward_num)).getText());
        assertEquals(100, ((ProgressBar) reached.findViewById(R.id.reward_progress)).getProgress());
        assertTrue(reached.findViewById(R.id.get_reward_btn).isEnabled());
        assertEquals(40, ((ProgressBar) next.findViewById(R.id.reward_progress)).getProgress());
        assertFalse(next.findViewById(R.id.get_reward_btn).isEnabled());

        // Claiming records tier 1 on the server and drops it from the list, leaving one row.
        reached.findViewById(R.id.get_reward_btn).performClick();
        SdkServerRule.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(server.claimed.contains(1));
        assertEquals("领取成功，获得 200 金币", ShadowToast.getTextOfLatestToast());
        // the page now shows the right answers needed for the next tier
        assertNotEquals("", text(R.id.answer_num_reward));
        assertEquals(View.VISIBLE, view(R.id.open_extra_reward).getVisibility());
    }

    /**
     * Returns a button of the back-confirmation alert, after checking that the alert is showing.
     */
    private static View tipButton(int which) {
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip.isShowing());
        return tip.getButton(which);
    }

    @Test
    public void rulesBackAndFinish() throws Exception {
        open();
        view(R.id.rule_btn).performClick();
        assertTrue(dialog() instanceof IdiomAnswerRuleDialog && dialog().isShowing());
        dialog().findViewById(R.id.idiom_rule_close_btn).performClick();
        assertFalse(dialog().isShowing());

        // with a reward left today, back asks first
        assertEquals(View.VISIBLE, view(R.id.day_reward_container).getVisibility());
        // The positive button keeps the user on the page; the negative one finishes it once the
        // looper runs.
        activity.onBackPressed();
        tipButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        tipButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.destroy();

        // without, it leaves at once
        server.daySurplusAnswerTimes = 0;
        open();
        assertEquals(View.GONE, view(R.id.day_reward_container).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.destroy();

        // the page asks for the finish button; a fragment not asked for it has none
        open();
        view(R.id.finish_btn).performClick();
        assertTrue(activity.isFinishing());
        // A fragment made by newInstance replaces the content; it was not asked for the finish
        // button, so the button is gone.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, IdiomAnswerFragment.newInstance()).commitNow();
        assertEquals(View.GONE, view(R.id.finish_btn).getVisibility());
    }
}
