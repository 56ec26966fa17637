/*
 * Starts the first-reward popup as an activity and passes the scene's type, id and ad path in the
 * intent. Title and content come from `BaseRewardDialog`.
 */
package com.xm.ark.support.functions.jddFirstDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.views.BaseRewardDialog;

/**
 * The first-time reward popup of a scene; its type, scene id and ad path travel in its intent.
 */
public class JddFirstDialog extends BaseRewardDialog {

    private static final String KEY_TYPE = "type";
    private static final String KEY_SCENE_ID = "sceneId";
    private static final String KEY_AD_PATH = "adPath";

    public JddFirstDialog() {
        super(R.string.scenesdk_first_reward_title);
    }

    public static void open(Context context, int type, long sceneId, SceneAdPath path) {
        Intent intent = new Intent(context, JddFirstDialog.class)
                .putExtra(KEY_TYPE, type)
                .putExtra(KEY_SCENE_ID, sceneId)
                .putExtra(KEY_AD_PATH, path);
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        AppUtils.startActivitySafely(context, intent);
    }
}
