/*
 * Fills the six view fields of a QuitTipDialog from a source view and clears them again on unbind.
 * The constructor finds each view by its id and casts it, so the layout must contain all six ids
 * with matching view types. unbind nulls the fields so the dialog drops its view references, and
 * it may run only once.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class QuitTipDialog_ViewBinding implements Unbinder {
    private QuitTipDialog target;

    public QuitTipDialog_ViewBinding(QuitTipDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent or has another type; the quoted text
        // names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.tv_content, "field 'tvContent'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, ViewIds.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvQuit = Utils.findRequiredViewAsType(source, ViewIds.tv_quit, "field 'tvQuit'", TextView.class);
        target.llNormal = Utils.findRequiredViewAsType(source, ViewIds.ll_normal, "field 'llNormal'", LinearLayout.class);
        target.tvContinueAnswer = Utils.findRequiredViewAsType(source, ViewIds.tv_continue_answer, "field 'tvContinueAnswer'", TextView.class);
    }

    @Override
    public void unbind() {
        QuitTipDialog target = this.target;
        // Clearing target before the fields makes a second unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvQuit = null;
        target.llNormal = null;
        target.tvContinueAnswer = null;
    }
}
