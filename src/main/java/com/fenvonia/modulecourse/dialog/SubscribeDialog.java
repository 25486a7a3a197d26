/*
 * Holds a confirm-or-cancel dialog whose title and button labels the caller can change. Its window
 * is narrowed to leave a margin on the sides. The layout is inflated and the views bound first.
 * Only after that is the width set, and setters and listeners work on the bound views.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulecourse.R;

public class SubscribeDialog extends Dialog {

    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_subscribe)
    Button btnSubscribe;

    public SubscribeDialog(Context context) {
        super(context, R.style.DialogStyle);
        setup();
    }

    private void setup() {
        setContentView(R.layout.dialog_subscribe);
        ButterKnife.bind(this);
        // Takes 80dp off the display width. For example, on a 1080px-wide display where 80dp comes
        // to 240px, the window is 840px wide.
        adjustWidth(80);
    }

    public void setCancelText(String text) {
        btnCancel.setText(text);
    }

    public void setDialogTitle(String title) {
        tvDialogTitle.setText(title);
    }

    /**
     * Only sets the listener, so the dialog stays open unless the listener dismisses it.
     */
    public void setOnCancelClickListener(View.OnClickListener listener) {
        btnCancel.setOnClickListener(listener);
    }

    public void setOnSubscribeClickListener(View.OnClickListener listener) {
        btnSubscribe.setOnClickListener(listener);
    }

    protected void adjustWidth(int marginDp) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dp margin is converted to pixels before it is subtracted, because the display width
        // is in pixels.
        attributes.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(marginDp);
        window.setAttributes(attributes);
        window.setBackgroundDrawable(null);
    }

    public void setSubscribeText(String text) {
        btnSubscribe.setText(text);
    }
}
