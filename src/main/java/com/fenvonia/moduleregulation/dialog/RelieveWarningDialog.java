/*
 * Shows a themed dialog with an image, a text line and two clickable text views. The constructor
 * inflates the layout, sizes the window and binds the views in one pass, so the setters can be
 * called right after construction. The dialog attaches no click behaviour of its own; the caller
 * supplies it for the cancel and link views.
 */
package com.fenvonia.moduleregulation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;

import res.IdRes;
import res.LayoutIds;
import res.StyleIds;

public class RelieveWarningDialog extends Dialog {

    @BindView(IdRes.ivLicenseRecorded)
    ImageView ivLicenseRecorded;
    @BindView(IdRes.tvLicenseRecorded)
    TextView tvLicenseRecorded;
    @BindView(IdRes.vDivider)
    View vDivider;
    @BindView(IdRes.vDivider2)
    View vDivider2;
    @BindView(IdRes.tvCancel)
    TextView tvCancel;
    @BindView(IdRes.tvLink)
    TextView tvLink;


    public RelieveWarningDialog(Context context) {
        super(context, StyleIds.DialogTheme);
        initView();
    }

    public void initView() {
        // setContentView must run before ButterKnife.bind, because binding looks up views that
        // only exist once the layout is inflated.
        setContentView(LayoutIds.relieve_warning_dialog);
        setWidthMarginDp(40);
        ButterKnife.bind(this);
    }

    public void setCancelClickListener(View.OnClickListener onClickListener) {
        tvCancel.setOnClickListener(onClickListener);
    }

    public void setLinkClickListener(View.OnClickListener onClickListener) {
        tvLink.setOnClickListener(onClickListener);
    }

    // Dialog width is the screen width minus the given margin in dp
    protected void setWidthMarginDp(int margin) {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // getWidth is in pixels. If dp2px(40) gives 120 on a 1080-pixel-wide display, the window
        // becomes 960 pixels wide, with the margin subtracted once in total rather than once per
        // side.
        wl.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        window.setAttributes(wl);
        // Clears the window's default background so only the layout's own drawing shows.
        window.setBackgroundDrawable(null);
    }

    public void setLicenseRecordedText(String msg) {
        tvLicenseRecorded.setText(msg);
    }
}
