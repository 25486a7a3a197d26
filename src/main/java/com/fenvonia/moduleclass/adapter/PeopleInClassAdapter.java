/*
 * Shows a list of class members in a RecyclerView, followed by one load-more footer row. setItems
 * supplies the backing list and redraws everything, addItems appends to that same list and reports
 * only the new rows, and setShowFooter switches the footer. Item count, view type and binding all
 * assume the footer is the last position, so type 0 means a member row and type 1 means the
 * footer. Each member row loads its picture through Glide, with a placeholder shown until the
 * image arrives.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleclass.bean.ListClassMemberManageBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.res.ids.DrawableResIds;
import app.res.ids.IdRes;
import app.res.ids.LayoutRes;

/**
 * T is not checked here, but onBindViewHolder casts every element to
 * ListClassMemberManageBean.ClassMemberListBean, so any other element type throws
 * ClassCastException when it is bound.
 */
public class PeopleInClassAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;
    /**
     * Starts true, so the footer is visible until setShowFooter(false) is called.
     */
    private boolean showFooter = true;

    public PeopleInClassAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer once a list exists, and gives no rows at all while no list
        // is set. An empty list gives 1, which is just the footer.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // the last position holds the load-more footer
        if ((position + 1) == getItemCount()) {
            // With 3 members the count is 4, so position 3 returns 1 and positions 0 to 2 return
            // 0.
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        switch (itemType) {
            case 0:
                PersonRecyclerViewHolder personHolder = (PersonRecyclerViewHolder) holder;
                // Position indexes items directly, because member rows fill positions 0 to size-1
                // ahead of the footer.
                ListClassMemberManageBean.ClassMemberListBean item = (ListClassMemberManageBean.ClassMemberListBean) items.get(position);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(DrawableResIds.iconRes).centerCrop();
                // The query added to the image address asks for a version 280 pixels wide. The
                // placeholder shows until it loads, and centerCrop fills the circular view.
                Glide.with(context).load(item.getMemberImageId() + "?x-oss-process=image/resize,w_280").apply(requestOptions).into(personHolder.ivIndividualIcon);
                personHolder.tvIndividualName.setText(item.getMemberName());
                personHolder.tvAffiliation.setText("ID：" + item.getClanId());
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (showFooter) {
                    footViewHolder.setFooterVisible(showFooter);
                } else {
                    footViewHolder.setFooterVisible(showFooter);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.personItemLayout, parent, false);
            return new PersonRecyclerViewHolder(view);
        } else if (viewType == 1) {
            final View footerView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.footLoadMoreLayout, parent, false);
            return new FootViewHolder(footerView);
        }

        // getItemViewType only returns 0 or 1, and both are handled above.
        return null;
    }

    public void addItems(List<T> items) {
        // setItems must already have supplied a mutable list, and this call extends that list in
        // place.
        this.items.addAll(items);
        // position of the first appended item
        int num = this.items.size() - items.size();
        // With 10 items and 5 added, size becomes 15 and num is 15 - 5 = 10. All 5 rows, 10 to
        // 14, are reported as inserted.
        notifyItemRangeInserted(num, items.size());
    }


    public void setShowFooter(boolean showFooter) {
        // The full refresh rebinds the footer, so setFooterVisible runs again with the new flag.
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        // The caller's list itself is kept, so later addItems calls change that list.
        this.items = items;
        notifyDataSetChanged();
    }

    class PersonRecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.ivIndividualIcon)
        CircleImageView ivIndividualIcon;
        @BindView(IdRes.tvIndividualName)
        TextView tvIndividualName;
        @BindView(IdRes.tvAffiliation)
        TextView tvAffiliation;

        public PersonRecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.pbLoadMore)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tvLoadMore)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setFooterVisible(boolean isVisible) {
            // The cast relies on the layout params the RecyclerView gave the row when it attached
            // it.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Hiding the view and zeroing its width and height together keep the footer from
                // taking space. setLayoutParams below applies the new size.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }
}
