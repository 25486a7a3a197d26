/*
 * Displays a themed dialog with an image, a text, a divider and one clickable text, whose window
 * spans the screen width minus a margin. Construction calls init to set the layout, resize the
 * window and bind the four fields. The ok listener can only be attached afterwards, because
 * setOkClickListener calls into the bound tvOk.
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

public class VerifyCheckingDialog extends Dialog {
    @BindView(IdRes.ivVerifyChecking)
    ImageView ivVerifyChecking;
    @BindView(IdRes.tvVerifyChecking)
    TextView tvVerifyChecking;
    @BindView(IdRes.vDivider)
    View vDivider;
    @BindView(IdRes.tvOk)
    TextView tvOk;

    public VerifyCheckingDialog(Context context) {
        super(context, ThemeIds.dialogTheme);
        init();
    }

    /**
     * The layout is set first so the binder can find every required id in it.
     */
    public void init() {
        setContentView(LayoutRes.verifyCheckingDialog);
        setDialogWidth(40);
        ButterKnife.bind(this);
    }

    public void setOkClickListener(View.OnClickListener onClickListener) {
        tvOk.setOnClickListener(onClickListener);
    }

    /**
     * The pixel width is the display width minus SizeUtil.dp2px(dp). For example, 1440 px minus a
     * 160 px margin gives 1280. Clearing the background drawable leaves only what the layout
     * draws.
     */
    protected void setDialogWidth(int dp) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dp);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(null);
    }
}
