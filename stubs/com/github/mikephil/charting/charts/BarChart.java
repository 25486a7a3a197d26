// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x), which no registry serves: only the members the app calls; holds the data it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws each data set's bars as filled rectangles from the zero line, clipped to the plot area,
 * then the value texts, using the ranges that BarLineChartBase.onDraw works out. The shadow and
 * fit-bars flags are stored but never read, so no bar shadow is drawn. Half a bar's width of room
 * is always kept at both x ends here, as setFitBars(true) does in the library.
 */
public class BarChart extends BarLineChartBase<BarData> {
    protected boolean mDrawBarShadow;
    protected boolean mDrawValueAboveBar = true;
    protected boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    /** Groups the bars of the data's sets side by side, one group per x index. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) throw new RuntimeException("You need to set data for the chart before grouping bars.");
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float halfEntryWidth() {
        return mData.getBarWidth() / 2f;
    }

    /** Each bar from 0 to its value in its set's colour, then the values beyond the bars' ends (inside if not above). */
    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float base = Math.max(mMinY, Math.min(mMaxY, 0f));
        canvas.save();
        canvas.clipRect(mContentRect);
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] a = toPixels(e.getX() - half, base);
                float[] b = toPixels(e.getX() + half, e.getY());
                mRenderPaint.setColor(set.getColor(j));
                canvas.drawRect(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]), mRenderPaint);
            }
        }
        canvas.restore();
        float gap = dp(4);
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) continue;
            useValuePaint(set);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] p = toPixels(e.getX(), e.getY());
                String text = formatValue(set, e, i);
                if (isHorizontal()) {
                    mRenderPaint.setTextAlign(mDrawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(text, mDrawValueAboveBar ? p[0] + gap : p[0] - gap, p[1] + mRenderPaint.getTextSize() / 3f, mRenderPaint);
                } else {
                    mRenderPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, p[0], mDrawValueAboveBar ? p[1] - gap : p[1] + gap + mRenderPaint.getTextSize(), mRenderPaint);
                }
            }
        }
    }
}
