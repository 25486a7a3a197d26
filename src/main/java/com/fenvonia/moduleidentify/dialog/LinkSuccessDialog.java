/*
 * A fixed-width dialog that shows the link-success layout, with an icon, a message, a cancel
 * button and a navigator button. Callers attach the two actions through setCancelClickListener and
 * setNavigatorClickListener. init runs from the constructor, so both buttons are bound before
 * either setter can be called.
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

public class LinkSuccessDialog extends Dialog {

    @BindView(IdRes.iv_link_success)
    ImageView ivLinkSuccess;
    @BindView(IdRes.tv_link_success)
    TextView tvLinkSuccess;
    @BindView(IdRes.v_divider)
    View vDivider;
    @BindView(IdRes.v_divider2)
    View vDivider2;
    @BindView(IdRes.tv_cancel)
    TextView tvCancel;
    @BindView(IdRes.tv_navigator)
    TextView tvNavigator;

    public LinkSuccessDialog(Context context) {
        super(context, ThemeIds.dialog_theme);
        init();
    }

    public void init(){
        setContentView(LayoutRes.dialog_link_success);
        // Example: if dp2px(40) is 120 px and the display is 1080 px wide, the dialog is 960 px
        // wide.
        setDialogWidth(40);
        // Must follow setContentView, since the views are found in that layout; before it,
        // tvCancel and tvNavigator are null.
        ButterKnife.bind(this);
    }

    /**
     * 设置取消按钮点击事件
     */
    public void setCancelClickListener(View.OnClickListener onClickListener){
        tvCancel.setOnClickListener(onClickListener);
    }

    /**
     * 设置导车按钮点击事件
     */
    public void setNavigatorClickListener(View.OnClickListener onClickListener){
        // A later call replaces the earlier listener, and null removes it.
        tvNavigator.setOnClickListener(onClickListener);
    }

    //设置弹框宽度
    protected void setDialogWidth(int padding){
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(padding);
        window.setAttributes(params);
        // Without a window background, only the layout draws behind the content.
        window.setBackgroundDrawable(null);
    }


}
