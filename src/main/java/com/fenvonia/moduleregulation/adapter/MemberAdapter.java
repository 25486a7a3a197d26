/*
 * Lists members, followed by one footer row that shows a loading state or collapses away.
 * getItemViewType marks the last position as the footer. onCreateViewHolder inflates either a
 * member row or the footer for the two types. onBindViewHolder fills member rows from one of two
 * element classes and shows the unfinished block only for entries that carry an unfinished count.
 * setData replaces the list, appendData grows it in place and notifies just the new range, and
 * setShowFooter switches the footer and rebinds every row.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import x5.DrawableRes;
import x5.IdRes;
import x5.LayoutIds;

/**
 * Elements must be ListMemberBean.MemberListBean or ListUnfinishedMemberBean.MemberListBean; T
 * itself is not checked.
 */
public class MemberAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * True until setShowFooter(false) is called, so a fresh list shows its footer as loading.
     */
    private boolean showFooter = true;

    public MemberAdapter(Context context) {
        this.context = context;
    }


    /**
     * Rebinding all rows is what carries the new flag into the footer holder.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is every list element and type 1 the trailing footer; these are the only two
        // values getItemViewType returns.
        if (viewType == 0) {//item视图
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_member, parent, false);
            return new MemberViewHolder(itemView);
        } else if (viewType == 1) {//加载更多item 显示加载圈
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_footer_package_info, parent, false);
            return new FootViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        if (null != items) {
            // The extra row is the footer. An empty but non-null list still gives 1, so only the
            // footer shows; null gives 0 and nothing is bound.
            return items.size() + 1;
        } else
            return 0;
    }

    /**
     * 获取条目类型
     */
    @Override
    public int getItemViewType(int position) {
        // Example: 5 members give a count of 6; position 5 satisfies 5 + 1 == 6 and is the footer,
        // while positions 0 to 4 are members.
        if (position + 1 == getItemCount()) {  //最后一个位置返回1 即为加载更多脚布局
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                MemberViewHolder userInfoViewHolder = (MemberViewHolder) holder;
                // Plain entries hide the unfinished block, because a recycled holder may have
                // shown it for an unfinished entry.
                if (items.get(position) instanceof ListMemberBean.MemberListBean) {
                    ListMemberBean.MemberListBean memberListBean = (ListMemberBean.MemberListBean) items.get(position);
                    RequestOptions mOptions = new RequestOptions();
                    mOptions.placeholder(DrawableRes.ic_member_default)
                            .centerCrop();
                    Glide//加载图标图片
                            .with(context)
                            .load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280")
                            .apply(mOptions)
                            .into(userInfoViewHolder.ivIndividualIcon);
                    userInfoViewHolder.tvIndividualName.setText(memberListBean.getName());
                    userInfoViewHolder.tvPhone.setText(memberListBean.getPhone());
                    userInfoViewHolder.rlUnfinished.setVisibility(View.GONE);
                    // Copies on the holder let code that holds it read the row's ids and details;
                    // unitId and unitIdCopy both get the same value.
                    userInfoViewHolder.memberRoleId = memberListBean.getMemberRoleId();
                    userInfoViewHolder.unitId = memberListBean.getUnitId();
                    userInfoViewHolder.imageId = memberListBean.getImageId();
                    userInfoViewHolder.name = memberListBean.getName();
                    userInfoViewHolder.phone=memberListBean.getPhone();
                    userInfoViewHolder.personType = memberListBean.getPersonType();
                    userInfoViewHolder.unitName = memberListBean.getUnitName();
                    userInfoViewHolder.unitIdCopy = memberListBean.getUnitId();

                } else if (items.get(position) instanceof ListUnfinishedMemberBean.MemberListBean) {//未完成
                    ListUnfinishedMemberBean.MemberListBean memberListBean = (ListUnfinishedMemberBean.MemberListBean) items.get(position);
                    RequestOptions mOptions = new RequestOptions();
                    mOptions.placeholder(DrawableRes.ic_unfinished_member_default)
                            .centerCrop();
                    Glide//加载图标图片
                            .with(context)
                            .load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280")
                            .apply(mOptions)
                            .into(userInfoViewHolder.ivIndividualIcon);
                    userInfoViewHolder.tvIndividualName.setText(memberListBean.getName());
                    userInfoViewHolder.tvPhone.setText(memberListBean.getPhone());
                    userInfoViewHolder.rlUnfinished.setVisibility(View.VISIBLE);
                    // The count is followed by the unit text, so a count of 4 becomes "4课时".
                    userInfoViewHolder.tvUnfinishedClass.setText(memberListBean.getCountUnfinished() + "课时");
                    userInfoViewHolder.memberRoleId = memberListBean.getMemberRoleId();
                    userInfoViewHolder.unitId = memberListBean.getUnitId();
                    userInfoViewHolder.imageId = memberListBean.getImageId();
                    userInfoViewHolder.name = memberListBean.getName();
                    userInfoViewHolder.phone=memberListBean.getPhone();
                    userInfoViewHolder.personType = memberListBean.getPersonType();
                    userInfoViewHolder.unitName = memberListBean.getUnitName();
                    userInfoViewHolder.unitIdCopy = memberListBean.getUnitId();

                }
                // An element of neither class falls through to here and leaves the holder's views
                // and fields unchanged.
                break;
            case 1://加载更多 脚布局
                // Each footer bind reapplies showFooter, so a rebind after setShowFooter takes
                // effect here.
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (showFooter) {
                    footViewHolder.setLoadMoreVisible(showFooter);
                } else {
                    footViewHolder.setLoadMoreVisible(showFooter);
                }
                break;
        }
    }


    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.iv_individual_icon)
        CircleImageView ivIndividualIcon;
        @BindView(IdRes.tv_individual_name)
        TextView tvIndividualName;
        @BindView(IdRes.tv_unfinished)
        TextView tvUnfinished;
        @BindView(IdRes.tv_unfinished_class)
        TextView tvUnfinishedClass;
        @BindView(IdRes.tv_phone)
        TextView tvPhone;
        @BindView(IdRes.rl_unfinished)
        RelativeLayout rlUnfinished;
        public String memberRoleId;//个人对应机构角色id
        public String unitId;//单位id
        public String imageId;//头像
        public String name;//名称
        public String phone;//电话
        public String personType;//类型
        public String unitName;//单位名称
        public String unitIdCopy;//单位id

        MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * When shown, the footer gets full width and content height. When hidden, it is set GONE
         * and sized 0 by 0, so the collapsed footer leaves no gap at the end of the list. The cast
         * works because the footer was inflated with the RecyclerView as parent and so carries
         * RecyclerView layout parameters.
         */
        public void setLoadMoreVisible(boolean hasMoreData) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
            if (hasMoreData) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            // Setting the params back applies the new sizes and asks for a fresh layout.
            itemView.setLayoutParams(params);
        }
    }


    /**
     * The list from setData must be non-null and must support addAll, since it is extended in
     * place.
     */
    public void appendData(List<T> temp) {
        items.addAll(temp);
        // Reports every appended item, from the index of the first: 20 items plus 10 appended
        // gives 10 rows from 30 - 10 = 20.
        notifyItemRangeInserted(items.size() - temp.size(), temp.size());
    }

    /**
     * Stores the caller's list itself; appendData then grows that same list.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
