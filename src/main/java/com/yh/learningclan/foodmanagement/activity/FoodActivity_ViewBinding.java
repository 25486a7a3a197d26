/*
 * Connects FoodActivity's annotated fields and click handlers to its inflated layout as a
 * ButterKnife Unbinder. The constructor looks up each view by id in source and assigns it straight
 * into the activity's package-private fields. It attaches a listener to each of the three cards
 * that calls the matching handler, and unbind reverses all of this. The card views are kept in
 * this object's own fields so unbind can detach their listeners after the activity's fields are
 * cleared.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import resources.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FoodActivity_ViewBinding implements Unbinder {
    private FoodActivity target;

    private View cvEmployedView;
    private View cvLawEnforcementView;
    private View cvFoodView;

    public FoodActivity_ViewBinding(final FoodActivity target, View source) {
        this.target = target;

        target.tlTitle = Utils.findRequiredViewAsType(source, IdRes.tl_title, "field 'tlTitle'", Toolbar.class);
        target.tvEmployed = Utils.findRequiredViewAsType(source, IdRes.tv_employed, "field 'tvEmployed'", TextView.class);
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names both the field and the method in that error.
        View cvEmployed = Utils.findRequiredView(source, IdRes.cv_employed, "field 'cvEmployed' and method 'onCvEmployedClicked'");
        target.cvEmployed = Utils.castView(cvEmployed, IdRes.cv_employed, "field 'cvEmployed'", CardView.class);
        cvEmployedView = cvEmployed;
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so a quick double tap runs the handler once.
        cvEmployed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCvEmployedClicked();
            }
        });
        target.tvLawEnforcement = Utils.findRequiredViewAsType(source, IdRes.tv_law_enforcement, "field 'tvLawEnforcement'", TextView.class);
        View cvLawEnforcement = Utils.findRequiredView(source, IdRes.cv_law_enforcement, "field 'cvLawEnforcement' and method 'onCvLawEnforcementClicked'");
        target.cvLawEnforcement = Utils.castView(cvLawEnforcement, IdRes.cv_law_enforcement, "field 'cvLawEnforcement'", CardView.class);
        cvLawEnforcementView = cvLawEnforcement;
        cvLawEnforcement.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCvLawEnforcementClicked();
            }
        });
        target.tvFood = Utils.findRequiredViewAsType(source, IdRes.tv_food, "field 'tvFood'", TextView.class);
        View cvFood = Utils.findRequiredView(source, IdRes.cv_food, "field 'cvFood' and method 'onCvFoodClicked'");
        target.cvFood = Utils.castView(cvFood, IdRes.cv_food, "field 'cvFood'", CardView.class);
        cvFoodView = cvFood;
        cvFood.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCvFoodClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FoodActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing twice; the
        // activity's view fields are then set to null so it stops referencing them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.tvEmployed = null;
        target.cvEmployed = null;
        target.tvLawEnforcement = null;
        target.cvLawEnforcement = null;
        target.tvFood = null;
        target.cvFood = null;

        // Removing the listeners drops the anonymous classes' references back to the activity.
        cvEmployedView.setOnClickListener(null);
        cvEmployedView = null;
        cvLawEnforcementView.setOnClickListener(null);
        cvLawEnforcementView = null;
        cvFoodView.setOnClickListener(null);
        cvFoodView = null;
    }
}
