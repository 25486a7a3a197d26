/*
 * Connects a PersonnelChangeAdapter row holder to its four text views: name, creation time,
 * content and operator. The constructor looks each one up by id in the row view and assigns it to
 * the holder. unbind clears the target reference and then every field, and throws if the bindings
 * were already cleared.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.IdRes;

public class PersonnelChangeAdapter$PersonnelChangeViewHolder_ViewBinding implements Unbinder {
  private PersonnelChangeAdapter.PersonnelChangeViewHolder target;

  public PersonnelChangeAdapter$PersonnelChangeViewHolder_ViewBinding(
      PersonnelChangeAdapter.PersonnelChangeViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, naming the field, and stops the lookups
    // that follow.
    target.tvName = Utils.findRequiredViewAsType(source, IdRes.tv_name, "field 'tvName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, IdRes.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, IdRes.tv_content, "field 'tvContent'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, IdRes.tv_operator, "field 'tvOperator'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonnelChangeAdapter.PersonnelChangeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCreateTime = null;
    target.tvContent = null;
    target.tvOperator = null;
  }
}
