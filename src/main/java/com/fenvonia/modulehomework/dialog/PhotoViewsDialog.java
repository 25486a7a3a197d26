/*
 * Loads an image from a URL with Glide into a full-width, zoomable PhotoView. A tap on the photo
 * dismisses the dialog, and the save label runs whatever listener the caller sets.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;


import uk.co.senab.photoview.PhotoView;

import res.LayoutIds;
import res.StyleIds;
import res.ViewIds;

public class PhotoViewsDialog extends Dialog {
    @BindView(ViewIds.pv)
    PhotoView pv;
    @BindView(ViewIds.tv_save)
    TextView tvSave;

    public PhotoViewsDialog(Context context) {
        super(context, StyleIds.dialog_style);
        initView();
    }

    private void initView() {
        setContentView(LayoutIds.dialog_photo_views);
        setDialogWidth(0);
        ButterKnife.bind(this);
    }


    public void loadImage(String url) {

        // Glide loads asynchronously with the dialog's context, so the photo may appear after
        // loadImage returns; the tap listener is attached at once.
        Glide.with(getContext()).load(url).into(pv);
        //点击图片退出当前弹框
        pv.setOnPhotoTapListener(new uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                dismiss();
            }

            public void onOutsidePhotoTap() {

            }
        });


    }

    /**
     * With margin 0 the window spans the full display width, with no decor padding and no
     * background.
     */
    protected void setDialogWidth(int margin) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }

    public void setSaveListener(View.OnClickListener listener) {
        tvSave.setOnClickListener(listener);
    }
}
