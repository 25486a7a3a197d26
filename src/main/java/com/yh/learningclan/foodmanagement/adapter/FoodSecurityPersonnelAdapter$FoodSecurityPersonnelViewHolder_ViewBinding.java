/*
 * Connects the personnel row holder's six fields to their views in the row layout: avatar, name,
 * phone, administrator badge, class-count panel and class-count text. The constructor looks all of
 * them up at once. unbind drops the holder reference before nulling each field, so a repeated call
 * throws.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import res.IdRes;

import butterknife.internal.Utils;

public class FoodSecurityPersonnelAdapter$FoodSecurityPersonnelViewHolder_ViewBinding implements Unbinder {
  private FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder target;

  public FoodSecurityPersonnelAdapter$FoodSecurityPersonnelViewHolder_ViewBinding(
      FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or holds a view of another type; the quoted
    // string names the field in that error.
    target.civPersonIcon = Utils.findRequiredViewAsType(source, IdRes.civ_person_icon, "field 'civPersonIcon'", CircleImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, IdRes.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, IdRes.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    target.ivAdministrator = Utils.findRequiredViewAsType(source, IdRes.iv_administrator, "field 'ivAdministrator'", ImageView.class);
    target.llClassNumber = Utils.findRequiredViewAsType(source, IdRes.ll_class_number, "field 'llClassNumber'", LinearLayout.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source, IdRes.tv_class_number, "field 'tvClassNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civPersonIcon = null;
    target.tvPersonName = null;
    target.tvPersonPhone = null;
    target.ivAdministrator = null;
    target.llClassNumber = null;
    target.tvClassNumber = null;
  }
}
