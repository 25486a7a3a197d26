/*
 * Shows a numbered list of questions in a RecyclerView, one row per item given to setItems. Each
 * row is labelled with the question's type, its content, and whether it was answered. Items are
 * held as List<T>, but onBindViewHolder casts each one to SelectSingleHomeworkItemBean.DataBean,
 * so callers must pass that type. Each row holder is bound with ButterKnife and stores its adapter
 * position.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;

import java.util.List;

import res.LayoutIds;
import res.ViewIds;

public class AnswerListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> items;
    private Context context;

    public AnswerListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems is called, yields an empty list rather than an exception.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnswerListViewHolder answerListViewHolder = (AnswerListViewHolder) holder;
        SelectSingleHomeworkItemBean.DataBean queationBean = (SelectSingleHomeworkItemBean.DataBean) items.get(position);
        // Numbering is one-based: position 0 with type name X shows 1、X.
        answerListViewHolder.tvQuestionListType.setText(position+1+"、"+queationBean.getItemTypeName());
        answerListViewHolder.tvQuestionListName.setText(queationBean.getItemContent());
        // Only the exact string "1" marks the question as answered. Any other value, including
        // null, clears the status text, so a recycled row does not keep the previous label.
        if ("1".equals(queationBean.getFinished())){
            answerListViewHolder.tvQuestionStatus.setText("已作答");
        }else{
            answerListViewHolder.tvQuestionStatus.setText("");
        }
        // Refreshed on every bind because holders are reused across positions.
        answerListViewHolder.position =position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(LayoutIds.answerListItem, viewGroup, false);
        return new AnswerListViewHolder(itemView);
    }




    public void setItems(List<T> items) {
        // The list is kept by reference, not copied, and notifyDataSetChanged redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }



    public static class AnswerListViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tvQuestionListType)
        TextView tvQuestionListType;
        @BindView(ViewIds.tvQuestionListName)
        TextView tvQuestionListName;
        @BindView(ViewIds.tvQuestionStatus)
        TextView tvQuestionStatus;
        public int position;


        public AnswerListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
