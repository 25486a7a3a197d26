/*
 * Wires the five views of a notice row into its holder: the constructor fills each field by id
 * from the row view, and fails with an exception naming the field if a view is absent or of the
 * wrong type; unbind nulls the same fields, and only once.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class SysNoticeAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private SysNoticeAdapter.MessageViewHolder target;

  public SysNoticeAdapter$MessageViewHolder_ViewBinding(SysNoticeAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    target.ivContentType = Utils.findRequiredViewAsType(source, IdRes.ivContentType, "field 'ivContentType'", ImageView.class);;
    target.tvNoticeName = Utils.findRequiredViewAsType(source, IdRes.tvNoticeName, "field 'tvNoticeName'", TextView.class);;
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, IdRes.tvNoticeContent, "field 'tvNoticeContent'", TextView.class);;
    target.tvCreateTime = Utils.findRequiredViewAsType(source, IdRes.tvCreateTime, "field 'tvCreateTime'", TextView.class);;
    target.tvReadStatus = Utils.findRequiredViewAsType(source, IdRes.tvReadStatus, "field 'tvReadStatus'", TextView.class);;
  }

  @Override
  public void unbind() {
    SysNoticeAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw rather than run twice.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivContentType = null;
    target.tvNoticeName = null;
    target.tvNoticeContent = null;
    target.tvCreateTime = null;
    target.tvReadStatus = null;
  }
}
