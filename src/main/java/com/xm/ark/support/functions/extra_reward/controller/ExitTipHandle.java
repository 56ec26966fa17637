package com.xm.ark.support.functions.extra_reward.controller;

import android.app.Activity;
import android.app.AlertDialog;

import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.support.R;

/**
 * The tip on leaving a reward page while the day still has a reward to get.
 */
public final class ExitTipHandle {

    private ExitTipHandle() {
    }

    /**
     * With excitation data (a reward still to get), asks whether to stay or to leave (which
     * finishes the activity) and returns true: the back press is taken. Otherwise returns false.
     */
    public static boolean Intercept(final Activity activity, AdModuleExcitationBean excitation) {
        // No dialog for a finishing activity, since its window may no longer take one. The caller
        // then handles back itself.
        if (activity == null || activity.isFinishing() || excitation == null) {
            return false;
        }
        // "Stay" has no listener, so it only closes the dialog. "Leave" finishes the activity.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.scenesdk_exit_tip)
                .setPositiveButton(R.string.scenesdk_exit_tip_stay, null)
                .setNegativeButton(R.string.scenesdk_exit_tip_leave, (dialog, which) -> activity.finish())
                .show();
        return true;
    }
}
