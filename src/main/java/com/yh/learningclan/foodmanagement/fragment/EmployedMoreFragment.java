/*
 * Shows a "more" screen of three cards and opens a different activity for whichever card is
 * tapped. onCreateView inflates the layout and binds the card fields and click methods through
 * ButterKnife, keeping the returned Unbinder. onDestroyView releases those bindings, so binding
 * must have happened before any unbind.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yh.learningclan.foodmanagement.activity.DataReportActivity;
import com.yh.learningclan.foodmanagement.activity.FoodSafetyOfficerActivity;
import com.yh.learningclan.foodmanagement.activity.SupervisionManageActivity;

import res.R;

/**
 * 简要描述：从业人员“更多”fragment
 */
public class EmployedMoreFragment extends Fragment {
	/**
	 * Set in onCreateView and used in onDestroyView; the binding it holds throws
	 * IllegalStateException if unbound a second time.
	 */
	Unbinder unbinder;
	@BindView(R.id.cv_supervision_manage)
	CardView cvSupervisionManage;
	@BindView(R.id.cv_data_report)
	CardView cvDataReport;
	@BindView(R.id.cv_food_security)
	CardView cvFoodSecurity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_employed_more, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@OnClick(R.id.cv_supervision_manage)
	public void onCvSupervisionManageClicked() {
		// Each click handler starts its activity with no extras, using the host activity as the
		// context.
		Intent intent = new Intent(getActivity(), SupervisionManageActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.cv_data_report)
	public void onCvDataReportClicked() {
		startActivity(new Intent(getActivity(), DataReportActivity.class));
	}

	@OnClick(R.id.cv_food_security)
	public void onCvFoodSecurityClicked() {
		startActivity(new Intent(getActivity(), FoodSafetyOfficerActivity.class));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the bindings here stops the fragment from holding card views and listeners
		// after its view is destroyed.
		unbinder.unbind();
	}
}
