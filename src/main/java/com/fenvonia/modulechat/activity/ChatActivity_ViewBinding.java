/*
 * Links ChatActivity's annotated view fields to views found in a source view and routes
 * send-button clicks to onTvSend. unbind clears these links again. Each lookup throws if its id is
 * missing from the source, so the layout must already be in place.
 */
package com.fenvonia.modulechat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import res.Ids;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;
    private View viewTvSend;

    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        target.tbChat = Utils.findRequiredViewAsType(source, Ids.tbChat, "field 'tbChat'", Toolbar.class);
        target.etChat = Utils.findRequiredViewAsType(source, Ids.etChat, "field 'etChat'", EditText.class);
        // The send view is kept in a field so unbind can remove its listener.
        // DebouncingOnClickListener drops taps that come in quick succession.
        viewTvSend = Utils.findRequiredView(source, Ids.tvSend, "field 'tvSend' and method 'onTvSend'");
        target.tvSend = Utils.castView(viewTvSend, Ids.tvSend, "field 'tvSend'", TextView.class);
        viewTvSend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvSend();
            }
        });
        target.llChat = Utils.findRequiredViewAsType(source, Ids.llChat, "field 'llChat'", LinearLayout.class);
        target.tvShieldMessage = Utils.findRequiredViewAsType(source, Ids.tvShieldMessage, "field 'tvShieldMessage'", TextView.class);
        target.rvChat = Utils.findRequiredViewAsType(source, Ids.rvChat, "field 'rvChat'", RecyclerView.class);
        target.llShieldMessage = Utils.findRequiredViewAsType(source, Ids.llShieldMessage, "field 'llShieldMessage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbChat = null;
        target.etChat = null;
        target.tvSend = null;
        target.llChat = null;
        target.tvShieldMessage = null;
        target.rvChat = null;
        target.llShieldMessage = null;

        // Removing the listener drops its reference to the activity.
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
    }
}
