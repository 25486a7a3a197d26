/*
 * Binds the member screen's toolbar, list and swipe-refresh layout from a source view into
 * PeopleInClassActivity's fields, and clears them again on unbind.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import app.res.ids.IdRes;

import butterknife.internal.Utils;

public class PeopleInClassActivity_ViewBinding implements Unbinder {
    private PeopleInClassActivity target;

    public PeopleInClassActivity_ViewBinding(PeopleInClassActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tbClassDetailPerson = Utils.findRequiredViewAsType(source, IdRes.tb_class_detail_person, "field 'tbClassDetailPerson'", Toolbar.class);
        target.rvClassDetailPerson = Utils.findRequiredViewAsType(source, IdRes.rv_class_detail_person, "field 'rvClassDetailPerson'", RecyclerView.class);
        target.srlClassDetailPerson = Utils.findRequiredViewAsType(source, IdRes.srl_class_detail_person, "field 'srlClassDetailPerson'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PeopleInClassActivity target = this.target;
        // Unbinding works only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tbClassDetailPerson = null;
        target.rvClassDetailPerson = null;
        target.srlClassDetailPerson = null;
    }
}
