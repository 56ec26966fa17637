/*
 * Checks the reward-download task dialog end to end against the SDK server rule: a download launch
 * adds a task, the server serves the apk, the dialog's row moves from install to reward, and
 * giving up, a failed download or a second dialog each close a dialog. setUp builds a plain
 * activity and empties the TaskManager singleton, whose tasks would otherwise carry over between
 * tests; tearDown dismisses every dialog still shown. showAfterLaunch sends an ad plan's download
 * launch through WebPageOpener.launch and then shows a new dialog, and row reads the list's first
 * row after draining the main looper.
 */
package com.xm.ark.adcore.ad.reward_download.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.R;
import com.xm.ark.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.xm.ark.adcore.core.AppInstallReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import sdkserver.SdkServerRule;
import unnamed.TaskInfo;
import unnamed.TaskManager;
import unnamed.WebPageOpener;

@RunWith(RobolectricTestRunner.class)
public class TaskDialogTest {

    /**
     * The rule gives each test a server, reached as rule.server.
     */
    @Rule
    public SdkServerRule rule = new SdkServerRule();

    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Removes every task left by an earlier test so each one starts with an empty list.
        for (TaskInfo task : TaskManager.getInstance().getTasks()) {
            TaskManager.getInstance().removeTask(task);
        }
    }

    @After
    public void tearDown() {
        // Every dialog shown stays in ShadowDialog's list; dismissing them ends each test with
        // none showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    @Test
    public void downloadLaunchMakesATaskToInstallOpenAndReward() throws Exception {
        String pkg = "com.example.game";
        TaskDialog dialog = showAfterLaunch(pkg);
        // The row's name comes from the plan's app name.
        assertEquals("Game", ((TextView) row(dialog).findViewById(R.id.app_name)).getText().toString());

        // await polls until the download is done and the task waits for install; the server must
        // have served exactly this package, and the saved apk file holds the package name.
        SdkServerRule.await(() -> task(pkg).getStatus() == TaskInfo.STATUS_INSTALL);
        assertEquals(Collections.singletonList(pkg), rule.server.downloads.served);
        assertTrue(new String(Files.readAllBytes(new File(task(pkg).getApkPath()).toPath())).contains(pkg));
        assertEquals(View.VISIBLE, row(dialog).findViewById(R.id.install_btn).getVisibility());
        assertEquals(View.VISIBLE, dialog.tapHandView.getVisibility());

        // The install button starts an ACTION_VIEW with the apk mime type and a content uri, and
        // hides the tap hand.
        row(dialog).findViewById(R.id.install_btn).performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals(View.GONE, dialog.tapHandView.getVisibility());

        // The manifest registers the receiver for package-added broadcasts, but their action is not
        // the hidden "" the receiver compares with, so nothing happens.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver
                instanceof AppInstallReceiver && r.intentFilter.hasAction(Intent.ACTION_PACKAGE_ADDED)));
        // The package goes in the intent's data as a package: uri.
        new AppInstallReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", pkg, null)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TaskInfo.STATUS_INSTALL, task(pkg).getStatus());

        // With the action it compares with, the branch runs.
        installLauncher(pkg);
        // The launcher registered just before lets the receiver open the app, which shows as the
        // next started activity.
        new AppInstallReceiver().onReceive(app, new Intent("", Uri.fromParts("package", pkg, null)));
        // Waits until the row shows the reward button and the server has recorded the install.
        SdkServerRule.await(() -> row(dialog).findViewById(R.id.get_reward_btn).getVisibility() == View.VISIBLE
                && rule.server.downloads.installed.contains(pkg));
        assertEquals(View.GONE, row(dialog).findViewById(R.id.install_btn).getVisibility());
        assertEquals("「Game」安装完成", ShadowToast.getTextOfLatestToast());
        assertEquals(pkg, shadowOf(app).getNextStartedActivity().getPackage());

        // A minute of clock brings the later toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("从任务列表打开「Game」领取奖励", ShadowToast.getTextOfLatestToast());

        // The reward button opens the app again and marks the task launched.
        row(dialog).findViewById(R.id.get_reward_btn).performClick();
        assertEquals(pkg, shadowOf(app).getNextStartedActivity().getPackage());
        assertTrue(task(pkg).isLaunched());
    }

    @Test
    public void giveUpRemovesTheTaskAndTheEmptyListClosesTheDialog() {
        TaskDialog dialog = showAfterLaunch("com.example.giveup");
        // The close button opens a confirm dialog that names the app.
        row(dialog).findViewById(R.id.close_btn).performClick();
        Dialog giveUp = ShadowDialog.getLatestDialog();
        assertEquals("确定放弃「Game」的奖励任务吗？",
                ((TextView) giveUp.findViewById(R.id.give_up_tip)).getText().toString());

        // Confirming removes the task; with the list now empty both dialogs close.
        giveUp.findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, TaskManager.getInstance().getTask("com.example.giveup"));
        assertFalse(giveUp.isShowing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedDownloadDropsTheTask() throws Exception {
        // Scripts a failure for the download path, so the task's download fails.
        rule.server.failNext("download/package", 1);
        TaskDialog dialog = showAfterLaunch("com.example.failed");
        // The failed task is dropped, and after the idle the dialog, left with an empty list,
        // closes.
        SdkServerRule.await(() -> TaskManager.getInstance().getTask("com.example.failed") == null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSecondDialogClosesTheFirst() {
        // Two dialogs on one activity: showing the second must close the first.
        TaskDialog first = new TaskDialog(activity);
        first.show();
        shadowOf(Looper.getMainLooper()).idle();
        TaskDialog second = new TaskDialog(activity);
        second.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
    }

    private TaskDialog showAfterLaunch(String pkg) {
        AdPlanDto plan = new AdPlanDto();
        plan.setAppName("Game");
        plan.setPackageName(pkg);
        // The download link points at the rule's server with the package as a query parameter.
        plan.setDownloadLink(rule.server.getUrl() + "download/package?packageName=" + pkg);
        // The launch adds the task before the dialog is made, so the new dialog lists it.
        WebPageOpener.launch(activity, plan.makeDownLoadLaunch());
        TaskDialog dialog = new TaskDialog(activity);
        dialog.show();
        return dialog;
    }

    private static TaskInfo task(String pkg) {
        return TaskManager.getInstance().getTask(pkg);
    }

    private static View row(TaskDialog dialog) {
        // The idle lets the list lay out; before that the holder lookup finds no row.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.findViewById(R.id.task_list);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Registers a launcher activity for the package with the shadow package manager, so a launch
     * intent for it resolves as if the app were installed.
     */
    private void installLauncher(String pkg) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".MainActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, info);
    }
}
