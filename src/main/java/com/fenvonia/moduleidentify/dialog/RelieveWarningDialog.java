/*
 * A fixed-width dialog that shows the relieve-warning layout, with an icon, a message and two
 * buttons, cancel and link. Callers set each button's action through the two listener setters and
 * may replace the message with setRecordedText. The constructor runs init, so every view is bound
 * before the setters are reachable.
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
        super(context, ThemeIds.dialog_theme);
        init();
    }

    public void init(){
        setContentView(LayoutRes.dialog_relieve_warning);
        // Example: with dp2px(40) at 120 px on a 1080 px display, the dialog is 960 px wide.
        setDialogWidth(40);
        // Must follow setContentView, since the views are looked up in that layout; the fields are
        // null until then.
        ButterKnife.bind(this);
    }

    /**
     * 设置取消按钮点击事件
     */
    public void setCancelClickListener(View.OnClickListener onClickListener){
        tvCancel.setOnClickListener(onClickListener);
    }

    /**
     * 设置关联按钮点击事件
     */
    public void setLinkClickListener(View.OnClickListener onClickListener){
        // Replaces any earlier listener; passing null removes it.
        tvLink.setOnClickListener(onClickListener);
    }

    //设置弹框宽度
    protected void setDialogWidth(int padding){
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(padding);
        window.setAttributes(params);
        // Without a window background, only the layout's drawing remains visible.
        window.setBackgroundDrawable(null);
    }

    /**
     * 设置提示文本信息
     */
    public void setRecordedText(String hint){
        // Overwrites the message the layout supplies; the new text shows at once if the dialog is
        // already open.
        tvLicenseRecorded.setText(hint);
    }
}
