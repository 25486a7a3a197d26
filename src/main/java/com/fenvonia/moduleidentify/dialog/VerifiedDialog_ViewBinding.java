/*
 * Fills a dialog's four view fields from the source view by id, and unbind clears them once.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class VerifiedDialog_ViewBinding implements Unbinder {
    private VerifiedDialog target;

    /**
     * All four lookups are required and fail immediately on a missing id, quoting the field name.
     * The image and the two texts are also checked against their declared class.
     */
    public VerifiedDialog_ViewBinding(VerifiedDialog target, View source) {
        this.target = target;

        target.ivVerified = Utils.findRequiredViewAsType(source, IdRes.ivVerified, "field 'ivVerified'", ImageView.class);
        target.tvVerified = Utils.findRequiredViewAsType(source, IdRes.tvVerified, "field 'tvVerified'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, IdRes.vDivider, "field 'vDivider'");
        target.tvOk = Utils.findRequiredViewAsType(source, IdRes.tvOk, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifiedDialog target = this.target;
        // Because target was nulled on the first call, this check makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views go with the dialog's layout instead of staying
        // referenced.
        target.ivVerified = null;
        target.tvVerified = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
