/*
 * Sets LoadingDialog's avi field to the AVLoadingIndicatorView with the avi id under the root,
 * throwing if that view is missing or of another type; unbind clears it again.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.Utils;

import res.ViewIds;

public class LoadingDialog_ViewBinding implements Unbinder {
    private LoadingDialog target;

    public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
        this.target = target;

        target.avi = Utils.findRequiredViewAsType(source, ViewIds.avi, "field 'avi'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        LoadingDialog target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avi = null;
    }
}
