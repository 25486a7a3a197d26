/*
 * Shows one regulated unit's details as five tabs (personnel, enterprise, course, early warning
 * and more), each backed by a fragment that sits in one container and gets the unit's adminId
 * through its arguments. onCreate reads adminId and name from the launching intent and sets the
 * toolbar title from name or, when name is missing, from a server lookup. It then collects the
 * fragments the FragmentManager already holds before it shows the personnel tab. Each tab click
 * runs the same steps: start a transaction, hide every known fragment, move the selected state to
 * the clicked tab, add its fragment on first use or show it otherwise, and commit. A fragment is
 * created once and after that only hidden and shown, so its state survives tab switches.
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
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.dialog.HelpDialog;
import com.yh.learningclan.foodmanagement.entity.ListAdminEntity;
import com.yh.learningclan.foodmanagement.fragment.EarlyWarningFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryEmployedCourseFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryEmployedEnterpriseFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryEmployedMoreFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryEmployedPersonnelFragment;

import app.api.FoodManagementApi;

import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import res.IdRes;
import res.LayoutRes;
import res.MenuRes;

import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.Subscriber;

/**
 * 从业单位详情页面
 */
public class RegulatoryEmployedActivity extends BaseActivity {
    /**
     * 人员Fragment
     */
    private RegulatoryEmployedPersonnelFragment personnelFragment;
    /**
     * Fragment容器
     */
    @BindView(IdRes.fl_employed)
    FrameLayout flEmployed;
    /**
     * 预警Fragment
     */
    private EarlyWarningFragment earlyWarningFragment;
    /**
     * Used as the support action bar. Its title starts empty and is filled from name or from the
     * admin lookup.
     */
    @BindView(IdRes.tl_title)
    Toolbar tlTitle;
    /**
     * These are the five tab labels. onCreate selects the personnel label, and each tab handler
     * calls clearSelectedTabs before selecting its own label, so one label carries the selected
     * state at a time.
     */
    @BindView(IdRes.tv_more)
    TextView tvMore;
    @BindView(IdRes.tv_early_warning)
    TextView tvEarlyWarning;
    @BindView(IdRes.tv_course)
    TextView tvCourse;
    @BindView(IdRes.tv_enterprise)
    TextView tvEnterprise;
    @BindView(IdRes.tv_personnel)
    TextView tvPersonnel;
    /**
     * 企业Fragment
     */
    private RegulatoryEmployedEnterpriseFragment enterpriseFragment;
    /**
     * 课程Fragment
     */
    private RegulatoryEmployedCourseFragment courseFragment;
    /**
     * 更多Fragment
     */
    private RegulatoryEmployedMoreFragment moreFragment;

    /**
     * Each tab handler starts a fresh transaction from getSupportFragmentManager().beginTransaction() before
     * using this field, so an earlier value is never reused.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * Created in onCreate from HttpMethod and used only for the admin-name lookup.
     */
    private FoodManagementApi apiService;

    /**
     * Both come from the launching intent's extras, and either may be null. adminId goes into
     * every tab fragment's arguments and into the lookup request. name is used as the toolbar
     * title and is passed only to the early-warning and more fragments.
     */
    private String name;
    private String adminId;

    /**
     * 获取单位信息入参
     *
     * @return ListAdminEntity
     */
    private ListAdminEntity buildAdminEntity() {
        ListAdminEntity adminEntity = new ListAdminEntity();
        // The request carries a one-element id list that holds adminId exactly as read from the
        // intent, null included.
        List<String> adminList = new ArrayList<>();
        adminList.add(adminId);
        adminEntity.setIdList(adminList);
        // The type and the area code are fixed values, sent unchanged with every lookup.
        adminEntity.setType("1");
        adminEntity.setAreaCode("310118");
        return adminEntity;
    }

