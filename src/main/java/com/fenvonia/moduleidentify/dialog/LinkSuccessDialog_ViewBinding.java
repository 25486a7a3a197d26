/*
 * Assigns the six view fields of LinkSuccessDialog from a source view and clears them on unbind.
 * ButterKnife.bind in the dialog reaches this constructor with its window's root view.
 * Construction fails with an exception if any view is missing or of another type.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class LinkSuccessDialog_ViewBinding implements Unbinder {
    private LinkSuccessDialog target;

    public LinkSuccessDialog_ViewBinding(LinkSuccessDialog target, View source) {
        this.target = target;

        // The quoted field text goes into the IllegalStateException raised on a missing id or a
        // type mismatch.
        target.ivLinkSuccess = Utils.findRequiredViewAsType(source, IdRes.iv_link_success, "field 'ivLinkSuccess'", ImageView.class);
        target.tvLinkSuccess = Utils.findRequiredViewAsType(source, IdRes.tv_link_success, "field 'tvLinkSuccess'", TextView.class);
        // The dividers need no cast, so they are looked up as plain View.
        target.vDivider = Utils.findRequiredView(source, IdRes.v_divider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, IdRes.v_divider2, "field 'vDivider2'");
        target.tvCancel = Utils.findRequiredViewAsType(source, IdRes.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvNavigator = Utils.findRequiredViewAsType(source, IdRes.tv_navigator, "field 'tvNavigator'", TextView.class);
    }

    @Override
    public void unbind() {
        LinkSuccessDialog target = this.target;
        // A second unbind throws, since target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLinkSuccess = null;
        target.tvLinkSuccess = null;
        target.vDivider = null;
        target.vDivider2 = null;
        target.tvCancel = null;
        target.tvNavigator = null;
    }
}
