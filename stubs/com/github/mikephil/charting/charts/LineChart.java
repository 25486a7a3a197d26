// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x), which no registry serves: only the members the app calls; holds the data it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Each set's line through its points in its colour, a dot on each point, then the values above the dots. */
    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                float[] p = toPixels(set.getEntryForIndex(j).getX(), set.getEntryForIndex(j).getY());
                // Points are always joined by straight segments and the set's Mode is never
                // consulted, unlike the library, which curves or steps the line as its Mode asks.
                if (j == 0) path.moveTo(p[0], p[1]);
                else path.lineTo(p[0], p[1]);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < set.getEntryCount(); j++) {
                float[] p = toPixels(set.getEntryForIndex(j).getX(), set.getEntryForIndex(j).getY());
                mRenderPaint.setColor(set.getCircleColor(j));
                // Dots are always filled, with no hole, whatever setDrawCircleHole says.
                canvas.drawCircle(p[0], p[1], dp(set.getCircleRadius()), mRenderPaint);
            }
        }
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) continue;
            useValuePaint(set);
            mRenderPaint.setTextAlign(Paint.Align.CENTER);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] p = toPixels(e.getX(), e.getY());
                canvas.drawText(formatValue(set, e, i), p[0], p[1] - dp(set.getCircleRadius()) - dp(4), mRenderPaint);
            }
        }
    }
}
