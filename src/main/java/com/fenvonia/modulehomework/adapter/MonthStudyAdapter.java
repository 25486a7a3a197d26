/*
 * Draws a fixed row of five study markers: the first progress of them appear as studied and the
 * rest as not studied. setProgress stores the count and redraws every marker.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class MonthStudyAdapter extends RecyclerView.Adapter {

    private int progress;

    public MonthStudyAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MonthStudyViewHolder studyViewHolder = (MonthStudyViewHolder) holder;
        // Positions are zero-based, so progress 3 marks positions 0 to 2 as studied and 3 to 4 as
        // not. A value of 0 or less marks none, and 5 or more marks all.
        if (progress > position) {
            studyViewHolder.ivStudy.setImageResource(DrawableIds.month_studied);
        } else {
            studyViewHolder.ivStudy.setImageResource(DrawableIds.month_not_studied);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_month_study, parent, false);
        return new MonthStudyViewHolder(view);
    }

    public static class MonthStudyViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.iv_study)
        ImageView ivStudy;

        public MonthStudyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Rebinds all five cells, since any of them may change state.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        notifyDataSetChanged();
    }
}
