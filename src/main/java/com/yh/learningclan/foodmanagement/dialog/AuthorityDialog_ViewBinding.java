/*
 * Wires the dialog's five view fields to views found by id in a source view, and clears them again
 * on unbind. Each lookup must find a view of the stated type, otherwise ButterKnife throws with
 * the quoted field name in its message.
 */
package com.yh.learningclan.foodmanagement.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class AuthorityDialog_ViewBinding implements Unbinder {

    private AuthorityDialog target;

    public AuthorityDialog_ViewBinding(AuthorityDialog target, View source) {

        this.target = target;

        // The dialog's fields are package-private, so this class in the same package can assign
        // them directly.
        target.tvContent = Utils.findRequiredViewAsType(source, IdRes.tv_content, "field 'tvContent'", TextView.class);

        target.llContent = Utils.findRequiredViewAsType(source, IdRes.ll_content, "field 'llContent'", LinearLayout.class);

        target.tvCancel = Utils.findRequiredViewAsType(source, IdRes.tv_cancel, "field 'tvCancel'", TextView.class);

        target.tvConfirm = Utils.findRequiredViewAsType(source, IdRes.tv_confirm, "field 'tvConfirm'", TextView.class);

        target.tvKnow = Utils.findRequiredViewAsType(source, IdRes.tv_know, "field 'tvKnow'", TextView.class);

    }

    @Override
    public void unbind() {

        AuthorityDialog target = this.target;

        // A second unbind fails here, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvContent = null;

        target.llContent = null;

        target.tvCancel = null;

        target.tvConfirm = null;

        target.tvKnow = null;

    }
}
