/*
 * Finds the fragment's grid and no-data container by id in the inflated view and assigns them.
 * ButterKnife throws if either is missing or of another type; unbind nulls both fields.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class AdmiraltyFragment_ViewBinding implements Unbinder {

    private AdmiraltyFragment target;

    public AdmiraltyFragment_ViewBinding(AdmiraltyFragment target, View source) {

        this.target = target;

        target.rvAdmiralty = Utils.findRequiredViewAsType(source, IdRes.rv_admiralty, "field 'rvAdmiralty'", RecyclerView.class);

        target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, IdRes.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);

    }

    @Override
    public void unbind() {

        AdmiraltyFragment target = this.target;

        // Unbinding twice throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvAdmiralty = null;

        target.llDepartmentMembersNoData = null;

    }
}
