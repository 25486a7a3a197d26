/*
 * Submits the option chosen in the single-choice vote dialog, sending the first character of its
 * label as the option number.
 */
package com.fenvonia.moduleclass.adapter;

import android.text.TextUtils;
import android.view.View;

import com.fenvonia.extra.util.ToastUtil;

import com.afollestad.materialdialogs.MaterialDialog;

class SingleChoiceSelectListener implements MaterialDialog.ListCallbackSingleChoice {
    final SelectVoteSubscriber subscriber;

    SingleChoiceSelectListener(SelectVoteSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence items) {
        // 返回true才选中
        if (TextUtils.isEmpty(items)) {
            // The dialog starts at index -1, so until an item is chosen the text is null or empty.
            // A toast then asks for a choice and the dialog stays open.
            ToastUtil.showShortToast("请选择");
            return false;
        }
        dialog.dismiss();
        subscriber.adapter.submitVote(false, items.subSequence(0, 1) + "", subscriber.voteId, subscriber.voteMemberId);
        return true;
    }
}
