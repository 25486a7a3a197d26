// Stands in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x, package com.bigkoo.pickerview), which no registry serves: only the members the app calls. Shows the options (or the years of the range) as a plain list dialog; tapping one reports it as the wheel + confirm would.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
