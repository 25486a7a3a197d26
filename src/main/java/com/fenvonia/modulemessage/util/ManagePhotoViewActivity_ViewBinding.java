/*
 * Binds ManagePhotoViewActivity's ViewPager by id and clears it on unbind; unbind drops its target
 * first, so calling it twice throws IllegalStateException.
 */
package com.fenvonia.modulemessage.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class ManagePhotoViewActivity_ViewBinding implements Unbinder {
    private ManagePhotoViewActivity target;

    public ManagePhotoViewActivity_ViewBinding(ManagePhotoViewActivity target, View source) {
        this.target = target;

        // Fails if the layout lacks this id or the view found is not a ViewPager.
        target.vpPhotoView = Utils.findRequiredViewAsType(source, IdRes.vp_photo_view, "field 'vpPhotoView'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ManagePhotoViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpPhotoView = null;
    }
}
