package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fenvonia.moduleregulation.R;

import m0.b_2;
import m0.c_2;

/**
 * Binds the activity's views and its two click handlers; unbind() reverses both.
 */
public class DepartmentDetailActivity_ViewBinding implements Unbinder {
    private DepartmentDetailActivity target;

    /**
     * The two views that carry click listeners are kept so unbind() can detach those listeners.
     */
    private View attentionView;
    private View unitDynamicView;

    public DepartmentDetailActivity_ViewBinding(final DepartmentDetailActivity target,
                                                View source) {
        this.target = target;

        target.tbDepartmentDetail = c_2.c(source, R.id.tb_department_detail, "field 'tbDepartmentDetail'", Toolbar.class);
        target.tvStatsYear = c_2.c(source, R.id.tv_stats_year, "field 'tvStatsYear'", TextView.class);
        target.acsYear = c_2.c(source, R.id.acs_year, "field 'acsYear'", AppCompatSpinner.class);
        target.tvCertMember = c_2.c(source, R.id.tv_cert_member, "field 'tvCertMember'", TextView.class);
        target.tvLearningTimes = c_2.c(source, R.id.tv_learning_times, "field 'tvLearningTimes'", TextView.class);
        target.tvCountLearning = c_2.c(source, R.id.tv_count_learning, "field 'tvCountLearning'", TextView.class);
        target.tvCountUnfinished = c_2.c(source, R.id.tv_count_unfinished, "field 'tvCountUnfinished'", TextView.class);
        target.rlUnfinished = c_2.c(source, R.id.rl_unfinished, "field 'rlUnfinished'", RelativeLayout.class);
        target.tvTotalMember = c_2.c(source, R.id.tv_total_member, "field 'tvTotalMember'", TextView.class);
        target.rlTotal = c_2.c(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
        target.tvUnitName = c_2.c(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvLicenseNumber = c_2.c(source, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
        target.tvUnitType = c_2.c(source, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);

        View view = c_2.b(source, R.id.tv_attention, "field 'tvAttention' and method 'onTvAttentionClicked'");
        target.tvAttention = c_2.a(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        attentionView = view;
        // The listener calls the activity captured by the constructor rather than this.target, so
        // it keeps that activity reachable until the listener is removed in unbind().
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View p0) {
                target.onTvAttentionClicked();
            }
        });

        target.tvAddress = c_2.c(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDepartment = c_2.c(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);

        View view2 = c_2.b(source, R.id.rl_unit_dynamic, "field 'rlUnitDynamic' and method 'onRlUnitDynamicClicked'");
        target.rlUnitDynamic = c_2.a(view2, R.id.rl_unit_dynamic, "field 'rlUnitDynamic'", RelativeLayout.class);
        unitDynamicView = view2;
        view2.setOnClickListener(new b_2() {
            @Override
            public void b(View p0) {
                target.onRlUnitDynamicClicked();
            }
        });

        target.llAddText = c_2.c(source, R.id.ll_add_text, "field 'llAddText'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DepartmentDetailActivity target = this.target;
        // unbind() may run only once. The first call clears target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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

        // Removing these listeners drops the views' references to the anonymous classes, which in
        // turn hold the activity.
        attentionView.setOnClickListener(null);
        attentionView = null;
        unitDynamicView.setOnClickListener(null);
        unitDynamicView = null;
    }
}
