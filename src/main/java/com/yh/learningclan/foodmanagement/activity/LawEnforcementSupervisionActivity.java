/*
 * Hosts two tab pages that swap inside the fl_employed container, plus a toolbar titled from the
 * launching intent or from a server lookup. A tab click hides every fragment that exists, clears
 * both tab highlights, highlights the clicked tab, and then either adds its fragment on first use
 * or shows the one already there. Each fragment is therefore created at most once per activity
 * instance. The fragment fields hold that state between clicks, and showDefaultFragment fills them
 * from the fragment manager on creation so that restored fragments are reused.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.api.FoodManagementApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListAdminEntity;
import com.yh.learningclan.foodmanagement.fragment.SupervisionInstituteFragment;
import com.yh.learningclan.foodmanagement.fragment.SupervisoryAuthorityFragment;

import java.util.ArrayList;
import java.util.List;

import res.IdRes;
import res.LayoutRes;

import rx.Subscription;
import rx.Subscriber;

/**
 * 执法监管
 */
public class LawEnforcementSupervisionActivity extends BaseActivity {
    @BindView(IdRes.tl_title)
    Toolbar tlTitle;
    @BindView(IdRes.tv_basic_situation)
    TextView tvBasicSituation;
    @BindView(IdRes.tv_personnel_management)
    TextView tvPersonnelManagement;
    @BindView(IdRes.fl_employed)
    FrameLayout flEmployed;

    /**
     * Reassigned at every switch: each use begins a new transaction and commits it, so nothing
     * carries over between switches.
     */
    private FragmentTransaction fragmentTransaction;

    private SupervisionInstituteFragment supervisionInstituteFragment;
    private SupervisoryAuthorityFragment supervisoryAuthorityFragment;

    private FoodManagementApi apiService;

    /**
     * Both come from the launching intent. adminId goes to both fragments and name to the second,
     * so a missing extra reaches them as a null argument.
     */
    private String adminId;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_law_enforcement_supervision);
        ButterKnife.bind(this);
        tlTitle.setTitle("");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        name = getIntent().getStringExtra("name");
        adminId = getIntent().getStringExtra("adminId");
        // With a name extra the title is set at once and no request is made. Otherwise the title
        // stays empty until the listAdmin response arrives.
        if(name != null) {
            tlTitle.setTitle(name);
        } else {
            loadAdminInfo(createAdminEntity());
        }
        // The highlight must match the page that showDefaultFragment makes visible, because
        // afterwards only clicks change the tab state.
        tvBasicSituation.setSelected(true);
        // 初始化界面，默认显示基础情况
        showDefaultFragment();
    }

    @OnClick(IdRes.tv_basic_situation)
    public void onTvBasicSituationClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabSelection();
        tvBasicSituation.setSelected(true);
        // The first click adds the fragment along with its arguments, and later clicks only show
        // it, so its state is kept. hideFragments has already run, so one page is visible after
        // commit.
        if (supervisionInstituteFragment == null) {
            supervisionInstituteFragment = new SupervisionInstituteFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            supervisionInstituteFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_employed, supervisionInstituteFragment);
        } else {
            fragmentTransaction.show(supervisionInstituteFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Same sequence as the basic-situation tab, except this fragment also receives the name
     * argument.
     */
    @OnClick(IdRes.tv_personnel_management)
    public void onTvPersonnelManagementClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabSelection();
        tvPersonnelManagement.setSelected(true);
        if (supervisoryAuthorityFragment == null) {
            supervisoryAuthorityFragment = new SupervisoryAuthorityFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            bundle.putString("name", name);
            supervisoryAuthorityFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_employed, supervisoryAuthorityFragment);
        } else {
            fragmentTransaction.show(supervisoryAuthorityFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Fragments not created yet are skipped, so this can run before either one exists.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (supervisionInstituteFragment != null) {
            transaction.hide(supervisionInstituteFragment);
        }
        if (supervisoryAuthorityFragment != null) {
            transaction.hide(supervisoryAuthorityFragment);
        }
    }

    /**
     * Clears both tabs so that the setSelected call which follows leaves exactly one tab
     * highlighted.
     */
    public void resetTabSelection() {
        tvBasicSituation.setSelected(false);
        tvPersonnelManagement.setSelected(false);
    }

    private void showDefaultFragment() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the fragment manager brings back the fragments it
        // saved. Matching them by type into the fields prevents a second copy from being added to
        // fl_employed.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupervisionInstituteFragment) {
                supervisionInstituteFragment = (SupervisionInstituteFragment) fragment;
            } else if (fragment instanceof SupervisoryAuthorityFragment) {
                supervisoryAuthorityFragment = (SupervisoryAuthorityFragment) fragment;
            }
        }
        // Called from onCreate; fragments restored by the fragment manager are reused, otherwise the
        // fragment is created here.
        // Unlike the click handler, the new fragment goes through hideFragments in the same
        // transaction before it is passed to n.
        if (supervisionInstituteFragment == null) {
            supervisionInstituteFragment = new SupervisionInstituteFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            supervisionInstituteFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.fl_employed, supervisionInstituteFragment);
        }
        hideFragments(fragmentTransaction);
        // Whichever tab showed before recreation, the first page ends up visible and the second
        // hidden, which matches the highlight set in onCreate.
        fragmentTransaction.show(supervisionInstituteFragment);
        fragmentTransaction.commit();
    }

    /**
     * Errors are ignored, so the title stays empty. Result code "91" triggers a re-login, and "00"
     * sets the title from the first admin in the returned list. The subscription is kept in the
     * inherited compositeSubscription.
     */
    private void loadAdminInfo(ListAdminEntity entity) {
        Subscription subscription = apiService.listAdmin(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListAdminV2Bean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            tlTitle.setTitle(bean.getAdminList().get(0).getName());
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Requests the single adminId with type "1" and a fixed area code. A null adminId still yields
     * a one-element list holding null.
     */
    private ListAdminEntity createAdminEntity() {
        ListAdminEntity entity = new ListAdminEntity();
        List<String> stringList = new ArrayList<>();
        stringList.add(adminId);
        entity.setIdList(stringList);
        entity.setType("1");
        entity.setAreaCode("310118");
        return entity;
    }
}
