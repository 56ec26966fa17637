/*
 * Keeps the host activity from onAttach and the view root built in onCreateView. Its findViewById
 * searches that root, so subclasses can use it from initView. A loading dialog is made lazily on
 * first use and hidden in onDestroy, which also sets the destroyed flag.
 */
package com.xm.ark.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.xm.ark.utils.DialogUtils;

/**
 * Base of the SDK's pages: inflates {@link #getLayoutId()} (none when it is 0), then runs
 * {@link #initView()} and {@link #initData()}.
 */
public abstract class BaseFragment extends Fragment {

    private View rootView;

    private Activity hostActivity;

    private boolean destroyed;

    private AlertDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * Defaults to the simple class name, so a subclass named HomeFragment reports "HomeFragment".
     */
    public String getStatisticsPageName() {
        return getClass().getSimpleName();
    }

    /**
     * The page's handling of the back key; true when it consumed it.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from here on and never cleared, since there is no onDetach.
        hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // Runs before the root is attached, so findViewById here searches only the new root. With
        // layout id 0 it returns null.
        initView();
        initData();
        // Null when the layout id is 0, which gives a fragment with no UI.
        return rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    public boolean isDestroy() {
        return destroyed;
    }

    public void showLoadingDialog() {
        // getContext() is null while the fragment is not attached, and a dialog needs a context.
        if (destroyed || getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createProcessDialog(getContext());
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Set before the dialog is hidden, so a later showLoadingDialog call is refused.
        destroyed = true;
        hideLoadingDialog();
        super.onDestroy();
    }
}
