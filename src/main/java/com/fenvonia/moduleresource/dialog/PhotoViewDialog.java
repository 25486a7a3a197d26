/*
 * Shows one remote image at full width in a zoomable PhotoView and closes when the photo is
 * tapped. After construction the caller sets the image URL and the ImageView whose current picture
 * serves as the placeholder, then calls loadImage. loadImage asks Glide for a resized version of
 * the URL and installs the tap listener.
 */
package com.fenvonia.moduleresource.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import b6.LayoutRes;
import b6.StyleRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 查看图片的 dialog．
 */

public class PhotoViewDialog extends Dialog {
    @BindView(b6.IdRes.pv)
    PhotoView pv;
    /**
     * Base URL; loadImage appends an image-processing query to it.
     */
    private String imageUrl;
    /**
     * Must be set before loadImage, which reads its current drawable.
     */
    private ImageView imageView;

    public PhotoViewDialog(Context context) {
        super(context, StyleRes.photoDialog);
        init();
    }

    private void init() {
        setContentView(LayoutRes.dialogPhotoView);
        adjustWidth(0);
        ButterKnife.bind(this);
    }

    public void loadImage() {
        RequestOptions options = new RequestOptions();
        // The small picture already on screen stays visible until the larger image arrives.
        options.placeholder(imageView.getDrawable());
        // The appended query asks the image server for a copy resized to a width of 2880 pixels;
        // e.g. "a.jpg" is requested as "a.jpg?x-oss-process=image/resize,w_2880".
        Glide.with(getContext())
                .load(imageUrl + "?x-oss-process=image/resize,w_2880").apply
                (options)
                .into(pv);
        // A tap on the photo dismisses the dialog.
        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                dismiss();
            }

            // Taps beside the photo are ignored here.
            public void onOutsidePhotoTap() {

            }
        });
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * 调整 dialog 宽度．宽度为屏幕宽度减去传入的距离．单位
     * dp．
     *
     * @param margin 减少的距离．单位 dp
     */
    protected void adjustWidth(int margin) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // As in MyDownloadPhotoViewDialog: the display width in pixels minus the margin converted
        // by SizeUtil.dp2px, with the default window background removed below.
        layoutParams.width = getWindow().getWindowManager().getDefaultDisplay()
                .getWidth() - SizeUtil.dp2px(margin);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(null);
    }
}
