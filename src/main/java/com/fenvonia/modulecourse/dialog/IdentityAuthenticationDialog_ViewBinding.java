/*
 * Resolves IdentityAuthenticationDialog's four TextView fields from a source view and nulls them
 * again on unbind.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class IdentityAuthenticationDialog_ViewBinding implements Unbinder {
    private IdentityAuthenticationDialog target;

    public IdentityAuthenticationDialog_ViewBinding(IdentityAuthenticationDialog target, View source) {
        this.target = target;

        // Each required lookup fails, naming the field, if its id is missing or is not a TextView,
        // so the layout must contain all four.
        target.tvTitle = Utils.findRequiredViewAsType(source, Ids.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, Ids.tv_content, "field 'tvContent'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, Ids.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvImmediateAuthentication = Utils.findRequiredViewAsType(source, Ids.tv_immediate_authentication, "field 'tvImmediateAuthentication'", TextView.class);
    }

    @Override
    public void unbind() {
        IdentityAuthenticationDialog target = this.target;
        // A second unbind finds target null and throws, so clearing happens exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target before clearing the fields means the binder keeps no hold on the dialog
        // afterwards.
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvImmediateAuthentication = null;
    }
}
