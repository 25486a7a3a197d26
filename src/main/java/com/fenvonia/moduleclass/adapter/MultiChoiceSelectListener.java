/*
 * Checks the selection in the multi-choice vote dialog against the count carried by the vote type.
 * For example, type "3" requires exactly three picks. A valid selection submits the picked option
 * numbers through the adapter.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleclass.bean.SelectSingleVoteEntity;

import com.afollestad.materialdialogs.MaterialDialog;

class MultiChoiceSelectListener implements MaterialDialog.ListCallbackMultiChoice {
    final SelectVoteSubscriber subscriber;
    final SelectSingleVoteEntity entity;

    MultiChoiceSelectListener(SelectVoteSubscriber subscriber, SelectSingleVoteEntity entity) {
        this.subscriber = subscriber;
        this.entity = entity;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
        // The vote type text is parsed as the required count, so a non-numeric type makes
        // Integer.valueOf throw NumberFormatException.
        if (which.length <= Integer.valueOf(entity.getVoteBase().getVoteType())) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < which.length; i++) {
                sb.append(text[i].subSequence(0, 1));
            }

            // Too few picks shows a toast naming the count and keeps the dialog open. Exactly the
            // count joins the first characters, for example "ABD" for three, and submits them.
            if (sb.length() == Integer.valueOf(entity.getVoteBase().getVoteType())) {
                dialog.dismiss();
                subscriber.adapter.submitVote(false, sb + "", subscriber.voteId, subscriber.voteMemberId);
                return true;
            } else {
                ToastUtil.showShortToast("要选" + entity.getVoteBase().getVoteType() + "个哦");
                return false;
            }
        } else {
            ToastUtil.showShortToast("最多选" + entity.getVoteBase().getVoteType() + "个");
            return false;
        }
    }
}
