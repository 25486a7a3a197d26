/*
 * Binds the views of an IdentifyInfoActivity from a source view into the activity's fields, and
 * wires five of them to the activity's click handlers. The constructor does all lookups at once,
 * so a layout missing any listed id fails at bind time rather than at first use. The five
 * clickable views are also kept in this object's own fields, so unbind() can detach their
 * listeners after clearing every activity field. The binding must be constructed before unbind()
 * is called, and unbind() may run only once per instance.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import res.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IdentifyInfoActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared first in unbind(); null here is what marks the bindings
     * as already cleared.
     */
    private IdentifyInfoActivity target;

    /**
     * Each of these five holds a view that got a click listener, kept so unbind() can remove that
     * listener even after the activity's typed fields are nulled.
     */
    private View cvCertificationView;
    private View tvDetailedView;
    private View tvEmployedRemoveView;
    private View tvChefEmployedRemoveView;
    private View tvClubEmployedRemoveView;

    /**
     * The activity parameter is final because the anonymous click listeners below capture it and
     * call its handler methods.
     */
    public IdentifyInfoActivity_ViewBinding(final IdentifyInfoActivity activity, View source) {
        this.target = activity;

        // Utils.findRequiredViewAsType looks the id up under source and casts it to the given
        // class, throwing IllegalStateException with the quoted field description if the view is
        // absent or of another type.
        activity.tbIdentifyInfo = Utils.findRequiredViewAsType(source, R.id.tb_identify_info, "field 'tbIdentifyInfo'", Toolbar.class);
        activity.tvOfficialsMemberName = Utils.findRequiredViewAsType(source, R.id.tv_officials_member_name, "field 'tvOfficialsMemberName'", TextView.class);
        activity.tvOfficialsPersonType = Utils.findRequiredViewAsType(source, R.id.tv_officials_person_type, "field 'tvOfficialsPersonType'", TextView.class);
        activity.llOfficialsManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_officials_manager_position, "field 'llOfficialsManagerPosition'", LinearLayout.class);
        activity.tvOfficialsUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_officials_unit_type_id, "field 'tvOfficialsUnitTypeId'", TextView.class);
        activity.tvOfficialsDepartment = Utils.findRequiredViewAsType(source, R.id.tv_officials_department, "field 'tvOfficialsDepartment'", TextView.class);
        activity.llOfficials = Utils.findRequiredViewAsType(source, R.id.ll_officials, "field 'llOfficials'", LinearLayout.class);
        activity.cvEnforcementOfficials = Utils.findRequiredViewAsType(source, R.id.cv_enforcement_officials, "field 'cvEnforcementOfficials'", CardView.class);
        activity.tvManagementMemberName = Utils.findRequiredViewAsType(source, R.id.tv_management_member_name, "field 'tvManagementMemberName'", TextView.class);
        activity.tvManagementPosition = Utils.findRequiredViewAsType(source, R.id.tv_management_position, "field 'tvManagementPosition'", TextView.class);
        activity.llManagementManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_management_manager_position, "field 'llManagementManagerPosition'", LinearLayout.class);
        activity.tvManagementUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_management_unit_type_id, "field 'tvManagementUnitTypeId'", TextView.class);
        activity.tvManagementDepartment = Utils.findRequiredViewAsType(source, R.id.tv_management_department, "field 'tvManagementDepartment'", TextView.class);
        activity.llManagement = Utils.findRequiredViewAsType(source, R.id.ll_management, "field 'llManagement'", LinearLayout.class);
        activity.cvFoodManagement = Utils.findRequiredViewAsType(source, R.id.cv_food_management, "field 'cvFoodManagement'", CardView.class);
        activity.tvOrdinaryMemberName = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_member_name, "field 'tvOrdinaryMemberName'", TextView.class);
        activity.tvOrdinaryPosition = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_position, "field 'tvOrdinaryPosition'", TextView.class);
        activity.llOrdinaryManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_ordinary_manager_position, "field 'llOrdinaryManagerPosition'", LinearLayout.class);
        activity.tvOrdinaryUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_unit_type_id, "field 'tvOrdinaryUnitTypeId'", TextView.class);
        activity.tvOrdinaryDepartment = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_department, "field 'tvOrdinaryDepartment'", TextView.class);
        activity.llOrdinary = Utils.findRequiredViewAsType(source, R.id.ll_ordinary, "field 'llOrdinary'", LinearLayout.class);
        activity.cvFoodOrdinary = Utils.findRequiredViewAsType(source, R.id.cv_food_ordinary, "field 'cvFoodOrdinary'", CardView.class);
        // Clickable views are looked up untyped first, so the same View can be cast into the
        // activity field and also stored here for listener removal.
        View view = Utils.findRequiredView(source, R.id.cv_certification, "field 'cvCertification' and method 'onCvCertificationClicked'");
        activity.cvCertification = Utils.castView(view, R.id.cv_certification, "field 'cvCertification'", CardView.class);
        // Keeping this reference lets unbind() call setOnClickListener(null) on the exact view
        // that got the listener.
        cvCertificationView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before it re-enables
        // itself on the main thread, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onCvCertificationClicked();
            }
        });
        activity.tvClubMemberName = Utils.findRequiredViewAsType(source, R.id.tv_club_member_name, "field 'tvClubMemberName'", TextView.class);
        activity.tvClubPosition = Utils.findRequiredViewAsType(source, R.id.tv_club_position, "field 'tvClubPosition'", TextView.class);
        activity.llClubManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_club_manager_position, "field 'llClubManagerPosition'", LinearLayout.class);
        activity.tvClubUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_club_unit_type_id, "field 'tvClubUnitTypeId'", TextView.class);
        activity.tvClubDepartment = Utils.findRequiredViewAsType(source, R.id.tv_club_department, "field 'tvClubDepartment'", TextView.class);
        activity.llClub = Utils.findRequiredViewAsType(source, R.id.ll_club, "field 'llClub'", LinearLayout.class);
        activity.cvFoodOrdinaryClub = Utils.findRequiredViewAsType(source, R.id.cv_food_ordinary_club, "field 'cvFoodOrdinaryClub'", CardView.class);
        activity.tvEmployedMemberName = Utils.findRequiredViewAsType(source, R.id.tv_employed_member_name, "field 'tvEmployedMemberName'", TextView.class);
        activity.tvEmployedPosition = Utils.findRequiredViewAsType(source, R.id.tv_employed_position, "field 'tvEmployedPosition'", TextView.class);
        activity.llEmployedManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_employed_manager_position, "field 'llEmployedManagerPosition'", LinearLayout.class);
        activity.tvEmployedUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_employed_unit_type_id, "field 'tvEmployedUnitTypeId'", TextView.class);
        activity.tvEmployedDepartment = Utils.findRequiredViewAsType(source, R.id.tv_employed_department, "field 'tvEmployedDepartment'", TextView.class);
        activity.llEmployed = Utils.findRequiredViewAsType(source, R.id.ll_employed, "field 'llEmployed'", LinearLayout.class);
        // Same untyped-lookup, cast, store and listen pattern as the certification card, routing
        // taps to onTvDetailedClicked().
        View view2 = Utils.findRequiredView(source, R.id.tv_detailed, "field 'tvDetailed' and method 'onTvDetailedClicked'");
        activity.tvDetailed = Utils.castView(view2, R.id.tv_detailed, "field 'tvDetailed'", TextView.class);
        tvDetailedView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onTvDetailedClicked();
            }
        });
        // Remove control for the employed card; its listener forwards to
        // onTvEmployedRemoveClicked().
        View view3 = Utils.findRequiredView(source, R.id.tv_employed_remove, "field 'tvEmployedRemove' and method 'onTvEmployedRemoveClicked'");
        activity.tvEmployedRemove = Utils.castView(view3, R.id.tv_employed_remove, "field 'tvEmployedRemove'", TextView.class);
        tvEmployedRemoveView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onTvEmployedRemoveClicked();
            }
        });
        activity.cvEmployedPersonnel = Utils.findRequiredViewAsType(source, R.id.cv_employed_personnel, "field 'cvEmployedPersonnel'", CardView.class);
        activity.tvChefMemberName = Utils.findRequiredViewAsType(source, R.id.tv_chef_member_name, "field 'tvChefMemberName'", TextView.class);
        activity.tvChefPosition = Utils.findRequiredViewAsType(source, R.id.tv_chef_position, "field 'tvChefPosition'", TextView.class);
        activity.llChefManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_chef_manager_position, "field 'llChefManagerPosition'", LinearLayout.class);
        activity.tvChefUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_chef_unit_type_id, "field 'tvChefUnitTypeId'", TextView.class);
        activity.tvChefDepartment = Utils.findRequiredViewAsType(source, R.id.tv_chef_department, "field 'tvChefDepartment'", TextView.class);
        activity.llChef = Utils.findRequiredViewAsType(source, R.id.ll_chef, "field 'llChef'", LinearLayout.class);
        activity.cvFlowChef = Utils.findRequiredViewAsType(source, R.id.cv_flow_chef, "field 'cvFlowChef'", CardView.class);
        activity.clFoodSecurityOffice = Utils.findRequiredViewAsType(source, R.id.cl_food_security_office, "field 'clFoodSecurityOffice'", ConstraintLayout.class);
        // Remove control for the chef card, bound after clFoodSecurityOffice but with the same
        // pattern as the other clickable views.
        View view4 = Utils.findRequiredView(source, R.id.tv_chef_employed_remove, "field 'tvChefEmployedRemove' and method 'onTvChefEmployedRemoveClicked'");
        activity.tvChefEmployedRemove = Utils.castView(view4, R.id.tv_chef_employed_remove, "field 'tvChefEmployedRemove'", TextView.class);
        tvChefEmployedRemoveView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onTvChefEmployedRemoveClicked();
            }
        });
        // Remove control for the club card; its listener forwards to
        // onTvClubEmployedRemoveClicked().
        View view5 = Utils.findRequiredView(source, R.id.tv_club_employed_remove, "field 'tvClubEmployedRemove' and method 'onTvClubEmployedRemoveClicked'");
        activity.tvClubEmployedRemove = Utils.castView(view5, R.id.tv_club_employed_remove, "field 'tvClubEmployedRemove'", TextView.class);
        tvClubEmployedRemoveView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onTvClubEmployedRemoveClicked();
            }
        });
        activity.clPractitioners = Utils.findRequiredViewAsType(source, R.id.cl_practitioners, "field 'clPractitioners'", ConstraintLayout.class);
    }

    /**
     * Releases every reference this binding set, so the activity's views and this object no longer
     * point at each other.
     */
    @Override
    public void unbind() {
        IdentifyInfoActivity activity = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before anything else so that, once this branch starts, any later call takes
            // the exception path.
            this.target = null;
            // Nulling each bound field leaves the activity with no view references; code that
            // reads these fields after unbind() gets null.
            activity.tbIdentifyInfo = null;
            activity.tvOfficialsMemberName = null;
            activity.tvOfficialsPersonType = null;
            activity.llOfficialsManagerPosition = null;
            activity.tvOfficialsUnitTypeId = null;
            activity.tvOfficialsDepartment = null;
            activity.llOfficials = null;
            activity.cvEnforcementOfficials = null;
            activity.tvManagementMemberName = null;
            activity.tvManagementPosition = null;
            activity.llManagementManagerPosition = null;
            activity.tvManagementUnitTypeId = null;
            activity.tvManagementDepartment = null;
            activity.llManagement = null;
            activity.cvFoodManagement = null;
            activity.tvOrdinaryMemberName = null;
            activity.tvOrdinaryPosition = null;
            activity.llOrdinaryManagerPosition = null;
            activity.tvOrdinaryUnitTypeId = null;
            activity.tvOrdinaryDepartment = null;
            activity.llOrdinary = null;
            activity.cvFoodOrdinary = null;
            activity.cvCertification = null;
            activity.tvClubMemberName = null;
            activity.tvClubPosition = null;
            activity.llClubManagerPosition = null;
            activity.tvClubUnitTypeId = null;
            activity.tvClubDepartment = null;
            activity.llClub = null;
            activity.cvFoodOrdinaryClub = null;
            activity.tvEmployedMemberName = null;
            activity.tvEmployedPosition = null;
            activity.llEmployedManagerPosition = null;
            activity.tvEmployedUnitTypeId = null;
            activity.tvEmployedDepartment = null;
            activity.llEmployed = null;
            activity.tvDetailed = null;
            activity.tvEmployedRemove = null;
            activity.cvEmployedPersonnel = null;
            activity.tvChefMemberName = null;
            activity.tvChefPosition = null;
            activity.llChefManagerPosition = null;
            activity.tvChefUnitTypeId = null;
            activity.tvChefDepartment = null;
            activity.llChef = null;
            activity.cvFlowChef = null;
            activity.clFoodSecurityOffice = null;
            activity.tvChefEmployedRemove = null;
            activity.tvClubEmployedRemove = null;
            activity.clPractitioners = null;
            // Each listener is an anonymous class holding the activity, so it is removed from the
            // view before the stored view reference is dropped.
            this.cvCertificationView.setOnClickListener((View.OnClickListener) null);
            this.cvCertificationView = null;
            this.tvDetailedView.setOnClickListener((View.OnClickListener) null);
            this.tvDetailedView = null;
            this.tvEmployedRemoveView.setOnClickListener((View.OnClickListener) null);
            this.tvEmployedRemoveView = null;
            this.tvChefEmployedRemoveView.setOnClickListener((View.OnClickListener) null);
            this.tvChefEmployedRemoveView = null;
            this.tvClubEmployedRemoveView.setOnClickListener((View.OnClickListener) null);
            this.tvClubEmployedRemoveView = null;
        }
    }
}
