/*
 * Looks up the icon, name, license number and type views of one food-unit row into the holder, and
 * sets all four back to null on unbind.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.RegulationResources;

public class FoodUnitAdapter$FoodUnitViewHolder_ViewBinding implements Unbinder {
    private FoodUnitAdapter.FoodUnitViewHolder target;

    public FoodUnitAdapter$FoodUnitViewHolder_ViewBinding(FoodUnitAdapter.FoodUnitViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row or the view has another type. The
        // item_food_unit layout inflated for these holders must therefore contain all four ids.
        target.ivUnitIcon = Utils.findRequiredViewAsType(source, RegulationResources.RegulationIds.iv_unit_icon, "field 'ivUnitIcon'", ImageView.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, RegulationResources.RegulationIds.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(source, RegulationResources.RegulationIds.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
        target.tvUnitType = Utils.findRequiredViewAsType(source, RegulationResources.RegulationIds.tv_unit_type, "field 'tvUnitType'", TextView.class);
    }

    @Override
    public void unbind() {
        FoodUnitAdapter.FoodUnitViewHolder target = this.target;
        // Only the first unbind passes. The target is nulled before its fields are cleared, so a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUnitIcon = null;
        target.tvUnitName = null;
        target.tvLicenseNumber = null;
        target.tvUnitType = null;
    }
}
