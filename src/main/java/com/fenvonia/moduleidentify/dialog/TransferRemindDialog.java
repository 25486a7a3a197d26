/*
 * Builds a themed dialog from its own layout with an image, a text, two dividers and two clickable
 * texts, narrowed to the screen width minus a margin. Construction runs init, which sets the
 * content, resizes the window and binds the fields in that order. The cancel and link listener
 * setters depend on those bound fields, so they work only once construction has finished.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import res.IdRes;
import res.LayoutRes;
import res.ThemeIds;

import com.fenvonia.extra.util.SizeUtil;

public class TransferRemindDialog extends Dialog {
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

    public TransferRemindDialog(Context context) {
        super(context, ThemeIds.dialogTheme);
        init();
    }

    /**
     * setContentView has to run before ButterKnife.bind, or none of the required ids exist yet and
     * binding fails.
     */
    public void init() {
        setContentView(LayoutRes.transferRemindDialog);
        setDialogWidth(40);
        ButterKnife.bind(this);
    }

    public void setCancelClickListener(View.OnClickListener onClickListener) {
        tvCancel.setOnClickListener(onClickListener);
    }

    public void setLinkClickListener(View.OnClickListener onClickListener) {
        tvLink.setOnClickListener(onClickListener);
    }

    /**
     * The window width becomes the display width in pixels minus SizeUtil.dp2px(dp). On a 720 px
     * display where the margin converts to 80 px, the result is 640. The window's background
     * drawable is then removed.
     */
    protected void setDialogWidth(int dp) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dp);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(null);
    }
}
