/*
 * Binds PhotoViewsDialog's PhotoView and save TextView by id and clears both on unbind.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import uk.co.senab.photoview.PhotoView;

import butterknife.internal.Utils;

import res.ViewIds;

public class PhotoViewsDialog_ViewBinding implements Unbinder {
    private PhotoViewsDialog target;

    public PhotoViewsDialog_ViewBinding(PhotoViewsDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view type does not match.
        target.pv = Utils.findRequiredViewAsType(source, ViewIds.pv, "field 'pv'", PhotoView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, ViewIds.tv_save, "field 'tvSave'", TextView.class);
    }

    @Override
    public void unbind() {
        PhotoViewsDialog target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pv = null;
        target.tvSave = null;
    }
}
