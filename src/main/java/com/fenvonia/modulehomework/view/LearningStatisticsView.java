/*
 * Draws a 10-pixel-high bar. A white strip spans the screen width, and a progress-colored strip
 * covers it, its right edge at the screen width times currentCount. setCurrentCount stores a
 * capped value and calls invalidate so that onDraw repaints.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenvonia.extra.util.SizeUtil;

import resources.ColorIds;

public class LearningStatisticsView extends View {
    private Paint backgroundPaint;
    private Paint progressPaint;
    /**
     * Both paints use FILL style, so this width does not change the rectangles drawn in onDraw.
     */
    private float strokeWidth = 10;
    private float maxCount = 100;
    private float currentCount = 0;

    public LearningStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setColor(getContext().getResources().getColor(ColorIds.progressColor));
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = SizeUtil.getScreenWidth();
        float count = currentCount;
        canvas.drawRect(0, 0, width, 10, backgroundPaint);
        // Drawn after the white strip so it covers it; with a width of 1080 and count 0.5 the
        // colored bar ends at x = 540.
        canvas.drawRect(0, 0, width * count, 10, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCurrentCount(float count) {
        // Only the upper bound is clamped: setCurrentCount(150) stores 100, while lower values,
        // negatives included, are stored as given.
        this.currentCount = count > maxCount ? maxCount : count;
        invalidate();
    }
}
