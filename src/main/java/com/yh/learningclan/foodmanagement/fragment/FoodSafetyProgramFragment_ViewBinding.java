/*
 * Connects the fragment to its layout. The constructor finds each required view in the inflated
 * source by id, casts it, stores it in the fragment's field and gives the three tab views
 * debounced click listeners that call the fragment's tab handlers. Those three views are kept so
 * unbind can detach the listeners; unbind also nulls every bound field.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FoodSafetyProgramFragment_ViewBinding implements Unbinder {
	private FoodSafetyProgramFragment target;

	private View viewTvCompletion;
	private View viewTvCorrect;
	private View viewTvLearningTime;

	/**
	 * findRequiredView, castView and findRequiredViewAsType throw when an id is missing from
	 * source or the view has the wrong type. The description strings name the field and method in
	 * that error.
	 */
	public FoodSafetyProgramFragment_ViewBinding(final FoodSafetyProgramFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, IdRes.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
		target.tvCompletion = Utils.castView(view, IdRes.tv_completion, "field 'tvCompletion'", TextView.class);
		viewTvCompletion = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onTvCompletionClicked();
			}
		});
		view = Utils.findRequiredView(source, IdRes.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
		target.tvCorrect = Utils.castView(view, IdRes.tv_correct, "field 'tvCorrect'", TextView.class);
		viewTvCorrect = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onTvCorrectClicked();
			}
		});
		view = Utils.findRequiredView(source, IdRes.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
		target.tvLearningTime = Utils.castView(view, IdRes.tv_learning_time, "field 'tvLearningTime'", TextView.class);
		viewTvLearningTime = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onTvLearningTimeClicked();
			}
		});
		target.clvLearning = Utils.findRequiredViewAsType(source, IdRes.clv_learning, "field 'clvLearning'", CourseLearningView.class);
		target.tvRoundMeaning = Utils.findRequiredViewAsType(source, IdRes.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
		target.hbcFoodSecurityPersonnel = Utils.findRequiredViewAsType(source, IdRes.hbc_food_security_personnel, "field 'hbcFoodSecurityPersonnel'", HorizontalBarChart.class);
	}

	@Override
	public void unbind() {
		FoodSafetyProgramFragment target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCompletion = null;
		target.tvCorrect = null;
		target.tvLearningTime = null;
		target.clvLearning = null;
		target.tvRoundMeaning = null;
		target.hbcFoodSecurityPersonnel = null;

		// Listeners are removed from the stored tab views so that these views no longer call into
		// the fragment after unbinding.
		viewTvCompletion.setOnClickListener(null);
		viewTvCompletion = null;
		viewTvCorrect.setOnClickListener(null);
		viewTvCorrect = null;
		viewTvLearningTime.setOnClickListener(null);
		viewTvLearningTime = null;
	}
}
