package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import m0.b_2;
import m0.c_2;

import res.ViewIds;

public class PictureViewDialog_ViewBinding implements Unbinder {
    private PictureViewDialog target;

    /**
     * Kept so unbind can detach the click listener from the save view.
     */
    private View saveView;

    public PictureViewDialog_ViewBinding(final PictureViewDialog dialog, View source) {
        this.target = dialog;

        dialog.vpPhotoView = c_2.c(source, ViewIds.vp_photo_view, "field 'vpPhotoView'", ViewPager.class);
        dialog.tvPage = c_2.c(source, ViewIds.tv_page, "field 'tvPage'", TextView.class);
        // The save view is looked up once and serves both the tvSave field and the onTvSaveClicked
        // handler.
        View view = c_2.b(source, ViewIds.tv_save, "field 'tvSave' and method 'onTvSaveClicked'");
        dialog.tvSave = c_2.a(view, ViewIds.tv_save, "field 'tvSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View source) {
                dialog.onTvSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PictureViewDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpPhotoView = null;
        target.tvPage = null;
        target.tvSave = null;

        // Detaching the listener drops its reference to the dialog.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
