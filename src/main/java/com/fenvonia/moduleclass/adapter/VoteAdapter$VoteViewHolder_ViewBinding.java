/*
 * Binds the vote row holder's icon and four text views by id from the row view, and releases them
 * on unbind. The constructor writes directly into the holder's package-visible fields. unbind
 * clears its own reference first and then nulls the same five fields, so the holder's views are
 * unusable after unbind.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res.ids.IdRes;

public class VoteAdapter$VoteViewHolder_ViewBinding implements Unbinder {
    private VoteAdapter.VoteViewHolder target;

    public VoteAdapter$VoteViewHolder_ViewBinding(VoteAdapter.VoteViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the row layout or the view is not of the
        // requested type.
        target.ivClassDetailVoteIcon = Utils.findRequiredViewAsType(source, IdRes.ivClassDetailVoteIcon, "field 'ivClassDetailVoteIcon'", ImageView.class);
        target.tvClassDetailVoteName = Utils.findRequiredViewAsType(source, IdRes.tvClassDetailVoteName, "field 'tvClassDetailVoteName'", TextView.class);
        target.tvClassDetailVoteType = Utils.findRequiredViewAsType(source, IdRes.tvClassDetailVoteType, "field 'tvClassDetailVoteType'", TextView.class);
        target.tvClassDetailVoteTime = Utils.findRequiredViewAsType(source, IdRes.tvClassDetailVoteTime, "field 'tvClassDetailVoteTime'", TextView.class);
        target.tvClassDetailVoteGoVote = Utils.findRequiredViewAsType(source, IdRes.tvClassDetailVoteGoVote, "field 'tvClassDetailVoteGoVote'", TextView.class);
    }

    @Override
    public void unbind() {
        VoteAdapter.VoteViewHolder target = this.target;
        if (target == null) {
            // Only the first unbind succeeds, because later calls find target already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivClassDetailVoteIcon = null;
        target.tvClassDetailVoteName = null;
        target.tvClassDetailVoteType = null;
        target.tvClassDetailVoteTime = null;
        target.tvClassDetailVoteGoVote = null;
    }
}
