/*
 * Draws the popup shown when a point on a line chart is tapped. The constructor inflates the
 * marker layout and keeps its text view, the series name and an optional x-axis formatter. On each
 * highlight, refreshContent writes two lines into that view before the library lays the marker
 * out.
 */
package app.chart;

import android.content.Context;
import android.widget.TextView;

import com.fenvonia.learningclanmsaq.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * 折线图的点击提示：显示该点的横轴标签（用图表同一个格式化器）和「名称：数值」
 */
public class ChartMarkerView extends MarkerView {
    private final TextView tvContent;
    private final String name;
    private final IAxisValueFormatter xAxisValueFormatter;

    public ChartMarkerView(Context context, String name, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.regulation_chart_marker);
        this.name = name;
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = findViewById(R.id.tv_chart_marker);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // With no formatter the raw float is shown, so x = 3 prints "3.0". The formatter is called
        // with a null axis, so it must not depend on that argument.
        String x = xAxisValueFormatter == null ? String.valueOf(e.getX()) : xAxisValueFormatter.getFormattedValue(e.getX(), null);
        // The cast truncates toward zero, so a value of 12.7 shows as 12.
        tvContent.setText(x + "\n" + name + "：" + (int) e.getY());
        // Called after setText so the base marker measures and lays out the new text rather than
        // the old one.
        super.refreshContent(e, highlight);
    }
}
