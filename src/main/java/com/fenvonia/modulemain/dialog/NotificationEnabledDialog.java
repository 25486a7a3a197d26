/*
 * Dialog with a transparent style whose layout offers a cancel action and a navigate action;
 * callers attach behavior to each through the two listener setters. The constructor sets the
 * content, narrows the window and binds the views before it returns, so the setters work right
 * after construction.
 */
package com.fenvonia.modulemain.dialog;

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
import com.fenvonia.modulemain.R;
import com.fenvonia.modulemain.R2;

/**
 * 是否开启消息推送
 *
 */
public class NotificationEnabledDialog extends Dialog {

    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.tv2)
    TextView tv2;
    @BindView(R2.id.tv3)
    TextView tv3;
    @BindView(R2.id.tvNavigator)
    TextView tvNavigator;
    @BindView(R2.id.tvCancel)
    TextView tvCancel;
    @BindView(R2.id.iv)
    ImageView iv;

    public NotificationEnabledDialog(Context context) {
        super(context, R.style.transparentDialog);
        setupView();
    }

    public void setupView() {
        // Content must be set before ButterKnife.bind(this), because bind looks the annotated
        // views up in the dialog's content.
        setContentView(R.layout.main_dialog_notification_enabled);
        setDialogWidth(40);
        ButterKnife.bind(this);

    }

    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setNavigatorListener(View.OnClickListener listener) {
        tvNavigator.setOnClickListener(listener);
    }

    /**
     * 设置dialog距离屏幕两侧距离
     */
    protected void setDialogWidth(int margin) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The width is the display width minus the pixel value of margin dp; for margin 40 it
        // subtracts SizeUtil.dp2px(40). A null background drops the window's default background.
        params.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawable(null);
    }
}
