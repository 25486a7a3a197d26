/*
 * Lists members, with one extra footer row at the end that shows a loading state or collapses to
 * nothing. Positions below the list size each bind one member; the last position binds the footer,
 * as chosen by getItemViewType and built by onCreateViewHolder. Two element classes are accepted:
 * a plain member entry, and an entry that carries an unfinished count. setData replaces the list
 * and redraws, appendData adds to the same list and reports only the new rows, and setShowFooter
 * switches the footer and redraws.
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

import com.fenvonia.moduleregulation.bean.ListAdminUnfinishedMemberBean;
import com.fenvonia.moduleregulation.bean.ListMemberBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import x5.DrawableRes;
import x5.IdRes;
import x5.LayoutIds;

public class FoodMemberAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * Starts true, so the footer shows as loading until setShowFooter(false) is called.
     */
    private boolean showFooter = true;

    public FoodMemberAdapter(Context context, String param) {
        this.context = context;
    }


    /**
     * notifyDataSetChanged makes every row rebind, which is how the footer row picks up the new
     * flag.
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
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_food_member, parent, false);
            return new FoodMemberViewHolder(itemView);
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
            // The extra row is the footer, so an empty but non-null list still gives one row, the
            // footer alone; a null list gives none. Example: 20 members give 21 rows, at positions
            // 0 to 20.
            return items.size() + 1;
        } else
            return 0;
    }

    /**
     * 获取条目类型
     */
    @Override
    public int getItemViewType(int position) {
        // Example: with 20 members the count is 21, so position 20 gets type 1 and positions 0 to
        // 19 get type 0.
        if (position + 1 == getItemCount()) {  //最后一个位置返回1 即为加载更多脚布局
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every type-0 position is below items.size(), so items.get(position) stays in range here.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                FoodMemberViewHolder userInfoViewHolder = (FoodMemberViewHolder) holder;
                // The element's class picks how the row is filled; an element of neither class
                // leaves the holder's views and fields as they were.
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
                    userInfoViewHolder.memberRoleId = memberListBean.getMemberRoleId();
                    userInfoViewHolder.imageId = memberListBean.getImageId();
                    userInfoViewHolder.name = memberListBean.getName();
                    userInfoViewHolder.phone = memberListBean.getPhone();
                    userInfoViewHolder.rlUnfinished.setVisibility(View.GONE);
                } else if (items.get(position) instanceof ListAdminUnfinishedMemberBean.MemberListBean) {//未完成
                    ListAdminUnfinishedMemberBean.MemberListBean memberListBean = (ListAdminUnfinishedMemberBean.MemberListBean) items.get(position);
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
                    // The count is followed by the unit text, so a count of 3 shows as "3课时".
                    userInfoViewHolder.tvUnfinishedClass.setText(memberListBean.getCountUnfinished() + "课时");
                    userInfoViewHolder.memberRoleId = memberListBean.getMemberRoleId();
                    userInfoViewHolder.imageId = memberListBean.getImageId();
                    userInfoViewHolder.name = memberListBean.getName();
                    userInfoViewHolder.phone = memberListBean.getPhone();
                }
                break;
            case 1://加载更多 脚布局
                // Each footer bind applies the current showFooter, so a rebind after setShowFooter
                // takes effect here.
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (showFooter) {
                    footViewHolder.setLoadMoreVisible(showFooter);
                } else {
                    footViewHolder.setLoadMoreVisible(showFooter);
                }
                break;
        }
    }


    public static class FoodMemberViewHolder extends RecyclerView.ViewHolder {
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
        public String memberRoleId;//人员id
        public String imageId;//头像
        public String name;//名称
        public String phone;//电话

        FoodMemberViewHolder(View itemView) {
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
         * Hiding sets the footer GONE and also shrinks its layout to 0 by 0, so it takes no space
         * in the list; showing restores full width and content height. The cast holds because the
         * footer was inflated with the RecyclerView as parent, which gives it RecyclerView layout
         * parameters.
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
            // setLayoutParams applies the changed sizes; editing the params object alone would not
            // trigger a new layout.
            itemView.setLayoutParams(params);
        }
    }


    /**
     * items must already be set by setData and must allow addAll, because the list is changed in
     * place.
     */
    public void appendData(List<T> temp) {
        items.addAll(temp);
        // Reports every appended item, from the index of the first: 20 items plus 10 appended
        // gives 10 rows from 30 - 10 = 20.
        notifyItemRangeInserted(items.size() - temp.size(), temp.size());
    }

    /**
     * The caller's list is kept, not copied, so appendData later adds to that same list.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
