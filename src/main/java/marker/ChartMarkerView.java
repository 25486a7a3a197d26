/*
 * Marker text for a highlighted bar: the name and the value found at the entry's x index, joined
 * by a full-width colon.
 */
package marker;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.yh.learningclan.foodmanagement.R;

import java.util.List;

/** Marker of a per-regulator bar chart: the regulator's name and its value. */
public class ChartMarkerView extends MarkerView {
    private final TextView tvMarker;
    private final List<String> values;
    private final List<String> names;

    /**
     * Takes values before names, the reverse of their order in the text; swapping the two
     * arguments swaps the shown parts.
     */
    public ChartMarkerView(Context context, int layoutResource, List<String> values, List<String> names) {
        super(context, layoutResource);
        tvMarker = findViewById(R.id.tv_marker);
        this.values = values;
        this.names = names;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // For x = 1.0 with names [a, b] and values [3, 5], the marker reads b：5.
        int i = (int) e.getX();
        tvMarker.setText(names.get(i) + "：" + values.get(i));
        super.refreshContent(e, highlight);
    }
}
