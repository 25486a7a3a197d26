/*
 * Hosts five tabs that swap fragments inside one frame container, keeping each fragment alive and
 * hiding the others rather than replacing them. Each tab handler opens a transaction, hides every
 * existing fragment and marks its own tab selected. It then adds its fragment on first use or
 * shows it on later taps. initDefaultFragment first picks up fragments the manager already holds,
 * so a recreated activity does not stack duplicates, then shows the personnel tab. The activity is
 * registered with SharedHolder between onCreate and onDestroy. regulatoryUnit relabels the
 * admiralty tab from a SearchToggleEvent, and a second tap on that tab posts a UnitDialogEvent.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.dialog.HelpDialog;
import com.yh.learningclan.foodmanagement.fragment.EmployedCourseFragment;
import com.yh.learningclan.foodmanagement.fragment.EmployedEnterpriseFragment;
import com.yh.learningclan.foodmanagement.fragment.EmployedMoreFragment;
import com.yh.learningclan.foodmanagement.fragment.EmployedPersonnelFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryUnitFragment;

import app.shared.SharedHolder;

import event.SearchToggleEvent;
import event.UnitDialogEvent;

import org.greenrobot.eventbus.Subscribe;

public class EmployedActivity extends BaseActivity {
  @BindView(R.id.tl_title)
  Toolbar tlTitle;
  @BindView(R.id.tv_personnel)
  TextView tvPersonnel;
  @BindView(R.id.tv_enterprise)
  TextView tvEnterprise;
  @BindView(R.id.tv_course)
  TextView tvCourse;
  @BindView(R.id.tv_more)
  TextView tvMore;
  @BindView(R.id.fl_employed)
  FrameLayout flEmployed;
  @BindView(R.id.rl_admiralty)
  RelativeLayout rlAdmiralty;
  @BindView(R.id.tv_admiralty)
  TextView tvAdmiralty;

  /**
   * Overwritten by every tab handler; each transaction is committed in the method that began it,
   * so none is shared between calls.
   */
  private FragmentTransaction transaction;
  private EmployedPersonnelFragment personnelFragment;
  private EmployedEnterpriseFragment enterpriseFragment;
  private EmployedCourseFragment courseFragment;
  private EmployedMoreFragment moreFragment;
  private RegulatoryUnitFragment regulatoryUnitFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_employed);
    ButterKnife.bind(this);
    tlTitle.setTitle("从业人员");
    setSupportActionBar(tlTitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Marks the personnel tab to match the fragment that initDefaultFragment shows first.
    tvPersonnel.setSelected(true);
    initDefaultFragment();
    // Paired with the unregister call in onDestroy.
    SharedHolder.getInstance().register(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.food_management, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SharedHolder.getInstance().unregister(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the help item opens a dialog, and its close button dismisses it; every item still goes
    // on to the base handler.
    if (item.getItemId() == R.id.help) {
      HelpDialog helpDialog = new HelpDialog(this);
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

  private void initDefaultFragment() {
    // Fragments the manager already holds, such as those restored after recreation, are picked up
    // here by type instead of being created again.
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment instanceof EmployedPersonnelFragment) {
        personnelFragment = (EmployedPersonnelFragment) fragment;
      } else if (fragment instanceof EmployedEnterpriseFragment) {
        enterpriseFragment = (EmployedEnterpriseFragment) fragment;
      } else if (fragment instanceof EmployedCourseFragment) {
        courseFragment = (EmployedCourseFragment) fragment;
      } else if (fragment instanceof EmployedMoreFragment) {
        moreFragment = (EmployedMoreFragment) fragment;
      } else if (fragment instanceof RegulatoryUnitFragment) {
        regulatoryUnitFragment = (RegulatoryUnitFragment) fragment;
      }
    }
    transaction = getSupportFragmentManager().beginTransaction();
    // Only the personnel fragment is created here; the others stay null until their tab is first
    // tapped.
    if (personnelFragment == null) {
      personnelFragment = new EmployedPersonnelFragment();
      transaction.add(R.id.fl_employed, personnelFragment);
    }
    // hideFragments runs after the add, so the new personnel fragment is hidden as well. The show
    // that follows in the same transaction then leaves it as the only visible fragment.
    hideFragments(transaction);
    transaction.show(personnelFragment);
    transaction.commit();
  }

  @OnClick(R.id.tv_personnel)
  public void onTvPersonnelClicked() {
    transaction = getSupportFragmentManager().beginTransaction();
    hideFragments(transaction);
    clearTabSelection();
    tvPersonnel.setSelected(true);
    // hideFragments ran while this field was still null, so a newly added fragment is not hidden
    // in this transaction.
    if (personnelFragment == null) {
      personnelFragment = new EmployedPersonnelFragment();
      transaction.add(R.id.fl_employed, personnelFragment);
    } else {
      transaction.show(personnelFragment);
    }
    transaction.commit();
  }

  @OnClick(R.id.tv_course)
  public void onTvCourseClicked() {
    transaction = getSupportFragmentManager().beginTransaction();
    hideFragments(transaction);
    clearTabSelection();
    tvCourse.setSelected(true);
    if (courseFragment == null) {
      courseFragment = new EmployedCourseFragment();
      transaction.add(R.id.fl_employed, courseFragment);
    } else {
      transaction.show(courseFragment);
    }
    transaction.commit();
  }

  @OnClick(R.id.tv_more)
  public void onTvMoreClicked() {
    transaction = getSupportFragmentManager().beginTransaction();
    hideFragments(transaction);
    clearTabSelection();
    tvMore.setSelected(true);
    if (moreFragment == null) {
      moreFragment = new EmployedMoreFragment();
      transaction.add(R.id.fl_employed, moreFragment);
    } else {
      transaction.show(moreFragment);
    }
    transaction.commit();
  }

  @OnClick(R.id.rl_admiralty)
  public void onRlAdmiraltyClicked() {
    // A tap on the already selected admiralty tab posts a UnitDialogEvent and keeps the selection.
    // Either way, the regulatory unit fragment is shown below.
    if (tvAdmiralty.isSelected()) {
      SharedHolder.getInstance().post(new UnitDialogEvent());
    } else {
      clearTabSelection();
      tvAdmiralty.setSelected(true);
    }
    transaction = getSupportFragmentManager().beginTransaction();
    hideFragments(transaction);
    if (regulatoryUnitFragment == null) {
      regulatoryUnitFragment = new RegulatoryUnitFragment();
      transaction.add(R.id.fl_employed, regulatoryUnitFragment);
    } else {
      transaction.show(regulatoryUnitFragment);
    }
    transaction.commit();
  }

  @OnClick(R.id.tv_enterprise)
  public void onTvEnterpriseClicked() {
    transaction = getSupportFragmentManager().beginTransaction();
    hideFragments(transaction);
    clearTabSelection();
    tvEnterprise.setSelected(true);
    if (enterpriseFragment == null) {
      enterpriseFragment = new EmployedEnterpriseFragment();
      transaction.add(R.id.fl_employed, enterpriseFragment);
    } else {
      transaction.show(enterpriseFragment);
    }
    transaction.commit();
  }

  /**
   * Only fragments that exist are hidden; a null field means that tab's fragment has not been
   * added yet.
   */
  private void hideFragments(FragmentTransaction transaction) {
    if (personnelFragment != null) {
      transaction.hide(personnelFragment);
    }
    if (enterpriseFragment != null) {
      transaction.hide(enterpriseFragment);
    }
    if (courseFragment != null) {
      transaction.hide(courseFragment);
    }
    if (moreFragment != null) {
      transaction.hide(moreFragment);
    }
    if (regulatoryUnitFragment != null) {
      transaction.hide(regulatoryUnitFragment);
    }
  }

  /**
   * Deselects all five tabs; each tab handler then selects exactly one.
   */
  public void clearTabSelection() {
    tvPersonnel.setSelected(false);
    tvEnterprise.setSelected(false);
    tvCourse.setSelected(false);
    tvMore.setSelected(false);
    tvAdmiralty.setSelected(false);
  }

  @Subscribe
  public void regulatoryUnit(SearchToggleEvent stEvent) {
    // Only the admiralty tab's label changes; the selection and the visible fragment stay as they
    // are.
    if (stEvent.isVisible()) {
      tvAdmiralty.setText("企业单位");
    } else {
      tvAdmiralty.setText("监管所");
    }
  }
}
