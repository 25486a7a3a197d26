/*
 * Connects a MyFollowViewHolder to the three views of its row. The constructor looks each view up
 * by id in the row view and stores it on the holder, and unbind sets those fields back to null.
 * ButterKnife.bind in the holder's constructor reaches this class, so it runs once for each holder
 * created.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.ViewIds;

public class MyFollowAdapter$MyFollowViewHolder_ViewBinding implements Unbinder {
  private MyFollowAdapter.MyFollowViewHolder target;

  public MyFollowAdapter$MyFollowViewHolder_ViewBinding(MyFollowAdapter.MyFollowViewHolder target,
      View source) {
    this.target = target;

    target.ivMyFollow = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.iv_my_follow, "field 'ivMyFollow'", ImageView.class);
    target.tvMyFollowName = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_my_follow_name, "field 'tvMyFollowName'", TextView.class);
    target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFollowAdapter.MyFollowViewHolder target = this.target;
    // Clearing target before the fields means a second unbind finds it null and throws, so a
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyFollow = null;
    target.tvMyFollowName = null;
    target.tvTime = null;
  }
}
