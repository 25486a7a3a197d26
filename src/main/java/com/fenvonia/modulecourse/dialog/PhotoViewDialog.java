/*
 * Shows a single image in a zoomable view inside a dialog that fills the window width, and
 * dismisses the dialog when the photo is tapped. Callers set the URL with setImageUrl, then call
 * showPhoto to start the load.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulecourse.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewDialog extends Dialog {

    @BindView(R.id.pv)
    PhotoView pv;

    private String imageUrl;

    public PhotoViewDialog(Context context) {
        super(context, R.style.DialogStyle);
        setup();
    }

    private void setup() {
        setContentView(R.layout.dialog_photo_view);
        // A margin of 0 makes the window exactly as wide as the display. Setting the window size
        // does not depend on the bound views, so it can run before binding.
        adjustWidth(0);
        ButterKnife.bind(this);
    }

    public void showPhoto() {

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_image);
        // setImageUrl must be called first; otherwise the URL string begins with "null". A resize
        // query parameter is added to the request.
        String imgUrl = imageUrl + "?x-oss-process=image/resize,w_2880";
        Glide.with(getContext())
                .load(imgUrl)
                .apply(options)
                .into(pv);
        // A tap on the photo closes the dialog. Taps outside the photo do nothing.
        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                dismiss();
            }

            public void onOutsidePhotoTap() {
            }
        });
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    protected void adjustWidth(int marginDp) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is the display width in pixels minus the margin converted from dp, so a margin of
        // 0 leaves the full display width.
        attributes.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(marginDp);
        window.setAttributes(attributes);
        // Removing the background drawable leaves only the layout's own content visible.
        window.setBackgroundDrawable(null);
    }

}
