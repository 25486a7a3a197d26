/*
 * Looks up the four view fields of HomeworkInClassActivity by id in the source view, checking each
 * one's type, and sets them to null again when unbind is called.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class HomeworkInClassActivity_ViewBinding implements Unbinder {
    private HomeworkInClassActivity target;

    /**
     * findRequiredViewAsType throws if an id is missing from the layout or the view has a
     * different type, so a layout change fails here rather than later.
     */
    public HomeworkInClassActivity_ViewBinding(HomeworkInClassActivity target, View source) {
        this.target = target;
        target.tbClassDetailHomework = Utils.findRequiredViewAsType(source, ViewIds.tbClassDetailHomework, "field 'tbClassDetailHomework'", Toolbar.class);
        target.rvClassDetailHomework = Utils.findRequiredViewAsType(source, ViewIds.rvClassDetailHomework, "field 'rvClassDetailHomework'", RecyclerView.class);
        target.llClassDetailHomeworkNoData = Utils.findRequiredViewAsType(source, ViewIds.llClassDetailHomeworkNoData, "field 'llClassDetailHomeworkNoData'", LinearLayout.class);
        target.srlClassDetailHomework = Utils.findRequiredViewAsType(source, ViewIds.srlClassDetailHomework, "field 'srlClassDetailHomework'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeworkInClassActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are cleared, so later calls see the
        // cleared state.
        this.target = null;
        target.tbClassDetailHomework = null;
        target.rvClassDetailHomework = null;
        target.llClassDetailHomeworkNoData = null;
        target.srlClassDetailHomework = null;
    }
}
