/*
 * Shows a themed prompt with a text body and either a cancel/confirm pair or a single acknowledge
 * button. The constructor inflates the layout, sizes the window and binds the views. The content
 * and listener setters rely on those bound fields, so they work only after construction.
 * showKnowOnly switches the dialog to its one-button form.
 */
package com.yh.learningclan.foodmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;

import res.IdRes;
import res.LayoutRes;
import res.StyleRes;

public class AuthorityDialog extends Dialog {

    @BindView(IdRes.tv_content)
    TextView tvContent;
    @BindView(IdRes.ll_content)
    LinearLayout llContent;
    @BindView(IdRes.tv_cancel)
    TextView tvCancel;
    @BindView(IdRes.tv_confirm)
    TextView tvConfirm;
    @BindView(IdRes.tv_know)
    TextView tvKnow;

    public AuthorityDialog(Context context) {

        super(context, StyleRes.DialogTheme);

        init();

    }

    public void init() {

        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window's content.
        setContentView(LayoutRes.dialog_authority);

        adjustWidth(70);

        ButterKnife.bind(this);

    }

    public void setCancelClickListener(View.OnClickListener listener) {

        tvCancel.setOnClickListener(listener);

    }

    public void setConfirmClickListener(View.OnClickListener listener) {

        tvConfirm.setOnClickListener(listener);

    }

    public void setContent(String content) {

        tvContent.setText(content);

    }

    public void setKnowClickListener(View.OnClickListener listener) {

        tvKnow.setOnClickListener(listener);

    }

    /**
     * 调整对话框宽度
     *
     * @param margin 从屏幕宽度中减去的边距（dp）
     */
    protected void adjustWidth(int margin) {

        Window win = getWindow();

        WindowManager.LayoutParams params = win.getAttributes();

        // The width is the display width minus the whole margin in pixels: on a 1080 px display
        // where 70 dp converts to 210 px, the dialog is 870 px wide.
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();

        params.width = width - SizeUtil.dp2px(margin);

        win.setAttributes(params);

        // Clearing the window background leaves only what the layout itself draws.
        win.setBackgroundDrawable(null);

    }

    public void showKnowOnly() {

        // Hides the cancel/confirm row and shows the acknowledge button instead; nothing here
        // switches back.
        llContent.setVisibility(View.GONE);

        tvKnow.setVisibility(View.VISIBLE);

    }

}
