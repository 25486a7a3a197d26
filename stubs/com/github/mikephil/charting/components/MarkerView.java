// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x), which no registry serves: only the members the app calls; holds the data it is given.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** A marker whose content comes from a layout; the chart calls refreshContent with the highlighted entry. */
public class MarkerView extends RelativeLayout {
    private Chart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart chart) {
        mChart = chart;
    }

    public Chart getChartView() {
        return mChart;
    }

    public void refreshContent(Entry e, Highlight highlight) {
    }
}
