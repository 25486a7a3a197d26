/*
 * Shows a themed warning dialog with a license line, a cancel button and a link button, sized to
 * the screen width minus 40 dp. Construction inflates the layout, sizes the window and binds the
 * views, in that order. The text and listener setters need the bound fields, so they are usable
 * only after the constructor returns.
 */
package com.yh.learningclan.foodmanagement.dialog;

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

import res.IdRes;
import res.LayoutRes;
import res.StyleRes;

public class RelieveWarningDialog extends Dialog {

    @BindView(IdRes.iv_license_recorded)
    ImageView ivLicenseRecorded;
    @BindView(IdRes.tv_license_recorded)
    TextView tvLicenseRecorded;
    @BindView(IdRes.v_divider)
    View vDivider;
    @BindView(IdRes.v_divider2)
    View vDivider2;
    @BindView(IdRes.tv_cancel)
    TextView tvCancel;
    @BindView(IdRes.tv_link)
    TextView tvLink;

    public RelieveWarningDialog(Context context) {

        super(context, StyleRes.DialogTheme);

        init();

    }

    public void init() {

        setContentView(LayoutRes.dialog_relieve_warning);

        // With a 1080 px display where 40 dp converts to 120 px, the dialog width becomes 960 px.
        adjustWidth(40);

        ButterKnife.bind(this);

    }

    public void setCancelClickListener(View.OnClickListener listener) {

        tvCancel.setOnClickListener(listener);

    }

    public void setLinkClickListener(View.OnClickListener listener) {

        tvLink.setOnClickListener(listener);

    }

    /**
     * 调整对话框宽度
     *
     * @param margin 从屏幕宽度中减去的边距（dp）
     */
    protected void adjustWidth(int margin) {

        Window win = getWindow();

        WindowManager.LayoutParams params = win.getAttributes();

        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();

        params.width = width - SizeUtil.dp2px(margin);

        win.setAttributes(params);

        // A null background leaves only what the layout itself draws.
        win.setBackgroundDrawable(null);

    }

    public void setLicenseText(String content){
        // Only the text changes here; ivLicenseRecorded is not touched.
        tvLicenseRecorded.setText(content);
    }

}
