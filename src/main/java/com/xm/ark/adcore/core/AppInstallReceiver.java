package com.xm.ark.adcore.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.xm.ark.adcore.installReminder.InstallReminderManager;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;

import unnamed.InstallActivationHelper;
import unnamed.InstallLaunchManager;
import unnamed.InstallWakeupMonitor;
import unnamed.StringDecoder2;
import unnamed.TaskManager;

public class AppInstallReceiver extends BroadcastReceiver {
    @Override public void onReceive(final Context context, final Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (context == null || intent == null || intent.getData() == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        if (StringDecoder2.decode("")
            .equals(intent.getAction())) {
            // 触发安装回调
            ThreadUtils.runInGlobalWorkThread(new Runnable() {
                @Override
                public void run() {
                    String packageName = intent.getData().getSchemeSpecificPart();
                    InstallReminderManager.getInstance().handelAppInstall(packageName);

                    if (InstallLaunchManager.getInstance()
                        .shouldLaunch(packageName)) {
                        //程序安装完成后启动应用
                        AppUtils.launchApp(context, packageName);
                    }

                    InstallActivationHelper.getInstance(context).onPackageInstalled(packageName);

                    InstallWakeupMonitor.getInstance(context)
                        .onPackageInstalled(packageName);

                    TaskManager.getInstance().onAppInstalled(packageName);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        } 
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
