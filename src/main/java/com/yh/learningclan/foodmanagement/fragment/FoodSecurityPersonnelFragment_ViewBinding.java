/*
 * Fills the fragment's three view fields by id from the inflated layout in the constructor, and
 * clears them in unbind so they no longer point at views.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class FoodSecurityPersonnelFragment_ViewBinding implements Unbinder {
    private FoodSecurityPersonnelFragment target;

    public FoodSecurityPersonnelFragment_ViewBinding(FoodSecurityPersonnelFragment target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that message.
        target.tvAllNumber = Utils.findRequiredViewAsType(source, IdRes.tv_all_number, "field 'tvAllNumber'", TextView.class);
        target.rvPersonnel = Utils.findRequiredViewAsType(source, IdRes.rv_personnel, "field 'rvPersonnel'", RecyclerView.class);
        target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, IdRes.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FoodSecurityPersonnelFragment target = this.target;
        // unbind may run once per binding; a second call throws because target was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAllNumber = null;
        target.rvPersonnel = null;
        target.llDepartmentMembersNoData = null;
    }
}
