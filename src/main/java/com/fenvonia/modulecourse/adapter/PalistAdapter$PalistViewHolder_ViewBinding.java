/*
 * Binds the card, the two option-number text views, the option text view and the image view of a
 * PalistViewHolder to the row's views, and clears them again. ButterKnife.bind in the holder's
 * constructor creates it; unbind nulls all five fields and throws IllegalStateException if they
 * were already cleared.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class PalistAdapter$PalistViewHolder_ViewBinding implements Unbinder {
  private PalistAdapter.PalistViewHolder target;

  @UiThread
  public PalistAdapter$PalistViewHolder_ViewBinding(PalistAdapter.PalistViewHolder target,
      View source) {
    this.target = target;

    // Each lookup also checks the view's type: cvItemPalist must be a CardView, the next three
    // must be TextViews and ivOptionImg an ImageView, or it throws naming the field.
    target.cvItemPalist = Utils.findRequiredViewAsType(source, Ids.cvItemPalist, "field 'cvItemPalist'", CardView.class);
    target.tvSingleOptionNo = Utils.findRequiredViewAsType(source, Ids.tvSingleOptionNo, "field 'tvSingleOptionNo'", TextView.class);
    target.tvMultipleOptionNo = Utils.findRequiredViewAsType(source, Ids.tvMultipleOptionNo, "field 'tvMultipleOptionNo'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, Ids.tvOptionContent, "field 'tvOptionContent'", TextView.class);
    target.ivOptionImg = Utils.findRequiredViewAsType(source, Ids.ivOptionImg, "field 'ivOptionImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before nulling this.target lets the fields be cleared after the
    // guard has marked the binding as released.
    PalistAdapter.PalistViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvItemPalist = null;
    target.tvSingleOptionNo = null;
    target.tvMultipleOptionNo = null;
    target.tvOptionContent = null;
    target.ivOptionImg = null;
  }
}
