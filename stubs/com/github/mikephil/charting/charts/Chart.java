// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x), which no registry serves: only the members the app calls; holds the data it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;

/**
 * Holds the chart's data, axes, legend, description, marker and highlight. Draws the no-data text
 * when it has no data; each chart type draws its data plainly (no animation, legend or marker).
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    /**
     * Holds the data and the settings the app passes, and draws only the no-data text; subclasses
     * paint the data after their own range and label layout. The touch, tap-highlight and
     * drag-friction settings are stored without effect, because no touch events are handled here.
     */
    protected T mData;
    protected XAxis mXAxis = new XAxis();
    protected Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected MarkerView mMarker;
    /**
     * Highlights are kept here, but onDraw never marks them, unlike the library, which draws the
     * highlighted entry.
     */
    protected Highlight[] mIndicesToHighlight;
    protected boolean mHighlightPerTapEnabled = true;
    protected boolean mTouchEnabled = true;
    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paint of the data: bars, slices, lines and their texts. */
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDragDecelerationFrictionCoef = 0.9f;
    private int mAnimationMillisX;
    private int mAnimationMillisY;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(36f);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /**
     * This is empty here because BarLineChartBase.onDraw recomputes the ranges on every draw. In
     * the library it recalculates the axis ranges and the legend from the data.
     */
    public void notifyDataSetChanged() {
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void animateX(int durationMillis) {
        mAnimationMillisX = durationMillis;
    }

    public void animateY(int durationMillis) {
        mAnimationMillisY = durationMillis;
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        mAnimationMillisY = durationMillis;
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        mAnimationMillisX = durationMillis;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimationMillisX = durationMillisX;
        mAnimationMillisY = durationMillisY;
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingOption easingX, Easing.EasingOption easingY) {
        animateXY(durationMillisX, durationMillisY);
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /**
     * Highlights the entry with this x in the data set, as a tap does: the marker shows that
     * entry (refreshContent). No entry there clears the highlight.
     */
    public void highlightValue(float x, int dataSetIndex) {
        Entry e = null;
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(dataSetIndex);
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == x) e = set.getEntryForIndex(i);
        }
        Highlight high = new Highlight(x, e == null ? Float.NaN : e.getY(), dataSetIndex);
        mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        if (e != null && mMarker != null) {
            mMarker.refreshContent(e, high);
        }
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The entry's value as its data set shows it: through the set's formatter, else plainly ("12", "12.5"). */
    protected String formatValue(IDataSet<? extends Entry> set, Entry e, int dataSetIndex) {
        IValueFormatter f = set.getValueFormatter();
        return f != null ? f.getFormattedValue(e.getY(), e, dataSetIndex, null) : new DecimalFormat("0.#").format(e.getY());
    }

    /** Sets the render paint to fill in the set's value text size (dp) and colour. */
    protected void useValuePaint(IDataSet<? extends Entry> set) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setTextSize(dp(set.getValueTextSize()));
        mRenderPaint.setColor(set.getValueTextColor());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(l, t, r, b);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null && mNoDataText != null && !mNoDataText.isEmpty()) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }
}
