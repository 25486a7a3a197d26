/*
 * Binds the four TextViews of BackWrongTopicTrainingDialog by id and clears them on unbind.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class BackWrongTopicTrainingDialog_ViewBinding implements Unbinder {
    private BackWrongTopicTrainingDialog target;

    public BackWrongTopicTrainingDialog_ViewBinding(BackWrongTopicTrainingDialog target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is not a TextView, so layout
        // mismatches surface as soon as the dialog binds.
        target.tvAllNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_all_number, "field 'tvAllNumber'", TextView.class);
        target.tvYesNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_yes_number, "field 'tvYesNumber'", TextView.class);
        target.tvContinueAnswer = Utils.findRequiredViewAsType(source, ViewIds.tv_continue_answer, "field 'tvContinueAnswer'", TextView.class);
        target.tvSignOut = Utils.findRequiredViewAsType(source, ViewIds.tv_sign_out, "field 'tvSignOut'", TextView.class);
    }

    @Override
    public void unbind() {
        BackWrongTopicTrainingDialog target = this.target;
        // Calling unbind a second time throws, because target was already cleared by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAllNumber = null;
        target.tvYesNumber = null;
        target.tvContinueAnswer = null;
        target.tvSignOut = null;
    }
}
