/*
 * Binds and releases the view fields of UnitDynamicUnitFragment. The constructor finds each view
 * in the inflated layout by id with a type check, and unbind sets those fields back to null.
 */
package com.fenvonia.moduleregulation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import res.IdRes;

public class UnitDynamicUnitFragment_ViewBinding implements Unbinder {
    private UnitDynamicUnitFragment target;

    public UnitDynamicUnitFragment_ViewBinding(UnitDynamicUnitFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, and names the quoted field in the error.
        target.llUnitDynamicUnitNoData = Utils.findRequiredViewAsType(source, IdRes.llUnitDynamicUnitNoData, "field 'llUnitDynamicUnitNoData'", LinearLayout.class);
        target.rvUnitDynamicUnit = Utils.findRequiredViewAsType(source, IdRes.rvUnitDynamicUnit, "field 'rvUnitDynamicUnit'", RecyclerView.class);
        target.srlUnitDynamicUnit = Utils.findRequiredViewAsType(source, IdRes.srlUnitDynamicUnit, "field 'srlUnitDynamicUnit'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UnitDynamicUnitFragment target = this.target;
        // target is nulled before the fields, so calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llUnitDynamicUnitNoData = null;
        target.rvUnitDynamicUnit = null;
        target.srlUnitDynamicUnit = null;
    }
}
