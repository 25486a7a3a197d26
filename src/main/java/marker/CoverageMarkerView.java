/*
 * Marker text for a highlighted line point: the label at the entry's x index, then the point's y
 * value with a percent sign.
 */
package marker;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.yh.learningclan.foodmanagement.R;

import java.util.List;

/** Marker of the coverage line chart: the point's label and its coverage in percent. */
public class CoverageMarkerView extends MarkerView {
    private final TextView tvMarker;
    private final List<String> labels;

    public CoverageMarkerView(Context context, int layoutResource, List<String> labels) {
        super(context, layoutResource);
        tvMarker = findViewById(R.id.tv_marker);
        this.labels = labels;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // y is a float printed as Java renders it, so 85 shows as 85.0%; the label list needs an
        // entry for every x the chart uses.
        tvMarker.setText(labels.get((int) e.getX()) + "\n覆盖率：" + e.getY() + "%");
        super.refreshContent(e, highlight);
    }
}
