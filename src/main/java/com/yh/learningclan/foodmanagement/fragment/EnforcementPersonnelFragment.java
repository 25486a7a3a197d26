/*
 * Registers as a chart value-selection listener but leaves both callbacks empty, so selecting or
 * clearing a chart value has no effect.
 */
package com.yh.learningclan.foodmanagement.fragment;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class EnforcementPersonnelFragment extends Fragment implements OnChartValueSelectedListener {

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

}
