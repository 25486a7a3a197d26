/*
 * Binds FoodSafetyOfficerActivity's toolbar, three tab TextViews and fragment container from the
 * inflated layout as a ButterKnife Unbinder, and routes a tap on each tab to its handler. The tab
 * views are also kept here so unbind can remove their listeners, while flEmployed is looked up
 * without a listener. unbind clears the activity's fields and detaches the listeners, and it may
 * run only once.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import resources.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FoodSafetyOfficerActivity_ViewBinding implements Unbinder {
    private FoodSafetyOfficerActivity target;

    private View personnelView;
    private View courseView;
    private View foodSecurityOfficeView;

    public FoodSafetyOfficerActivity_ViewBinding(final FoodSafetyOfficerActivity target, View source) {
        this.target = target;

        // Each findRequired call throws if its id is absent or the view has the wrong type.
        target.tlTitle = Utils.findRequiredViewAsType(source, IdRes.tl_title, "field 'tlTitle'", Toolbar.class);
        View personnel = Utils.findRequiredView(source, IdRes.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
        target.tvPersonnel = Utils.castView(personnel, IdRes.tv_personnel, "field 'tvPersonnel'", TextView.class);
        personnelView = personnel;
        // The debouncing listener ignores a tap that comes before the previous tap has been
        // handled, so a rapid double tap switches tabs once.
        personnel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvPersonnelClicked();
            }
        });
        View course = Utils.findRequiredView(source, IdRes.tv_course, "field 'tvCourse' and method 'onTvCourseClicked'");
        target.tvCourse = Utils.castView(course, IdRes.tv_course, "field 'tvCourse'", TextView.class);
        courseView = course;
        course.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvCourseClicked();
            }
        });
        View foodSecurityOffice = Utils.findRequiredView(source, IdRes.tv_food_security_office, "field 'tvFoodSecurityOffice' and method 'onTvFoodSecurityOfficeClicked'");
        target.tvFoodSecurityOffice = Utils.castView(foodSecurityOffice, IdRes.tv_food_security_office, "field 'tvFoodSecurityOffice'", TextView.class);
        foodSecurityOfficeView = foodSecurityOffice;
        foodSecurityOffice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvFoodSecurityOfficeClicked();
            }
        });
        // A layout without fl_employed fails binding here, with an error naming flEmployed.
        target.flEmployed = Utils.findRequiredViewAsType(source, IdRes.fl_employed, "field 'flEmployed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FoodSafetyOfficerActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.tvPersonnel = null;
        target.tvCourse = null;
        target.tvFoodSecurityOffice = null;
        target.flEmployed = null;

        // Detaching the listeners removes the tab views' references to the activity.
        personnelView.setOnClickListener(null);
        personnelView = null;
        courseView.setOnClickListener(null);
        courseView = null;
        foodSecurityOfficeView.setOnClickListener(null);
        foodSecurityOfficeView = null;
    }
}
