/*
 * A fixed-width dialog that shows the relieve-relevance layout, with an icon, a message and one
 * confirm button set through setOkClickListener. It reuses the view ids of the license-checking
 * dialog, and init runs in the constructor so the button is bound right away.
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

public class RelieveRelevanceDialog extends Dialog {

    @BindView(IdRes.iv_license_checking)
    ImageView ivLicenseChecking;
    @BindView(IdRes.tv_license_checking)
    TextView tvLicenseChecking;
    @BindView(IdRes.v_divider)
    View vDivider;
    @BindView(IdRes.tv_ok)
    TextView tvOk;

    public RelieveRelevanceDialog(Context context) {
        super(context, ThemeIds.dialog_theme);
        init();
    }

    public void init(){
        setContentView(LayoutRes.dialog_relieve_relevance);
        // Example: a 1080 px display less dp2px(40), say 120 px, leaves a 960 px wide window.
        setDialogWidth(40);
        // Placed after setContentView, because the views are found in that layout; tvOk is null
        // before this.
        ButterKnife.bind(this);
    }

    /**
     * 设置确定按钮点击事件
     */
    public void setOkClickListener(View.OnClickListener onClickListener){
        tvOk.setOnClickListener(onClickListener);
    }

    //设置弹框宽度
    protected void setDialogWidth(int padding){
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(padding);
        window.setAttributes(params);
        // Clearing the window background leaves only the layout's own background.
        window.setBackgroundDrawable(null);
    }



}
