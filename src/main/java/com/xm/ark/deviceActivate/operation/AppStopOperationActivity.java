/*
 * Shows the stop-operation notice with the texts read from shared preferences, and its exit button
 * ends every activity of the app.
 */
package com.xm.ark.deviceActivate.operation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.ark.R;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import unnamed.AccountCancelManager;
import unnamed.StringDecoder2;

/**
 * 应用停止运营: the notice that the app has stopped operating, with the title and content that
 * {@link AccountCancelManager#saveNoticeState} kept. Its one button closes the app; back does nothing.
 */
public class AppStopOperationActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppStopOperationActivity.class);
        // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK
        // on Android. Activity contexts start it in their own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sceneadsdk_activity_app_stop_operation);
        // The preference file name and both keys are decoded strings. They must be the ones the
        // notice was saved under, or both texts come back empty.
        SharePrefenceUtils prefs = new SharePrefenceUtils(this, StringDecoder2.decode(""));
        showIfSet(R.id.tv_stop_title, prefs.getString(StringDecoder2.decode("")));
        showIfSet(R.id.tv_stop_content, prefs.getString(StringDecoder2.decode("")));
        findViewById(R.id.btn_stop_exit).setOnClickListener(v -> {
            // The manager's showing flag is reset before finishAllActivities runs, while this
            // activity is still alive.
            AccountCancelManager.getInstance().setOperationShowing(false);
            ActivityUtils.finishAllActivities();
        });
    }

    /**
     * Null or empty text leaves the layout's own text in the view.
     */
    private void showIfSet(int id, String text) {
        if (!TextUtils.isEmpty(text)) {
            ((TextView) findViewById(id)).setText(text);
        }
    }

    @Override
    public void onBackPressed() {
    }
}
