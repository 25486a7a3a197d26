/*
 * Hosts four tab fragments in the fl_employed container and switches among them when a tab text
 * view is clicked. Each switch runs in one fragment transaction: hide every fragment created so
 * far, clear all tab selections, mark the clicked tab, then add the fragment on first use or show
 * it afterwards, so at most one tab fragment is visible. The fragments are created lazily and kept
 * in fields for reuse. Only the admiralty fragment receives arguments, built from the "personnel"
 * intent extra. On a recreated activity, fragments left in the fragment manager are reattached to
 * the fields before the default tab is shown.
 */
package com.yh.learningclan.foodmanagement.activity;

import com.yh.learningclan.foodmanagement.R;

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
import com.yh.learningclan.foodmanagement.fragment.AdmiraltyFragment;
import com.yh.learningclan.foodmanagement.fragment.LawEnforcementCourseFragment;
import com.yh.learningclan.foodmanagement.fragment.LawEnforcementMoreFragment;
import com.yh.learningclan.foodmanagement.fragment.LawEnforcementOfficialsFragment;

import res.IdRes;
import res.LayoutRes;

public class EnforcementActivity extends BaseActivity {
    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.tv_personnel)
    TextView tvPersonnel;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.fl_employed)
    FrameLayout flEmployed;
    /**
     * Reassigned by every tab handler; each handler begins and commits its own transaction, so no
     * transaction carries over between calls.
     */
    private FragmentTransaction fragmentTransaction;
    private LawEnforcementOfficialsFragment personnelFragment;
    private LawEnforcementCourseFragment courseFragment;
    private LawEnforcementMoreFragment moreFragment;
    private AdmiraltyFragment admiraltyFragment;
    /**
     * Read once from the intent in onCreate; getStringExtra returns null when the extra is absent,
     * and that null is then put into the admiralty fragment's arguments.
     */
    private String personnel;
    @BindView(R.id.tv_admiralty)
    TextView tvAdmiralty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_enforcement);
        ButterKnife.bind(this);
        tlTitle.setTitle("执法人员");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        personnel = getIntent().getStringExtra("personnel");
        // The personnel tab is marked selected on every create, including a recreation, to match
        // the fragment that showDefaultFragment shows.
        tvPersonnel.setSelected(true);
        showDefaultFragment();
    }

    private void showDefaultFragment() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After a recreation the restored tab fragments are picked up again; otherwise the field
        // is still null here, so a new personnelFragment is made.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LawEnforcementOfficialsFragment) {
                personnelFragment = (LawEnforcementOfficialsFragment) fragment;
            } else if (fragment instanceof LawEnforcementCourseFragment) {
                courseFragment = (LawEnforcementCourseFragment) fragment;
            } else if (fragment instanceof LawEnforcementMoreFragment) {
                moreFragment = (LawEnforcementMoreFragment) fragment;
            } else if (fragment instanceof AdmiraltyFragment) {
                admiraltyFragment = (AdmiraltyFragment) fragment;
            }
        }
        if (personnelFragment == null) {
            personnelFragment = new LawEnforcementOfficialsFragment();
            fragmentTransaction.add(IdRes.fl_employed, personnelFragment);
        }
        // In the fresh case the newly added personnelFragment is hidden and shown again in the
        // same transaction, so it ends visible either way, while restored fragments of the other
        // tabs end hidden.
        hideFragments(fragmentTransaction);
        fragmentTransaction.show(personnelFragment);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_personnel)
    public void onTvPersonnelClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabSelection();
        tvPersonnel.setSelected(true);
        // The null check decides between add and show: the first click creates and adds the
        // fragment, and later clicks only show the existing instance, keeping its state.
        if (personnelFragment == null) {
            personnelFragment = new LawEnforcementOfficialsFragment();
            fragmentTransaction.add(IdRes.fl_employed, personnelFragment);
        } else {
            fragmentTransaction.show(personnelFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_course)
    public void onTvCourseClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabSelection();
        tvCourse.setSelected(true);
        if (courseFragment == null) {
            courseFragment = new LawEnforcementCourseFragment();
            fragmentTransaction.add(IdRes.fl_employed, courseFragment);
        } else {
            fragmentTransaction.show(courseFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_more)
    public void onTvMoreClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabSelection();
        tvMore.setSelected(true);
        if (moreFragment == null) {
            moreFragment = new LawEnforcementMoreFragment();
            fragmentTransaction.add(IdRes.fl_employed, moreFragment);
        } else {
            fragmentTransaction.show(moreFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_admiralty)
    public void onTvAdmiraltyClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabSelection();
        tvAdmiralty.setSelected(true);
        if (admiraltyFragment == null) {
            admiraltyFragment = new AdmiraltyFragment();
            // Arguments are attached only on creation, before the fragment is added; later clicks
            // reuse the instance with the values from that first time, with personnelType fixed to
            // "1".
            Bundle bundle = new Bundle();
            bundle.putString("personnel", personnel);
            bundle.putString("personnelType", "1");
            admiraltyFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_employed, admiraltyFragment);
        } else {
            fragmentTransaction.show(admiraltyFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Adds a hide for every fragment created so far to the caller's transaction; null fields are
     * skipped, so it can run before any tab has been opened.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (personnelFragment != null) {
            transaction.hide(personnelFragment);
        }
        if (courseFragment != null) {
            transaction.hide(courseFragment);
        }
        if (moreFragment != null) {
            transaction.hide(moreFragment);
        }
        if (admiraltyFragment != null) {
            transaction.hide(admiraltyFragment);
        }
    }

    /**
     * Clears the selected state of all four tabs so the caller can then select exactly one.
     */
    public void resetTabSelection() {
        tvPersonnel.setSelected(false);
        tvCourse.setSelected(false);
        tvMore.setSelected(false);
        tvAdmiralty.setSelected(false);
    }
}
