/*
 * Receives the refreshed learning-info list after an answer is accepted. It puts that list into
 * the shared adapter, recomputes the adapter's flag and redraws the open dialog on the item at the
 * adapter's current index. It reaches the adapter and the dialog through the chain
 * SubmitAnswerCallback, SubmitAnswerClickListener, ShowPalistClickListener, so those objects stay
 * referenced for the request. Errors and completion do nothing; only onNext changes state.
 */
package com.fenvonia.modulecourse.adapter;

import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;

import rx.Subscriber;

import w4.AnswerLearningItemEvent;

import app.shared.SharedHolder;

class LearningInfoCallback extends Subscriber<GetTeachingRefItemLearningInfoBean> {
    final SubmitAnswerCallback submitCallback;

    LearningInfoCallback(SubmitAnswerCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(GetTeachingRefItemLearningInfoBean getTeachingRefItemLearningInfoBean) {
        // Replaces the adapter's list with the server's list before anything else, so the loop and
        // the currentIndex lookup below read the new data; setItems also redraws the rows.
        submitCallback.submitClickListener.listener.adapter.setItems(getTeachingRefItemLearningInfoBean.getLearningItemList());
        // Local flag that is true only when every returned item has a non-null user answer; an
        // empty list leaves it true. This value is the one posted at the end, not the adapter's
        // flag.
        boolean allAnswered = true;
        for (GetTeachingRefItemLearningInfoBean.LearningItemListBean item : getTeachingRefItemLearningInfoBean.getLearningItemList()) {
            if (item.getUserAnswer() == null) {
                allAnswered = false;
            }
        }
        // The adapter flag ends true as soon as an item with a null user answer is found, and
        // false when no item has one; an empty list leaves its previous value.
        for (int i = 0; i < submitCallback.submitClickListener.listener.adapter.items.size(); i++) {
            GetTeachingRefItemLearningInfoBean.LearningItemListBean bean = (GetTeachingRefItemLearningInfoBean.LearningItemListBean) submitCallback.submitClickListener.listener.adapter.items.get(i);
            if (bean.getUserAnswer() == null) {
                submitCallback.submitClickListener.listener.adapter.allAnswered = true;
                break;
            }
            submitCallback.submitClickListener.listener.adapter.allAnswered = false;
        }

        // currentIndex is still the position the dialog was showing, so this re-reads that item
        // from the fresh list; it must be a valid index into the new list.
        GetTeachingRefItemLearningInfoBean.LearningItemListBean bean = getTeachingRefItemLearningInfoBean.getLearningItemList().get(submitCallback.submitClickListener.listener.adapter.currentIndex);

        if (
                bean.getItemAnswer() == null
                        || "".equals(bean.getItemAnswer())
        ) {
            submitCallback.submitClickListener.dialog.hideAnalysis();
        }else{
            String analysis = "无";
            if (bean.getItemAnalysis() != null) {
                analysis = bean.getItemAnalysis();
            }

            submitCallback.submitClickListener.dialog.showAnalysis("正确答案:" + bean.getItemAnswer(), "[解析]\n" + "\b" + analysis);

        }

        // Called after the branch above, so for item types "2" and "3" with a non-empty user
        // answer the dialog gets a second showAnalysis call with an empty heading.
        if (
                (
                        "2".equals(bean.getItemType())
                                || "3".equals(bean.getItemType())
                )
                        && bean.getUserAnswer() != null
                        && !bean.getUserAnswer().isEmpty()
        ) {
            String analysis = "无";
            if (bean.getItemAnalysis() != null) {
                analysis = bean.getItemAnalysis();
            }
            submitCallback.submitClickListener.dialog.showAnalysis("", "[解析]\n" + "\b" + analysis);
        }

        submitCallback.submitClickListener.dialog.showItem(
                bean,
                submitCallback.submitClickListener.listener.adapter.currentIndex,
                submitCallback.submitClickListener.listener.adapter.items.size(),
                submitCallback.submitClickListener.listener.adapter.allAnswered
        );

        // Posts the local all-answered flag, with false as the second argument.
        SharedHolder.getInstance().post(new AnswerLearningItemEvent(allAnswered, false));
    }
}
