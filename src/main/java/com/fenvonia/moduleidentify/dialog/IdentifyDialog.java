/*
 * A dialog that shows a licence number and a workplace in two text views, with OK and cancel
 * buttons whose click handlers the caller supplies. Each constructor runs init, which sets the
 * layout, sizes the window and then binds the view fields. setContent and both listener setters
 * rely on that binding, so they work as soon as construction returns.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;

public class IdentifyDialog extends Dialog {
    @BindView(R2.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R2.id.tv_license)
    TextView tvLicense;
    @BindView(R2.id.ll_license)
    LinearLayout llLicense;
    @BindView(R2.id.tv_workplace)
    TextView tvWorkplace;
    @BindView(R2.id.ll_workplace)
    LinearLayout llWorkplace;
    @BindView(R2.id.dialog_info_cancle)
    Button dialogInfoCancle;
    @BindView(R2.id.dialog_info_OK)
    Button dialogInfoOK;
    @BindView(R2.id.ll_btn)
    LinearLayout llBtn;

    public IdentifyDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public IdentifyDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    protected IdentifyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init() {
        // The layout must be set before ButterKnife.bind, because the binding looks its views up
        // in the window's decor view.
        setContentView(R.layout.dialog_identify);
        // 40 dp is the total width left off the display; if dp2px(40) gives 120 px on a 1080 px
        // display, the window is 960 px wide.
        setProperty(40);
        ButterKnife.bind(this);
    }

    /**
     * Both strings go straight to setText with no formatting or check.
     */
    public void setContent(String license, String workplace) {
        tvLicense.setText(license);
        tvWorkplace.setText(workplace);
    }

    public void setOKListener(View.OnClickListener l) {
        dialogInfoOK.setOnClickListener(l);
    }

    public void setCancleListener(View.OnClickListener l) {
        dialogInfoCancle.setOnClickListener(l);
    }

    /**
     * Only the width is changed: the display width minus mSize in dp, converted to pixels.
     * Clearing the background drawable removes the window's own background, so only the layout's
     * drawing shows.
     */
    protected void setProperty(int mSize) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (this.getWindow().getWindowManager().getDefaultDisplay().getWidth()) - SizeUtil.dp2px(mSize);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }
}
