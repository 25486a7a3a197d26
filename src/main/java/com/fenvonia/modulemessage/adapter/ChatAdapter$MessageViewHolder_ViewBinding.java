/*
 * Looks up the five views of a chat list row (avatar, name, content, time and unread badge) and
 * stores them in a ChatAdapter.MessageViewHolder. unbind sets each back to null.
 * Utils.findRequiredViewAsType throws if an id is missing from the row layout or refers to a view
 * of a different type, so the layout must contain all five.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvonia.modulemessage.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ChatAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.MessageViewHolder target;

  @UiThread
  public ChatAdapter$MessageViewHolder_ViewBinding(ChatAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    target.civContentType = Utils.findRequiredViewAsType(source, R.id.civContentType, "field 'civContentType'", CircleImageView.class);
    target.tvNoticeName = Utils.findRequiredViewAsType(source, R.id.tvNoticeName, "field 'tvNoticeName'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tvNoticeContent, "field 'tvNoticeContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tvReadStatus, "field 'tvReadStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.MessageViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws instead of running again on
    // the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civContentType = null;
    target.tvNoticeName = null;
    target.tvNoticeContent = null;
    target.tvCreateTime = null;
    target.tvReadStatus = null;
  }
}
