/*
 * setStudyCount stores a count and redraws, and onBindViewHolder compares that count with each
 * position. Each holder remembers its layout's original icon so that a reused row can return to
 * it. No item list or context is kept.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import res.Drawables;
import res.Ids;
import res.Layouts;

/**
 * 固定显示5项，前studyCount项换成已学习图标
 */
public class MonthStudyAdapter<T> extends RecyclerView.Adapter {
    private int studyCount;
    public MonthStudyAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on studyCount: a count above 5 marks all five rows, and 0
        // or a negative count marks none.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MonthStudyViewHolder viewHolder = (MonthStudyViewHolder) holder;
        // With studyCount 3, positions 0, 1 and 2 get the studied icon and positions 3 and 4 the
        // default.
        if(studyCount>position){
            viewHolder.ivStudy.setImageResource(Drawables.studied);
        }else{
            // Restoring the saved drawable is needed because a recycled holder may still show the
            // studied icon from an earlier bind.
            viewHolder.ivStudy.setImageDrawable(viewHolder.defaultIcon);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.itemMonthStudy, parent, false);
        return new MonthStudyViewHolder(view);
    }
    public void setStudyCount(int studyCount){
        this.studyCount = studyCount;
        notifyDataSetChanged();
    }

    public static class MonthStudyViewHolder extends RecyclerView.ViewHolder {
        @BindView(Ids.ivStudy)
        ImageView ivStudy;
        private final Drawable defaultIcon;

        public MonthStudyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after ButterKnife.bind, since ivStudy is null before it, and before
            // any bind has changed the image.
            defaultIcon = ivStudy.getDrawable();
        }
    }
}
