/*
 * Connects AccountSecurityActivity to its layout. The constructor copies the toolbar, two rows and
 * two labels from the root view into the activity's fields, and gives the four clickable views
 * debounced listeners that call the matching handlers. Each clickable view is also held here so
 * that unbind can detach its listener. unbind clears the fields and the listeners, and it throws
 * if called twice.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.layout.IdResources;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its marker that the bindings are
     * already cleared.
     */
    private AccountSecurityActivity target;

    private View rlUpdatePasswordView;
    private View rlUpdatePhoneView;
    private View tvBindingTypeView;
    private View tvAccountCancellationView;

    /**
     * @param target  绑定的目标界面
     * @param source  当前的布局界面根布局 的对象
     */
    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;
        target.tbTitle = Utils.findRequiredViewAsType(source, IdResources.tb_title, "field 'tbTitle'", Toolbar.class);
        // The single local view is reused for each clickable view in turn. Each lookup's
        // description string names both the field and the method, and it appears in the error
        // raised if the view is missing.
        View view = Utils.findRequiredView(source, IdResources.rl_update_password, "field 'rlUpdatePassword' and method 'onRlUpdatePasswordClicked'");
        target.rlUpdatePassword = Utils.castView(view, IdResources.rl_update_password, "field 'rlUpdatePassword'", RelativeLayout.class);
        rlUpdatePasswordView = view;
        // The listeners capture target, so each one must be removed in unbind to drop the
        // reference to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                 //点击事件不能调用多次
                target.onRlUpdatePasswordClicked();
            }
        });
        // The phone row goes through the same find, cast, remember and listen sequence as the
        // password row.
        view = Utils.findRequiredView(source, IdResources.rl_update_phone, "field 'rlUpdatePhone' and method 'onRlUpdatePhoneClicked'");
        target.rlUpdatePhone = Utils.castView(view, IdResources.rl_update_phone, "field 'rlUpdatePhone'", RelativeLayout.class);
        rlUpdatePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlUpdatePhoneClicked();
            }
        });
        // This listener leads to onTvBindingTypeClicked, which also guards itself with
        // NoDoubleClickUtils.
        view = Utils.findRequiredView(source, IdResources.tv_binding_type, "field 'tvBindingType' and method 'onTvBindingTypeClicked'");
        target.tvBindingType = Utils.castView(view, IdResources.tv_binding_type, "field 'tvBindingType'", TextView.class);
        tvBindingTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvBindingTypeClicked();
            }
        });
        view = Utils.findRequiredView(source, IdResources.tv_account_cancellation, "field 'tvAccountCancellation' and method 'onTvAccountCancellationClicked'");
        target.tvAccountCancellation = Utils.castView(view, IdResources.tv_account_cancellation, "field 'tvAccountCancellation'", TextView.class);
        tvAccountCancellationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvAccountCancellationClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AccountSecurityActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fields are cleared first, and then every held view loses its listener, since those
        // listeners still point at the old target.
        target.tbTitle = null;
        target.rlUpdatePassword = null;
        target.rlUpdatePhone = null;
        target.tvBindingType = null;
        target.tvAccountCancellation = null;

        rlUpdatePasswordView.setOnClickListener(null);
        rlUpdatePasswordView = null;
        rlUpdatePhoneView.setOnClickListener(null);
        rlUpdatePhoneView = null;
        tvBindingTypeView.setOnClickListener(null);
        tvBindingTypeView = null;
        tvAccountCancellationView.setOnClickListener(null);
        tvAccountCancellationView = null;
    }
}
