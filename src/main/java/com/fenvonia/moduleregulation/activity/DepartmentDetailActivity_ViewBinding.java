/*
 * Connects DepartmentDetailActivity's annotated fields to views found under a root view and sends
 * two clicks to its handler methods; unbind() reverses both. The constructor looks up each id,
 * casts the view to the field's type and assigns it to the target. The two clickable views are
 * also kept in fields of their own, so unbind can detach their listeners after it has cleared the
 * target's references.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fenvonia.moduleregulation.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DepartmentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; a second unbind then finds null and throws.
     */
    private DepartmentDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View attentionView;
    private View unitDynamicView;

    public DepartmentDetailActivity_ViewBinding(final DepartmentDetailActivity target,
                                                View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type, so the layout must contain every one of these ids.
        target.tbDepartmentDetail = Utils.findRequiredViewAsType(source, R.id.tb_department_detail, "field 'tbDepartmentDetail'", Toolbar.class);
        target.tvStatsYear = Utils.findRequiredViewAsType(source, R.id.tv_stats_year, "field 'tvStatsYear'", TextView.class);
        target.acsYear = Utils.findRequiredViewAsType(source, R.id.acs_year, "field 'acsYear'", AppCompatSpinner.class);
        target.tvCertMember = Utils.findRequiredViewAsType(source, R.id.tv_cert_member, "field 'tvCertMember'", TextView.class);
        target.tvLearningTimes = Utils.findRequiredViewAsType(source, R.id.tv_learning_times, "field 'tvLearningTimes'", TextView.class);
        target.tvCountLearning = Utils.findRequiredViewAsType(source, R.id.tv_count_learning, "field 'tvCountLearning'", TextView.class);
        target.tvCountUnfinished = Utils.findRequiredViewAsType(source, R.id.tv_count_unfinished, "field 'tvCountUnfinished'", TextView.class);
        target.rlUnfinished = Utils.findRequiredViewAsType(source, R.id.rl_unfinished, "field 'rlUnfinished'", RelativeLayout.class);
        target.tvTotalMember = Utils.findRequiredViewAsType(source, R.id.tv_total_member, "field 'tvTotalMember'", TextView.class);
        target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
        target.tvUnitType = Utils.findRequiredViewAsType(source, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);

        // The lookup and the cast are separate steps so that the same View instance can be stored
        // for unbind and given the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onTvAttentionClicked'");
        target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        attentionView = view;
        // DebouncingOnClickListener ignores further clicks until its debounce resets, so a quick
        // double tap sends a single attention request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvAttentionClicked();
            }
        });

        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);

        // Handled the same way as the attention view: stored for unbind and given a debounced
        // listener that calls onRlUnitDynamicClicked.
        View view2 = Utils.findRequiredView(source, R.id.rl_unit_dynamic, "field 'rlUnitDynamic' and method 'onRlUnitDynamicClicked'");
        target.rlUnitDynamic = Utils.castView(view2, R.id.rl_unit_dynamic, "field 'rlUnitDynamic'", RelativeLayout.class);
        unitDynamicView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlUnitDynamicClicked();
            }
        });

        target.llAddText = Utils.findRequiredViewAsType(source, R.id.ll_add_text, "field 'llAddText'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local before the field is cleared, so the rest of the method can still reach
        // the activity.
        DepartmentDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views are released, so any later unbind call fails at the null check.
        this.target = null;

        // Setting these to null releases the activity's references to views of the destroyed
        // layout.
        target.tbDepartmentDetail = null;
        target.tvStatsYear = null;
        target.acsYear = null;
        target.tvCertMember = null;
        target.tvLearningTimes = null;
        target.tvCountLearning = null;
        target.tvCountUnfinished = null;
        target.rlUnfinished = null;
        target.tvTotalMember = null;
        target.rlTotal = null;
        target.tvUnitName = null;
        target.tvLicenseNumber = null;
        target.tvUnitType = null;
        target.tvAttention = null;
        target.tvAddress = null;
        target.tvDepartment = null;
        target.rlUnitDynamic = null;
        target.llAddText = null;

        // Removing the listeners stops the views from reaching the activity through the anonymous
        // classes that capture target.
        attentionView.setOnClickListener(null);
        attentionView = null;
        unitDynamicView.setOnClickListener(null);
        unitDynamicView = null;
    }
}
