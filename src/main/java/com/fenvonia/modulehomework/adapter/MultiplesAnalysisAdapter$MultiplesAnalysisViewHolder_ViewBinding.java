/*
 * Fills the seven view fields of a MultiplesAnalysisAdapter row holder from the inflated row, and
 * nulls them on unbind so the holder stops referencing those views.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.ViewIds;

public class MultiplesAnalysisAdapter$MultiplesAnalysisViewHolder_ViewBinding implements Unbinder {
  private MultiplesAnalysisAdapter.MultiplesAnalysisViewHolder target;

  public MultiplesAnalysisAdapter$MultiplesAnalysisViewHolder_ViewBinding(
      MultiplesAnalysisAdapter.MultiplesAnalysisViewHolder target, View source) {
    this.target = target;

    // Runs inside the holder's ButterKnife.bind call, before the holder records its default
    // styling, so every field is set by then. A missing or wrongly typed view throws here.
    target.ivResult = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.iv_result, "field 'ivResult'", ImageView.class);
    target.tvOption = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_option, "field 'tvOption'", TextView.class);
    target.tvOptionContent = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_option_content, "field 'tvOptionContent'", TextView.class);
    target.rlItem = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivImage = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSeePicture = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_see_picture, "field 'tvSeePicture'", TextView.class);
    target.rlSeePicture = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.rl_see_picture, "field 'rlSeePicture'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MultiplesAnalysisAdapter.MultiplesAnalysisViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw with this message instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.tvOption = null;
    target.tvOptionContent = null;
    target.rlItem = null;
    target.ivImage = null;
    target.tvSeePicture = null;
    target.rlSeePicture = null;
  }
}
