/*
 * Sets its own destroyed flag in onDestroy before hiding the dialog. It makes one process dialog
 * lazily through DialogUtils and reuses it for every showDialog.
 */
package com.xm.ark.base;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.xm.ark.utils.DialogUtils;

/**
 * Base of the SDK's screens: knows when it is destroyed and shows one processing dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private boolean destroyed;

    private AlertDialog processDialog;

    public boolean isDestory() {
        return destroyed;
    }

    public void showDialog() {
        // A dialog shown on a finishing or destroyed activity's window can throw, so the call is
        // refused then.
        if (destroyed || isFinishing()) {
            return;
        }
        if (processDialog == null) {
            processDialog = DialogUtils.createProcessDialog(this);
        }
        processDialog.show();
    }

    public void hideDialog() {
        if (processDialog != null && processDialog.isShowing()) {
            processDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Set before hideDialog, so a later showDialog call is refused.
        destroyed = true;
        hideDialog();
        super.onDestroy();
    }
}
