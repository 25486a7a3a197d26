/*
 * Connects the view fields of UnitDynamicMemberFragment to the views of its inflated layout and
 * clears them again. The constructor looks each view up by id and casts it, and unbind nulls the
 * same three fields.
 */
package com.fenvonia.moduleregulation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import res.IdRes;

public class UnitDynamicMemberFragment_ViewBinding implements Unbinder {
    private UnitDynamicMemberFragment target;

    public UnitDynamicMemberFragment_ViewBinding(UnitDynamicMemberFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, and the quoted field name appears in that error.
        target.llUnitDynamicMemberNoData = Utils.findRequiredViewAsType(source, IdRes.llUnitDynamicMemberNoData, "field 'llUnitDynamicMemberNoData'", LinearLayout.class);
        target.rvUnitDynamicMember = Utils.findRequiredViewAsType(source, IdRes.rvUnitDynamicMember, "field 'rvUnitDynamicMember'", RecyclerView.class);
        target.srlUnitDynamicMember = Utils.findRequiredViewAsType(source, IdRes.srlUnitDynamicMember, "field 'srlUnitDynamicMember'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UnitDynamicMemberFragment target = this.target;
        // target is cleared before the fields, so a second unbind call stops here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llUnitDynamicMemberNoData = null;
        target.rvUnitDynamicMember = null;
        target.srlUnitDynamicMember = null;
    }
}
