/*
 * Attaches an UnitPersonnelActivity to the views of its inflated layout and detaches it again. The
 * constructor looks up each view by id under the source view, casts it to its field's type and
 * stores it on the activity. Three of the views also get click listeners that forward to handler
 * methods on the activity. The constructor keeps references to those three views so that unbind
 * can later remove their listeners and clear every field, which can happen only once per instance.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UnitPersonnelActivity_ViewBinding implements Unbinder {
  private UnitPersonnelActivity target;

  /**
   * The tvDissociated view, kept only so unbind can remove its click listener after the activity's
   * own field is cleared.
   */
  private View dissociatedView;

  /**
   * The tvYear view, held for the same reason as dissociatedView.
   */
  private View yearView;

  /**
   * The tvAddPermissions view, held for the same reason as dissociatedView.
   */
  private View permissionsView;

  /**
   * Each lookup is required: if an id is missing from the source tree or the view has a different
   * class, Butter Knife throws at once, and the quoted text names the field in that error. Fields
   * are assigned in layout-id order, so every field on the activity is non-null once this returns.
   */
  public UnitPersonnelActivity_ViewBinding(final UnitPersonnelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for every view
    // that has no click handler.
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tlTitle, "field 'tlTitle'", Toolbar.class);
    target.civUnitPersonnelHead = Utils.findRequiredViewAsType(source, R.id.civUnitPersonnelHead, "field 'civUnitPersonnelHead'", CircleImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tvPeopleName, "field 'tvPeopleName'", TextView.class);
    target.tvPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tvPeoplePhone, "field 'tvPeoplePhone'", TextView.class);
    target.tvPeopleType = Utils.findRequiredViewAsType(source, R.id.tvPeopleType, "field 'tvPeopleType'", TextView.class);
    target.ivPeopleAdministrator = Utils.findRequiredViewAsType(source, R.id.ivPeopleAdministrator, "field 'ivPeopleAdministrator'", ImageView.class);
    target.tvAffiliatedUnit = Utils.findRequiredViewAsType(source, R.id.tvAffiliatedUnit, "field 'tvAffiliatedUnit'", TextView.class);
    // Clickable views are first fetched untyped so that the same View object can be stored, cast
    // into the field and given a listener. The description names both the field and the handler
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.tvDissociated, "field 'tvDissociated' and method 'onTvDissociatedClicked'");
    target.tvDissociated = Utils.castView(view, R.id.tvDissociated, "field 'tvDissociated'", TextView.class);
    dissociatedView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so onTvDissociatedClicked runs
    // once per burst of taps and not once for each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDissociatedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYear, "field 'tvYear' and method 'onTvYearClicked'");
    target.tvYear = Utils.castView(view, R.id.tvYear, "field 'tvYear'", TextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvYearClicked();
      }
    });
    // Both practitioner views are cast to the app's AdmiraltyView class, so the layout must
    // declare that exact type for these ids.
    target.avPractitionersAnswer = Utils.findRequiredViewAsType(source, R.id.avPractitionersAnswer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
    target.avPractitionersTime = Utils.findRequiredViewAsType(source, R.id.avPractitionersTime, "field 'avPractitionersTime'", AdmiraltyView.class);
    target.tvAverageValue = Utils.findRequiredViewAsType(source, R.id.tvAverageValue, "field 'tvAverageValue'", TextView.class);
    target.tvTeachingGatherCount = Utils.findRequiredViewAsType(source, R.id.tvTeachingGatherCount, "field 'tvTeachingGatherCount'", TextView.class);
    target.rvUnfinishedClass = Utils.findRequiredViewAsType(source, R.id.rvUnfinishedClass, "field 'rvUnfinishedClass'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.llRecommend, "field 'llRecommend'", LinearLayout.class);
    target.tvClassHours = Utils.findRequiredViewAsType(source, R.id.tvClassHours, "field 'tvClassHours'", TextView.class);
    target.rlPermissions = Utils.findRequiredViewAsType(source, R.id.rlPermissions, "field 'rlPermissions'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAddPermissions, "field 'tvAddPermissions' and method 'onTvAddPermissionsClicked'");
    target.tvAddPermissions = Utils.castView(view, R.id.tvAddPermissions, "field 'tvAddPermissions'", TextView.class);
    permissionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAddPermissionsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UnitPersonnelActivity target = this.target;
    // A second unbind on the same instance fails here because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a failure partway through still counts the
    // binding as released.
    this.target = null;

    target.tlTitle = null;
    target.civUnitPersonnelHead = null;
    target.tvPeopleName = null;
    target.tvPeoplePhone = null;
    target.tvPeopleType = null;
    target.ivPeopleAdministrator = null;
    target.tvAffiliatedUnit = null;
    target.tvDissociated = null;
    target.tvYear = null;
    target.avPractitionersAnswer = null;
    target.avPractitionersTime = null;
    target.tvAverageValue = null;
    target.tvTeachingGatherCount = null;
    target.rvUnfinishedClass = null;
    target.llRecommend = null;
    target.tvClassHours = null;
    target.rlPermissions = null;
    target.tvAddPermissions = null;

    // Listeners are removed before the view references are dropped. Otherwise the anonymous
    // listeners, which capture the activity, would keep it reachable through views that outlive
    // this binding.
    dissociatedView.setOnClickListener(null);
    dissociatedView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    permissionsView.setOnClickListener(null);
    permissionsView = null;
  }
}
