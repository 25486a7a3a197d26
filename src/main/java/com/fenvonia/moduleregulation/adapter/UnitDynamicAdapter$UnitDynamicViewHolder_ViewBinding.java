/*
 * Looks up the name, creation time and content text views of one entry row into the holder, and
 * sets all three back to null on unbind.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.RegulationResources;

public class UnitDynamicAdapter$UnitDynamicViewHolder_ViewBinding implements Unbinder {
    private UnitDynamicAdapter.UnitDynamicViewHolder target;

    public UnitDynamicAdapter$UnitDynamicViewHolder_ViewBinding(UnitDynamicAdapter.UnitDynamicViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the row or is not a TextView, so the
        // item_unit_dynamic layout must define all three.
        target.tvName = Utils.findRequiredViewAsType(source, RegulationResources.RegulationIds.tv_name, "field 'tvName'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, RegulationResources.RegulationIds.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, RegulationResources.RegulationIds.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        UnitDynamicAdapter.UnitDynamicViewHolder target = this.target;
        // Only the first unbind succeeds. Target is nulled before the fields, so a later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvCreateTime = null;
        target.tvContent = null;
    }
}
