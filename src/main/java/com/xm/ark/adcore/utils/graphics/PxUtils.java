package com.xm.ark.adcore.utils.graphics;

import android.content.res.Resources;

public final class PxUtils {

    private PxUtils() {
    }

    /**
     * Pixels of a length in dp on this display; needs no Context.
     */
    public static int dip2px(float dp) {
        // Adding 0.5 rounds to nearest: 10dp at density 2.75 is 27.5, giving 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
