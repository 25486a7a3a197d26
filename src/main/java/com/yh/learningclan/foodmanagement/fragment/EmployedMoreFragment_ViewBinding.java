/*
 * Connects the fragment's three card fields to views in its inflated layout and routes their
 * clicks to the fragment's handler methods. The constructor looks up each required id, casts it to
 * CardView, stores it on the target and keeps its own reference to it. unbind uses those
 * references to detach the listeners and clear the fragment's fields, and may run only once per
 * binding.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import res.R;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class EmployedMoreFragment_ViewBinding implements Unbinder {
	/**
	 * Becomes null in unbind, which is how a repeated unbind is detected.
	 */
	private EmployedMoreFragment target;
	private View viewSupervisionManage;
	private View viewDataReport;
	private View viewFoodSecurity;

	public EmployedMoreFragment_ViewBinding(final EmployedMoreFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws with this description if the id is absent from the layout, so
		// the layout must contain all three ids.
		view = Utils.findRequiredView(source, R.id.cv_supervision_manage, "field 'cvSupervisionManage' and method 'onCvSupervisionManageClicked'");
		target.cvSupervisionManage = Utils.castView(view, R.id.cv_supervision_manage, "field 'cvSupervisionManage'", CardView.class);
		viewSupervisionManage = view;
		// The debouncing listener ignores repeated clicks that arrive before clicks are
		// re-enabled, so a quick double tap starts the activity once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCvSupervisionManageClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.cv_data_report, "field 'cvDataReport' and method 'onCvDataReportClicked'");
		target.cvDataReport = Utils.castView(view, R.id.cv_data_report, "field 'cvDataReport'", CardView.class);
		viewDataReport = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCvDataReportClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.cv_food_security, "field 'cvFoodSecurity' and method 'onCvFoodSecurityClicked'");
		target.cvFoodSecurity = Utils.castView(view, R.id.cv_food_security, "field 'cvFoodSecurity'", CardView.class);
		viewFoodSecurity = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCvFoodSecurityClicked();
			}
		});
	}

	@Override
	public void unbind() {
		EmployedMoreFragment target = this.target;
		// A second call fails here instead of failing later on already-nulled view references.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cvSupervisionManage = null;
		target.cvDataReport = null;
		target.cvFoodSecurity = null;

		// Removing each listener drops the anonymous listener's reference to the fragment held by
		// the view.
		viewSupervisionManage.setOnClickListener(null);
		viewSupervisionManage = null;
		viewDataReport.setOnClickListener(null);
		viewDataReport = null;
		viewFoodSecurity.setOnClickListener(null);
		viewFoodSecurity = null;
	}
}
