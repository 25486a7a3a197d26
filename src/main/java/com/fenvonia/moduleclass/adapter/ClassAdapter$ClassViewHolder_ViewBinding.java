/*
 * Fills the six view fields of a ClassAdapter.ClassViewHolder from its item view by id and clears
 * them again in unbind; the holder's constructor starts the binding through ButterKnife.bind.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res.ids.IdRes;

public class ClassAdapter$ClassViewHolder_ViewBinding implements Unbinder {
  private ClassAdapter.ClassViewHolder target;

  public ClassAdapter$ClassViewHolder_ViewBinding(ClassAdapter.ClassViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws an exception naming
    // the field, so the item_class layout must hold all six views.
    target.ivClassIcon = Utils.findRequiredViewAsType(source, IdRes.iv_class_icon, "field 'ivClassIcon'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, IdRes.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvIsOpen = Utils.findRequiredViewAsType(source, IdRes.tv_is_open, "field 'tvIsOpen'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, IdRes.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvClassCode = Utils.findRequiredViewAsType(source, IdRes.tv_class_code, "field 'tvClassCode'", TextView.class);
    target.cvClass = Utils.findRequiredViewAsType(source, IdRes.cv_class, "field 'cvClass'", CardView.class);
  }

  @Override
  public void unbind() {
    ClassAdapter.ClassViewHolder target = this.target;
    // This guard makes unbind one-shot; target is cleared before the fields, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassIcon = null;
    target.tvClassName = null;
    target.tvIsOpen = null;
    target.tvSchoolName = null;
    target.tvClassCode = null;
    target.cvClass = null;
  }
}
