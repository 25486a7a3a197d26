/*
 * Fills the time, avatar and content views of an other-style chat row into the holder's fields,
 * and clears them again in unbind. It looks up the same three ids as the mine-style binding, so
 * both row layouts must define them.
 */
package com.fenvonia.modulechat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvonia.modulechat.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ChatAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.OtherViewHolder target;

  @UiThread
  public ChatAdapter$OtherViewHolder_ViewBinding(ChatAdapter.OtherViewHolder target, View source) {
    this.target = target;

    target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tvChatTime'", TextView.class);
    target.civChatMemberHead = Utils.findRequiredViewAsType(source, R.id.civ_chat_member_head, "field 'civChatMemberHead'", CircleImageView.class);
    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tvChatContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.OtherViewHolder target = this.target;
    // Dropping the target first makes a repeated unbind fail at once instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatTime = null;
    target.civChatMemberHead = null;
    target.tvChatContent = null;
  }
}
