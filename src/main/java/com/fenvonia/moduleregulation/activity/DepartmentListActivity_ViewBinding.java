/*
 * Binds DepartmentListActivity's annotated view fields from a source view by id and routes search
 * button clicks to onTvSearchBtnClicked. unbind() reverses both, and the target field marks
 * whether the binding is still live.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class DepartmentListActivity_ViewBinding implements Unbinder {
    private DepartmentListActivity target;
    /**
     * Kept only so unbind() can detach the click listener from the search button.
     */
    private View view;

    public DepartmentListActivity_ViewBinding(final DepartmentListActivity target, View source) {
        this.target = target;

        View view;
        target.tbDepartmentList = Utils.findRequiredViewAsType(source, IdRes.tb_department_list, "field 'tbDepartmentList'", Toolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, IdRes.et_search, "field 'etSearch'", EditText.class);
        target.llHint = Utils.findRequiredViewAsType(source, IdRes.llHint, "field 'llHint'", LinearLayout.class);
        // Required lookups throw an exception naming the field when the id is missing, instead of
        // leaving the field null.
        view =Utils.findRequiredView(source, IdRes.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
        target.tvSearchBtn = Utils.castView(view, IdRes.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        this.view = view;
        // The debouncing listener ignores further clicks until its reset runs on the main thread,
        // so a quick double tap does not start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvSearchBtnClicked();
            }
        });
        target.rvUnit = Utils.findRequiredViewAsType(source, IdRes.rv_unit, "field 'rvUnit'", RecyclerView.class);
        target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, IdRes.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DepartmentListActivity target = this.target;
        // A second unbind() throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbDepartmentList = null;
        target.etSearch = null;
        target.llHint = null;
        target.tvSearchBtn = null;
        target.rvUnit = null;
        target.llSearchRegulationNoData = null;

        this.view.setOnClickListener(null);
        this.view = null;
    }
}
