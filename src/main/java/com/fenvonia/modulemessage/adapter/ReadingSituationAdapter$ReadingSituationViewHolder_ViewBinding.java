/*
 * Binds the member name, read status and reading time text views of one reading-status row onto
 * its holder, throwing through ButterKnife's required-view helper if any id is missing. unbind
 * nulls the three fields once and throws if called again.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulemessage.R;

import butterknife.internal.Utils;

public class ReadingSituationAdapter$ReadingSituationViewHolder_ViewBinding implements Unbinder {
  private ReadingSituationAdapter.ReadingSituationViewHolder target;

  public ReadingSituationAdapter$ReadingSituationViewHolder_ViewBinding(
      ReadingSituationAdapter.ReadingSituationViewHolder target, View source) {
    this.target = target;

    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_read_status, "field 'tvReadStatus'", TextView.class);
    target.tvReadingTime = Utils.findRequiredViewAsType(source, R.id.tv_reading_time, "field 'tvReadingTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable for the null assignments below after this.target
    // is cleared.
    ReadingSituationAdapter.ReadingSituationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvReadStatus = null;
    target.tvReadingTime = null;
  }
}
