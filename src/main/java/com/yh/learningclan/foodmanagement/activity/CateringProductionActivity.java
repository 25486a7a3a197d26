/*
 * Hosts four tab fragments (personnel, course, early warning and department unit) in one frame,
 * switching tabs by hiding them all and showing the chosen one. Each fragment is created on its
 * first selection, with the intent's personnelType as its only argument, and is then kept and
 * reused, so each tab keeps its state. The same personnelType also picks the toolbar title, and
 * onCreate reads it before showInitialFragment passes it to the first fragment. A help menu item
 * opens a dialog.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.dialog.HelpDialog;
import com.yh.learningclan.foodmanagement.fragment.CateringProductionCourseFragment;
import com.yh.learningclan.foodmanagement.fragment.CateringProductionPersonnelFragment;
import com.yh.learningclan.foodmanagement.fragment.DepartmentUnitFragment;
import com.yh.learningclan.foodmanagement.fragment.EarlyWarningFragment;

import res.IdRes;
import res.LayoutRes;
import res.MenuRes;

/**
 * 生产科
 */
public class CateringProductionActivity extends BaseActivity {

    @BindView(R2.id.tl_title)
    Toolbar tlTitle;
    @BindView(R2.id.tv_personnel)
    TextView tvPersonnel;
    @BindView(R2.id.tv_course)
    TextView tvCourse;
    @BindView(R2.id.tv_early_warning)
    TextView tvEarlyWarning;
    @BindView(R2.id.tv_admiralty)
    TextView tvAdmiralty;
    @BindView(R2.id.tv_more)
    TextView tvMore;
    @BindView(R2.id.fl_catering_production)
    FrameLayout flCateringProduction;
    /**
     * Replaced by a fresh transaction on every switch; each one is committed once.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Null until the tab is first shown, or until the fragment is found again after recreation.
     */
    private CateringProductionPersonnelFragment personnelFragment;
    private CateringProductionCourseFragment courseFragment;
    private DepartmentUnitFragment departmentUnitFragment;
    private EarlyWarningFragment earlyWarningFragment;
    /**
     * Intent extra that picks the title and is passed unchanged to every fragment.
     */
    private String personnelType;

    /**
     * Queues a hide for each fragment created so far and skips those not yet created. Callers must
     * show the wanted fragment after this in the same transaction, because the operations run in
     * order and the later show wins.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (personnelFragment != null)
            fragmentTransaction.hide(personnelFragment);
        if (courseFragment != null)
            fragmentTransaction.hide(courseFragment);
        if (earlyWarningFragment != null)
            fragmentTransaction.hide(earlyWarningFragment);
        if (departmentUnitFragment != null)
            fragmentTransaction.hide(departmentUnitFragment);
    }

    /**
     * On the first call, the personnel fragment is created with personnelType as its argument and
     * added to the container in the same transaction that shows it. After a recreation the
     * restored tab fragments are picked up again.
     */
    private void showInitialFragment() {
        // After recreation the FragmentManager already holds the old fragments. Reattaching the
        // fields here avoids adding a second copy of any tab.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CateringProductionPersonnelFragment)
                personnelFragment = (CateringProductionPersonnelFragment) fragment;
            else if (fragment instanceof CateringProductionCourseFragment)
                courseFragment = (CateringProductionCourseFragment) fragment;
            else if (fragment instanceof EarlyWarningFragment)
                earlyWarningFragment = (EarlyWarningFragment) fragment;
            else if (fragment instanceof DepartmentUnitFragment)
                departmentUnitFragment = (DepartmentUnitFragment) fragment;
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A newly added personnel fragment is also hidden by hideFragments below, so the show call
        // that follows is what leaves it visible.
        if (personnelFragment == null) {
            personnelFragment = new CateringProductionPersonnelFragment();
            Bundle bundle = new Bundle();
            bundle.putString("personnelType", personnelType);
            personnelFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_catering_production, personnelFragment);
        }
        // Every other tab is hidden, so after recreation the personnel tab is shown whichever tab
        // was open before, matching the selection set in onCreate.
        hideFragments(fragmentTransaction);
        fragmentTransaction.show(personnelFragment);
        fragmentTransaction.commit();
    }

    /**
     * Unselects the four tab labels; each click handler calls this before selecting its own label.
     * tvMore is not touched.
     */
    public void clearTabSelection() {
        tvPersonnel.setSelected(false);
        tvCourse.setSelected(false);
        tvEarlyWarning.setSelected(false);
        tvAdmiralty.setSelected(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_catering_production);
        ButterKnife.bind(this);
        tlTitle.setTitle("");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Read before showInitialFragment, which hands it to the personnel fragment.
        personnelType = getIntent().getStringExtra("personnelType");
        // A missing extra, or any value other than "production" or "foodCirculation", leaves the
        // title empty.
        if ("production".equals(personnelType))
            tlTitle.setTitle("东山食品生产科");
        else if ("foodCirculation".equals(personnelType))
            tlTitle.setTitle("东山食品经营监管管理科");
        tvPersonnel.setSelected(true);
        showInitialFragment();
    }

    /**
     * Each tab handler follows the same order: hide all, update the selected label, then add the
     * fragment on first use or show it. A freshly added fragment is visible by default, so it
     * needs no show call.
     */
    @OnClick(R2.id.tv_personnel)
    public void onTvPersonnelClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearTabSelection();
        tvPersonnel.setSelected(true);
        if (personnelFragment == null) {
            personnelFragment = new CateringProductionPersonnelFragment();
            Bundle bundle = new Bundle();
            bundle.putString("personnelType", personnelType);
            personnelFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_catering_production, personnelFragment);
        } else {
            fragmentTransaction.show(personnelFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Same pattern as the personnel tab, applied to the course fragment.
     */
    @OnClick(R2.id.tv_course)
    public void onTvCourseClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearTabSelection();
        tvCourse.setSelected(true);
        if (courseFragment == null) {
            courseFragment = new CateringProductionCourseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("personnelType", personnelType);
            courseFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_catering_production, courseFragment);
        } else {
            fragmentTransaction.show(courseFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Same pattern, applied to the early-warning fragment.
     */
    @OnClick(R2.id.tv_early_warning)
    public void onTvEarlyWarningClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearTabSelection();
        tvEarlyWarning.setSelected(true);
        if (earlyWarningFragment == null) {
            earlyWarningFragment = new EarlyWarningFragment();
            Bundle bundle = new Bundle();
            bundle.putString("personnelType", personnelType);
            earlyWarningFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_catering_production, earlyWarningFragment);
        } else {
            fragmentTransaction.show(earlyWarningFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Same pattern, applied to the department unit fragment.
     */
    @OnClick(R2.id.tv_admiralty)
    public void onTvAdmiraltyClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearTabSelection();
        tvAdmiralty.setSelected(true);
        if (departmentUnitFragment == null) {
            departmentUnitFragment = new DepartmentUnitFragment();
            Bundle bundle = new Bundle();
            bundle.putString("personnelType", personnelType);
            departmentUnitFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_catering_production, departmentUnitFragment);
        } else {
            fragmentTransaction.show(departmentUnitFragment);
        }
        fragmentTransaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the help item into the toolbar menu.
        getMenuInflater().inflate(MenuRes.help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item is handled here, and every item, this one included, is still passed
        // to super.
        if (item.getItemId() == IdRes.action_help) {
            final HelpDialog helpDialog = new HelpDialog(this);
            // The dialog's close control dismisses it.
            helpDialog.setOnCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helpDialog.dismiss();
                }
            });
            helpDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

}
