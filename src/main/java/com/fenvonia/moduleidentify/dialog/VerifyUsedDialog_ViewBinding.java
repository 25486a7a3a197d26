/*
 * Assigns a dialog's four view fields from its layout by id and nulls them on the single permitted
 * unbind.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class VerifyUsedDialog_ViewBinding implements Unbinder {
    private VerifyUsedDialog target;

    /**
     * The lookups are required: a missing id, or a view of the wrong type for the typed ones,
     * fails at once and names the field.
     */
    public VerifyUsedDialog_ViewBinding(VerifyUsedDialog target, View source) {
        this.target = target;

        target.ivVerifyUsed = Utils.findRequiredViewAsType(source, IdRes.ivVerifyUsed, "field 'ivVerifyUsed'", ImageView.class);
        target.tvVerifyUsed = Utils.findRequiredViewAsType(source, IdRes.tvVerifyUsed, "field 'tvVerifyUsed'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, IdRes.vDivider, "field 'vDivider'");
        target.tvOk = Utils.findRequiredViewAsType(source, IdRes.tvOk, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifyUsedDialog target = this.target;
        // Nulling target on the first call makes every later unbind throw at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the dialog from keeping its views.
        target.ivVerifyUsed = null;
        target.tvVerifyUsed = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
