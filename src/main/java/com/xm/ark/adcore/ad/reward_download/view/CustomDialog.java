package com.xm.ark.adcore.ad.reward_download.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * A dialog without title that shows one layout. Keeps its Context in {@link #activity} when that
 * is an Activity, so the dialog can open further dialogs on it.
 */
public class CustomDialog extends Dialog {

    protected final Activity activity;

    private final int layoutResId;

    public CustomDialog(Context context, int layoutResId) {
        super(context);
        // Null when built from a non-Activity context; subclasses must check it before use.
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.layoutResId = layoutResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResId);
    }
}
