/*
 * Lists personnel records as rows showing an avatar, name, phone, an administrator badge and an
 * unfinished class count, with one footer row after them that can be collapsed. The footer sits at
 * the last position, and a flag decides whether it is drawn or shrunk to nothing. setItems swaps
 * the backing list and refreshes everything, while addItems appends to that list and reports only
 * the new range. Each data row also copies its record's unit, role, image, name, phone and
 * administrator flag onto the holder.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.foodmanagement.bean.ListMsaFsAdminMemberByIddBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;

/**
 * Items are cast to ListMsaFsAdminMemberByIddBean.MemberListBean on bind, so T has to be that
 * type.
 */
public class FoodSecurityPersonnelAdapter<T> extends RecyclerView.Adapter {
    /**
     * Stays null until setItems; while it is null there are zero rows, the footer included.
     */
    private List<T> items;
    private boolean footerVisible = true;
    private Context context;

    public FoodSecurityPersonnelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer: 5 members give 6 rows, with the footer at position 5.
        return this.items == null ? 0 :this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position is type 1, the footer; every earlier position is a member row.
        if ((position + 1) == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            FoodSecurityPersonnelViewHolder foodSecurityPersonnelViewHolder = (FoodSecurityPersonnelViewHolder)holder;
            // Member rows only occupy positions below items.size(), so this index is always inside
            // the list.
            ListMsaFsAdminMemberByIddBean.MemberListBean memberListBean = (ListMsaFsAdminMemberByIddBean.MemberListBean) items.get(position);
            //人员圆形头像展示
            RequestOptions imageRequestOptions = new RequestOptions();
            // The placeholder shows until the avatar loads, and centerCrop fills the circle by
            // cropping.
            imageRequestOptions.placeholder(DrawableRes.gqpic).centerCrop();
            // The image id serves as the URL, with a resize query for width 280 appended.
            Glide.with(context)
                    .load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280")
                    .apply (imageRequestOptions)
                    .into (foodSecurityPersonnelViewHolder.civPersonIcon);
            //人员名字
            foodSecurityPersonnelViewHolder.tvPersonName.setText(memberListBean.getName());
            //人员电话
            foodSecurityPersonnelViewHolder.tvPersonPhone.setText(memberListBean.getPhone());
            //是否为管理员显示
            if ("13".equals(memberListBean.getRoleType())){
                // Only a role type equal to the string "13" shows the badge and sets administrator
                // to true; any other value, null included, hides it. Both branches set the state,
                // so a recycled holder cannot keep the previous row's badge.
                foodSecurityPersonnelViewHolder.ivAdministrator.setVisibility(View.VISIBLE);
                foodSecurityPersonnelViewHolder.administrator = true;
            }else {
                foodSecurityPersonnelViewHolder.ivAdministrator.setVisibility(View.GONE);
                foodSecurityPersonnelViewHolder.administrator = false;
            }
            //是否需要展示课时的逻辑判断
            if (!"0".equals(memberListBean.getCountUnfinished()) || memberListBean.getCountUnfinished() == null || memberListBean.getCountUnfinished().isEmpty()){
                // The panel shows for any count other than the exact string "0". A null or empty
                // count also ends up here, because the first test is already true for those
                // values. So "5" shows "5课时" and "0" hides the panel.
                foodSecurityPersonnelViewHolder.llClassNumber.setVisibility(View.VISIBLE);
                //需完成课时
                foodSecurityPersonnelViewHolder.tvClassNumber.setText(memberListBean.getCountUnfinished() + "课时");
            }else {
                // Hiding the panel explicitly matters for recycled holders that showed it for an
                // earlier row.
                foodSecurityPersonnelViewHolder.llClassNumber.setVisibility(View.GONE);
            }
            memberListBean.getAdminId();
            //单位id
            foodSecurityPersonnelViewHolder.unitId = memberListBean.getUnitId();
            //当前人员对应的role
            foodSecurityPersonnelViewHolder.memberRoleId = memberListBean.getMemberRoleId();
            //单位名称
            foodSecurityPersonnelViewHolder.unitName = memberListBean.getUnitName();
            //图片id
            foodSecurityPersonnelViewHolder.imageId = memberListBean.getImageId();
            //名字
            foodSecurityPersonnelViewHolder.personName = memberListBean.getName();
            //手机号
            foodSecurityPersonnelViewHolder.personPhone = memberListBean.getPhone();
        } else if (viewType == 1) {
            // Both branches pass the current flag, so each bind matches the footer to
            // footerVisible.
            FootViewHolder footViewHolder = (FootViewHolder)holder;
            if (footerVisible) {
                footViewHolder.setFooterVisible(footerVisible);
            } else {
                footViewHolder.setFooterVisible(footerVisible);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Inflating against parent without attaching gives the row RecyclerView layout params,
            // which the footer code below depends on.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_foodsecurity_personnel, parent, false);
            return new FoodSecurityPersonnelViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.foot_view, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    /**
     * Its public fields are refreshed on every bind, so they always describe the member shown in
     * this row.
     */
    public static class FoodSecurityPersonnelViewHolder extends RecyclerView.ViewHolder {
        //头像图片
        @BindView(IdRes.civ_person_icon)
        CircleImageView civPersonIcon;
        //人员名称
        @BindView(IdRes.tv_person_name)
        TextView tvPersonName;
        //人员电话
        @BindView(IdRes.tv_person_phone)
        TextView tvPersonPhone;
        //人员是否为管理者身份展示
        @BindView(IdRes.iv_administrator)
        ImageView ivAdministrator;
        //需完成的课时布局
        @BindView(IdRes.ll_class_number)
        LinearLayout llClassNumber;
        //课时数量
        @BindView(IdRes.tv_class_number)
        TextView tvClassNumber;
        //单位id
        public String unitId;
        //对应的role
        public String memberRoleId;
        //单位名称
        public String unitName;
        //图片id
        public String imageId;
        //名字
        public String personName;
        //手机号
        public String personPhone;
        //是否为管理员
        public Boolean administrator;
        FoodSecurityPersonnelViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; those fields stay null until this call
            // runs.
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
         * When hidden, the row is GONE with a 0 by 0 size so it leaves no gap. When shown, it gets
         * wrap-content height and full width back.
         */
        public void setFooterVisible(boolean footerVisible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (footerVisible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Setting the params again triggers a new layout, which is what applies the size
            // change.
            itemView.setLayoutParams(layoutParams);
        }
    }

    public void addItems(List<T> moreItems) {
        // setItems must have supplied a list that supports addAll, because new members are
        // appended into that same object.
        items.addAll(moreItems);
        // The index of the first new row: 8 old rows plus 4 added gives size 12, so the 4 new rows
        // start at 8.
        int previousItemCount = FoodSecurityPersonnelAdapter.this.items.size() - moreItems.size();
        // The range starts at the footer's old position, so the footer moves to the new end. For
        // example, with 8 rows it sits at 8; after adding 4 it sits at 12.
        notifyItemRangeInserted(previousItemCount, moreItems.size());
    }

    public void setFooterVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
        // The full refresh rebinds the footer so that the new flag is applied.
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        // The list is stored by reference, and addItems later grows this same object.
        this.items = items;
        notifyDataSetChanged();
    }
}
