/*
 * Assigns each bound view field of FoodSafetyPersonnelCheckActivity by finding its id inside the
 * given root view and casting it to the field's type, and nulls those fields again on unbind. The
 * constructor must run before the activity uses the fields. unbind may run only once per binding:
 * a second call finds target null and throws.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

import res.IdRes;

import butterknife.internal.Utils;

public class FoodSafetyPersonnelCheckActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as cleared.
     */
    private FoodSafetyPersonnelCheckActivity target;

    public FoodSafetyPersonnelCheckActivity_ViewBinding(FoodSafetyPersonnelCheckActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from source or the view is of
        // another type, and the quoted field description goes into that error message.
        target.tlTitle = Utils.findRequiredViewAsType(source, IdRes.tlTitle, "field 'tlTitle'", Toolbar.class);
        target.civUnitPersonnelHead = Utils.findRequiredViewAsType(source, IdRes.civUnitPersonnelHead, "field 'civUnitPersonnelHead'", CircleImageView.class);
        target.tvPeopleName = Utils.findRequiredViewAsType(source, IdRes.tvPeopleName, "field 'tvPeopleName'", TextView.class);
        target.tvPeoplePhone = Utils.findRequiredViewAsType(source, IdRes.tvPeoplePhone, "field 'tvPeoplePhone'", TextView.class);
        target.ivPeopleAdministrator = Utils.findRequiredViewAsType(source, IdRes.ivPeopleAdministrator, "field 'ivPeopleAdministrator'", ImageView.class);
        target.tvFoodSafetyName = Utils.findRequiredViewAsType(source, IdRes.tvFoodSafetyName, "field 'tvFoodSafetyName'", TextView.class);
        target.rlFoodSafetyName = Utils.findRequiredViewAsType(source, IdRes.rlFoodSafetyName, "field 'rlFoodSafetyName'", RelativeLayout.class);
        target.pcPersonalLearning = Utils.findRequiredViewAsType(source, IdRes.pcPersonalLearning, "field 'pcPersonalLearning'", PieChart.class);
        target.tvHasComplete = Utils.findRequiredViewAsType(source, IdRes.tvHasComplete, "field 'tvHasComplete'", TextView.class);
        target.avPractitionersHalf = Utils.findRequiredViewAsType(source, IdRes.av_practitioners_half, "field 'avPractitionersHalf'", AdmiraltyView.class);
        target.avPractitionersAnswer = Utils.findRequiredViewAsType(source, IdRes.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
        target.avPractitionersTime = Utils.findRequiredViewAsType(source, IdRes.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
        target.rvUnfinishedClass = Utils.findRequiredViewAsType(source, IdRes.rvUnfinishedClass, "field 'rvUnfinishedClass'", RecyclerView.class);
        target.tvTeachingGatherCount = Utils.findRequiredViewAsType(source, IdRes.tvTeachingGatherCount, "field 'tvTeachingGatherCount'", TextView.class);
    }

    @Override
    public void unbind() {
        FoodSafetyPersonnelCheckActivity target = this.target;
        // Guards against a second unbind, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call trips the guard above.
        this.target = null;

        // Each field set in the constructor is nulled here, so the activity no longer holds
        // references to those views.
        target.tlTitle = null;
        target.civUnitPersonnelHead = null;
        target.tvPeopleName = null;
        target.tvPeoplePhone = null;
        target.ivPeopleAdministrator = null;
        target.tvFoodSafetyName = null;
        target.rlFoodSafetyName = null;
        target.pcPersonalLearning = null;
        target.tvHasComplete = null;
        target.avPractitionersHalf = null;
        target.avPractitionersAnswer = null;
        target.avPractitionersTime = null;
        target.rvUnfinishedClass = null;
        target.tvTeachingGatherCount = null;
    }
}
