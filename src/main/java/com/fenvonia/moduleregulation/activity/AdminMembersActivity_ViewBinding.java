/*
 * Binds AdminMembersActivity's six view fields from the given root view and wires the search
 * button's clicks to onTvSearchBtnClicked; unbind undoes both.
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

import com.fenvonia.moduleregulation.R;

public class AdminMembersActivity_ViewBinding implements Unbinder {
    private AdminMembersActivity target;

    private View tvSearchBtnView;

    public AdminMembersActivity_ViewBinding(final AdminMembersActivity target, View source) {
        this.target = target;

        // Each findRequired call fails if the id is missing from the layout or the view has the
        // wrong type, so the layout must contain all six views.
        target.tbDepartmentMembers = Utils.findRequiredViewAsType(source, R.id.tbDepartmentMembers, "field 'tbDepartmentMembers'", Toolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.llHint = Utils.findRequiredViewAsType(source, R.id.llHint, "field 'llHint'", LinearLayout.class);
        // The button view is kept in a field so unbind can remove its listener later.
        // DebouncingOnClickListener ignores rapid repeat clicks.
        tvSearchBtnView = Utils.findRequiredView(source, R.id.tvSearchBtn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
        target.tvSearchBtn = Utils.castView(tvSearchBtnView, R.id.tvSearchBtn, "field 'tvSearchBtn'", TextView.class);
        tvSearchBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvSearchBtnClicked();
            }
        });
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
        target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.llDepartmentMembersNoData, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdminMembersActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of clearing the
        // bindings twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbDepartmentMembers = null;
        target.etSearch = null;
        target.llHint = null;
        target.tvSearchBtn = null;
        target.rvSearch = null;
        target.llDepartmentMembersNoData = null;

        // Removing the listener drops the button's reference back to the cleared activity.
        tvSearchBtnView.setOnClickListener(null);
        tvSearchBtnView = null;
    }
}
