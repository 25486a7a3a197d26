/*
 * Binds the five views of a teaching file preview cell onto a TeachFileScanViewHolder and clears
 * them in unbind. vMask is looked up as a plain View because it is only shown or hidden; the other
 * four are cast to their widget types.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import resources.Ids;

public class TeachFileScanAdapter$TeachFileScanViewHolder_ViewBinding implements Unbinder {
  private TeachFileScanAdapter.TeachFileScanViewHolder target;

  public TeachFileScanAdapter$TeachFileScanViewHolder_ViewBinding(
      TeachFileScanAdapter.TeachFileScanViewHolder target, View source) {
    this.target = target;

    // Any id missing from the cell layout, or of the wrong widget type, makes the lookup throw
    // with the quoted field name.
    target.ivFileUrl = Utils.findRequiredViewAsType(source, Ids.ivFileUrl, "field 'ivFileUrl'", ImageView.class);
    target.vMask = Utils.findRequiredView(source, Ids.vMask, "field 'vMask'");
    target.ivContentType = Utils.findRequiredViewAsType(source, Ids.ivContentType, "field 'ivContentType'", ImageView.class);
    target.tvSerialNo = Utils.findRequiredViewAsType(source, Ids.tvSerialNo, "field 'tvSerialNo'", TextView.class);
    target.rlItemTeachFileScan = Utils.findRequiredViewAsType(source, Ids.rlItemTeachFileScan, "field 'rlItemTeachFileScan'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TeachFileScanAdapter.TeachFileScanViewHolder target = this.target;
    // Throws if unbind already ran, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFileUrl = null;
    target.vMask = null;
    target.ivContentType = null;
    target.tvSerialNo = null;
    target.rlItemTeachFileScan = null;
  }
}
