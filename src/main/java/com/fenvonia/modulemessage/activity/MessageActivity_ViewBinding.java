/*
 * Looks up MessageActivity's content frame in a source view and stores it in the activity's field;
 * unbind clears that field and throws IllegalStateException if it is called a second time.
 */
package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        target.idContent = Utils.findRequiredViewAsType(source, IdRes.id_content, "field 'idContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail the check above.
        this.target = null;

        target.idContent = null;
    }
}
