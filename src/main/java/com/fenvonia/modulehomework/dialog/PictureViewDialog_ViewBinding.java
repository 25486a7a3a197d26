/*
 * Binds PictureViewDialog's pager, page counter and save label, and routes clicks on the save
 * label to onTvSaveClicked through a debouncing listener; unbind clears the fields and removes
 * that listener.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.ViewIds;

public class PictureViewDialog_ViewBinding implements Unbinder {
    private PictureViewDialog target;

    private View saveView;

    public PictureViewDialog_ViewBinding(final PictureViewDialog dialog, View source) {
        this.target = dialog;

        dialog.vpPhotoView = Utils.findRequiredViewAsType(source, ViewIds.vp_photo_view, "field 'vpPhotoView'", ViewPager.class);
        dialog.tvPage = Utils.findRequiredViewAsType(source, ViewIds.tv_page, "field 'tvPage'", TextView.class);
        // The save view is looked up once as a plain View so it can be cast into tvSave and also
        // kept in saveView for unbind.
        View view = Utils.findRequiredView(source, ViewIds.tv_save, "field 'tvSave' and method 'onTvSaveClicked'");
        dialog.tvSave = Utils.castView(view, ViewIds.tv_save, "field 'tvSave'", TextView.class);
        saveView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread, so a fast double tap calls onTvSaveClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                dialog.onTvSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PictureViewDialog target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpPhotoView = null;
        target.tvPage = null;
        target.tvSave = null;

        // Removing the click listener drops its reference to the dialog along with the view
        // reference.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
