/*
 * A singleton that reacts to an app install, given by package name. If TaskManager holds a task
 * for that package, it shows one toast naming the task's app, using AdSdkCore's app context.
 */
package com.xm.ark.adcore.installReminder;

import android.content.Context;

import com.xm.ark.R;
import com.xm.ark.base.utils.toast.ToastUtils;

import unnamed.AdSdkCore;
import unnamed.TaskInfo;
import unnamed.TaskManager;

/**
 * Tells the user when an app the SDK downloaded has been installed.
 */
public final class InstallReminderManager {

    private static final InstallReminderManager INSTANCE = new InstallReminderManager();

    private InstallReminderManager() {
    }

    public static InstallReminderManager getInstance() {
        return INSTANCE;
    }

    public void handelAppInstall(String packageName) {
        TaskInfo task = TaskManager.getInstance().getTask(packageName);
        // A package with no task is ignored, and no toast is shown.
        if (task != null) {
            Context context = AdSdkCore.getApp();
            ToastUtils.showSingleToast(context, context.getString(R.string.scenesdk_install_reminder, task.getAppName()));
        }
    }
}
