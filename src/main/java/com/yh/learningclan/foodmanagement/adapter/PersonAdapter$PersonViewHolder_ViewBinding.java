/*
 * Connects a PersonAdapter row holder to the seven views of a person row, among them the avatar,
 * the admin icon and the class-count text. The constructor resolves each view by id in the row
 * view and assigns it to the holder. unbind nulls the target before clearing the fields, so
 * calling it a second time throws IllegalStateException.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import res.IdRes;

public class PersonAdapter$PersonViewHolder_ViewBinding implements Unbinder {
  private PersonAdapter.PersonViewHolder target;

  public PersonAdapter$PersonViewHolder_ViewBinding(PersonAdapter.PersonViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks that id or the view there has another
    // type. Lookups after a failing one do not run.
    target.civPersonIcon = Utils.findRequiredViewAsType(source, IdRes.civ_person_icon, "field 'civPersonIcon'", CircleImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, IdRes.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvHasAuthority = Utils.findRequiredViewAsType(source, IdRes.tv_has_authority, "field 'tvHasAuthority'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, IdRes.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    target.tvPersonType = Utils.findRequiredViewAsType(source, IdRes.tv_person_type, "field 'tvPersonType'", TextView.class);
    target.ivAdministrator = Utils.findRequiredViewAsType(source, IdRes.iv_administrator, "field 'ivAdministrator'", ImageView.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source, IdRes.tv_class_number, "field 'tvClassNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so its fields can still be cleared after this.target
    // is set to null.
    PersonAdapter.PersonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civPersonIcon = null;
    target.tvPersonName = null;
    target.tvHasAuthority = null;
    target.tvPersonPhone = null;
    target.tvPersonType = null;
    target.ivAdministrator = null;
    target.tvClassNumber = null;
  }
}