    /**
     * 隐藏所有Fragment
     *
     * @param transaction transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // A fragment field stays null until its tab is first opened or onCreate recovers it, so
        // only fragments that exist are hidden. This method does not commit; the caller commits
        // the transaction.
        if (personnelFragment != null) {
            transaction.hide(personnelFragment);
        }
        if (enterpriseFragment != null) {
            transaction.hide(enterpriseFragment);
        }
        if (courseFragment != null) {
            transaction.hide(courseFragment);
        }
        if (earlyWarningFragment != null) {
            transaction.hide(earlyWarningFragment);
        }
        if(moreFragment != null) {
            transaction.hide(moreFragment);
        }
    }

    /**
     * 默认显示"人员"Fragment
     */
    private void initDefaultFragment() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After a recreation, onCreate has already recovered personnelFragment from the
        // FragmentManager, so it is reused rather than added a second time.
        if (personnelFragment == null) {
            personnelFragment = new RegulatoryEmployedPersonnelFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            personnelFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_employed, personnelFragment);
        }
        // hideFragments also hides personnelFragment, so the show must follow it in the same
        // transaction. That leaves personnel visible and every other recovered fragment hidden.
        hideFragments(fragmentTransaction);
        fragmentTransaction.show(personnelFragment);
        fragmentTransaction.commit();
    }

    /**
     * 加载单位信息
     *
     * @param entity ListAdminEntity
     */
    private void loadAdminInfo(ListAdminEntity entity) {
        // The request runs on the io scheduler, and its result is delivered on the main thread,
        // where onNext updates the toolbar.
        Subscription subscription = apiService.listAdmin(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed lookup changes nothing, so the title stays as onCreate left it.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListAdminV2Bean listAdminBean) {
                        // Only result code "00" sets the title, using the first entry of the
                        // returned admin list. "91" calls ReLoginUtil.reLogin(), and any other
                        // code leaves the title unchanged.
                        if ("00".equals(listAdminBean.getResultCd())) {
                            tlTitle.setTitle(listAdminBean.getAdminList().get(0).getName());
                        } else if ("91".equals(listAdminBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // The subscription is kept in compositeSubscription together with the activity's other
        // subscriptions.
        compositeSubscription.add(subscription);
    }

    /**
     * 取消tab选中状态
     */
    public void clearSelectedTabs() {
        tvPersonnel.setSelected(false);
        tvEnterprise.setSelected(false);
        tvCourse.setSelected(false);
        tvEarlyWarning.setSelected(false);
        tvMore.setSelected(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_regulatory_employed);
        ButterKnife.bind(this);
        // The title starts empty and stays empty when name is missing and the lookup fails or
        // returns a code other than "00".
        tlTitle.setTitle("");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        adminId = getIntent().getStringExtra("adminId");
        name = getIntent().getStringExtra("name");
        // A non-empty name from the intent is used at once. Otherwise the name is fetched with a
        // lookup built from adminId, so the title arrives later.
        if (name != null && !name.isEmpty()) {
            tlTitle.setTitle(name);
        } else {
            loadAdminInfo(buildAdminEntity());
        }

        // The personnel label is selected here without clearSelectedTabs because no other tab has
        // been selected yet during this onCreate.
        tvPersonnel.setSelected(true);

        // When the activity is recreated, the FragmentManager already holds the fragments added
        // earlier, and this loop restores the fields that point to them. Without it, a tab handler
        // would find its field null and add a second copy to the container. On a first start the
        // list is empty and every field stays null.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RegulatoryEmployedPersonnelFragment) {
                personnelFragment = (RegulatoryEmployedPersonnelFragment) fragment;
            } else if (fragment instanceof RegulatoryEmployedEnterpriseFragment) {
                enterpriseFragment = (RegulatoryEmployedEnterpriseFragment) fragment;
            } else if (fragment instanceof RegulatoryEmployedCourseFragment) {
                courseFragment = (RegulatoryEmployedCourseFragment) fragment;
            } else if (fragment instanceof EarlyWarningFragment) {
                earlyWarningFragment = (EarlyWarningFragment) fragment;
            } else if (fragment instanceof RegulatoryEmployedMoreFragment) {
                moreFragment = (RegulatoryEmployedMoreFragment) fragment;
            }
        }

        // This runs after the recovery loop so that a recovered personnel fragment is reused and
        // the other recovered fragments are hidden. The personnel tab is shown whichever tab was
        // visible before.
        initDefaultFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item opens a dialog. Every item, this one included, is still passed to the
        // superclass.
        if (item.getItemId() == IdRes.action_help) {
            final HelpDialog helpDialog = new HelpDialog(RegulatoryEmployedActivity.this);
            // The dialog's close control dismisses it. The dialog reference is final so that the
            // listener can reach it.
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

    /**
     * 显示"课程"Fragment
     */
    @OnClick(IdRes.tv_course)
    public void onTvCourseClicked() {
        // Each click starts a new transaction. hideFragments runs before the add or show, so after
        // the commit only the chosen fragment is visible.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearSelectedTabs();
        tvCourse.setSelected(true);
        // On the first click the course fragment is created with adminId and added, which makes it
        // visible. Later clicks only show the same instance.
        if (courseFragment == null) {
            courseFragment = new RegulatoryEmployedCourseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            courseFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_employed, courseFragment);
        } else {
            fragmentTransaction.show(courseFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 显示"预警"Fragment
     */
    @OnClick(IdRes.tv_early_warning)
    public void onTvEarlyWarningClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearSelectedTabs();
        tvEarlyWarning.setSelected(true);
        // This fragment also receives name. name can be null here, because the lookup sets only
        // the toolbar title and never the name field.
        if (earlyWarningFragment == null) {
            earlyWarningFragment = new EarlyWarningFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            bundle.putString("name", name);
            earlyWarningFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_employed, earlyWarningFragment);
        } else {
            fragmentTransaction.show(earlyWarningFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 显示"企业"Fragment
     */
    @OnClick(IdRes.tv_enterprise)
    public void onTvEnterpriseClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearSelectedTabs();
        tvEnterprise.setSelected(true);
        // The same first-use rule applies as for the other tabs: the fragment is created with
        // adminId and added once, then shown on later clicks.
        if (enterpriseFragment == null) {
            enterpriseFragment = new RegulatoryEmployedEnterpriseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            enterpriseFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_employed, enterpriseFragment);
        } else {
            fragmentTransaction.show(enterpriseFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 显示"更多"Fragment
     */
    @OnClick(IdRes.tv_more)
    public void onTvMoreClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearSelectedTabs();
        tvMore.setSelected(true);
        // Like the early-warning tab, this fragment receives both adminId and name in its
        // arguments.
        if (moreFragment == null) {
            moreFragment = new RegulatoryEmployedMoreFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            bundle.putString("name", name);
            moreFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_employed, moreFragment);
        } else {
            fragmentTransaction.show(moreFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 显示"人员"Fragment
     */
    @OnClick(IdRes.tv_personnel)
    public void onTvPersonnelClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearSelectedTabs();
        tvPersonnel.setSelected(true);
        // initDefaultFragment in onCreate always leaves personnelFragment set, so a click on this
        // tab shows that instance.
        if (personnelFragment == null) {
            personnelFragment = new RegulatoryEmployedPersonnelFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            personnelFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_employed, personnelFragment);
        } else {
            fragmentTransaction.show(personnelFragment);
        }
        fragmentTransaction.commit();
    }
}
