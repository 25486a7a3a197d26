/*
 * Wires LinkSuccessActivity to its layout. The constructor finds each required view in source,
 * stores it in the activity's field and gives the two navigator views debounced click listeners
 * that call the activity's handlers. unbind undoes all of it and may run only once per binder.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LinkSuccessActivity_ViewBinding implements Unbinder {
    private LinkSuccessActivity target;

    /**
     * Kept so unbind can detach the listeners from the same view objects they were set on.
     */
    private View navigator1View;
    private View navigator2View;

    public LinkSuccessActivity_ViewBinding(final LinkSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is absent or the view is not a Toolbar; the
        // quoted text only names the field in that message.
        target.tbLinkSuccess = Utils.findRequiredViewAsType(source, IdRes.tb_link_success, "field 'tbLinkSuccess'", Toolbar.class);
        target.ivLinkSuccess = Utils.findRequiredViewAsType(source, IdRes.iv_link_success, "field 'ivLinkSuccess'", ImageView.class);
        target.tvLinkSuccess = Utils.findRequiredViewAsType(source, IdRes.tv_link_success, "field 'tvLinkSuccess'", TextView.class);
        view = Utils.findRequiredView(source, IdRes.tv_link_navigator1, "field 'tvLinkNavigator1' and method 'onTvLinkNavigator1Clicked'");
        target.tvLinkNavigator1 = Utils.castView(view, IdRes.tv_link_navigator1, "field 'tvLinkNavigator1'", TextView.class);
        navigator1View = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a double tap opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvLinkNavigator1Clicked();
            }
        });
        view = Utils.findRequiredView(source, IdRes.tv_link_navigator2, "field 'tvLinkNavigator2' and method 'onTvLinkNavigator2Clicked'");
        target.tvLinkNavigator2 = Utils.castView(view, IdRes.tv_link_navigator2, "field 'tvLinkNavigator2'", TextView.class);
        navigator2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvLinkNavigator2Clicked();
            }
        });
    }

    @Override
    public void unbind() {
        LinkSuccessActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbLinkSuccess = null;
        target.ivLinkSuccess = null;
        target.tvLinkSuccess = null;
        target.tvLinkNavigator1 = null;
        target.tvLinkNavigator2 = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        navigator1View.setOnClickListener(null);
        navigator1View = null;
        navigator2View.setOnClickListener(null);
        navigator2View = null;
    }
}
