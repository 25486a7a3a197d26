// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x), which no registry serves: only the members the app calls; holds the data it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends PieRadarChartBase<PieData> {
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    /**
     * Stored but never drawn here; the library paints a translucent ring of this radius around the
     * hole.
     */
    private float mTransparentCircleRadiusPercent = 55f;
    private float mCenterTextSize = 12f;
    private int mCenterTextColor = Color.BLACK;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    /**
     * The slices by their share of the total from the rotation angle on, in the set's colours; the
     * hole and the centre text if kept; on each slice its value (if drawn) over its label.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        IPieDataSet set = mData == null ? null : mData.getDataSetByIndex(0);
        if (set == null) {
            super.onDraw(canvas);
            return;
        }
        float total = 0f;
        for (int j = 0; j < set.getEntryCount(); j++) total += Math.abs(set.getEntryForIndex(j).getY());
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - dp(4);
        if (radius <= 0 || total == 0f) return;
        float hole = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        mRenderPaint.setStyle(Paint.Style.FILL);
        float angle = getRotationAngle();
        for (int j = 0; j < set.getEntryCount(); j++) {
            float sweep = Math.abs(set.getEntryForIndex(j).getY()) / total * 360f;
            mRenderPaint.setColor(set.getColor(j));
            // A touched slice is never shifted outward here, unlike the library, which moves it by
            // the set's selection shift.
            canvas.drawArc(oval, angle, sweep, true, mRenderPaint);
            angle += sweep;
        }
        if (hole > 0f) {
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, hole, mRenderPaint);
        }
        float textRadius = hole > 0f ? (radius + hole) / 2f : radius * 0.6f;
        angle = getRotationAngle();
        for (int j = 0; j < set.getEntryCount(); j++) {
            PieEntry e = set.getEntryForIndex(j);
            float sweep = Math.abs(e.getY()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (sweep == 0f) continue;
            float tx = cx + textRadius * (float) Math.cos(mid), ty = cy + textRadius * (float) Math.sin(mid);
            boolean label = e.getLabel() != null && !e.getLabel().isEmpty();
            if (set.isDrawValuesEnabled()) {
                useValuePaint(set);
                mRenderPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(formatValue(set, e, 0), tx, label ? ty : ty + mRenderPaint.getTextSize() / 3f, mRenderPaint);
                ty += mRenderPaint.getTextSize();
            } else {
                ty += dp(mEntryLabelTextSize) / 3f;
            }
            if (label) {
                mRenderPaint.setTextSize(dp(mEntryLabelTextSize));
                mRenderPaint.setColor(mEntryLabelColor);
                mRenderPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), tx, ty, mRenderPaint);
            }
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mRenderPaint.setTextSize(dp(mCenterTextSize));
            mRenderPaint.setColor(mCenterTextColor);
            mRenderPaint.setTextAlign(Paint.Align.CENTER);
            // The centre text goes out as one line with no wrapping; the library breaks it over
            // lines to fit inside the hole.
            canvas.drawText(mCenterText.toString(), cx, cy + mRenderPaint.getTextSize() / 3f, mRenderPaint);
        }
    }
}
