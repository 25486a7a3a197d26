/*
 * Shows one row per learning item with its type label, answer status, content and picture grid,
 * and holds the state that the dialog listeners share. Each row's button gets a
 * ShowPalistClickListener that opens the item dialog. Those listeners read and write currentIndex
 * and allAnswered here and use apiService and the three ids for their requests. setItems is how a
 * refreshed list from the server replaces the rows.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;

import java.util.ArrayList;
import java.util.List;

import u4.Images;
import u4.Layouts;
import u4.ViewIds;

import api.CourseService;

/**
 * Although the class is generic, every element is cast to LearningItemListBean when bound or
 * stepped through, so items must hold only that type.
 */
public class TeachingRefItemAdapter<T> extends RecyclerView.Adapter {
    Context context;
    List<T> items = new ArrayList<>();
    String teachingRefId;
    String teachingContentId;
    String teachingRefLearningId;
    /**
     * Position of the item shown in the open dialog; written when a row is tapped and moved by the
     * step listeners.
     */
    int currentIndex;
    /**
     * Recomputed on a row tap and after a refresh, then passed to the dialog's showItem.
     */
    boolean allAnswered;

    CourseService apiService;

    public TeachingRefItemAdapter(Context context, String teachingRefId, String teachingContentId, String teachingRefLearningId) {
        this.context = context;
        this.teachingRefId = teachingRefId;
        this.teachingContentId = teachingContentId;
        this.teachingRefLearningId = teachingRefLearningId;
        // One service is built from the context at construction and reused for every submit and
        // refresh.
        apiService = HttpMethod.getInstance(context).create(CourseService.class);
    }

    public void setItems(List<T> items) {
        // Keeps the given list itself rather than a copy and redraws every row; a null list shows
        // no rows through getItemCount.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // 不为空的时候才处理数据，否则就是空
        return items == null ? 0 : items.size();
    }

    public static class TeachingRefItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.rvPilist)
        RecyclerView rvPilist;
        @BindView(ViewIds.tvItemType)
        TextView tvItemType;
        @BindView(ViewIds.rlHasUserAnswer)
        RelativeLayout rlHasUserAnswer;
        @BindView(ViewIds.tvHasUserAnswer)
        TextView tvHasUserAnswer;
        @BindView(ViewIds.ivRightOrWrong)
        ImageView ivRightOrWrong;
        @BindView(ViewIds.tvItemContent)
        TextView tvItemContent;
        @BindView(ViewIds.tvShowPalist)
        TextView tvShowPalist;

        public TeachingRefItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 将该Holder和View绑定
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 得到对应位置的数据
        TeachingRefItemViewHolder viewHolder = (TeachingRefItemViewHolder) holder;
        GetTeachingRefItemLearningInfoBean.LearningItemListBean item = (GetTeachingRefItemLearningInfoBean.LearningItemListBean) items.get(position);
        // 设置该条目的数据值
        switch (item.getItemType()) {
            case "0":
                viewHolder.tvItemType.setText("互动题目:(单选题)");
                break;
            case "1":
                viewHolder.tvItemType.setText("互动题目:(多选题)");
                break;
            case "2":
                viewHolder.tvItemType.setText("互动题目:(开放型单选题)");
                break;
            case "3":
                viewHolder.tvItemType.setText("互动题目:(开放型多选题)");
                break;
            case "4":
                viewHolder.tvItemType.setText("互动题目:(判断题)");
                break;
            default:
                viewHolder.tvItemType.setText("互动题目:(单选题)");
        }

        // 答案正误
        if (
                item.getUserAnswer() == null
                        || "".equals(item.getUserAnswer())
        ) {
            viewHolder.tvHasUserAnswer.setText("未回答");
            viewHolder.tvHasUserAnswer.setVisibility(View.VISIBLE);
            viewHolder.ivRightOrWrong.setVisibility(View.GONE);
            viewHolder.tvShowPalist.setText("回答");
        }else{
            // An answer counts as right only on an exact string match: user "AB" against "AB" is
            // right, while "BA" against "AB" is wrong. Types "2" and "3" always show as right once
            // answered.
            if (
                    (
                            item.getUserAnswer() != null
                                    && item.getItemAnswer() != null
                                    && item.getUserAnswer().equals(item.getItemAnswer())
                    ) || "2".equals(item.getItemType()) || "3".equals(item.getItemType())
            ) {
                viewHolder.tvHasUserAnswer.setText("回答正确");
                viewHolder.tvHasUserAnswer.setVisibility(View.GONE);
                viewHolder.ivRightOrWrong.setVisibility(View.VISIBLE);
                viewHolder.ivRightOrWrong.setImageResource(Images.answerRight);
            } else {
                viewHolder.tvHasUserAnswer.setText("回答错误");
                viewHolder.tvHasUserAnswer.setVisibility(View.GONE);
                viewHolder.ivRightOrWrong.setVisibility(View.VISIBLE);
                viewHolder.ivRightOrWrong.setImageResource(Images.answerWrong);
            }
            // The button reads "answer" on unanswered rows and "view" on answered ones, but both
            // open the same dialog.
            viewHolder.tvShowPalist.setText("查看");
        }

        // Below, a new listener capturing this position and item replaces any earlier one on a
        // recycled row.
        viewHolder.tvItemContent.setText(item.getItemContent());
        // 查看解析
        viewHolder.tvShowPalist.setOnClickListener(new ShowPalistClickListener(this, position, item));

        // A fresh adapter and a three-column grid are made on each bind. With no pictures the
        // adapter is set to null, so a recycled row does not keep the previous item's grid.
        if (item.getPiList() != null && !item.getPiList().isEmpty()) {
            // Pilist
            PiListAdapter piListAdapter = new PiListAdapter<>(context);
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            viewHolder.rvPilist.setAdapter(piListAdapter);
            viewHolder.rvPilist.setLayoutManager(manager);
            piListAdapter.setData(item.getPiList());
        } else {
            viewHolder.rvPilist.setAdapter(null);
        }

    }

    /**
     * The second argument is the view type, not a position; every row uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int position) {
        // 新建ViewHolder
        View view = LayoutInflater.from(parentViewGroup.getContext()).inflate(Layouts.teachingRefItem, parentViewGroup,
                false);
        TeachingRefItemViewHolder holder = new TeachingRefItemViewHolder(view);
        return holder;
    }
}
