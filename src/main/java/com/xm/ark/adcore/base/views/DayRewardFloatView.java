package com.xm.ark.adcore.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.xm.ark.base.beans.AdModuleExcitationBean;

/**
 * The float that tells the day still has a reward to get: shown while there is excitation data,
 * hidden without it. What it says is its child views.
 */
public class DayRewardFloatView extends FrameLayout {

    public DayRewardFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden until setData gets excitation data.
        setVisibility(GONE);
    }

    public void setData(AdModuleExcitationBean excitation) {
        // A null bean hides it again, so setData also serves to clear it.
        setVisibility(excitation != null ? VISIBLE : GONE);
    }

    /**
     * Hides the float; it starts nothing that would need stopping.
     */
    public void release() {
        setVisibility(GONE);
    }
}
