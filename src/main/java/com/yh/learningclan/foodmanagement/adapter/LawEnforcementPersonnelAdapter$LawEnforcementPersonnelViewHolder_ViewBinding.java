/*
 * Connects the law enforcement row holder's avatar, name, phone, class-count panel and class-count
 * text to the row layout, and clears them on unbind. The constructor looks up all five fields at
 * once. unbind drops the holder reference first, so a second call throws, and then it nulls each
 * field.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import res.IdRes;

import butterknife.internal.Utils;

public class LawEnforcementPersonnelAdapter$LawEnforcementPersonnelViewHolder_ViewBinding implements Unbinder {
  private LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder target;

  public LawEnforcementPersonnelAdapter$LawEnforcementPersonnelViewHolder_ViewBinding(
      LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes this lookup throw with the quoted field
    // name in the message.
    target.civPersonIcon = Utils.findRequiredViewAsType(source, IdRes.civ_person_icon, "field 'civPersonIcon'", CircleImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, IdRes.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, IdRes.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    target.llClassNumber = Utils.findRequiredViewAsType(source, IdRes.ll_class_number, "field 'llClassNumber'", LinearLayout.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source, IdRes.tv_class_number, "field 'tvClassNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder target = this.target;
    // A null target means these bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civPersonIcon = null;
    target.tvPersonName = null;
    target.tvPersonPhone = null;
    target.llClassNumber = null;
    target.tvClassNumber = null;
  }
}
