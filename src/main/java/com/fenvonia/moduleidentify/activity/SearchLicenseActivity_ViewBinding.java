/*
 * Connects SearchLicenseActivity's @BindView fields to views found by id in the source view, and
 * routes clicks on five of those views to the activity's handler methods. The constructor must run
 * before the activity touches any bound field. unbind reverses the work: it nulls every field on
 * the activity, then detaches the five click listeners. A second unbind throws.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchLicenseActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and its null value is how a repeat call is detected.
     */
    private SearchLicenseActivity target;

    /**
     * Kept separately from the activity's own fields so unbind can still reach these views to
     * remove their listeners after those fields have been nulled.
     */
    private View licenseNavigatorView;
    private View enterEnterpriseView;
    private View relationView;
    private View newEnterEnterpriseView;
    private View modifyInformationView;

    public SearchLicenseActivity_ViewBinding(final SearchLicenseActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so one lookup serves both the field assignment and the
        // listener setup.
        View view;
        // Looks up the id and checks the type. The quoted text names the field in the error raised
        // when the view is missing or is of another type.
        target.tbLicense = Utils.findRequiredViewAsType(source, IdRes.tbLicense, "field 'tbLicense'", Toolbar.class);
        target.viewColorAccent = Utils.findRequiredView(source, IdRes.viewColorAccent, "field 'viewColorAccent'");
        target.tvLicense = Utils.findRequiredViewAsType(source, IdRes.tvLicense, "field 'tvLicense'", TextView.class);
        target.etLicense = Utils.findRequiredViewAsType(source, IdRes.etLicense, "field 'etLicense'", EditText.class);
        // Split into find then cast because this view backs both a field and a click method, and
        // the description names both for the error message.
        view = Utils.findRequiredView(source, IdRes.tvLicenseNavigator, "field 'tvLicenseNavigator' and method 'onTvLicenseNavigatorClicked'");
        target.tvLicenseNavigator = Utils.castView(view, IdRes.tvLicenseNavigator, "field 'tvLicenseNavigator'", TextView.class);
        licenseNavigatorView = view;
        // Filters rapid repeated clicks before doClick forwards to the activity handler, which
        // then applies its own NoDoubleClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLicenseNavigatorClicked();
            }
        });
        target.cvLicense = Utils.findRequiredViewAsType(source, IdRes.cvLicense, "field 'cvLicense'", CardView.class);
        view = Utils.findRequiredView(source, IdRes.tvEnterEnterprise, "field 'tvEnterEnterprise' and method 'onTvEnterEnterpriseClicked'");
        target.tvEnterEnterprise = Utils.castView(view, IdRes.tvEnterEnterprise, "field 'tvEnterEnterprise'", TextView.class);
        enterEnterpriseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvEnterEnterpriseClicked();
            }
        });
        target.llEnterEnterprise = Utils.findRequiredViewAsType(source, IdRes.llEnterEnterprise, "field 'llEnterEnterprise'", LinearLayout.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, IdRes.tvUnitName, "field 'tvUnitName'", TextView.class);
        target.tvLicenseKey = Utils.findRequiredViewAsType(source, IdRes.tvLicenseKey, "field 'tvLicenseKey'", TextView.class);
        target.tvAuditType = Utils.findRequiredViewAsType(source, IdRes.tvAuditType, "field 'tvAuditType'", TextView.class);
        target.llEnterpriseInformation = Utils.findRequiredViewAsType(source, IdRes.llEnterpriseInformation, "field 'llEnterpriseInformation'", LinearLayout.class);
        view = Utils.findRequiredView(source, IdRes.tvRelation, "field 'tvRelation' and method 'onTvRelationClicked'");
        target.tvRelation = Utils.castView(view, IdRes.tvRelation, "field 'tvRelation'", TextView.class);
        relationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvRelationClicked();
            }
        });
        view = Utils.findRequiredView(source, IdRes.tvNewEnterEnterprise, "field 'tvNewEnterEnterprise' and method 'onTvNewEnterEnterpriseClicked'");
        target.tvNewEnterEnterprise = Utils.castView(view, IdRes.tvNewEnterEnterprise, "field 'tvNewEnterEnterprise'", TextView.class);
        newEnterEnterpriseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvNewEnterEnterpriseClicked();
            }
        });
        target.llAdopt = Utils.findRequiredViewAsType(source, IdRes.llAdopt, "field 'llAdopt'", LinearLayout.class);
        view = Utils.findRequiredView(source, IdRes.tvModifyInformation, "field 'tvModifyInformation' and method 'onTvModifyInformationClicked'");
        target.tvModifyInformation = Utils.castView(view, IdRes.tvModifyInformation, "field 'tvModifyInformation'", TextView.class);
        modifyInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvModifyInformationClicked();
            }
        });
        target.cvEnterpriseInformation = Utils.findRequiredViewAsType(source, IdRes.cvEnterpriseInformation, "field 'cvEnterpriseInformation'", CardView.class);
    }

    @Override
    public void unbind() {
        SearchLicenseActivity target = this.target;
        // Reading and clearing target first makes any later unbind fail here instead of nulling
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view, including the non-clickable ones.
        target.tbLicense = null;
        target.viewColorAccent = null;
        target.tvLicense = null;
        target.etLicense = null;
        target.tvLicenseNavigator = null;
        target.cvLicense = null;
        target.tvEnterEnterprise = null;
        target.llEnterEnterprise = null;
        target.tvUnitName = null;
        target.tvLicenseKey = null;
        target.tvAuditType = null;
        target.llEnterpriseInformation = null;
        target.tvRelation = null;
        target.tvNewEnterEnterprise = null;
        target.llAdopt = null;
        target.tvModifyInformation = null;
        target.cvEnterpriseInformation = null;

        // Each click listener is removed through the kept reference, and then that reference is
        // cleared as well.
        licenseNavigatorView.setOnClickListener(null);
        licenseNavigatorView = null;

        enterEnterpriseView.setOnClickListener(null);
        enterEnterpriseView = null;

        relationView.setOnClickListener(null);
        relationView = null;

        newEnterEnterpriseView.setOnClickListener(null);
        newEnterEnterpriseView = null;

        modifyInformationView.setOnClickListener(null);
        modifyInformationView = null;
    }
}
