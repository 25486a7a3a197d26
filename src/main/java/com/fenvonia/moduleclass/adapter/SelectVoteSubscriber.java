/*
 * Receives a vote's details, turns its options into list labels and opens a choice dialog whose
 * mode follows the vote type. Each choice or abstain listener it creates reads this subscriber's
 * adapter, voteId and voteMemberId, and ends by calling the adapter's submitVote. The adapter
 * shows its loading dialog before the request, and this subscriber dismisses it on both a result
 * and an error. onCompleted does nothing.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.moduleclass.bean.SelectSingleVoteEntity;
import com.fenvonia.moduleclass.bean.VoteOptionBaseEntity;

import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.Subscriber;

class SelectVoteSubscriber extends Subscriber<SelectSingleVoteEntity> {

    /**
     * The label list filled in onNext. The adapter creates it empty for each request, and the
     * listeners take each label's first character as the option number.
     */
    final List options;
    final String voteId;
    final String voteMemberId;
    final VoteAdapter adapter;

    SelectVoteSubscriber(VoteAdapter adapter, List options, String voteId, String voteMemberId) {
        this.adapter = adapter;
        this.options = options;
        this.voteId = voteId;
        this.voteMemberId = voteMemberId;
    }

    @Override
    public void onNext(SelectSingleVoteEntity entity) {
        adapter.loadingDialog.dismiss();
        // On result code "00" the labels are added and a dialog opens. On "91" ReLoginUtil.reLogin
        // runs. Any other code only closes the loader.
        if ("00".equals(entity.getResultCd())) {
            for (VoteOptionBaseEntity baseEntity : entity.getVoteOptionList()) {
                options.add(baseEntity.getOptionNo() + ": " + baseEntity.getOptionContent());
            }

            switch (entity.getVoteBase().getVoteType()) {
                case "1":
                    // autoDismiss(false) stops the buttons from closing the dialog. The listeners
                    // dismiss it only on a valid choice or an abstention, and otherwise leave it
                    // open with a toast.
                    new MaterialDialog.Builder(adapter.context)
                            .title(entity.getVoteBase().getVoteTitle())
                            .content("（单选）")
                            .autoDismiss(false)
                            .items(options)
                            .itemsCallbackSingleChoice(-1, new SingleChoiceSelectListener(this))
                            .positiveText("提交")
                            .negativeText("弃权")
                            .onNegative(new SingleChoiceGiveUpListener(this))
                            .show();
                    break;
                case "2":
                    // Passing null preselects nothing, so the user starts with no boxes checked.
                    new MaterialDialog.Builder(adapter.context)
                            .title(entity.getVoteBase().getVoteTitle())
                            .content("（双选）")
                            .autoDismiss(false)
                            .items(options)
                            .itemsCallbackMultiChoice( null, new DualChoiceSelectListener(this))
                            .positiveText("提交")
                            .negativeText("弃权")
                            .onNegative(new DualChoiceGiveUpListener(this))
                            .show();
                    break;
                // Any type other than "1" or "2" is treated as a pick-N vote. The type text itself
                // is the N that is shown and that MultiChoiceSelectListener enforces.
                default:// 多选
                    new MaterialDialog.Builder(adapter.context)
                            .title(entity.getVoteBase().getVoteTitle())
                            .autoDismiss(false)
                            .content("（多选）选" + entity.getVoteBase().getVoteType() + "个")
                            .items(options)
                            .itemsCallbackMultiChoice( null, new MultiChoiceSelectListener(this, entity))
                            .positiveText("提交")
                            .negativeText("弃权")
                            .onNegative(new MultiChoiceGiveUpListener(this))
                            .show();
            }
        } else if ("91".equals(entity.getResultCd())) {
            ReLoginUtil.reLogin();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors also close the non-cancelable loader, so the screen is not left blocked.
        adapter.loadingDialog.dismiss();
        ThrowableUtil.showToast(throwable);
    }

    @Override
    public void onCompleted() {

    }
}
