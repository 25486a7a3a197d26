/*
 * Creates a themed dialog with an image, a text, a divider and one clickable text, fitted to the
 * screen width minus a margin. Its constructor runs init, which installs the layout, sets the
 * window width and binds the fields. setOkClickListener works on the bound tvOk, so it is called
 * once the dialog exists.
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

public class VerifyUsedDialog extends Dialog {
    @BindView(IdRes.ivVerifyUsed)
    ImageView ivVerifyUsed;
    @BindView(IdRes.tvVerifyUsed)
    TextView tvVerifyUsed;
    @BindView(IdRes.vDivider)
    View vDivider;
    @BindView(IdRes.tvOk)
    TextView tvOk;

    public VerifyUsedDialog(Context context) {
        super(context, ThemeIds.dialogTheme);
        init();
    }

    /**
     * Binding after setContentView is required, since the required lookups search this content.
     */
    public void init() {
        setContentView(LayoutRes.verifyUsedDialog);
        setDialogWidth(40);
        ButterKnife.bind(this);
    }

    public void setOkClickListener(View.OnClickListener onClickListener) {
        tvOk.setOnClickListener(onClickListener);
    }

    /**
     * The width is the display's pixel width less the dp margin converted by SizeUtil, so 1080 px
     * less 120 px gives 960. The window's background drawable is then removed.
     */
    protected void setDialogWidth(int dp) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dp);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(null);
    }
}
