/*
 * Looks up the label text view of one notice-label row into the holder, and sets it back to null
 * on unbind.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.MessageResources;

public class LabelNameAdapter$LabelNameViewHolder_ViewBinding implements Unbinder {
    private LabelNameAdapter.LabelNameViewHolder target;

    public LabelNameAdapter$LabelNameViewHolder_ViewBinding(LabelNameAdapter.LabelNameViewHolder target, View source) {
        this.target = target;

        // Throws if tv_label_name is absent from the row or is not a TextView. The quoted name is
        // used in the error.
        target.tvLabelName = Utils.findRequiredViewAsType(source, MessageResources.MessageIds.tv_label_name, "field 'tvLabelName'", TextView.class);
    }

    @Override
    public void unbind() {
        LabelNameAdapter.LabelNameViewHolder target = this.target;
        // A repeated unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLabelName = null;
    }
}
