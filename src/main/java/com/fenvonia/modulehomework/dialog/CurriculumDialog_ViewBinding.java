/*
 * Binds CurriculumDialog's RecyclerView and close TextView by id and nulls both on unbind.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class CurriculumDialog_ViewBinding implements Unbinder {
    private CurriculumDialog target;

    public CurriculumDialog_ViewBinding(CurriculumDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view type differs, so a mismatch fails
        // when the dialog binds.
        target.rvNewCurriculum = Utils.findRequiredViewAsType(source, ViewIds.rv_new_curriculum, "field 'rvNewCurriculum'", RecyclerView.class);
        target.tvClose = Utils.findRequiredViewAsType(source, ViewIds.tv_close, "field 'tvClose'", TextView.class);
    }

    @Override
    public void unbind() {
        CurriculumDialog target = this.target;
        // A repeated unbind throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNewCurriculum = null;
        target.tvClose = null;
    }
}
