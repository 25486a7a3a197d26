/*
 * Lists ListUnitDynamicBean.UnitDynamicVoListBean records in a RecyclerView, with one footer row
 * after the last record. Each record shows a member name, a formatted creation time, content text
 * and an operator line that appears only when an operator is set. getItemCount and getItemViewType
 * map the list to record rows of type 0 and a trailing footer of type 1, which onCreateViewHolder
 * inflates and onBindViewHolder fills. setData replaces the list, appendData adds to it, and
 * setFootVisible toggles the footer.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.yh.learningclan.foodmanagement.bean.ListUnitDynamicBean;

import java.util.List;

import res.IdRes;
import res.LayoutRes;

public class PersonnelChangeAdapter<T> extends RecyclerView.Adapter {
    /**
     * Null until setData runs. While it is null, nothing is shown, not even the footer.
     */
    private List<T> items;
    private boolean footVisible = true;

    /**
     * Rows are inflated with the parent's own context in onCreateViewHolder.
     */
    public PersonnelChangeAdapter(Context context) {
    }

    public static class PersonnelChangeViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.tv_name)
        TextView tvName;
        @BindView(IdRes.tv_create_time)
        TextView tvCreateTime;
        @BindView(IdRes.tv_content)
        TextView tvContent;
        @BindView(IdRes.tv_operator)
        TextView tvOperator;

        public PersonnelChangeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * A hidden footer becomes GONE with zero size, so it takes no space. Shown, it fills the
         * width at content height.
         */
        public void setLayoutVisible(boolean visible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // With 8 records this returns 9, and position 8 is the footer. An empty list returns 1.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. Types 0 and 1 must match onCreateViewHolder.
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0://正常item
                PersonnelChangeViewHolder personnelChangeViewHolder = (PersonnelChangeViewHolder) holder;
                ListUnitDynamicBean.UnitDynamicVoListBean item = (ListUnitDynamicBean.UnitDynamicVoListBean) items.get(position);
                String name = item.getMemberName();
                // The name is skipped when it is null or the literal text "null". The view is then
                // cleared.
                if (name != null && !"null".equals(name)) {
                    personnelChangeViewHolder.tvName.setText(name);
                } else {
                    personnelChangeViewHolder.tvName.setText("");
                }
                // createTime must be a decimal string that fits in a long, or Long.parseLong
                // throws NumberFormatException and the bind fails. TimeUtil.getShortTime formats
                // the parsed number.
                personnelChangeViewHolder.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(item.getCreateTime())));

                personnelChangeViewHolder.tvContent.setText(item.getContent());
                // A non-null operator is shown behind a fixed label. A null operator hides the
                // whole view.
                if (item.getOperator() != null) {
                    personnelChangeViewHolder.tvOperator.setVisibility(View.VISIBLE);
                    personnelChangeViewHolder.tvOperator.setText("操作人：" + item.getOperator());
                } else {
                    personnelChangeViewHolder.tvOperator.setVisibility(View.GONE);
                }
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer receives the current footVisible value each time it is bound.
                if (footVisible) {
                    footViewHolder.setLayoutVisible(footVisible);
                } else {
                    footViewHolder.setLayoutVisible(footVisible);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Record rows inflate item_personnel_change and the footer inflates item_foot_view,
            // both without attaching to the parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_personnel_change, parent, false);
            return new PersonnelChangeViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_foot_view, parent, false);
            return new FootViewHolder(view);
        }
        // Not reached for the 0 and 1 types this adapter produces.
        return null;
    }


    /**
     * Needs setData to have been called with a mutable list, and appended items go into it. With 8
     * items and 2 appended, the notified range starts at 8 and counts 2.
     */
    public void appendData(List<T> info) {

        // The range is inserted ahead of the footer. With 8 records and 2 appended, the footer
        // moves from position 8 to 10.
        items.addAll(info);
        //apply data refresh
        notifyItemRangeInserted(items.size() - info.size(), info.size());
    }

    /**
     * notifyDataSetChanged rebinds all rows, and that rebind reapplies the flag to the footer.
     */
    public void setFootVisible(boolean visibleState) {
        this.footVisible = visibleState;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference and redraws everything. A null list removes all rows,
     * the footer included.
     */
    public void setData(List<T> info) {
        items = info;
        notifyDataSetChanged();
    }
}
