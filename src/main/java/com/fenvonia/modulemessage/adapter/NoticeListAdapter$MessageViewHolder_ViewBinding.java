/*
 * Finds each view of one notice row (avatar, sender, title, time, unread mark, delete text and
 * panel, swipe layout and clickable body) and stores it on the given holder. unbind drops all nine
 * references and can run only once.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.modulemessage.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class NoticeListAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.MessageViewHolder target;

  /**
   * Runs when a MessageViewHolder calls ButterKnife.bind on itself. Each lookup uses ButterKnife's
   * required-view helper, which throws an exception naming the field if the row layout lacks the
   * id or holds a view of another class there.
   */
  public NoticeListAdapter$MessageViewHolder_ViewBinding(
      NoticeListAdapter.MessageViewHolder target, View source) {
    this.target = target;

    target.civGroupImage = Utils.findRequiredViewAsType(source, R.id.civ_group_image, "field 'civGroupImage'", CircleImageView.class);
    target.tvNoticeSender = Utils.findRequiredViewAsType(source, R.id.tv_notice_sender, "field 'tvNoticeSender'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_read_status_mark, "field 'tvReadStatus'", TextView.class);
    target.tvNoticeDelete = Utils.findRequiredViewAsType(source, R.id.tv_notice_delete, "field 'tvNoticeDelete'", TextView.class);
    target.rlNoticeDelete = Utils.findRequiredViewAsType(source, R.id.rl_notice_delete, "field 'rlNoticeDelete'", RelativeLayout.class);
    target.slDelete = Utils.findRequiredViewAsType(source, R.id.sl_delete, "field 'slDelete'", SwipeLayout.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the null check above and throws,
    // rather than clearing the fields a second time.
    this.target = null;

    target.civGroupImage = null;
    target.tvNoticeSender = null;
    target.tvNoticeContent = null;
    target.tvCreateTime = null;
    target.tvReadStatus = null;
    target.tvNoticeDelete = null;
    target.rlNoticeDelete = null;
    target.slDelete = null;
    target.rlNotice = null;
  }
}
