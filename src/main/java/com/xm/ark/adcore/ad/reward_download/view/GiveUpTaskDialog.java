/*
 * Asks about one TaskInfo. showForTask stores the task before calling show(), because the tip is
 * filled in onCreate, which Dialog runs on the first show. Confirm removes that task through
 * TaskManager and closes the dialog. Cancel only closes it.
 */
package com.xm.ark.adcore.ad.reward_download.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.xm.ark.R;

import unnamed.TaskInfo;
import unnamed.TaskManager;

/**
 * Asks whether to give up a reward-download task; confirming removes the task.
 */
public class GiveUpTaskDialog extends CustomDialog {

    /**
     * Set only by showForTask, and read in onCreate and by the confirm button. Showing the dialog
     * with plain show() leaves it null.
     */
    private TaskInfo task;

    public GiveUpTaskDialog(Activity activity) {
        super(activity, R.layout.scenesdk_give_up_task_dialog);
    }

    public void showForTask(TaskInfo info) {
        task = info;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = findViewById(R.id.give_up_tip);
        tip.setText(getContext().getString(R.string.scenesdk_give_up_task_tip, task.getAppName()));
        findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            TaskManager.getInstance().removeTask(task);
            dismiss();
        });
    }
}
