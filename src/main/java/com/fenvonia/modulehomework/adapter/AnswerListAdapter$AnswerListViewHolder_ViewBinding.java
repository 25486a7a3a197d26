/*
 * Binds the three text views of one AnswerListViewHolder row to its fields by id, and unbind nulls
 * them again. unbind throws IllegalStateException if called a second time, because the target
 * reference is cleared on the first call.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class AnswerListAdapter$AnswerListViewHolder_ViewBinding implements Unbinder {
    private AnswerListAdapter.AnswerListViewHolder target;

    public AnswerListAdapter$AnswerListViewHolder_ViewBinding(AnswerListAdapter.AnswerListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or holds a view of another type.
        target.tvQuestionListType = Utils.findRequiredViewAsType(source, ViewIds.tvQuestionListType, "field 'tvQuestionListType'", TextView.class);
        target.tvQuestionListName = Utils.findRequiredViewAsType(source, ViewIds.tvQuestionListName, "field 'tvQuestionListName'", TextView.class);
        target.tvQuestionStatus = Utils.findRequiredViewAsType(source, ViewIds.tvQuestionStatus, "field 'tvQuestionStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        AnswerListAdapter.AnswerListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestionListType = null;
        target.tvQuestionListName = null;
        target.tvQuestionStatus = null;
    }
}
