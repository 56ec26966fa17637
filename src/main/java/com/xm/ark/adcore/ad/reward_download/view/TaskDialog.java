/*
 * Shows the current download tasks in a modal dialog that cannot be closed by back or outside
 * taps, and keeps the list in step with TaskManager. onCreate sizes the window, fills a
 * TaskAdapter from TaskManager.getTasks and routes row taps: close opens a give-up dialog, while
 * install and reward go to handleTaskClick. Between onStart and onStop the dialog listens to
 * TaskManager for list and single-task changes, and to EventBus for DismissEvent, which every
 * instance posts when it starts. A moving hand hint is shown while the first sorted task has
 * install status.
 */
package com.xm.ark.adcore.ad.reward_download.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.adcore.utils.graphics.PxUtils;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppInstaller;
import unnamed.ConfigManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.StringDecoder2;
import unnamed.TaskInfo;
import unnamed.TaskListListener;
import unnamed.TaskManager;
import unnamed.TaskUpdateListener;

public class TaskDialog extends CustomDialog implements View.OnClickListener {

    public TaskAdapter adapter;

    /**
     * Hint view, shown and animated only while adapter.hadDownloadTask() is true.
     */
    public View tapHandView;

    public TaskDialog(Context context) {
        super(context, R.layout.scenesdk_reward_download_task_dialog);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * A null or empty list closes the dialog, since no task is left to show. Otherwise the rows
     * and the hand hint are refreshed.
     */
    public TaskListListener dataListener = new TaskListListener() {

        @Override
        public void onTaskListChanged(List<TaskInfo> infos) {
            if (infos == null || infos.isEmpty()) {
                dismiss();

                for (int i = 0; i < 10; i++) {}

                return;
            }

            if (adapter != null) {
                adapter.setData(infos);
                refreshTapHand();
            }


            for (int i = 0; i < 10; i++) { }
        }
    };

    /**
     * Single-task change: the adapter replaces the row with the matching task id. The hand hint is
     * rechecked because the first row's status may have changed.
     */
    public TaskUpdateListener taskUpdateListener = new TaskUpdateListener() {
        @Override
        public void onTaskUpdated(TaskInfo info) {
            if (adapter != null) {
                adapter.update(info);

                refreshTapHand();
            }

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }


        }
    };

    /**
     * Opens a separate dialog for the task whose close button was tapped; this dialog stays open.
     */
    private void showGiveUpDialog(TaskInfo info) {
        new GiveUpTaskDialog(activity).showForTask(info);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    private void registerEventBus() {
        EventBus.getDefault().register(TaskDialog.this);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Only STATUS_INSTALL and STATUS_REWARD act; a null task or any other status is ignored.
     * Install status starts the installer chosen by the task's source type and hides the hand hint
     * at once. Reward status launches the app by package name and then reports the launch to
     * TaskManager.
     */
    private void handleTaskClick(TaskInfo info) {
        if (info != null) {
            int status = info.getStatus();
            if (status == TaskInfo.STATUS_INSTALL) {

                // 安装应用
                AppInstaller.getInstaller(info.getSourceType()).install(info);

                tapHandView.clearAnimation();
                ViewUtils.hide(tapHandView);

            } else if (status == TaskInfo.STATUS_REWARD) {
                // 打开应用
                AppUtils.launchApp(getContext(), info.getPackageName());

                TaskManager.getInstance().onAppLaunched(info);
            }
        }


        for (int i = 0; i < 10; i++) { }


    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the close button is wired to this listener in onCreate; taps on any other view id
        // are just tracked.
        if (v.getId() == R.id.close_btn) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustWindow();

        View closeBtn = findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(this);

        RecyclerView taskList = findViewById(R.id.task_list);
        taskList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TaskAdapter();
        taskList.setAdapter(adapter);

        tapHandView = findViewById(R.id.tap_hand);

        // Rows are seeded from TaskManager here; later changes arrive through the listeners
        // registered in onStart.
        adapter.setData(TaskManager.getInstance().getTasks());
        adapter.setDelTasClickListener(new TaskAdapter.DelTaskClickListener() {
            @Override
            public void onDelTaskClick(TaskInfo info) {
                showGiveUpDialog(info);
            }
        });
        adapter.setBtnClickListener(new TaskAdapter.ButtonClickListener() {
            @Override
            public void onButtonClick(TaskInfo info) {
                handleTaskClick(info);
            }
        });


        TextView taskCountTip = findViewById(R.id.task_count_tip);
        ConfigBean configBean = ConfigManager.getInstance(getContext()).getConfigBean();
        // Without a config bean the tip keeps the layout's own text. Otherwise the config's
        // download rate number is formatted into the decoded template.
        if (configBean != null) {
            taskCountTip.setText(String.format(StringDecoder2.decode("SY4iN6PCjvLzKz6+DjZU0/6SFp9oB2xMWY0surYzVPTWAbdt8R+QCueC83/5RXG6"), configBean.getDownloadRateNumber()));
        }

        // Needs both adapter and tapHandView, which are set above, so this call must stay after
        // both lookups.
        updateTapHandVisibility();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Built once by createTapAnimation and reused every time the hint is shown.
     */
    public TranslateAnimation tapAnimation;

    public final TranslateAnimation createTapAnimation() {
        if (tapAnimation == null) {

            // Moves the hand vertically from 2dp below its place to 18dp above it, a 20dp travel,
            // with no horizontal movement. Each pass lasts 500 ms and repeats without end.
            tapAnimation = new TranslateAnimation(0, 0, PxUtils.dip2px(2), -PxUtils.dip2px(18));

            tapAnimation.setDuration(500);
            tapAnimation.setRepeatCount(Animation.INFINITE);
        }


        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }


        return tapAnimation;
    }

    private void refreshTapHand() {
        updateTapHandVisibility();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * Called from onCreate and after every list change. setAnimation followed by start runs the
     * hint, and clearAnimation stops it when the hint is hidden.
     */
    public final void updateTapHandVisibility() {
        boolean hadDownload = adapter.hadDownloadTask();

        if (hadDownload) {
            TranslateAnimation animation = createTapAnimation();
            tapHandView.setAnimation(animation);
            animation.start();

            tapHandView.setVisibility(View.VISIBLE);
        } else {
            tapHandView.setVisibility(View.GONE);
            tapHandView.clearAnimation();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Fixes the width at 305dp regardless of screen size and dims the content behind to 80%.
     */
    public final void adjustWindow() {
        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = PxUtils.dip2px(305);
        params.dimAmount = 0.8f;
        window.setAttributes(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherDisplay(DismissEvent event) {
        dismiss();

        for (int i = 0; i < 10; i++) {
        }
    }
    public static final class DismissEvent{}

    @Override
    public void onStart() {
        super.onStart();

        // Tell other open task dialogs to close; this one registers afterwards
        EventBus.getDefault().post(new DismissEvent());

        ThreadUtils.runInUIThread(() -> registerEventBus());
        // Listeners are added here and removed in onStop, so a stopped dialog gets no TaskManager
        // callbacks, and each start adds them back once.
        TaskManager.getInstance().addTaskListListener(dataListener);

        TaskManager.getInstance().addTaskUpdateListener(taskUpdateListener);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    @Override
    public void onStop() {
        // Mirrors onStart: both TaskManager listeners and the EventBus subscription are removed.
        super.onStop();

        TaskManager.getInstance().removeTaskListListener(dataListener);

        TaskManager.getInstance().removeTaskUpdateListener(taskUpdateListener);
        EventBus.getDefault().unregister(TaskDialog.this);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }
}
