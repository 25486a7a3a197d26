/*
 * Feeds a RecyclerView with change entries followed by one trailing footer row. The footer shows
 * or collapses according to showFooter. setItems replaces the list, addItems appends to it, and
 * setShowFooter toggles the footer, each then notifying the RecyclerView. getItemViewType marks
 * the last position as the footer, and onCreateViewHolder and onBindViewHolder switch on that type
 * to build and fill either an entry row or the footer.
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
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.ListUnitDynamicBean;

import java.util.List;

public class EnterpriseChangeAdapter<T> extends RecyclerView.Adapter {

    /**
     * View-type codes: getItemViewType returns only these two values, and onCreateViewHolder
     * inflates a different layout for each.
     */
    public static final int VIEW_ITEM = 0;
    public static final int VIEW_FOOT = 1;

    /**
     * Starts true, so the footer row shows until setShowFooter(false) is called.
     */
    private boolean showFooter = true;

    private List<T> items;

    public EnterpriseChangeAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // One extra position is counted for the footer. For example, 3 entries give 4 rows, with
        // the footer at position 3. A null list gives 0 rows and no footer, while an empty list
        // gives 1 row, the footer alone.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With 3 entries the count is 4, so position 3 gives
        // 3 + 1 == 4 and is VIEW_FOOT, while positions 0 to 2 are entries and index straight into
        // items.
        if (position + 1 == getItemCount()) {
            return VIEW_FOOT;
        } else {
            return VIEW_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Switching on getItemViewType keeps the cast below in step with the holder that
        // onCreateViewHolder built for the same position.
        switch (getItemViewType(position)) {
            case VIEW_ITEM:
                EnterpriseChangeViewHolder enterpriseChangeViewHolder = (EnterpriseChangeViewHolder) holder;
                ListUnitDynamicBean.UnitDynamicVoListBean item
                        = (ListUnitDynamicBean.UnitDynamicVoListBean) items.get(position);
                String name = item.getMemberName();
                // Both a missing name and the literal string "null" are skipped. In that case
                // tvName is cleared.
                if (name != null && !"null".equals(name)) {
                    enterpriseChangeViewHolder.tvName.setText(name);
                } else {
                    enterpriseChangeViewHolder.tvName.setText("");
                }
                // createTime must parse as a long, or Long.parseLong throws NumberFormatException
                // while the row is bound.
                enterpriseChangeViewHolder.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(item.getCreateTime())));
                enterpriseChangeViewHolder.tvContent.setText(item.getContent());
                // Only a null operator hides the line; any other value, even an empty string,
                // shows the fixed label followed by that value.
                if (item.getOperator() != null){
                    enterpriseChangeViewHolder.tvOperator.setVisibility(View.VISIBLE);
                    enterpriseChangeViewHolder.tvOperator.setText("操作人："+item.getOperator());
                }else {
                    enterpriseChangeViewHolder.tvOperator.setVisibility(View.GONE);
                }
                break;
            case VIEW_FOOT:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer's visibility is recomputed on each bind from showFooter, which is why
                // setShowFooter notifies a full redraw.
                if (showFooter) {
                    footViewHolder.setLoadMoreVisible(showFooter);
                } else {
                    footViewHolder.setLoadMoreVisible(showFooter);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            // 加载ItemView
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_enterprise_change, parent, false);
            return new EnterpriseChangeViewHolder(itemView);
        } else if (viewType == VIEW_FOOT) {
            // 加载页脚
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_foot, parent, false);
            return new FootViewHolder(itemView);
        }
        // Not reached for types from getItemViewType, which returns only VIEW_ITEM or VIEW_FOOT.
        return null;
    }

    public static class EnterpriseChangeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvOperator)
        TextView tvOperator;

        public EnterpriseChangeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pbLoadMore)
        ProgressBar pbLoadMore;
        @BindView(R.id.tvLoadMore)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            //绑定Butterknife
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hiding the view alone would leave space in the list, so the footer is also shrunk to
         * 0x0. Showing it restores full width and content height. The cast needs the item view to
         * be attached with RecyclerView.LayoutParams, which holds once RecyclerView has laid it
         * out.
         */
        public void setLoadMoreVisible(boolean visible) {
            ViewGroup.MarginLayoutParams lp =
                    (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Visibility and size are changed together so the hidden footer neither draws nor
                // takes any space.
                itemView.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            }
            // Setting the params back makes the view request a new layout with the changed size.
            itemView.setLayoutParams(lp);
        }
    }

    /**
     * Redraws every row, not just the footer, so the footer's bind can apply the new visibility.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * setItems must have been called first with a list that accepts addAll, because the new
     * entries are appended to that same list, not to a copy.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        // The insert starts at the old entry count, which is also where the footer sat. For
        // example, 5 entries plus 3 new gives size 8, so rows 5 to 7 are reported inserted and the
        // footer moves to position 8.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

}
