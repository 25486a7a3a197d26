/*
 * Looks up the load-more progress bar and text of the chat footer row and stores them in a
 * ChatAdapter.FootViewHolder. unbind clears both fields. Utils.findRequiredViewAsType throws if
 * either id is missing from the layout or names a view of another type.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvonia.modulemessage.R;

import butterknife.internal.Utils;

public class ChatAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.FootViewHolder target;

  @UiThread
  public ChatAdapter$FootViewHolder_ViewBinding(ChatAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.FootViewHolder target = this.target;
    // Because target was nulled by the first unbind, a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
