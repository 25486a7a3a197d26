/*
 * Handles a tap on a row's button. It records the row as the adapter's current index, builds a new
 * PalistDialog filled from that row's item and wires the dialog's buttons. The previous, next and
 * submit listeners receive this object and the dialog and reach the adapter through it, so they
 * share the adapter's currentIndex and allAnswered. The close and complete buttons only dismiss
 * the dialog; next page dismisses it and posts an event.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;

import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.dialog.PalistDialog;

import app.shared.SharedHolder;

import w4.AnswerLearningItemEvent;

class ShowPalistClickListener implements View.OnClickListener{
    final TeachingRefItemAdapter adapter;
    /**
     * Row position and item are captured when the row was bound. They serve only the first
     * display; after that, navigation reads the adapter.
     */
    final int index;
    final GetTeachingRefItemLearningInfoBean.LearningItemListBean bean;

    ShowPalistClickListener(TeachingRefItemAdapter adapter, int index, GetTeachingRefItemLearningInfoBean.LearningItemListBean bean) {
        this.adapter = adapter;
        this.index = index;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Leaves adapter.allAnswered true if some item's user answer is null and false if none is.
        // With an empty list the loop does not run and the flag keeps its old value.
        for (int i = 0; i < adapter.items.size(); i++) {
            GetTeachingRefItemLearningInfoBean.LearningItemListBean item = (GetTeachingRefItemLearningInfoBean.LearningItemListBean) adapter.items.get(i);
            if (item.getUserAnswer() == null) {
                adapter.allAnswered = true;
                break;
            }
            adapter.allAnswered = false;
        }
        // Set before the dialog is built so the step and submit listeners start from this row.
        adapter.currentIndex = index;
        PalistDialog dialog = new PalistDialog(adapter.context);

        // No hide branch is needed here because the dialog is newly created.
        if (
                bean.getItemAnswer() != null
                        && !"".equals(bean.getItemAnswer())
        ) {
            String analysis = "无";
            if (bean.getItemAnalysis() != null) {
                analysis = bean.getItemAnalysis();
            }

            dialog.showAnalysis("正确答案:" + bean.getItemAnswer(), "[解析]\n" + analysis);
        }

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
            dialog.showAnalysis("", "[解析]\n" + analysis);
        }

        dialog.showItem(
                bean,
                index,
                adapter.items.size(),
                adapter.allAnswered
        );
        dialog.setOnForkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnCompleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnNextPageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Posts true for both event arguments, whereas the refresh callback posts false as
                // the second.
                SharedHolder.getInstance().post(new AnswerLearningItemEvent(true, true));
            }
        });
        dialog.setOnOnQuestionClickListener(
                new PrevItemClickListener(this, dialog)
        );
        dialog.setOnNextQuestionClickListener(
                new NextItemClickListener(this, dialog)
        );
        // Submitting starts the request chain that ends in LearningInfoCallback redrawing this
        // same dialog.
        dialog.setOnSubmitClickListener(new SubmitAnswerClickListener(this, dialog));
        dialog.show();
    }
}
