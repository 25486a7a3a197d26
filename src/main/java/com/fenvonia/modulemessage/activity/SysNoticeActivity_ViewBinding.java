/*
 * Connects the nine views of SysNoticeActivity to its fields. The constructor looks each id up in
 * source through findRequiredViewAsType, which checks that the view exists and has the expected
 * type, and stores it in the activity. The quoted names appear only in the error raised when a
 * check fails. unbind drops the target first and then nulls every field.
 */
package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import res.IdRes;

public class SysNoticeActivity_ViewBinding implements Unbinder {
  private SysNoticeActivity target;

  public SysNoticeActivity_ViewBinding(SysNoticeActivity target, View source) {
    this.target = target;

    target.tbSysNotice = Utils.findRequiredViewAsType(source, IdRes.tbSysNotice, "field 'tbSysNotice'", Toolbar.class);
    target.civTitle = Utils.findRequiredViewAsType(source, IdRes.civTitle, "field 'civTitle'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, IdRes.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, IdRes.tvSender, "field 'tvSender'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, IdRes.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.ivSysNoticeImage = Utils.findRequiredViewAsType(source, IdRes.ivSysNoticeImage, "field 'ivSysNoticeImage'", ImageView.class);
    target.tvSysNoticeContent = Utils.findRequiredViewAsType(source, IdRes.tvSysNoticeContent, "field 'tvSysNoticeContent'", TextView.class);
    target.tvSysNoticeFile = Utils.findRequiredViewAsType(source, IdRes.tvSysNoticeFile, "field 'tvSysNoticeFile'", TextView.class);
    target.rvSysNoticeFile = Utils.findRequiredViewAsType(source, IdRes.rvSysNoticeFile, "field 'rvSysNoticeFile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SysNoticeActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.tbSysNotice = null;
    target.civTitle = null;
    target.tvTitle = null;
    target.tvSender = null;
    target.tvCreateTime = null;
    target.ivSysNoticeImage = null;
    target.tvSysNoticeContent = null;
    target.tvSysNoticeFile = null;
    target.rvSysNoticeFile = null;
  }
}
