/*
 * Shows one unit's details, chosen by the "unitId" intent extra, as a header and three tabs (basic
 * situation, personnel management, change record) hosted in flUnit, and lets the user follow or
 * unfollow the unit. onCreate re-links fragments restored after recreation and calls loadUnit. A
 * successful load fills the header and records adminId and the follow state, and only then shows
 * the basic tab through showBasicFragment. Each tab handler opens a new transaction, hides every
 * existing tab fragment and resets the tab highlights, then adds its own fragment on first use or
 * shows it again. The follow button does nothing until the load has set attentionState, and each
 * successful toggle flips that state and the button label.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.yh.learningclan.foodmanagement.bean.GetUnitByIdBean;
import com.yh.learningclan.foodmanagement.dialog.HelpDialog;
import com.yh.learningclan.foodmanagement.entity.GetUnitByIdEntity;
import com.yh.learningclan.foodmanagement.entity.UpdateAttentionUnitEntity;
import com.yh.learningclan.foodmanagement.fragment.ChangeRecordFragment;
import com.yh.learningclan.foodmanagement.fragment.PersonnelManagementFragment;
import com.yh.learningclan.foodmanagement.fragment.UnitBasicFragment;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import res.IdRes;
import res.LayoutRes;
import res.MenuRes;

import rx.Subscriber;
import rx.Subscription;

public class UnitActivity extends BaseActivity
{
    /**
     * attentionState is "1" when the unit is followed and "0" otherwise. It stays null until
     * the unit loads, as does adminId.
     */
    private String adminId, unitId, attentionState;
    /**
     * Built once in onCreate from the shared HttpMethod instance and used for both the unit lookup
     * and the follow toggle.
     */
    private FoodManagementApi apiService;
    /**
     * Holds whichever transaction was begun last; each method that uses it begins and commits its
     * own, so none is reused.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * Each tab fragment is created the first time its tab is shown and is afterwards only hidden
     * and shown; null means that tab has not been added yet.
     */
    private UnitBasicFragment basicFragment;
    private PersonnelManagementFragment personnelFragment;
    private ChangeRecordFragment changeRecordFragment;

    @BindView(IdRes.tlTitle)
    Toolbar tlTitle;

    @BindView(IdRes.ivUnitFigure)
    ImageView ivUnitFigure;

    @BindView(IdRes.tvCompanyName)
    TextView tvCompanyName;

    @BindView(IdRes.tvLicenseNumber)
    TextView tvLicenseNumber;

    @BindView(IdRes.tvUnitCategory)
    TextView tvUnitCategory;

    @BindView(IdRes.tvUnitAddress)
    TextView tvUnitAddress;

    @BindView(IdRes.tvUnitRegulatory)
    TextView tvUnitRegulatory;

    @BindView(IdRes.tvBasicSituation)
    TextView tvBasicSituation;

    @BindView(IdRes.tvPersonnelManagement)
    TextView tvPersonnelManagement;

    @BindView(IdRes.tvChangeRecord)
    TextView tvChangeRecord;

    @BindView(IdRes.flUnit)
    FrameLayout flUnit;

    @BindView(IdRes.tvAttention)
    TextView tvAttention;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.unitActivity);
        ButterKnife.bind(this);

        tlTitle.setTitle("单位详情");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After recreation the fragment manager already holds the earlier fragments, so the fields
        // are pointed back at them; without this the tab methods would add a second copy of each
        // into flUnit.
        if(savedInstanceState != null)
        {
            for(Fragment fragment : getSupportFragmentManager().getFragments())
            {
                if(fragment instanceof UnitBasicFragment) basicFragment = (UnitBasicFragment) fragment;
                else if(fragment instanceof PersonnelManagementFragment) personnelFragment = (PersonnelManagementFragment) fragment;
                else if(fragment instanceof ChangeRecordFragment) changeRecordFragment = (ChangeRecordFragment) fragment;
            }
        }

        apiService = HttpMethod.getInstance(this).create(FoodManagementApi.class);

        // Sent with both the lookup and the follow request, and passed to every tab fragment.
        unitId = getIntent().getStringExtra("unitId");

        // Highlights the basic tab before any fragment exists; its fragment appears only after
        // loadUnit succeeds.
        tvBasicSituation.setSelected(true);

        loadUnit(createUnitEntity());
    }

    private void loadUnit(GetUnitByIdEntity entity) {
        Subscription subscription = apiService.getUnitById(entity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUnitByIdBean>()
                {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        ToastUtil.showShortToast("加载失败，请检查网络");
                    }

                    @Override
                    public void onNext(GetUnitByIdBean getUnitByIdBean)
                    {
                        // Code "00" with a non-null unit fills the screen and "91" asks for
                        // re-login; any other code, or "00" without a unit, changes nothing on
                        // screen.
                        if("00".equals(getUnitByIdBean.getResultCd()))
                        {
                            if(getUnitByIdBean.getUnitVo() != null) {

                                // Read by showBasicFragment, which passes it to the basic fragment
                                // and uses it to decide whether an earlier fragment must be
                                // rebuilt.
                                adminId = getUnitByIdBean.getUnitVo().getAdminId();

                                // Only the exact value "1" counts as followed; null or any other
                                // value is stored as "0".
                                if (getUnitByIdBean.getUnitVo().getAttention() != null && "1".equals(getUnitByIdBean.getUnitVo().getAttention())) {
                                    //已关注
                                    tvAttention.setText("取消关注");
                                    attentionState = "1";
                                } else {
                                    //未关注
                                    tvAttention.setText("关注");
                                    attentionState = "0";
                                }

                                // A null name, licence number or type leaves that field's text as
                                // the layout set it.
                                if(getUnitByIdBean.getUnitVo().getUnitName() != null) {
                                    tvCompanyName.setText(getUnitByIdBean.getUnitVo().getUnitName());
                                }

                                if(getUnitByIdBean.getUnitVo().getLicenseNumber() != null) {
                                    tvLicenseNumber.setText(getUnitByIdBean.getUnitVo().getLicenseNumber());
                                }

                                if(getUnitByIdBean.getUnitVo().getUnitType() != null) {
                                    tvUnitCategory.setText(getUnitByIdBean.getUnitVo().getUnitType());
                                }

                                // The address line is hidden when the address is null or empty,
                                // and otherwise shown after a fixed label.
                                if(getUnitByIdBean.getUnitVo().getAddress() != null && !getUnitByIdBean.getUnitVo().getAddress().isEmpty()) {
                                    tvUnitAddress.setText("单位地址：" + getUnitByIdBean.getUnitVo().getAddress());
                                } else {
                                    tvUnitAddress.setVisibility(View.GONE);
                                }

                                // Unlike the address, the department line is only ever made
                                // visible here and never hidden, so a missing department keeps
                                // whatever visibility the layout gives it.
                                if(getUnitByIdBean.getUnitVo().getDepartment() != null && !getUnitByIdBean.getUnitVo().getDepartment().isEmpty()) {
                                    tvUnitRegulatory.setVisibility(View.VISIBLE);
                                    tvUnitRegulatory.setText("监管单位：" + getUnitByIdBean.getUnitVo().getDepartment());
                                }

                                // Called only on this success path, so the basic tab is shown
                                // after adminId is known.
                                showBasicFragment();
                            }
                        }
                        else if("91".equals(getUnitByIdBean.getResultCd()))
                        {
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    private GetUnitByIdEntity createUnitEntity() {
        GetUnitByIdEntity entity = new GetUnitByIdEntity();
        entity.setId(unitId);
        return entity;
    }

    /**
     * The request carries only the unit id, not the state wanted; the local state is flipped in
     * the response handler.
     */
    private UpdateAttentionUnitEntity createAttentionEntity() {
        UpdateAttentionUnitEntity entity = new UpdateAttentionUnitEntity();
        entity.setId(unitId);
        return entity;
    }

    /**
     * Hides rather than removes, so each fragment keeps its state; null fields are skipped, which
     * lets this run before any tab has been created.
     */
    private void detachFragments(FragmentTransaction transaction)
    {
        if(basicFragment != null)
        {
            transaction.hide(basicFragment);
        }

        if(personnelFragment != null)
        {
            transaction.hide(personnelFragment);
        }

        if(changeRecordFragment != null)
        {
            transaction.hide(changeRecordFragment);
        }
    }

    // Adds the basic fragment on first use, then hides all tabs and shows it
    private void showBasicFragment()
    {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // A fragment restored after recreation, or one added by an early tab tap, may hold a null
        // adminId in its arguments. Once adminId is known it is removed so the block below can add
        // one that has it. Example: if the tab is tapped before the load returns, the fragment is
        // built with a null adminId; the load then sets adminId, and this branch swaps the
        // fragment out.
        if(basicFragment != null && adminId != null && basicFragment.getArguments().getString("adminId") == null)
        {
            fragmentTransaction.remove(basicFragment);
            basicFragment = null;
        }

        if(basicFragment == null)
        {
            basicFragment = new UnitBasicFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            bundle.putString("unitId", unitId);
            basicFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.flUnit, basicFragment);
        }

        // The hides are queued before the show, so basicFragment ends up visible even though
        // detachFragments also hides it.
        detachFragments(fragmentTransaction);
        resetTabs();
        tvBasicSituation.setSelected(true);
        fragmentTransaction.show(basicFragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(MenuRes.unitMenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The help item opens a dialog that closes through its own close button; every item, help
        // included, still goes on to the base handler.
        if(item.getItemId() == IdRes.menuHelp)
        {
            HelpDialog helpDialog = new HelpDialog(this);
            helpDialog.setOnCloseClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    helpDialog.dismiss();
                }
            });
            helpDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(IdRes.tvBasicSituation)
    public void onTvBasicSituationClicked()
    {
        // Each tab handler runs the same steps: hide all fragments, clear every highlight,
        // highlight its own tab, then add or show its fragment. A newly added fragment is visible,
        // so no show call is needed for it.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        detachFragments(fragmentTransaction);
        resetTabs();
        tvBasicSituation.setSelected(true);

        if(basicFragment == null)
        {
            basicFragment = new UnitBasicFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            // adminId is null here if the tab is tapped before the unit load returns; the load
            // then replaces this fragment in showBasicFragment.
            bundle.putString("unitId", unitId);
            basicFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.flUnit, basicFragment);
        }
        else
        {
            fragmentTransaction.show(basicFragment);
        }

        fragmentTransaction.commit();
    }

    @OnClick(IdRes.tvPersonnelManagement)
    public void onTvPersonnelManagementClicked()
    {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        detachFragments(fragmentTransaction);
        resetTabs();
        tvPersonnelManagement.setSelected(true);

        // The personnel and change-record tabs take only unitId, so unlike the basic tab they
        // never need rebuilding after the load.
        if(personnelFragment == null)
        {
            personnelFragment = new PersonnelManagementFragment();
            Bundle bundle = new Bundle();
            bundle.putString("unitId", unitId);
            personnelFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.flUnit, personnelFragment);
        }
        else
        {
            fragmentTransaction.show(personnelFragment);
        }

        fragmentTransaction.commit();
    }

    @OnClick(IdRes.tvChangeRecord)
    public void onTvChangeRecordClicked()
    {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        detachFragments(fragmentTransaction);
        resetTabs();
        tvChangeRecord.setSelected(true);

        if(changeRecordFragment == null)
        {
            changeRecordFragment = new ChangeRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putString("unitId", unitId);
            changeRecordFragment.setArguments(bundle);
            fragmentTransaction.add(IdRes.flUnit, changeRecordFragment);
        }
        else
        {
            fragmentTransaction.show(changeRecordFragment);
        }

        fragmentTransaction.commit();
    }

    /**
     * Clears all three tab highlights; every tab switch calls it before highlighting one.
     */
    public void resetTabs()
    {
        tvBasicSituation.setSelected(false);
        tvPersonnelManagement.setSelected(false);
        tvChangeRecord.setSelected(false);
    }

    @OnClick(IdRes.tvAttention)
    public void onTvAttentionClicked() {
        // attentionState is set only by a successful load, so taps made before that send no
        // request.
        if(attentionState == null)
        {
            return;
        }
        Subscription subscription = apiService.updateAttentionUnit(createAttentionEntity())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>()
                {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        ToastUtil.showShortToast("操作失败，请检查网络");
                    }

                    @Override
                    public void onNext(ResultBean resultBean)
                    {
                        if("00".equals(resultBean.getResultCd()))
                        {
                            // The flip uses the state at the moment the response arrives: "0"
                            // becomes "1" with the unfollow label, and "1" becomes "0" with the
                            // follow label.
                            switch (attentionState)
                            {
                                case "0":
                                    //未关注  转以后  关注
                                    ToastUtil.showShortToast("关注成功");
                                    {
                                        attentionState = "1";
                                        tvAttention.setText("取消关注");
                                    }
                                    break;

                                case "1":
                                    //已关注  转变以后  取消关注
                                    ToastUtil.showShortToast("取消关注成功");
                                    {
                                        attentionState = "0";
                                        tvAttention.setText("关注");
                                    }
                                    break;
                            }
                        }
                        else if("91".equals(resultBean.getResultCd()))
                        {
                            // On "91" the follow state and label stay as they were.
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }
}
