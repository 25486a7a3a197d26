/*
 * Marker shown over a highlighted bar. refreshContent takes the entry's x as an index into five
 * parallel lists given at construction, writes a five-line text, then lets the base class place
 * the marker. All five lists must share one order and length.
 */
package marker;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.yh.learningclan.foodmanagement.R;

import java.util.List;

/** Marker of the per-street bar chart: the street's name and its A-D person-type counts. */
public class BarMarkerView extends MarkerView {
    private final TextView tvMarker;
    private final List<String> names;
    private final List<String> countsA;
    private final List<String> countsB;
    private final List<String> countsC;
    private final List<String> countsD;

    public BarMarkerView(Context context, int layoutResource, List<String> names, List<String> countsA,
                         List<String> countsB, List<String> countsC, List<String> countsD) {
        super(context, layoutResource);
        tvMarker = findViewById(R.id.tv_marker);
        this.names = names;
        this.countsA = countsA;
        this.countsB = countsB;
        this.countsC = countsC;
        this.countsD = countsD;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x is truncated to an int, so bars must sit at x = 0, 1, 2 and so on; for x = 2 the third
        // name and the third count of each list are shown. An index past the end of any list
        // throws.
        int i = (int) e.getX();
        tvMarker.setText(names.get(i) + "\nA类：" + countsA.get(i) + "人\nB类：" + countsB.get(i)
                + "人\nC类：" + countsC.get(i) + "人\nD类：" + countsD.get(i) + "人");
        // Runs after setText, so the base class lays out the marker around the new text.
        super.refreshContent(e, highlight);
    }
}
