/*
 * Builds the tip dialog from its layout, narrows its window to the display width minus a margin,
 * then binds the two text buttons. The dialog adds no click handling of its own, so each button
 * does nothing until its setter is called.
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
 * 错题训练前的提示弹框：“不再提示”与“我知道了”的动作由调用方设置
 */
public class WrongTopicTrainingDialog extends Dialog {

    @BindView(ViewIds.tv_no_tips)
    TextView tvNoTips;
    @BindView(ViewIds.tv_know)
    TextView tvKnow;

    public WrongTopicTrainingDialog(Context context) {
        super(context, StyleIds.dialog_style);
        setContentView(R.layout.dialog_wrong_topic_training);
        setDialogWidth(100);
        ButterKnife.bind(this);
    }

    /**
     * Call after construction, because tvNoTips is bound in the constructor; any effect of the
     * tap, including dismissal, comes from the given listener.
     */
    public void setOnNeverShowClickListener(View.OnClickListener listener) {
        tvNoTips.setOnClickListener(listener);
    }

    public void setOnContinueClickListener(View.OnClickListener listener) {
        tvKnow.setOnClickListener(listener);
    }

    protected void setDialogWidth(int margin) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Same width rule as RuleDescriptionDialog: display width minus dp2px(margin), here with a
        // margin of 100.
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }
}
