/*
 * Links the instructions screen's toolbar field to its view within a given root, and releases that
 * link on unbind, which may happen only once.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import resources.IdRes;

public class InstructionsActivity_ViewBinding implements Unbinder {
    private InstructionsActivity target;

    public InstructionsActivity_ViewBinding(InstructionsActivity target, View source) {
        this.target = target;

        target.tbTitle = Utils.findRequiredViewAsType(source, IdRes.tbTitle, "field 'tbTitle'", Toolbar.class);
    }

    @Override
    public void unbind() {
        InstructionsActivity target = this.target;
        // Because this.target is nulled next, any second unbind call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbTitle = null;
    }
}
