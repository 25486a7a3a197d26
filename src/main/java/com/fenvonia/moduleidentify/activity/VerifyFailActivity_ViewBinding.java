/*
 * Binds the views of VerifyFailActivity to its fields and sends clicks on the navigator text to
 * the activity's onTvVerifyNavigatorClicked. The constructor looks up each view by id in the given
 * source and assigns it to the target. It throws if a view is missing or of the wrong type. unbind
 * clears those fields and the listener, and can run only once per binding.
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

public class VerifyFailActivity_ViewBinding implements Unbinder {
    private VerifyFailActivity target;

    /**
     * Held apart from target.tvVerifyNavigator so unbind can still reach the view to detach its
     * listener after the target's fields are nulled.
     */
    private View navigatorView;

    public VerifyFailActivity_ViewBinding(final VerifyFailActivity target, View source) {
        this.target = target;

        target.tbVerifyFail = Utils.findRequiredViewAsType(source, IdRes.tb_verify_fail, "field 'tbVerifyFail'", Toolbar.class);
        target.ivVerifyFail = Utils.findRequiredViewAsType(source, IdRes.iv_verify_fail, "field 'ivVerifyFail'", ImageView.class);
        target.tvVerifyFail = Utils.findRequiredViewAsType(source, IdRes.tv_verify_fail, "field 'tvVerifyFail'", TextView.class);
        target.tvVerifyFailHint = Utils.findRequiredViewAsType(source, IdRes.tv_verify_fail_hint, "field 'tvVerifyFailHint'", TextView.class);
        // Looked up once as a plain View because the same view serves as both the field and the
        // click source; the description names both uses for the error message.
        View verifyNavigator = Utils.findRequiredView(source, IdRes.tv_verify_navigator, "field 'tvVerifyNavigator' and method 'onTvVerifyNavigatorClicked'");
        target.tvVerifyNavigator = Utils.castView(verifyNavigator, IdRes.tv_verify_navigator, "field 'tvVerifyNavigator'", TextView.class);
        navigatorView = verifyNavigator;
        // The debouncing listener ignores further clicks until the first one has been handled, so
        // a quick double tap calls the activity once.
        verifyNavigator.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvVerifyNavigatorClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VerifyFailActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbVerifyFail = null;
        target.ivVerifyFail = null;
        target.tvVerifyFail = null;
        target.tvVerifyFailHint = null;
        target.tvVerifyNavigator = null;

        // Uses the saved view because target.tvVerifyNavigator was set to null just above.
        navigatorView.setOnClickListener(null);
        navigatorView = null;
    }
}
