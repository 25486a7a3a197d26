/*
 * Hosts two tabbed fragments in one FrameLayout, a unit profile and its personnel list, and
 * switches between them with transactions that hide one fragment and show or add the other. The
 * toolbar title comes from the "name" extra or, when that is absent, from the first admin returned
 * by a listAdmin request. onCreate marks the profile tab as selected and calls initFragments,
 * which shows the profile fragment. The personnel fragment is created only on its first tab click
 * and receives the title known at that moment. Both fragments get adminId from the intent as an
 * argument.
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
import com.yh.learningclan.foodmanagement.fragment.FoodSafetyProfileFragment;
import com.yh.learningclan.foodmanagement.fragment.FoodSecurityPersonnelFragment;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import res.IdRes;
import res.LayoutRes;

import rx.Subscriber;
import rx.Subscription;

import rx.schedulers.Schedulers;

public class FoodSecurityForcesActivity extends BaseActivity {

    @BindView(IdRes.tlTitle)
    Toolbar tlTitle;
    @BindView(IdRes.tvBasicSituation)
    TextView tvBasicSituation;
    @BindView(IdRes.tvPersonnel)
    TextView tvPersonnel;
    @BindView(IdRes.flEmployed)
    FrameLayout flEmployed;

    private FoodManagementApi personnelApi;
    private String adminId;
    /**
     * Recovered in initFragments or created lazily in onTvPersonnelClicked; null until then.
     */
    private FoodSecurityPersonnelFragment personnelFragment;
    /**
     * Replaced for each change: every transaction is begun and committed within a single method.
     */
    private FragmentTransaction fragmentTransaction;
    private FoodSafetyProfileFragment profileFragment;
    /**
     * The intent title, or the admin name once loadTitle succeeds; it is passed on to the
     * personnel fragment.
     */
    private String activityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_food_security_forces);
        ButterKnife.bind(this);
        // The title stays empty until either the extra or the request supplies one.
        tlTitle.setTitle("");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        personnelApi = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        adminId = getIntent().getStringExtra("adminId");
        activityName = getIntent().getStringExtra("name");

        // The request is skipped when the caller already passed a name.
        if (activityName != null) {
            tlTitle.setTitle(activityName);
        } else {
            loadTitle(buildAdminRequest());
        }
        tvBasicSituation.setSelected(true);

        initFragments();
    }

    /**
     * Asks for the admin whose id came with the intent, together with fixed type and area-code
     * literals.
     */
    private ListAdminEntity buildAdminRequest() {
        ListAdminEntity requestEntity = new ListAdminEntity();
        List<String> idList = new ArrayList<>();
        idList.add(adminId);
        requestEntity.setIdList(idList);
        requestEntity.setType("11");
        requestEntity.setAreaCode("310118");
        return requestEntity;
    }

    private void loadTitle(ListAdminEntity requestEntity) {
        Subscription subscription = personnelApi.listAdmin(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed request leaves the title empty and shows no message.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListAdminV2Bean listAdminV2Bean) {
                        if ("00".equals(listAdminV2Bean.getResultCd())) {
                            // Only the first admin in the returned list is used for the title. The
                            // result is also stored in activityName.
                            activityName = listAdminV2Bean.getAdminList().get(0).getName();
                            tlTitle.setTitle(activityName);
                        } else if ("91".equals(listAdminV2Bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Skips null fragments, so it also works before the personnel fragment exists.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (profileFragment != null) {
            fragmentTransaction.hide(profileFragment);
        }
        if (personnelFragment != null) {
            fragmentTransaction.hide(personnelFragment);
        }
    }

    /**
     * Clears both tab highlights; each caller then selects exactly one tab.
     */
    public void resetTabs() {
        tvBasicSituation.setSelected(false);
        tvPersonnel.setSelected(false);
    }

    private void initFragments() {
        // Fragments the manager already holds, for example after the activity is recreated, are
        // picked up first so new copies are not added on top of them.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FoodSafetyProfileFragment) {
                profileFragment = (FoodSafetyProfileFragment) fragment;
            } else if (fragment instanceof FoodSecurityPersonnelFragment) {
                personnelFragment = (FoodSecurityPersonnelFragment) fragment;
            }
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (profileFragment == null) {
            profileFragment = new FoodSafetyProfileFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            profileFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.flEmployed, profileFragment);
        }
        // Hiding everything and then showing the profile leaves only the profile visible, whether
        // it was just added or recovered; a recovered personnel fragment stays hidden, which
        // matches the profile tab selected in onCreate.
        hideFragments(fragmentTransaction);
        fragmentTransaction.show(profileFragment);
        fragmentTransaction.commit();
    }

    @OnClick(IdRes.tvBasicSituation)
    public void onTvBasicSituationClicked() {
        // Each click starts a fresh transaction that hides both fragments, resets the tabs, and
        // then shows or adds the profile.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabs();
        tvBasicSituation.setSelected(true);
        if (profileFragment == null) {
            profileFragment = new FoodSafetyProfileFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            profileFragment.setArguments(bundle);
            // A newly added fragment is visible by default, so add needs no show call.
            fragmentTransaction.add(IdRes.flEmployed, profileFragment);
        } else {
            fragmentTransaction.show(profileFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(IdRes.tvPersonnel)
    public void onTvPersonnelClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabs();
        tvPersonnel.setSelected(true);
        // Arguments are fixed when the fragment is first created, so a title that arrives later
        // from loadTitle does not reach it.
        if (personnelFragment == null) {
            personnelFragment = new FoodSecurityPersonnelFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            // activityName is still null here when no name came with the intent and loadTitle has
            // not answered yet.
            bundle.putString("foodSafetyName", activityName);
            personnelFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.flEmployed, personnelFragment);
        } else {
            fragmentTransaction.show(personnelFragment);
        }
        fragmentTransaction.commit();
    }
}
