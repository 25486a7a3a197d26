/*
 * Wires UnitActivity's views and click handlers. The constructor finds each annotated view by id
 * in the source view; for the three tabs and the follow button it also registers a click listener
 * that calls the matching activity method. The views that carry listeners are kept in fields so
 * unbind can detach those listeners after nulling the activity's view fields. unbind may run only
 * once; a second call throws.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import res.IdRes;

public class UnitActivity_ViewBinding implements Unbinder
{
    private UnitActivity target;

    /**
     * Kept only so unbind can remove the click listeners set here; the activity's own view fields
     * are nulled separately.
     */
    private View basicSituationView;
    private View personnelManagementView;
    private View changeRecordView;
    private View attentionView;

    public UnitActivity_ViewBinding(UnitActivity target, View source)
    {
        this.target = target;

        // Fields without a click handler use findRequiredViewAsType, which throws if the view is
        // missing or has a different type.
        target.tlTitle = Utils.findRequiredViewAsType(source, IdRes.tlTitle, "field 'tlTitle'", Toolbar.class);
        target.ivUnitFigure = Utils.findRequiredViewAsType(source, IdRes.ivUnitFigure, "field 'ivUnitFigure'", ImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, IdRes.tvCompanyName, "field 'tvCompanyName'", TextView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(source, IdRes.tvLicenseNumber, "field 'tvLicenseNumber'", TextView.class);
        target.tvUnitCategory = Utils.findRequiredViewAsType(source, IdRes.tvUnitCategory, "field 'tvUnitCategory'", TextView.class);
        target.tvUnitAddress = Utils.findRequiredViewAsType(source, IdRes.tvUnitAddress, "field 'tvUnitAddress'", TextView.class);
        target.tvUnitRegulatory = Utils.findRequiredViewAsType(source, IdRes.tvUnitRegulatory, "field 'tvUnitRegulatory'", TextView.class);
        // A view that has both a field and a handler is found once, cast into the field, then
        // given a listener; the message names both, so a missing view reports which binding
        // failed.
        View view = Utils.findRequiredView(source, IdRes.tvBasicSituation, "field 'tvBasicSituation' and method 'onTvBasicSituationClicked'");
        target.tvBasicSituation = Utils.castView(view, IdRes.tvBasicSituation, "field 'tvBasicSituation'", TextView.class);
        basicSituationView = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread has run, so a rapid repeat tap does not start a second fragment transaction or a
        // second follow request.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onTvBasicSituationClicked();
            }
        });
        // Same find, cast and listener steps as for the basic-situation tab, reusing the local
        // view variable.
        view = Utils.findRequiredView(source, IdRes.tvPersonnelManagement, "field 'tvPersonnelManagement' and method 'onTvPersonnelManagementClicked'");
        target.tvPersonnelManagement = Utils.castView(view, IdRes.tvPersonnelManagement, "field 'tvPersonnelManagement'", TextView.class);
        personnelManagementView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onTvPersonnelManagementClicked();
            }
        });
        view = Utils.findRequiredView(source, IdRes.tvChangeRecord, "field 'tvChangeRecord' and method 'onTvChangeRecordClicked'");
        target.tvChangeRecord = Utils.castView(view, IdRes.tvChangeRecord, "field 'tvChangeRecord'", TextView.class);
        changeRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onTvChangeRecordClicked();
            }
        });
        // flUnit only hosts the tab fragments, so it gets no listener.
        target.flUnit = Utils.findRequiredViewAsType(source, IdRes.flUnit, "field 'flUnit'", FrameLayout.class);
        view = Utils.findRequiredView(source, IdRes.tvAttention, "field 'tvAttention' and method 'onTvAttentionClicked'");
        target.tvAttention = Utils.castView(view, IdRes.tvAttention, "field 'tvAttention'", TextView.class);
        attentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onTvAttentionClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        UnitActivity target = this.target;
        // Throws on a second call, because target is set to null before anything is cleared.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.ivUnitFigure = null;
        target.tvCompanyName = null;
        target.tvLicenseNumber = null;
        target.tvUnitCategory = null;
        target.tvUnitAddress = null;
        target.tvUnitRegulatory = null;
        target.tvBasicSituation = null;
        target.tvPersonnelManagement = null;
        target.tvChangeRecord = null;
        target.flUnit = null;
        target.tvAttention = null;

        // The listeners are removed so these views no longer hold callbacks into the activity
        // after unbinding.
        basicSituationView.setOnClickListener(null);
        basicSituationView = null;
        personnelManagementView.setOnClickListener(null);
        personnelManagementView = null;
        changeRecordView.setOnClickListener(null);
        changeRecordView = null;
        attentionView.setOnClickListener(null);
        attentionView = null;
    }
}
