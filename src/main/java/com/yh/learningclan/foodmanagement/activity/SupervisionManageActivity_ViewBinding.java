/*
 * Connects the three annotated view fields of SupervisionManageActivity to views found by id in
 * the source view, and nulls them again in unbind. Each lookup throws if the id is missing or the
 * view has a different type, and the message names the field.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import res.IdRes;

public class SupervisionManageActivity_ViewBinding implements Unbinder
{
    private SupervisionManageActivity target;

    public SupervisionManageActivity_ViewBinding(SupervisionManageActivity target, View source)
    {
        this.target = target;

        target.tlTitle = Utils.findRequiredViewAsType(source, IdRes.tlTitle, "field 'tlTitle'", Toolbar.class);
        target.rvSupervisionManage = Utils.findRequiredViewAsType(source, IdRes.rvSupervisionManage, "field 'rvSupervisionManage'", RecyclerView.class);
        target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, IdRes.llDepartmentMembersNoData, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        SupervisionManageActivity target = this.target;
        // A second unbind throws, because the first one sets target to null before it clears the
        // fields.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.rvSupervisionManage = null;
        target.llDepartmentMembersNoData = null;
    }
}
