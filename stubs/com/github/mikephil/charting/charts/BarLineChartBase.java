// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x), which no registry serves: only the members the app calls; holds the data it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays out the plot on every draw. onDraw measures the entries and labels, then sets mContentRect
 * and mMinX through mMaxY, and only after that calls drawData, whose toPixels depends on them.
 * Only the x axis and the left axis get labels. mAxisRight is held but never drawn, and no grid
 * lines or axis lines are painted, whereas the library shows both value axes and their grid lines
 * by default.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis();
    protected YAxis mAxisRight = new YAxis();
    /**
     * The grid background and border flags are stored but never painted here, unlike the library,
     * which fills the grid background and draws the borders when these are enabled.
     */
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    /**
     * The pinch-zoom, drag and scale flags are only stored. This view handles no touch events, so
     * the chart cannot be dragged or zoomed as it can in the library.
     */
    protected boolean mPinchZoomEnabled;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    /** The plot area and the x and value ranges it shows, set by onDraw before drawData. */
    protected final RectF mContentRect = new RectF();
    protected float mMinX, mMaxX, mMinY, mMaxY;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    /** Half the room an entry takes along x: half a bar's width, none for a point. */
    protected float halfEntryWidth() {
        return 0f;
    }

    /** Whether x runs bottom to top and the values left to right (HorizontalBarChart). */
    protected boolean isHorizontal() {
        return false;
    }

    /** Draws the entries into mContentRect. */
    protected abstract void drawData(Canvas canvas);

    /** The pixel point of (x, value) in the plot area. */
    protected float[] toPixels(float x, float y) {
        float fx = (x - mMinX) / (mMaxX - mMinX);
        float fy = (y - mMinY) / (mMaxY - mMinY);
        RectF c = mContentRect;
        return isHorizontal()
                ? new float[]{c.left + fy * c.width(), c.bottom - fx * c.height()}
                : new float[]{c.left + fx * c.width(), c.bottom - fy * c.height()};
    }

    /**
     * Fits the entries (and the axes' set minimum and maximum) into the view, draws the x axis's
     * labels at the entries' x values and the left axis's labels along the values, then the data.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            super.onDraw(canvas);
            return;
        }
        float half = halfEntryWidth();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f, valueRoom = 0f;
        List<Float> xs = new ArrayList<>();
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            useValuePaint(set);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                minX = Math.min(minX, e.getX() - half);
                maxX = Math.max(maxX, e.getX() + half);
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
                if (!xs.contains(e.getX())) xs.add(e.getX());
                if (set.isDrawValuesEnabled()) {
                    valueRoom = Math.max(valueRoom, isHorizontal() ? mRenderPaint.measureText(formatValue(set, e, i)) : mRenderPaint.getTextSize());
                }
            }
        }
        if (xs.isEmpty()) return;
        Collections.sort(xs);
        if (mXAxis.isAxisMinCustom()) minX = mXAxis.getAxisMinimum();
        if (mXAxis.isAxisMaxCustom()) maxX = mXAxis.getAxisMaximum();
        if (maxX <= minX) {
            minX -= 0.5f;
            maxX += 0.5f;
        }
        mMinX = minX;
        mMaxX = maxX;
        mMinY = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : minY;
        mMaxY = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : maxY + (maxY - mMinY) * 0.1f;
        if (mMaxY <= mMinY) mMaxY = mMinY + 1f;

        Paint xPaint = labelPaint(mXAxis);
        List<String> xLabels = new ArrayList<>();
        float xLabelWidth = 0f;
        for (int i = 0; mXAxis.isEnabled() && i < xs.size(); i++) {
            xLabels.add(axisLabel(mXAxis, xs.get(i)));
            xLabelWidth = Math.max(xLabelWidth, xPaint.measureText(xLabels.get(i)));
        }
        Paint yPaint = labelPaint(mAxisLeft);
        List<Float> yValues = new ArrayList<>();
        List<String> yLabels = new ArrayList<>();
        float yLabelWidth = 0f;
        if (mAxisLeft.isEnabled()) {
            float step = labelStep(mMaxY - mMinY, mAxisLeft.getGranularity());
            for (float v = (float) Math.ceil(mMinY / step) * step; v <= mMaxY + step / 1000f; v += step) {
                yValues.add(v);
                yLabels.add(axisLabel(mAxisLeft, v));
                yLabelWidth = Math.max(yLabelWidth, yPaint.measureText(yLabels.get(yLabels.size() - 1)));
            }
        }

        float m = dp(4);
        if (isHorizontal()) {
            mContentRect.set(m + (xLabels.isEmpty() ? 0f : Math.min(xLabelWidth, getWidth() * 0.4f) + m), m,
                    getWidth() - m - (valueRoom > 0 ? valueRoom + m : 0f),
                    getHeight() - m - (yLabels.isEmpty() ? 0f : yPaint.getTextSize() + m));
        } else {
            mContentRect.set(m + (yLabels.isEmpty() ? 0f : yLabelWidth + m),
                    m + Math.max(valueRoom > 0 ? valueRoom + m : 0f, yLabels.isEmpty() ? 0f : yPaint.getTextSize() / 2f),
                    getWidth() - m - Math.min(xLabelWidth / 2f, getWidth() / 4f),
                    getHeight() - m - (xLabels.isEmpty() ? 0f : xPaint.getTextSize() + m));
        }
        if (mContentRect.width() <= 0 || mContentRect.height() <= 0) return;

        // x labels under the points (left of the bars in a horizontal chart), every k-th where they would overlap
        float spacing = xs.size() < 2 ? Float.MAX_VALUE : Math.abs(isHorizontal()
                ? toPixels(xs.get(1), 0)[1] - toPixels(xs.get(0), 0)[1] : toPixels(xs.get(1), 0)[0] - toPixels(xs.get(0), 0)[0]);
        int every = (int) Math.max(1, Math.min(xLabels.size(), Math.ceil(((isHorizontal() ? xPaint.getTextSize() : xLabelWidth) + m) / spacing)));
        for (int i = 0; i < xLabels.size(); i += every) {
            float[] p = toPixels(xs.get(i), mMinY);
            if (isHorizontal()) {
                xPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(xLabels.get(i), mContentRect.left - m, p[1] + xPaint.getTextSize() / 3f, xPaint);
            } else {
                float w = xPaint.measureText(xLabels.get(i));
                float cx = Math.max(w / 2f, Math.min(getWidth() - w / 2f, p[0]));
                canvas.drawText(xLabels.get(i), cx, mContentRect.bottom + m + xPaint.getTextSize(), xPaint);
            }
        }
        // value labels of the left axis
        for (int i = 0; i < yLabels.size(); i++) {
            float[] p = toPixels(mMinX, yValues.get(i));
            if (isHorizontal()) {
                canvas.drawText(yLabels.get(i), p[0], mContentRect.bottom + m + yPaint.getTextSize(), yPaint);
            } else {
                yPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(yLabels.get(i), mContentRect.left - m, p[1] + yPaint.getTextSize() / 3f, yPaint);
            }
        }
        drawData(canvas);
    }

    private Paint labelPaint(AxisBase axis) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static String axisLabel(AxisBase axis, float value) {
        IAxisValueFormatter f = axis.getValueFormatter();
        return f != null ? f.getFormattedValue(value, axis) : new DecimalFormat("0.#").format(value);
    }

    /** A step of 1, 2 or 5 times a power of ten that gives about five labels, not below the granularity. */
    private static float labelStep(float range, float granularity) {
        double raw = range / 5.0;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        double step = (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude;
        return (float) Math.max(step, granularity);
    }
}
