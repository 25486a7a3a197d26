/*
 * Shows a set of card views, and only the supervision-management card reacts to taps, opening
 * SupervisionManageActivity with a fixed personnel extra. Views are bound in onCreateView and
 * released in onDestroyView, so the card fields are valid only between those two calls.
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

import com.yh.learningclan.foodmanagement.activity.SupervisionManageActivity;

import res.IdRes;
import res.LayoutRes;

public class LawEnforcementMoreFragment extends Fragment {
    @BindView(IdRes.cvDataReport)
    CardView cvDataReport;
    @BindView(IdRes.cvFoodSecurity)
    CardView cvFoodSecurity;
    @BindView(IdRes.cvSupervisionManage)
    CardView cvSupervisionManage;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragmentLawEnforcementMore,container,false);
        // The Unbinder is kept so that onDestroyView can clear the bound fields and the click
        // listener.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({IdRes.cvSupervisionManage})
    public void onCvSupervisionManageClicked() {
        // The host activity is the context, so this must run while the fragment is attached.
        Intent intent = new Intent(getActivity(), SupervisionManageActivity.class);
        intent.putExtra("personnel","lawEnforcementOfficials");
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the card fields. Calling it a second time on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
