package com.xm.ark.support.functions.extra_reward.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.xm.ark.base.beans.AdModuleExcitationBean;

/**
 * Whether the extra-reward dialog pops up by itself when a play ends: only with excitation data,
 * and at most once in a day (24 hours). The time of the last such pop-up is kept per reward type.
 */
public final class ExtraRewardController {

    /**
     * One instance per process. It keeps the application context, so no Activity is held.
     */
    private static ExtraRewardController ins;

    private final Context context;

    private ExtraRewardController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ExtraRewardController getIns(Context context) {
        if (ins == null) {
            ins = new ExtraRewardController(context);
        }
        return ins;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("scenesdk_extra_reward", Context.MODE_PRIVATE);
    }

    public boolean needShowPlayEndDialog(AdModuleExcitationBean excitationBean) {
        if (excitationBean == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Every stored reward type is scanned, so a pop-up for any type blocks all of them.
        // Example: type A shown 23 hours ago gives false for type B; 25 hours ago gives true.
        for (Object time : prefs().getAll().values()) {
            // Non-Long entries are skipped. A clock set back gives a negative difference, which
            // still counts as within the day.
            if (time instanceof Long && now - (Long) time < DateUtils.DAY_IN_MILLIS) {
                return false;
            }
        }
        return true;
    }

    public void recordLastAutoShowRewardDialogTime(String rewardScenesType) {
        // apply() writes in the background, but the new time is visible to the next getAll() at
        // once.
        prefs().edit().putLong(rewardScenesType, System.currentTimeMillis()).apply();
    }
}
