/*
 * Moves the open dialog forward one item and redraws its analysis and item views from that item's
 * fields. The position lives in the shared adapter's currentIndex, so the row listener, this
 * listener and the previous-item listener all move the same cursor.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;

import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.dialog.PalistDialog;

class NextItemClickListener implements View.OnClickListener {
    final ShowPalistClickListener listener;
    final PalistDialog dialog;

    NextItemClickListener(ShowPalistClickListener listener, PalistDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Incremented before the lookup; the new index must be below items.size() or get throws,
        // and the index stays advanced either way.
        listener.adapter.currentIndex += 1;
        GetTeachingRefItemLearningInfoBean.LearningItemListBean bean = (GetTeachingRefItemLearningInfoBean.LearningItemListBean) listener.adapter.items.get(listener.adapter.currentIndex);

        // The same dialog is reused across steps, so an item with no answer hides the analysis
        // instead of leaving the last item's text in place.
        if (
                bean.getItemAnswer() == null
                        || "".equals(bean.getItemAnswer())
        ) {
            dialog.hideAnalysis();
        }else{
            String analysis = "无";
            if (bean.getItemAnalysis() != null) {
                analysis = bean.getItemAnalysis();
            }

            dialog.showAnalysis("正确答案:" + bean.getItemAnswer(), "[解析]\n" + analysis);
        }

        // For types "2" and "3" that already have a user answer, this second call follows the one
        // above with an empty heading.
        if (
                (
                        "2".equals(bean.getItemType()) || "3".equals(bean.getItemType())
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

        // Passes the adapter's allAnswered flag as last computed; stepping does not recompute it.
        dialog.showItem(
                bean,
                listener.adapter.currentIndex,
                listener.adapter.items.size(),
                listener.adapter.allAnswered
        );
    }
}
