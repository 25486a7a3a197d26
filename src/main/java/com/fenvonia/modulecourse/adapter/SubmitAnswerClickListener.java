/*
 * Sends the dialog's selected answer for the current item to the server, together with the item
 * and link ids from the dialog and the three ids held by the adapter. SubmitAnswerCallback handles
 * the reply on the main thread.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;

import com.fenvonia.extra.util.StringUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.modulecourse.dialog.PalistDialog;
import com.fenvonia.modulecourse.entity.AnswerLearningItemEntity;


class SubmitAnswerClickListener implements View.OnClickListener {
    final ShowPalistClickListener listener;
    final PalistDialog dialog;

    SubmitAnswerClickListener(ShowPalistClickListener listener, PalistDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the empty string is rejected here; the toast asks the user to make a choice and
        // nothing is sent.
        if ("".equals(dialog.getSelectedAnswer())) {
            ToastUtil.showShortToast("请做出选择");
            return;
        }
        // 提交答案
        dialog.setSubmitEnabled(false);
        // Submit was just disabled to block repeat taps; SubmitAnswerCallback enables it again in
        // onNext and onError. The selection passes through StringUtil.sortString before it is
        // sent.
        String selectedAnswer = StringUtil.sortString(dialog.getSelectedAnswer());
        AnswerLearningItemEntity entity = new AnswerLearningItemEntity();
        entity.setItemAnswer(selectedAnswer);
        entity.setItemId(dialog.getItemId());
        entity.setTeachingItemLinkId(dialog.getLinkId());
        entity.setTeachingRefId(listener.adapter.teachingRefId);
        entity.setTeachingContentId(listener.adapter.teachingContentId);
        entity.setTeachingRefLearningId(listener.adapter.teachingRefLearningId);
        // The request runs on the io scheduler and its callback runs on the Android main thread,
        // where the dialog calls are made.
        listener.adapter.apiService.answerLearningItem(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SubmitAnswerCallback(this));
    }
}
