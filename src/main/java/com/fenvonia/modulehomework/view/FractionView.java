/*
 * Sizes everything from the smaller side on each draw, reusing one Paint; the setters call
 * invalidate so that onDraw repaints.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 正确率圆环：灰色底环上按 progress（0–100）画出进度弧，中间显示百分比。
 */
public class FractionView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundColor = Color.parseColor("#EEEEEE");
    private int roundProgressColor = Color.parseColor("#4A90E2");
    private int progress;

    public FractionView(Context context) {
        this(context, null);
    }

    public FractionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundProgressColor(int color) {
        this.roundProgressColor = color;
        invalidate();
    }

    public void setProgress(int progress) {
        // setProgress(130) stores 100 and setProgress(-5) stores 0, so the arc never exceeds a
        // full turn.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For a 120-pixel view the stroke is 10 and the radius 50, so the stroke's outer edge at
        // 55 stays inside 60.
        float radius = size / 2f - stroke;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(roundColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(roundProgressColor);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives 360f * 25 / 100
        // = 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        // The colour is left at roundProgressColor, so the text shares the arc's colour.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setTextSize(size / 5f);
        paint.setTextAlign(Paint.Align.CENTER);
        String text = progress + "%";
        // Shifting the baseline by half of descent plus ascent centres the text vertically on cy.
        canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
