package com.xm.ark.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.xm.ark.R;

public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Builds (does not show) a "processing" dialog: a spinner and a message, kept open by taps
     * outside it.
     */
    public static AlertDialog createProcessDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(new ProgressBar(context))
                .setMessage(R.string.sceneadsdk_loading)
                .create();
        // The back key still cancels the dialog; only outside taps are blocked.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
