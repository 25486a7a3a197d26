/*
 * Handles the abstain button of the two-choice vote dialog by closing the dialog and sending an
 * abstention through the adapter.
 */
package com.fenvonia.moduleclass.adapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class DualChoiceGiveUpListener implements MaterialDialog.SingleButtonCallback {
    final SelectVoteSubscriber subscriber;

    DualChoiceGiveUpListener(SelectVoteSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        // Sends true with no options, and submitVote then builds an option list with one empty
        // entry.
        subscriber.adapter.submitVote(true, "", subscriber.voteId, subscriber.voteMemberId);
    }
}
