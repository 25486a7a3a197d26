/*
 * Looks up each view of one analysis row in the inflated layout and stores it in the matching
 * field of the holder. The constructor fills all eight fields at once, and unbind later sets them
 * back to null. Unbind may be called only once per binding.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class SinglesAnalysisAdapter$SinglesAnalysisViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. Once unbind runs it is null, which is how a second unbind call is
     * detected.
     */
    private SinglesAnalysisAdapter.SinglesAnalysisViewHolder target;

    @UiThread
    public SinglesAnalysisAdapter$SinglesAnalysisViewHolder_ViewBinding(SinglesAnalysisAdapter.SinglesAnalysisViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing from the layout or
        // the view has another type. So a layout without one of these ids fails as soon as the
        // holder is created, not later when rows are bound.
        target.llSingles = Utils.findRequiredViewAsType(source, ViewIds.llSingles, "field 'llSingles'", LinearLayout.class);
        target.ivResult = Utils.findRequiredViewAsType(source, ViewIds.ivResult, "field 'ivResult'", ImageView.class);
        target.tvOption = Utils.findRequiredViewAsType(source, ViewIds.tvOption, "field 'tvOption'", TextView.class);
        target.tvOptionContent = Utils.findRequiredViewAsType(source, ViewIds.tvOptionContent, "field 'tvOptionContent'", TextView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, ViewIds.rlItem, "field 'rlItem'", RelativeLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, ViewIds.ivImage, "field 'ivImage'", ImageView.class);
        target.tvSeePicture = Utils.findRequiredViewAsType(source, ViewIds.tvSeePicture, "field 'tvSeePicture'", TextView.class);
        target.rlSeePicture = Utils.findRequiredViewAsType(source, ViewIds.rlSeePicture, "field 'rlSeePicture'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SinglesAnalysisAdapter.SinglesAnalysisViewHolder target = this.target;
        // Nulling the reference before clearing the fields means a repeated unbind throws instead
        // of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSingles = null;
        target.ivResult = null;
        target.tvOption = null;
        target.tvOptionContent = null;
        target.rlItem = null;
        target.ivImage = null;
        target.tvSeePicture = null;
        target.rlSeePicture = null;
    }
}
