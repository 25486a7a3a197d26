/*
 * Wires a footer view holder to its layout: the constructor looks up the progress bar and text
 * view by id and stores them in the holder's fields, and unbind clears them again. A missing view
 * makes the lookup throw, and unbind may run only once.
 */
package com.fenvonia.modulechat.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvonia.modulechat.R;

import butterknife.internal.Utils;

public class ChatAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.FootViewHolder target;

  @UiThread
  public ChatAdapter$FootViewHolder_ViewBinding(ChatAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
