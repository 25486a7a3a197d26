/*
 * Shows one of two fragments in a single frame and switches between them when the two tab labels
 * are tapped; the member fragment is shown first. Each fragment is created the first time its tab
 * is used, added to the frame once, and after that only hidden or shown. Both references are saved
 * in the instance-state bundle, and onCreate looks them up again after recreation, so the fields
 * point at the fragments the manager has already re-attached. getId exposes the "id" intent extra
 * to other callers.
 */
package com.fenvonia.moduleregulation.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleregulation.fragment.UnitDynamicMemberFragment;
import com.fenvonia.moduleregulation.fragment.UnitDynamicUnitFragment;

import res.IdRes;
import res.LayoutIds;

public class UnitDynamicActivity extends BaseActivity {

    @BindView(IdRes.tb_unit_dynamic)
    Toolbar tbUnitDynamic;
    @BindView(IdRes.tv_unit_dynamic_member)
    TextView tvUnitDynamicMember;
    @BindView(IdRes.tv_unit_dynamic_unit)
    TextView tvUnitDynamicUnit;
    @BindView(IdRes.fl_unit_dynamic)
    FrameLayout flUnitDynamic;

    /**
     * Null until the fragment is first added or restored from saved state; a non-null value means
     * it is already in the frame and must not be added again.
     */
    private UnitDynamicMemberFragment memberFragment;
    private UnitDynamicUnitFragment unitFragment;

    private String id;

    /**
     * Returns the "id" extra read in onCreate, or null before onCreate or when the intent carried
     * no such extra.
     */
    public String getId() {
        return id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        id = getIntent().getStringExtra("id");

        setContentView(LayoutIds.activity_unit_dynamic);
        ButterKnife.bind(this);
        // After recreation the fragment manager has already re-attached both fragments; picking
        // them up by key makes the null checks below skip a second add.
        if (savedInstanceState != null) {
            memberFragment = (UnitDynamicMemberFragment) getSupportFragmentManager().getFragment(savedInstanceState, "unitDynamicMemberFragment");
            unitFragment = (UnitDynamicUnitFragment) getSupportFragmentManager().getFragment(savedInstanceState, "unitDynamicUnitFragment");
        }

        tbUnitDynamic.setTitle("变动记录");
        setSupportActionBar(tbUnitDynamic);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The member tab starts selected.
        tvUnitDynamicMember.setSelected(true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (memberFragment == null) {
            memberFragment = new UnitDynamicMemberFragment();
            ft.add(IdRes.fl_unit_dynamic, memberFragment);
        }

        // On a fresh start this is null; after recreation it hides a restored unit fragment so
        // only the member fragment is visible.
        if (unitFragment != null) {
            ft.hide(unitFragment);
        }

        ft.show(memberFragment);
        ft.commit();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only fragments that exist are stored, and they are stored before super saves the rest of
        // the state.
        if (memberFragment != null) {
            getSupportFragmentManager().putFragment(outState, "unitDynamicMemberFragment", memberFragment);
        }
        if (unitFragment != null) {
            getSupportFragmentManager().putFragment(outState, "unitDynamicUnitFragment", unitFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @OnClick(IdRes.tv_unit_dynamic_member)
    public void onTvUnitDynamicMemberClicked() {
        tvUnitDynamicMember.setSelected(true);
        tvUnitDynamicUnit.setSelected(false);

        //insert into fl and show memberFragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Same add-once, hide-other, show-this sequence as onCreate, so repeated taps never add a
        // duplicate fragment.
        if (memberFragment == null) {
            memberFragment = new UnitDynamicMemberFragment();
            ft.add(IdRes.fl_unit_dynamic, memberFragment);
        }

        if (unitFragment != null) {
            ft.hide(unitFragment);
        }

        ft.show(memberFragment);
        ft.commit();
    }

    @OnClick(IdRes.tv_unit_dynamic_unit)
    public void onTvUnitDynamicUnitClicked() {
        tvUnitDynamicMember.setSelected(false);
        tvUnitDynamicUnit.setSelected(true);

        //insert into fl and show unitFragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // The unit fragment is built on the first tap of its tab, not in onCreate.
        if (unitFragment == null) {
            unitFragment = new UnitDynamicUnitFragment();
            ft.add(IdRes.fl_unit_dynamic, unitFragment);
        }

        if (memberFragment != null) {
            ft.hide(memberFragment);
        }

        ft.show(unitFragment);
        ft.commit();

    }

}
