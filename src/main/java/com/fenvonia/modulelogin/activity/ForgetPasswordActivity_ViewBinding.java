/*
 * Wires the forgot-password screen's views into the activity's fields, routes clicks on three of
 * those views to its handler methods, and undoes all of it on unbind. The constructor looks up
 * every view under the given root and fails at once if an id is missing or has the wrong type. It
 * also keeps its own references to the three clickable views so that unbind can detach their
 * listeners. A second unbind call throws, because the first one clears target.
 */
package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import res.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

//忘记密码界面ViewBinding,用于简化视图绑定
public class ForgetPasswordActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled; it is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private ForgetPasswordActivity target;

    /**
     * These three are kept apart from target's fields so their click listeners can still be
     * removed after those fields have been nulled.
     */
    private View tvGetCodesView; //获取手机验证码按钮
    private View tvSubmitView; //提交按钮
    private View ivPictureCodesView; //图形验证码按钮

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.etMobile = Utils.findRequiredViewAsType(source, ViewIds.et_mobile, "field 'etMobile'", EditText.class); //手机号
        target.etCodes = Utils.findRequiredViewAsType(source, ViewIds.et_codes, "field 'etCodes'", EditText.class); //手机验证码
        // Looked up as a plain View first because the same view is needed for both the typed field
        // and the listener; the description names both uses, so a missing id reports each of them.
        view = Utils.findRequiredView(source, ViewIds.tv_get_codes, "field 'tvGetCodes' and method 'onTvGetCodesClicked'");
        target.tvGetCodes = Utils.castView(view, ViewIds.tv_get_codes, "field 'tvGetCodes'", TextView.class); //获取手机验证码按钮
        tvGetCodesView = view;
        // The debouncing listener ignores further clicks until the main thread's next turn, so a
        // fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvGetCodesClicked();
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, ViewIds.et_password, "field 'etPassword'", EditText.class);
        target.etRepassword = Utils.findRequiredViewAsType(source, ViewIds.et_repassword, "field 'etRepassword'", EditText.class);
        view = Utils.findRequiredView(source, ViewIds.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
        target.tvSubmit = Utils.castView(view, ViewIds.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvSubmitClicked();
            }
        });
        target.etPictureCodes = Utils.findRequiredViewAsType(source, ViewIds.et_picture_codes, "field 'etPictureCodes'", EditText.class);
        target.tilPictureCodes = Utils.findRequiredViewAsType(source, ViewIds.til_picture_codes, "field 'tilPictureCodes'", TextInputLayout.class);
        view = Utils.findRequiredView(source, ViewIds.iv_picture_codes, "field 'ivPictureCodes' and method 'onIvPictureCodesClicked'");
        target.ivPictureCodes = Utils.castView(view, ViewIds.iv_picture_codes, "field 'ivPictureCodes'", ImageView.class);
        ivPictureCodesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvPictureCodesClicked();
            }
        });
        target.tilCodes = Utils.findRequiredViewAsType(source, ViewIds.til_codes, "field 'tilCodes'", TextInputLayout.class);
        target.tilPassword = Utils.findRequiredViewAsType(source, ViewIds.til_password, "field 'tilPassword'", TextInputLayout.class);
        target.tilRepassword = Utils.findRequiredViewAsType(source, ViewIds.til_repassword, "field 'tilRepassword'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.etMobile = null;
            target.etCodes = null;
            target.tvGetCodes = null;
            target.etPassword = null;
            target.etRepassword = null;
            target.tvSubmit = null;
            target.etPictureCodes = null;
            target.tilPictureCodes = null;
            target.ivPictureCodes = null;
            target.tilCodes = null;
            target.tilPassword = null;
            target.tilRepassword = null;

            // Listeners are cleared before the references are dropped, so the views stop holding
            // the anonymous listeners that capture target.
            tvGetCodesView.setOnClickListener(null); //获取手机验证码按钮
            tvGetCodesView = null;
            tvSubmitView.setOnClickListener(null); //提交按钮
            tvSubmitView = null;
            ivPictureCodesView.setOnClickListener(null); //图形验证码按钮
            ivPictureCodesView = null;
        }
    }
}
