/*
 * Builds a themed dialog from the dialog_help layout, narrows its window to the display width less
 * a margin, and hands the know button's click handling to the caller through
 * setOnCloseClickListener.
 */
package com.yh.learningclan.foodmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.yh.learningclan.foodmanagement.R;

import res.StyleRes;

/**
 * Explains a dashboard's figures; the "know" button runs the listener its caller gives (the
 * callers dismiss the dialog there).
 */
public class HelpDialog extends Dialog {

    TextView tvContent;
    /**
     * Must be non-null before setOnCloseClickListener runs, or that call throws a
     * NullPointerException.
     */
    TextView tvKnow;

    public HelpDialog(Context context) {

        super(context, StyleRes.DialogTheme);

        setContentView(R.layout.dialog_help);

        adjustWidth(70);

        ButterKnife.bind(this);

    }

    public void setOnCloseClickListener(View.OnClickListener listener) {

        tvKnow.setOnClickListener(listener);

    }

    protected void adjustWidth(int margin) {

        Window win = getWindow();

        WindowManager.LayoutParams params = win.getAttributes();

        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();

        // Subtracts the whole margin once: a 1080-pixel display with a 210-pixel converted margin
        // yields an 870-pixel-wide dialog.
        params.width = width - SizeUtil.dp2px(margin);

        win.setAttributes(params);

        win.setBackgroundDrawable(null);

    }
}
