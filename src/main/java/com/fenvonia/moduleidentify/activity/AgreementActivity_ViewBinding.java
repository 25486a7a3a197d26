/*
 * Wires AgreementActivity's two view fields to views found under the given root and clears them
 * again on unbind; the constructor fills the fields, and unbind may run only once.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import c5.IdRes;

import butterknife.internal.Utils;

public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
        this.target = target;

        // If the view is absent or of the wrong type, the lookup fails with the quoted field
        // description.
        target.tbAgreement = Utils.findRequiredViewAsType(source, IdRes.tbAgreement, "field 'tbAgreement'", Toolbar.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, IdRes.tvAgreement, "field 'tvAgreement'", TextView.class);
    }

    @Override
    public void unbind() {
        AgreementActivity target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbAgreement = null;
        target.tvAgreement = null;
    }
}
