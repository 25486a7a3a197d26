/*
 * Shows a themed prompt with title, content text, and cancel and authenticate actions, sized to
 * the display width less a margin. Construction sets the layout, resizes the window, then binds
 * the views; callers then set the content and the click handlers.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;

import res.Ids;
import res.Layouts;
import res.Styles;

public class IdentityAuthenticationDialog extends Dialog {

    @BindView(Ids.tv_title)
    TextView tvTitle;
    @BindView(Ids.tv_content)
    TextView tvContent;
    @BindView(Ids.tv_cancel)
    TextView tvCancel;
    @BindView(Ids.tv_immediate_authentication)
    TextView tvImmediateAuthentication;

    public IdentityAuthenticationDialog(Context context) {
        super(context, Styles.dialog_theme);
        initView();
    }

    public void initView() {
        setContentView(Layouts.dialog_identity_authentication);
        // This sizing changes only window attributes, not the bound fields, so it can run before
        // binding.
        applyFullWidth(40);
        ButterKnife.bind(this);
    }

    public void setCancelClickListener(View.OnClickListener clickListener) {
        tvCancel.setOnClickListener(clickListener);
    }

    public void setImmediateAuthenticationClickListener(View.OnClickListener clickListener) {
        tvImmediateAuthentication.setOnClickListener(clickListener);
    }

    protected void applyFullWidth(int dp) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is the display's pixel width minus SizeUtil.dp2px(dp); for example, if that
        // returns 120 for 40, a 1080-pixel display gives a 960-pixel dialog.
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dp);
        View decorView = dialogWindow.getDecorView();
        // Zero decor padding and no window background let the layout fill the set width with no
        // themed frame around it.
        decorView.setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }

    public void setContent(CharSequence content) {
        tvContent.setText(content);
    }

}
