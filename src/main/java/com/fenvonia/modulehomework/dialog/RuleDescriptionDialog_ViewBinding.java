/*
 * Binds the single tvKnow text view of a RuleDescriptionDialog from a source view by its id and
 * nulls it again on unbind, which may run only once.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class RuleDescriptionDialog_ViewBinding implements Unbinder {
    private RuleDescriptionDialog target;

    public RuleDescriptionDialog_ViewBinding(RuleDescriptionDialog target, View source) {
        this.target = target;

        // Throws if the source lacks tv_know or that view is not a TextView.
        target.tvKnow = Utils.findRequiredViewAsType(source, ViewIds.tv_know, "field 'tvKnow'", TextView.class);
    }

    @Override
    public void unbind() {
        RuleDescriptionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKnow = null;
    }
}
