/*
 * Shows the image of a caller-supplied ImageView in a full-width, zoomable PhotoView that closes
 * when the photo is tapped. setImageView must be called before showPhoto, since showPhoto reads
 * the drawable from that view.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import res.LayoutIds;
import res.StyleIds;
import res.ViewIds;

public class PhotoViewDialog extends Dialog {

    @BindView(ViewIds.pv)
    PhotoView pv;
    private ImageView imageView;

    public PhotoViewDialog(Context context) {
        super(context, StyleIds.dialog_style);
        initView();
    }

    private void initView() {
        setContentView(LayoutIds.dialog_photo_view);
        setDialogWidth(0);
        ButterKnife.bind(this);
    }


    public void showPhoto() {
        // Reuses the ImageView's current Drawable object, so the dialog shows whatever that view
        // displays at call time; a null imageView throws here.
        pv.setImageDrawable(imageView.getDrawable());
        //点击图片退出当前弹框
        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                dismiss();
            }

            public void onOutsidePhotoTap() {

            }


        });


    }
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * With margin 0, as used in initView, the window spans the full display width with no padding
     * or background.
     */
    protected void setDialogWidth(int margin) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }
}
