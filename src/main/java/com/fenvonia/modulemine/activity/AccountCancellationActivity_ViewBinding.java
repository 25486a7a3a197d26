/*
 * Connects AccountCancellationActivity to its layout. The constructor finds the toolbar and the
 * phone text in the root view, stores them in the activity's fields and routes phone taps to
 * onTvPhoneClicked. unbind later clears those fields and the listener, and it may be called only
 * once.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.layout.IdResources;

public class AccountCancellationActivity_ViewBinding implements Unbinder {
    private AccountCancellationActivity target;

    private View tvPhoneView;

   /**
     * @param target  绑定的目标界面
     * @param source  当前的布局界面根布局 的对象
     */
    public AccountCancellationActivity_ViewBinding(final AccountCancellationActivity target, View source) {
        this.target = target;
        target.tbTitle = Utils.findRequiredViewAsType(source, IdResources.tb_title, "field 'tbTitle'", Toolbar.class);
        // A single lookup serves both the tvPhone field and the click handler, so the view is kept
        // in tvPhoneView for unbind to detach.
        View view = Utils.findRequiredView(source, IdResources.tv_phone, "field 'tvPhone' and method 'onTvPhoneClicked'");
        target.tvPhone = Utils.castView(view, IdResources.tv_phone, "field 'tvPhone'", TextView.class);
        tvPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                //点击事件不能调用多次
                target.onTvPhoneClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AccountCancellationActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbTitle = null;
        target.tvPhone = null;

        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;

    }
}
