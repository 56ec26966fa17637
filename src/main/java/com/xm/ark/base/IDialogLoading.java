package com.xm.ark.base;

import android.app.Dialog;

/**
 * A page with a loading dialog of its own.
 */
public interface IDialogLoading {

    Dialog createDialog();

    void showDialog();

    void hideDialog();
}
