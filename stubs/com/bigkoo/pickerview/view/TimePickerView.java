// Stands in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x, package com.bigkoo.pickerview), which no registry serves: only the members the app calls. Shows the options (or the years of the range) as a plain list dialog; tapping one reports it as the wheel + confirm would.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The year picker the app uses (setType shows only the year): one row per year of the range. */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end,
                          String cancelText, boolean outSideCancelable) {
        super(context);
        if (cancelText != null) this.cancelText = cancelText;
        this.outSideCancelable = outSideCancelable;
        this.listener = listener;
        this.date = date == null ? Calendar.getInstance() : date;
        this.start = start == null ? this.date : start;
        this.end = end == null ? this.date : end;
    }

    @Override
    protected List<String> labels() {
        List<String> years = new ArrayList<>();
        for (int y = start.get(Calendar.YEAR); y <= end.get(Calendar.YEAR); y++) years.add(String.valueOf(y));
        return years;
    }

    @Override
    protected int selected() {
        return date.get(Calendar.YEAR) - start.get(Calendar.YEAR);
    }

    @Override
    protected void onPicked(int index) {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.YEAR, start.get(Calendar.YEAR) + index);
        listener.onTimeSelect(picked.getTime(), null);
    }
}
