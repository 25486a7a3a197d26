/*
 * Binds IdentifyActivity's three text views under a root and routes debounced tvNext clicks to
 * onTvNextClicked; unbind clears the fields and the listener, and it throws if called again.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c5.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IdentifyActivity_ViewBinding implements Unbinder {
    private IdentifyActivity target;

    /**
     * Holds tvNext as a plain View so unbind can still detach the listener after the field is
     * nulled.
     */
    private View tvNextView;

    public IdentifyActivity_ViewBinding(IdentifyActivity target, View source) {
        this.target = target;

        target.tvHello = Utils.findRequiredViewAsType(source, IdRes.tvHello, "field 'tvHello'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, IdRes.tvIntroduce, "field 'tvIntroduce'", TextView.class);
        View view;
        // Looks up tvNext once and uses that one view for both the field and the click hookup.
        view = Utils.findRequiredView(source, IdRes.tvNext, "field 'tvNext' and method 'onTvNextClicked'");
        target.tvNext = Utils.castView(view, IdRes.tvNext, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvNextClicked();
            }
        });
    }


    @Override
    public void unbind() {
        IdentifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHello = null;
        target.tvIntroduce = null;
        target.tvNext = null;

        // Removing the listener releases its reference to the activity that was captured in the
        // constructor.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
