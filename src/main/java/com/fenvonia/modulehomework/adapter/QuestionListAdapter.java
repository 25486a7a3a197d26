/*
 * Lists the questions of a finished homework. Each row shows a numbered type label, the question
 * content and a status icon chosen from the answer result. setList swaps the list and redraws all
 * rows. onBindViewHolder casts each element to SelectSingleHomeworkItemFinishedBean.DataBean, so
 * only that type may be passed, and it stores the row index on the holder.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;

import java.util.List;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class QuestionListAdapter<T> extends RecyclerView.Adapter<QuestionListAdapter.QuestionListViewHolder> {
    private Context context;
    private List<T> list;

    public QuestionListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionListViewHolder holder, int position) {
        final SelectSingleHomeworkItemFinishedBean.DataBean dataBean =
                (SelectSingleHomeworkItemFinishedBean.DataBean) list.get(position);
        // Numbering starts at 1: position 0 shows 1、 followed by the item's type name.
        holder.tvQuestionListType.setText((position + 1) + "、" + dataBean.getItemTypeName());
        holder.tvQuestionListName.setText(dataBean.getItemContent());
        // The icon is made visible in every case; only the image changes. Result "3" or "0" shows
        // ic_question_status_marked, while "2", any other value and null all show
        // ic_question_status_default.
        if (dataBean.getAnswerResult() != null) {
            String answerResult = dataBean.getAnswerResult();
            switch (answerResult) {
                case "2":
                    holder.ivQuestionListStatus.setVisibility(View.VISIBLE);
                    holder.ivQuestionListStatus.setImageResource(DrawableIds.ic_question_status_default);
                    break;
                case "3":
                case "0":
                    holder.ivQuestionListStatus.setVisibility(View.VISIBLE);
                    holder.ivQuestionListStatus.setImageResource(DrawableIds.ic_question_status_marked);
                    break;
                default:
                    holder.ivQuestionListStatus.setVisibility(View.VISIBLE);
                    holder.ivQuestionListStatus.setImageResource(DrawableIds.ic_question_status_default);
                    break;
            }
        } else {
            holder.ivQuestionListStatus.setVisibility(View.VISIBLE);
            holder.ivQuestionListStatus.setImageResource(DrawableIds.ic_question_status_default);
        }
        // Saved so code receiving this holder can find the question's index; it holds the position
        // at bind time and is refreshed on each rebind.
        holder.position = position;
    }

    @NonNull
    @Override
    public QuestionListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, with attachToRoot false so
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_question_list, parent, false);
        QuestionListViewHolder holder = new QuestionListViewHolder(view);
        return holder;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public static class QuestionListViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tv_question_list_type)
        TextView tvQuestionListType;
        @BindView(ViewIds.tv_question_list_name)
        TextView tvQuestionListName;
        @BindView(ViewIds.iv_question_list_status)
        ImageView ivQuestionListStatus;
        public int position;
        public QuestionListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
