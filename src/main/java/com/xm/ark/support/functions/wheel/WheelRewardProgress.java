/*
 * Draws a horizontal reward progress bar: a purple rounded track with one dot per progress point,
 * and an orange fill covering the track up to the current progress. Callers pass ascending
 * thresholds through setProgressPoint and the current value through setCurPoint. Each setter
 * recomputes the shared progress fraction with calculateProgress and then invalidates the view.
 * onSizeChanged stores the geometry that onDraw later reads.
 */
package com.xm.ark.support.functions.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.utils.graphics.PxUtils;

import java.util.LinkedList;
import java.util.List;

public class WheelRewardProgress extends View {

    /**
     * Pixel sizes are converted from dp once, when the class loads; edgeMargin insets both ends of
     * the bar and the fill.
     */
    public static final int lineStrokeWidth = PxUtils.dip2px(7.0F);
    public static final int dotSize = PxUtils.dip2px(13.0F);
    public static final int edgeMargin = PxUtils.dip2px(1.0F);

    public Paint trackPaint;
    public Paint progressPaint;
    public int startX;
    public int lineY;
    public int endX;
    public int width;
    public int height;
    /**
     * This is the fraction from 0 to 1 that calculateProgress produces and onDraw turns into the x
     * position where the fill stops.
     */
    public float progress;

    /**
     * The search in calculateProgress stops at the first point greater than curPoint, so it
     * expects these values in ascending order.
     */
    public List<Integer> progressPoints = new LinkedList<>();
    public int curPoint;

    public WheelRewardProgress(Context context) {
        this(context, null);
    }

    public WheelRewardProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint = new Paint();
        trackPaint.setColor(0xFF861EBB);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        trackPaint.setAntiAlias(true);
        trackPaint.setDither(true);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    // Each progress point gets an equal share of the bar; curPoint is interpolated inside its segment.
    public final float calculateProgress() {
        if (progressPoints == null || progressPoints.isEmpty()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return 0.0f;
        }
        // For example, with points [10,20,30] and curPoint 15, the loop stops at 20 with left=10
        // and leftIdx=0. positionCal(3,1,10,20) then returns 1/3 + (5/10)(1/3) = 0.5.
        int count = progressPoints.size();
        int leftIdx = -1;
        int left = 0;
        int right = 0;
        for (int i = 0; i < progressPoints.size(); i++) {
            int point = progressPoints.get(i);
            if (point > curPoint) {
                right = point;
                return positionCal(count, leftIdx + 1, left, right);
            }
            // If no point exceeds curPoint, right ends equal to left. positionCal then adds no
            // partial share, and curItem equals count, so the result is 1.0.
            if (i == progressPoints.size() - 1) {
                right = point;
            }
            left = point;
            leftIdx = i;
        }
        return positionCal(count, leftIdx + 1, left, right);
    }

    private float positionCal(int count, int curItem, int left, int right) {
        // Each point owns 1/count of the bar; the code adds whole shares for the points already
        // passed, plus the fraction of the current segment. The check on right - left avoids
        // dividing by zero.
        float itemPercent = 1.0f / count;
        float percent = 0.0f;
        if (right - left > 0) {
            percent = ((curPoint - left) * 1.0f) / (right - left) * itemPercent;
        }
        float result = itemPercent * curItem + percent;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (progressPoints == null || progressPoints.isEmpty()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        int itemCount = progressPoints.size();
        // Maps progress across the width minus both margins; for example, a progress of 1.0 gives
        // width - edgeMargin.
        float progressEndX = progress * (width - (edgeMargin << 1)) + edgeMargin;
        // The track line and dots are drawn into their own layer, so that the later SRC_IN layer
        // keeps its color only where these pixels exist.
        canvas.saveLayer(0, 0, width, height, trackPaint, Canvas.ALL_SAVE_FLAG);
        trackPaint.setStrokeWidth(lineStrokeWidth);
        canvas.drawLine(startX, lineY, this.endX, lineY, trackPaint);
        float step = (1.0f / itemCount) * (width - (edgeMargin << 1));
        trackPaint.setStrokeWidth(dotSize);
        // Dots are placed at the end of each segment, shifted left by half a dot; the last dot
        // therefore sits at width - edgeMargin - dotSize/2.
        for (int i = 1; i <= itemCount; i++) {
            canvas.drawPoint(i * step - (dotSize >> 1) + edgeMargin, lineY, trackPaint);
        }

        // This layer is clipped to progressEndX, so the orange fill covers only the passed part of
        // the track.
        canvas.saveLayer(0, 0, progressEndX, height, progressPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(0xFFFFC06E);
        canvas.restore();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(dotSize, MeasureSpec.EXACTLY) + (edgeMargin << 1));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // The ends are inset by half the stroke width, so the round caps stay inside the view.
        startX = lineStrokeWidth / 2 + edgeMargin;
        lineY = h / 2;
        endX = w - (lineStrokeWidth / 2) - edgeMargin;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setCurPoint(int curPoint) {
        this.curPoint = curPoint;
        // progress is recomputed before invalidate so that the next onDraw uses the new value.
        progress = calculateProgress();
        invalidate();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setProgressPoint(List<Integer> points) {
        // The list is cleared first, so the new points replace the old ones instead of being
        // appended to them.
        progressPoints.clear();
        progressPoints.addAll(points);
        progress = calculateProgress();
        invalidate();
        for (int i = 0; i < 10; i++) {}
    }
}
