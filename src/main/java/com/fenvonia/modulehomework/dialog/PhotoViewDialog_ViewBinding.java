/*
 * Binds PhotoViewDialog's pv field to the PhotoView with id pv, throwing if it is missing or of
 * another type, and nulls it on unbind.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;

import butterknife.Unbinder;

import uk.co.senab.photoview.PhotoView;

import butterknife.internal.Utils;

import res.ViewIds;

public class PhotoViewDialog_ViewBinding implements Unbinder {
    private PhotoViewDialog target;

    public PhotoViewDialog_ViewBinding(PhotoViewDialog target, View source) {
        this.target = target;

        target.pv = Utils.findRequiredViewAsType(source, ViewIds.pv, "field 'pv'", PhotoView.class);
    }

    @Override
    public void unbind() {
        PhotoViewDialog target = this.target;
        // A second unbind throws since target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pv = null;
    }
}
