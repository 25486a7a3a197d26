/*
 * Hosts three tabs (personnel, course and food safety office) that swap fragments inside the
 * fl_employed container. Each tab handler opens a transaction, hides every fragment created so
 * far, clears all tab selection and selects its own tab. It then adds its fragment on first use or
 * shows it afterwards, so fragments are kept alive rather than replaced. onCreate starts on the
 * personnel tab, and showInitialFragment first picks up fragments the FragmentManager already
 * holds so a recreated activity does not add duplicates.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.yh.learningclan.foodmanagement.fragment.FoodSafetyListFragment;
import com.yh.learningclan.foodmanagement.fragment.FoodSafetyOfficerFragment;
import com.yh.learningclan.foodmanagement.fragment.FoodSafetyProgramFragment;

import resources.IdRes;
import resources.LayoutRes;

public class FoodSafetyOfficerActivity extends BaseActivity {

    @BindView(IdRes.tl_title)
    Toolbar tlTitle;
    @BindView(IdRes.tv_personnel)
    TextView tvPersonnel;
    @BindView(IdRes.tv_course)
    TextView tvCourse;
    @BindView(IdRes.tv_food_security_office)
    TextView tvFoodSecurityOffice;
    @BindView(IdRes.fl_employed)
    FrameLayout flEmployed;
    /**
     * Holds only the most recent transaction; each handler begins a fresh one because a committed
     * transaction cannot be reused.
     */
    private FragmentTransaction fragmentTransaction;
    private FoodSafetyOfficerFragment officerFragment;
    private FoodSafetyProgramFragment programFragment;
    private FoodSafetyListFragment listFragment;

    /**
     * The null checks skip fragments whose tab has never been opened, since they were never added.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (officerFragment != null) {
            transaction.hide(officerFragment);
        }
        if (programFragment != null) {
            transaction.hide(programFragment);
        }
        if (listFragment != null) {
            transaction.hide(listFragment);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_food_safety_officer);
        ButterKnife.bind(this);
        tlTitle.setTitle("食安管理");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvPersonnel.setSelected(true);
        showInitialFragment();
    }

    @OnClick(IdRes.tv_personnel)
    public void onTvPersonnelClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabSelection();
        tvPersonnel.setSelected(true);

        // Adding only on the first tap keeps a single instance per tab; later taps show the
        // instance that hideFragments just hid.
        if (officerFragment == null) {
            officerFragment = new FoodSafetyOfficerFragment();
            fragmentTransaction.add(IdRes.fl_employed, officerFragment);
        } else {
            fragmentTransaction.show(officerFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(IdRes.tv_course)
    public void onTvCourseClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabSelection();
        tvCourse.setSelected(true);

        if (programFragment == null) {
            programFragment = new FoodSafetyProgramFragment();
            fragmentTransaction.add(IdRes.fl_employed, programFragment);
        } else {
            fragmentTransaction.show(programFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(IdRes.tv_food_security_office)
    public void onTvFoodSecurityOfficeClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabSelection();
        tvFoodSecurityOffice.setSelected(true);

        if (listFragment == null) {
            listFragment = new FoodSafetyListFragment();
            fragmentTransaction.add(IdRes.fl_employed, listFragment);
        } else {
            fragmentTransaction.show(listFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Clearing all three before selecting one keeps exactly one tab highlighted.
     */
    public void resetTabSelection() {
        tvPersonnel.setSelected(false);
        tvCourse.setSelected(false);
        tvFoodSecurityOffice.setSelected(false);
    }

    private void showInitialFragment() {
        // After recreation, the FragmentManager has restored the fragments but these fields start
        // out null. Matching by type reconnects them, so they can be hidden and none is added
        // twice.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FoodSafetyOfficerFragment) {
                officerFragment = (FoodSafetyOfficerFragment) fragment;
            } else if (fragment instanceof FoodSafetyProgramFragment) {
                programFragment = (FoodSafetyProgramFragment) fragment;
            } else if (fragment instanceof FoodSafetyListFragment) {
                listFragment = (FoodSafetyListFragment) fragment;
            }
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (officerFragment == null) {
            officerFragment = new FoodSafetyOfficerFragment();
            fragmentTransaction.add(IdRes.fl_employed, officerFragment);
        }
        // hideFragments also hides officerFragment, so show must follow it. This leaves the
        // personnel fragment visible even if another tab was showing before recreation, matching
        // the selected personnel tab.
        hideFragments(fragmentTransaction);
        fragmentTransaction.show(officerFragment);
        fragmentTransaction.commit();
    }
}
