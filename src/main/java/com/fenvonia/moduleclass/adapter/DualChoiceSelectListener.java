/*
 * Checks the selection in the two-choice vote dialog and, when exactly two options are picked,
 * submits their option numbers through the adapter as one string.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.extra.util.ToastUtil;

import com.afollestad.materialdialogs.MaterialDialog;

class DualChoiceSelectListener implements MaterialDialog.ListCallbackMultiChoice {
    final SelectVoteSubscriber subscriber;

    DualChoiceSelectListener(SelectVoteSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
        // More than two picks is rejected with a toast. Returning false leaves the dialog open,
        // because autoDismiss is off and only this listener dismisses it.
        if (which.length <= 2) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < which.length; i++) {
                // Keeps only the first character of each selected label. For example, labels "A:
                // ..." and "C: ..." give "AC", since SelectVoteSubscriber builds labels as
                // "optionNo: content".
                sb.append(text[i].subSequence(0, 1));
            }

            if (sb.length() == 2) {
                dialog.dismiss();
                subscriber.adapter.submitVote(false, sb + "", subscriber.voteId, subscriber.voteMemberId);
                return true;
            } else {
                ToastUtil.showShortToast("要选2个哦");
                return false;
            }
        } else {
            ToastUtil.showShortToast("最多选2个");
            return false;
        }
    }
}
