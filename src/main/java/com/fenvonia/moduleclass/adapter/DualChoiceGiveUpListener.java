package com.fenvonia.moduleclass.adapter;

import dialogs.Dialog;
import dialogs.DialogAction;

/**
 * Abstain button of the two-choice dialog. It closes the dialog and submits an abstention for the
 * carried vote.
 */
class DualChoiceGiveUpListener implements Dialog.SingleButtonCallback {
    final SelectVoteSubscriber subscriber;

    DualChoiceGiveUpListener(SelectVoteSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        dialog.dismiss();
        subscriber.adapter.submitVote(true, "", subscriber.voteId, subscriber.voteMemberId);
    }
}
