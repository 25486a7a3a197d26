/*
 * Lists law enforcement personnel as rows showing an avatar, name, phone and an unfinished class
 * count, with one collapsible footer row at the end. It reuses the personnel row layout but binds
 * no administrator badge. getItemCount and getItemViewType put the footer last, and a flag decides
 * whether it is drawn. setItems replaces the backing list and refreshes everything, while addItems
 * appends to it and reports only the new range. Each member row also copies the record's unit,
 * role, image, name and phone onto the holder.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberByIdBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;

/**
 * Items are cast to ListMsaAdminMemberByIdBean.MemberListBean on bind, so T has to be that type.
 */
public class LawEnforcementPersonnelAdapter<T> extends RecyclerView.Adapter {
    /**
     * Stays null until setItems; while it is null nothing is shown, not even the footer.
     */
    private List<T> items;
    private boolean footerVisible = true;
    private Context context;

    public LawEnforcementPersonnelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer: 2 members give 3 rows, and an empty list gives just the
        // footer.
        return this.items == null ? 0 :this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer, type 1; with 3 rows, positions 0 and 1 are members and
        // position 2 is the footer.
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
            LawEnforcementPersonnelViewHolder lawEnforcementPersonnelViewHolder = (LawEnforcementPersonnelViewHolder)holder;
            // Member positions are always below items.size(), so this index stays inside the list.
            ListMsaAdminMemberByIdBean.MemberListBean memberListBean = (ListMsaAdminMemberByIdBean.MemberListBean) items.get(position);
            //人员圆形头像展示
            RequestOptions imageRequestOptions = new RequestOptions();
            // The placeholder shows until the avatar arrives, and centerCrop fills the circle by
            // cropping.
            imageRequestOptions.placeholder(DrawableRes.gqpic).centerCrop();
            // The image id is used as the URL, with a resize query for width 280 appended.
            Glide.with(context)
                    .load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280")
                    .apply (imageRequestOptions)
                    .into (lawEnforcementPersonnelViewHolder.civPersonIcon);
            //人员名字
            lawEnforcementPersonnelViewHolder.tvPersonName.setText(memberListBean.getName());
            //人员电话
            lawEnforcementPersonnelViewHolder.tvPersonPhone.setText(memberListBean.getPhone());
            //是否需要展示课时的逻辑判断
            if (!"0".equals(memberListBean.getCountUnfinished()) || memberListBean.getCountUnfinished() == null || memberListBean.getCountUnfinished().isEmpty()){
                // The panel shows for any count other than the exact string "0", including null or
                // empty, because the first test is already true for those. So "3" shows "3课时" and
                // "0" hides the panel.
                lawEnforcementPersonnelViewHolder.llClassNumber.setVisibility(View.VISIBLE);
                //需完成课时
                lawEnforcementPersonnelViewHolder.tvClassNumber.setText(memberListBean.getCountUnfinished() + "课时");
            }else {
                // Hiding the panel explicitly keeps a recycled holder from showing the previous
                // row's panel.
                lawEnforcementPersonnelViewHolder.llClassNumber.setVisibility(View.GONE);
            }
            memberListBean.getAdminId();
            //单位id
            lawEnforcementPersonnelViewHolder.unitId = memberListBean.getUnitId();
            //对应的role
            lawEnforcementPersonnelViewHolder.memberRoleId = memberListBean.getMemberRoleId();
            //单位名称
            lawEnforcementPersonnelViewHolder.unitName = memberListBean.getUnitName();
            // 图片id
            lawEnforcementPersonnelViewHolder.imageId = memberListBean.getImageId();
            // 名字
            lawEnforcementPersonnelViewHolder.personName = memberListBean.getName();
            // 手机号
            lawEnforcementPersonnelViewHolder.personPhone = memberListBean.getPhone();
        } else if (viewType == 1) {
            // Both branches pass the current flag, so each bind brings the footer in line with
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
            // This is the same layout as the food security personnel rows, so it must contain
            // every id this holder binds.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_foodsecurity_personnel, parent, false);
            return new LawEnforcementPersonnelViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.foot_view, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    /**
     * Its public fields are overwritten on each bind and so always describe the member currently
     * shown.
     */
    public static class LawEnforcementPersonnelViewHolder extends RecyclerView.ViewHolder {
        //头像图片
        @BindView(IdRes.civ_person_icon)
        CircleImageView civPersonIcon;
        //人员名称
        @BindView(IdRes.tv_person_name)
        TextView tvPersonName;
        //人员电话
        @BindView(IdRes.tv_person_phone)
        TextView tvPersonPhone;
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
        LawEnforcementPersonnelViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they are null until this call runs.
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
         * When hidden, the row is GONE with a 0 by 0 size so it takes no space. When shown, it
         * gets wrap-content height and full width back.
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
            // Setting the params again requests a new layout, which makes the size change take
            // effect.
            itemView.setLayoutParams(layoutParams);
        }
    }

    public void addItems(List<T> moreItems) {
        // setItems must have supplied a list that supports addAll, because members are appended
        // into that same object.
        items.addAll(moreItems);
        // The first appended index: 6 old rows plus 3 new gives size 9, so the 3 rows start at 6.
        int previousItemCount = LawEnforcementPersonnelAdapter.this.items.size() - moreItems.size();
        // Insertion starts at the footer's old position, so the footer moves to the new end, from
        // 6 to 9 in that example.
        notifyItemRangeInserted(previousItemCount, moreItems.size());
    }

    public void setFooterVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
        // The full refresh rebinds the footer so that the new flag reaches FootViewHolder.
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        // The list is kept by reference, and addItems later grows this same object.
        notifyDataSetChanged();
    }
}
