/*
 * Presents a themed dialog with an image, a text, a divider and a single clickable text, sized to
 * the display width less a margin. The constructor's init sets the layout, fixes the window width
 * and binds the four fields. setOkClickListener is used after that, since it reads the bound tvOk.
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

public class VerifiedDialog extends Dialog {
    @BindView(IdRes.ivVerified)
    ImageView ivVerified;
    @BindView(IdRes.tvVerified)
    TextView tvVerified;
    @BindView(IdRes.vDivider)
    View vDivider;
    @BindView(IdRes.tvOk)
    TextView tvOk;

    public VerifiedDialog(Context context) {
        super(context, ThemeIds.dialogTheme);
        init();
    }

    /**
     * The binder searches the content installed here, so the binding has to follow setContentView.
     */
    public void init() {
        setContentView(LayoutRes.verifiedDialog);
        setDialogWidth(40);
        ButterKnife.bind(this);
    }

    public void setOkClickListener(View.OnClickListener onClickListener) {
        tvOk.setOnClickListener(onClickListener);
    }

    /**
     * The width equals the display width in pixels minus the converted dp margin. For example,
     * with 1080 px and a 120 px margin, the width is 960. The window background drawable is set to
     * null.
     */
    protected void setDialogWidth(int dp) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dp);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(null);
    }
}
