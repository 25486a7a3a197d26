/*
 * Builds the rule dialog from its layout, narrows its window to the display width minus a margin,
 * then binds the confirm text so callers can attach a click handler.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.R;

import res.StyleIds;
import res.ViewIds;

/**
 * 学习统计的规则说明弹框，“我知道了”由调用方关闭
 */
public class RuleDescriptionDialog extends Dialog {

    @BindView(ViewIds.tv_know)
    TextView tvKnow;

    public RuleDescriptionDialog(Context context) {
        super(context, StyleIds.dialog_style);
        setContentView(R.layout.dialog_rule_description);
        // Runs before binding; if dp2px(100) gives 300 on a 1080-pixel-wide display, the window is
        // 780 pixels wide.
        setDialogWidth(100);
        ButterKnife.bind(this);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        tvKnow.setOnClickListener(listener);
    }

    protected void setDialogWidth(int margin) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        // Zero decor padding and a null window background remove the default window inset and
        // background, so only the layout's content shows at the computed width.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }
}
