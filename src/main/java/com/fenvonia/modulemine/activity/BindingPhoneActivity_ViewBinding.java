/*
 * Connects BindingPhoneActivity to its layout. The constructor fills the toolbar, the three input
 * fields, the code button and the confirm button from the root view, and routes taps on the two
 * buttons through debounced listeners to their handlers. unbind clears every field, detaches both
 * listeners, and throws if it is called a second time.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.layout.IdResources;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
    private BindingPhoneActivity target;

    private View tvGetCodeView;
    private View tvBindingConfirmView;

    /**
     * @param target  绑定的目标界面
     * @param source  当前的布局界面根布局 的对象
     */
    public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
        this.target = target;
        // Views without a click handler need only a typed lookup and are not kept here.
        target.tbSetting = Utils.findRequiredViewAsType(source, IdResources.tb_setting, "field 'tbSetting'", Toolbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, IdResources.et_phone, "field 'etPhone'", EditText.class);
        target.etVerificationCode = Utils.findRequiredViewAsType(source, IdResources.et_verification_code, "field 'etVerificationCode'", EditText.class);
        // The code button is found once and used for both its field and its click handler, then
        // held in tvGetCodeView for unbind.
        View view = Utils.findRequiredView(source, IdResources.tv_get_code, "field 'tvGetCode' and method 'onTvGetCodeClicked'");
        target.tvGetCode = Utils.castView(view, IdResources.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                //点击事件不能调用多次
                target.onTvGetCodeClicked();
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, IdResources.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, IdResources.tv_binding_confirm, "field 'tvBindingConfirm' and method 'onTvBindingConfirmClicked'");
        target.tvBindingConfirm = Utils.castView(view, IdResources.tv_binding_confirm, "field 'tvBindingConfirm'", TextView.class);
        tvBindingConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvBindingConfirmClicked();
            }
        });
    }

    /**
     * 解除绑定组件
     */
    @Override
    public void unbind() {
        BindingPhoneActivity target = this.target;
        // target is null only after an earlier unbind, so a repeat call throws at once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbSetting = null;
        target.etPhone = null;
        target.etVerificationCode = null;
        target.tvGetCode = null;
        target.etPassword = null;
        target.tvBindingConfirm = null;

        // Removing the listeners drops the views' references to the activity, which each anonymous
        // listener captured.
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        tvBindingConfirmView.setOnClickListener(null);
        tvBindingConfirmView = null;
    }
}
