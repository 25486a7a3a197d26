/*
 * Handles the server's reply to a submitted answer. It re-enables the submit button and shows the
 * returned analysis. On success it requests the updated learning-info list, which
 * LearningInfoCallback renders. Any result code other than "00" stops after re-enabling the
 * button, and an error only re-enables it.
 */
package com.fenvonia.modulecourse.adapter;

import com.fenvonia.modulecourse.bean.AnswerLearningItemBean;
import com.fenvonia.modulecourse.entity.GetTeachingRefItemLearningInfoEntity;


import rx.Subscriber;

class SubmitAnswerCallback extends Subscriber<AnswerLearningItemBean> {
    final SubmitAnswerClickListener submitClickListener;

    SubmitAnswerCallback(SubmitAnswerClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    @Override
    public void onNext(AnswerLearningItemBean answerLearningItemBean) {
        // Re-enabled first, so the button comes back whatever the result code is.
        submitClickListener.dialog.setSubmitEnabled(true);
        if ("00".equals(answerLearningItemBean.getResultCd())) {
            // With no correct answer in the reply, the heading is empty; otherwise it reads
            // "correct answer:" plus the answer. The analysis is concatenated as returned, so a
            // null analysis becomes the text "null".
            if (
                    answerLearningItemBean.getItemAnswer() == null
                            || answerLearningItemBean.getItemAnswer().isEmpty()
            ) {
                submitClickListener.dialog.showAnalysis(
                     "",
                        "[解析]\n" + "\b" + answerLearningItemBean.getItemAnalysis()
                );
            }else{
                submitClickListener.dialog.showAnalysis(
                        "正确答案:" + answerLearningItemBean.getItemAnswer(),
                        "[解析]\n" + "\b" + answerLearningItemBean.getItemAnalysis()
                );
            }
        }else{
            return;
        }

        // 成功之后获取答题情况列表
        GetTeachingRefItemLearningInfoEntity entity = new GetTeachingRefItemLearningInfoEntity();
        // Uses the same content and learning ids from the adapter that were sent with the answer,
        // so the refreshed list covers the set the answer belongs to.
        entity.setTeachingContentId(submitClickListener.listener.adapter.teachingContentId);
        entity.setTeachingRefLearningId(submitClickListener.listener.adapter.teachingRefLearningId);
        submitClickListener.listener.adapter.apiService.getTeachingRefItemLearningInfo(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LearningInfoCallback(this));
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        submitClickListener.dialog.setSubmitEnabled(true);
    }
}
