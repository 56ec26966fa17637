package com.xm.ark.base.utils;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * Text weights the SDK's screens use.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    /**
     * A medium (semi-bold) weight: the glyphs get a thin stroke.
     */
    public static void setTextMedium(TextView textView) {
        Paint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // A stroke of 0.8 px on top of the fill thickens each glyph slightly. invalidate then
        // redraws the view with the changed paint.
        paint.setStrokeWidth(0.8f);
        textView.invalidate();
    }
}
