/*
 * Binds PhotoViewActivity's ViewPager by id and nulls it on unbind; because unbind clears its
 * target first, a second call throws IllegalStateException.
 */
package com.fenvonia.modulemessage.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class PhotoViewActivity_ViewBinding implements Unbinder {
    private PhotoViewActivity target;

    public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view found is not a ViewPager.
        target.vpPhotoView = Utils.findRequiredViewAsType(source, IdRes.vp_photo_view, "field 'vpPhotoView'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PhotoViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpPhotoView = null;
    }
}
