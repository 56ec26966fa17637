/*
 * Fills a container with the copy rows from InformationDisplay, followed by the edit rows from
 * InformationEdit, and handles taps on them. A copy row puts its value on the clipboard and
 * confirms with a toast. An edit row opens a dialog and passes the accepted input to the setting's
 * onChangeValue. When that returns true, every row is rebuilt so the values are read again.
 */
package com.xm.ark.debug;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xm.ark.R;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit;

/**
 * The SDK's debug page: the rows of {@link InformationDisplay} (a tap copies the value) and of
 * {@link InformationEdit} (a tap opens an edit box; an accepted value shows at once).
 */
public class DebugInformationActivity extends BaseActivity {

    private LinearLayout rows;

    public static void start(Context context) {
        Intent intent = new Intent(context, DebugInformationActivity.class);
        // Starting an activity from a non-Activity context, such as the Application or a service,
        // requires NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sceneadsdk_activity_debug_information);
        rows = findViewById(R.id.debug_rows);
        showRows();
    }

    private void showRows() {
        // Cleared first so that a rebuild after an edit replaces the rows instead of adding a
        // second set below them.
        rows.removeAllViews();
        for (ISettingCopy setting : InformationDisplay.createRows(this)) {
            // The value is read once and captured by the listener, so a tap copies exactly what
            // the row shows even if the source has changed since.
            String value = setting.defaultValue();
            addRow(setting.showTitle(), value, v -> copy(value));
        }
        for (ISettingEdit setting : InformationEdit.createRows(this)) {
            addRow(setting.showTitle(), setting.defaultValue(), v -> edit(setting));
        }
    }

    private void addRow(String title, String value, View.OnClickListener listener) {
        // Inflated with the container as parent but not attached, so the row gets the container's
        // layout params before addView adds it.
        View row = getLayoutInflater().inflate(R.layout.sceneadsdk_item_debug_information, rows, false);
        ((TextView) row.findViewById(R.id.debug_row_title)).setText(title);
        ((TextView) row.findViewById(R.id.debug_row_value)).setText(value);
        row.setOnClickListener(listener);
        rows.addView(row);
    }

    private void copy(String value) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, value));
        ToastUtils.showSingleToast(this, getString(R.string.sceneadsdk_debug_copied));
    }

    private void edit(ISettingEdit setting) {
        EditText input = new EditText(this);
        // An empty or null label from the setting falls back to the shared OK string.
        String button = setting.rightButtonShow();
        new AlertDialog.Builder(this)
                .setTitle(setting.editDialogTitleShow())
                .setView(input)
                .setPositiveButton(TextUtils.isEmpty(button) ? getString(R.string.sceneadsdk_ok) : button,
                        (dialog, which) -> {
                            // Only a true result refreshes the rows; on false the dialog closes
                            // and the page stays as it was.
                            if (setting.onChangeValue(this, input.getText().toString())) {
                                showRows();
                            }
                        })
                .setNegativeButton(R.string.sceneadsdk_cancel, null)
                .show();
    }
}
