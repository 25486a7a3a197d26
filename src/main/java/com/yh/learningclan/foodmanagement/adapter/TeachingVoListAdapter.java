/*
 * Shows a lesson list that collapses to its first two entries, with a footer that toggles between
 * expanded and collapsed. getItemCount works out from the list size and the expanded flag whether
 * the footer shows and records that in showFoot; onBindViewHolder reads showFoot when it binds the
 * footer. The count therefore has to be taken before the footer is bound, which is the order
 * RecyclerView uses. Clicking the footer flips expanded and redraws every row.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.foodmanagement.bean.ListGatherAndTeachingRefBean;

import java.util.List;

import res.R;
import res.R2;

/**
 * 课时列表 Adapter.
 */
public class TeachingVoListAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    /**
     * Starts collapsed, so a long list first shows only two items.
     */
    private boolean expanded = false;
    private boolean showFoot = true;


    public TeachingVoListAdapter(Context context) {
    }


    @Override
    public int getItemCount() {
        // Worked counts: 5 items give 6 rows when expanded and 3 when collapsed, with the footer
        // shown. 2 items give 3 rows either way, with the footer hidden. 0 items give 1 hidden
        // footer row, and a null list gives 0 rows.
        if (expanded) {
            if (items != null && items.size() > 2) {
                setShowFoot(true);
            } else {
                setShowFoot(false);
            }
            return items == null ? 0 : items.size() + 1;
        } else {
            if (items != null && items.size() > 2) {
                setShowFoot(true);
                // 折叠时只显示前两项和底部
                return 3;
            } else {
                setShowFoot(false);
                return items == null ? 0 : items.size() + 1;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last row is the footer: collapsed with 5 items, positions 0 and 1 are lessons
        // and 2 is the footer. Calling getItemCount here also updates showFoot.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int itemType = getItemViewType(position);
        switch (itemType) {
            case 0:
                TeachingVoListViewHolder teachingVoListViewHolder = (TeachingVoListViewHolder) holder;
                // Items must be
                // ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean;
                // position indexes items directly because lesson rows always come before the
                // footer.
                ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean = (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean) items.get(position);
                teachingVoListViewHolder.tvPlanName.setText(teachingVoListBean.getPlanName());
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (showFoot) {
                    footViewHolder.tvFoot.setVisibility(View.VISIBLE);
                    footViewHolder.llFoot.setVisibility(View.VISIBLE);
                    // The label names what a click will do: collapse when expanded, expand when
                    // collapsed.
                    if (expanded) {
                        footViewHolder.tvFoot.setText("点击折叠");
                    } else {
                        footViewHolder.tvFoot.setText("点击展开");
                    }
                    // A new listener is set on each bind. The click flips expanded and redraws,
                    // which recomputes the count, so the list grows to all items or shrinks back
                    // to two.
                    footViewHolder.llFoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            expanded = !expanded;
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    // With two or fewer items the footer row still exists, but both of its views
                    // are hidden.
                    footViewHolder.tvFoot.setVisibility(View.GONE);
                    footViewHolder.llFoot.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_teaching_vo_list_item, parent, false);
                holder = new TeachingVoListViewHolder(view);
                break;
            case 1:
                View foot = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_change_foot, parent, false);
                holder = new FootViewHolder(foot);
                break;
            default:
                break;
        }
        return holder;
    }

    class TeachingVoListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_plan_name)
        TextView tvPlanName;

        public TeachingVoListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_foot)
        TextView tvFoot;
        @BindView(R2.id.ll_foot)
        LinearLayout llFoot;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only records the flag and redraws nothing; the new value takes effect the next time the
     * footer is bound.
     */
    public void setShowFoot(boolean showFoot) {
        this.showFoot = showFoot;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


}
