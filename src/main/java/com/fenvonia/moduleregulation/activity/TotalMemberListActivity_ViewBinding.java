/*
 * Wires TotalMemberListActivity's annotated view fields and its search-button click to the views
 * under a given root, and undoes all of it in unbind. The constructor looks each id up in source
 * and fails if a view is absent or of the wrong type. The search button's view is also kept, only
 * so unbind can detach its listener.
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

import res.ViewIds;

public class TotalMemberListActivity_ViewBinding implements Unbinder {
    private TotalMemberListActivity target;

    /**
     * Held only so unbind can remove the click listener set in the constructor.
     */
    private View searchBtnView;

    public TotalMemberListActivity_ViewBinding(final TotalMemberListActivity target, View source) {
        this.target = target;

        View view;
        target.tbUnfinishedMemberList = Utils.findRequiredViewAsType(source, ViewIds.tb_unfinished_member_list, "field 'tbUnfinishedMemberList'", Toolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, ViewIds.et_search, "field 'etSearch'", EditText.class);
        target.llHint = Utils.findRequiredViewAsType(source, ViewIds.ll_hint, "field 'llHint'", LinearLayout.class);
        view = Utils.findRequiredView(source, ViewIds.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
        target.tvSearchBtn = Utils.castView(view, ViewIds.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        searchBtnView = view;
        // The debouncing listener drops a click that arrives before it resets, so a quick double
        // tap starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvSearchBtnClicked();
            }
        });
        target.rvSearch = Utils.findRequiredViewAsType(source, ViewIds.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, ViewIds.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TotalMemberListActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbUnfinishedMemberList = null;
        target.etSearch = null;
        target.llHint = null;
        target.tvSearchBtn = null;
        target.rvSearch = null;
        target.llDepartmentMembersNoData = null;

        // Removing the listener drops its reference to the activity held by the button.
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
    }
}
