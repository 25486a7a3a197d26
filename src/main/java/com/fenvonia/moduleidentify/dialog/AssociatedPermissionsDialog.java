/*
 * A fixed-width dialog that shows the associated-permissions layout, with an icon, a message and
 * one confirm button. Callers attach the button's action through setOkClickListener. init runs
 * inside the constructor, so the views are bound and the setter works as soon as the object
 * exists.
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

public class AssociatedPermissionsDialog extends Dialog {

    @BindView(IdRes.iv_license_checking)
    ImageView ivLicenseChecking;
    @BindView(IdRes.tv_license_checking)
    TextView tvLicenseChecking;
    @BindView(IdRes.v_divider)
    View vDivider;
    @BindView(IdRes.tv_ok)
    TextView tvOk;

    public AssociatedPermissionsDialog(Context context) {
        super(context, ThemeIds.dialog_theme);
        init();
    }

    public void init(){
        setContentView(LayoutRes.dialog_associated_permissions);
        // Example: if dp2px(40) gives 120 px on a 1080 px wide display, the dialog is 960 px wide.
        setDialogWidth(40);
        // Must come after setContentView, because the views are found in that layout; tvOk stays
        // null until this runs.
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
        // A null background removes the window's default frame, leaving only the layout's own
        // drawing.
        window.setBackgroundDrawable(null);
    }



}
