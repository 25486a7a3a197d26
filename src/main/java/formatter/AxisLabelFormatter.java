package formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/** X-axis labels of the food dashboards' charts: the label at the value's index, else "". */
public class AxisLabelFormatter implements IAxisValueFormatter {
    private final List<String> labels;

    public AxisLabelFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        return labels != null && index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
