/*
 * Looks up the toolbar and recycler view by id inside the given root view and assigns them to the
 * activity's fields. unbind clears them again and can run only once.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class MineUnfinishedCourseActivity_ViewBinding implements Unbinder {
    private MineUnfinishedCourseActivity target;

    public MineUnfinishedCourseActivity_ViewBinding(MineUnfinishedCourseActivity target, View source) {
        this.target = target;

        target.tbUnfinishedCourse = Utils.findRequiredViewAsType(source, IdRes.tb_unfinished_course, "field 'tbUnfinishedCourse'", Toolbar.class);
        target.rvUnfinishedCourse = Utils.findRequiredViewAsType(source, IdRes.rv_unfinished_course, "field 'rvUnfinishedCourse'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineUnfinishedCourseActivity target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbUnfinishedCourse = null;
        target.rvUnfinishedCourse = null;
    }
}
