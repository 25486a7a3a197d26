/*
 * Binds the one label TextView of a ClassDetailVoteDetailPeopleAdapter row and clears it again on
 * unbind; the homework label rows use the same tv_hw_label id.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res.ids.IdRes;

public class ClassDetailVoteDetailPeopleAdapter$ClassDetailVoteDetailPeopleViewHolder_ViewBinding implements Unbinder {
  private ClassDetailVoteDetailPeopleAdapter.ClassDetailVoteDetailPeopleViewHolder target;

  public ClassDetailVoteDetailPeopleAdapter$ClassDetailVoteDetailPeopleViewHolder_ViewBinding(ClassDetailVoteDetailPeopleAdapter.ClassDetailVoteDetailPeopleViewHolder target,
      View source) {
    this.target = target;

    // A row layout without tv_hw_label, or with a view that is not a TextView under that id,
    // throws here with the field name in the message.
    target.tvHwLabel = Utils.findRequiredViewAsType(source, IdRes.tv_hw_label, "field 'tvHwLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassDetailVoteDetailPeopleAdapter.ClassDetailVoteDetailPeopleViewHolder target = this.target;
    // unbind is one-shot; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHwLabel = null;
  }
}
