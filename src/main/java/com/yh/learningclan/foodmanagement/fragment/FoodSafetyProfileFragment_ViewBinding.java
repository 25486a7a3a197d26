/*
 * Connects FoodSafetyProfileFragment's annotated fields to views in its inflated layout. The
 * constructor looks up each id in the source view, casts the result and assigns it to the
 * fragment's package-visible fields. unbind reverses this and clears the stored target, so the
 * object can unbind only once.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import res.IdRes;

import butterknife.internal.Utils;

public class FoodSafetyProfileFragment_ViewBinding implements Unbinder {
    private FoodSafetyProfileFragment target;

    @UiThread
    public FoodSafetyProfileFragment_ViewBinding(FoodSafetyProfileFragment target, View source) {
        this.target = target;

        // Each lookup searches the source view by id and casts it to the given class; a missing or
        // mistyped view fails here, naming the field in the message.
        target.pcFoodSafetyUnit = Utils.findRequiredViewAsType(source, IdRes.pc_food_safety_unit, "field 'pcFoodSafetyUnit'", PieChart.class);
        target.tvHasBeenCompleted = Utils.findRequiredViewAsType(source, IdRes.tv_has_been_completed, "field 'tvHasBeenCompleted'", TextView.class);
        target.avPractitionersHalf = Utils.findRequiredViewAsType(source, IdRes.av_practitioners_half, "field 'avPractitionersHalf'", AdmiraltyView.class);
        target.avPractitionersAnswer = Utils.findRequiredViewAsType(source, IdRes.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
        target.avPractitionersTime = Utils.findRequiredViewAsType(source, IdRes.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodSafetyProfileFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view hierarchy, so
        // any later use of them in the fragment meets null.
        target.pcFoodSafetyUnit = null;
        target.tvHasBeenCompleted = null;
        target.avPractitionersHalf = null;
        target.avPractitionersAnswer = null;
        target.avPractitionersTime = null;
    }
}
