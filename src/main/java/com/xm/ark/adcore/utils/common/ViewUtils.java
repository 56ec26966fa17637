/*
 * View helpers that accept null. show and hide switch between VISIBLE and GONE. removeParent
 * detaches a view so it can be added elsewhere, which AdWorker relies on before it adds an ad
 * view.
 */
package com.xm.ark.adcore.utils.common;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the view out of the parent it is in, if any.
     */
    public static void removeParent(View view) {
        ViewParent parent = view == null ? null : view.getParent();
        // With no parent, or a parent that is not a ViewGroup, the view is left as it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
