/*
 * Shows members in a RecyclerView, with one footer row after the last member. setData supplies the
 * list, and getItemCount and getItemViewType turn it into member rows of type 0 followed by a
 * single footer of type 1. onCreateViewHolder inflates the layout for each type, and
 * onBindViewHolder fills it. Each member row loads an avatar with Glide, sets its texts and copies
 * the member's values onto its holder. setFootVisible shows or hides the footer, and appendData
 * adds members while the footer stays last.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yh.learningclan.foodmanagement.bean.ListMemberBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;

/**
 * T is unchecked: every item is cast to ListMemberBean.MemberListBean when its row binds, so any
 * other element type throws ClassCastException at that row.
 */
public class MemberAdapter<T> extends RecyclerView.Adapter {
    /**
     * Null until setData runs. While it is null the list shows no rows at all, not even the
     * footer.
     */
    private List<T> items;
    private boolean footVisible = true;
    private Context context;

    public MemberAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the views of one member row plus copies of the bound member's values. Code holding the
     * view holder can read those values without going back to the list.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.iv_individual_icon)
        CircleImageView ivIndividualIcon;
        @BindView(IdRes.tv_individual_name)
        TextView tvIndividualName;
        @BindView(IdRes.tv_has_authority)
        TextView tvHasAuthority;
        @BindView(IdRes.tv_phone)
        TextView tvPhone;
        @BindView(IdRes.tv_regulatory_unit_name)
        TextView tvRegulatoryUnitName;
        public String unitId;
        public String personType;
        public String phone;
        public String businessLicense;
        public Boolean hasAuthority;
        public String memberRoleId;
        public String unitName;
        public String imageId;
        public String name;
        MemberViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * GONE alone would still leave the row's size in place. Zeroing width and height makes a
         * hidden footer take no room, and showing it restores full width with content height. The
         * cast expects the RecyclerView layout params the row got when it was inflated against the
         * list.
         */
        public void setLayoutVisible(boolean visible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height=0;
                layoutParams.width=0;
            }
            // Setting the params again requests a new layout, so the size change takes effect.
            itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // With 5 members this returns 6: positions 0 to 4 are members and position 5 is the
        // footer. An empty list returns 1, the footer alone.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. The values 1 and 0 must match the types
        // onCreateViewHolder checks.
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
                MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
                ListMemberBean.MemberListBean memberListBean = (ListMemberBean.MemberListBean) items.get(position);
                // Each bind builds its own options: the placeholder shows while the image loads,
                // and the image is center-cropped.
                RequestOptions imageRequestOptions = new RequestOptions();
                imageRequestOptions.placeholder(DrawableRes.avatar_placeholder).centerCrop();
                // The image id, with a fixed query suffix appended, is loaded as the image
                // address.
                Glide.with(context).load(memberListBean.getImageId()+"?x-oss-process=image/resize,w_280").apply(imageRequestOptions).into(memberViewHolder.ivIndividualIcon);
                memberViewHolder.tvIndividualName.setText(memberListBean.getName());
                if (memberListBean.getHasAuthority()) {
                    memberViewHolder.tvHasAuthority.setVisibility(View.GONE);
                } else {
                    memberViewHolder.tvHasAuthority.setVisibility(View.VISIBLE);
                }
                memberViewHolder.tvPhone.setText(memberListBean.getPhone());

                // The unit text is set only when a unit name exists. Otherwise the view keeps the
                // text it already had.
                if (memberListBean.getUnitName() != null && !memberListBean.getUnitName().isEmpty()) {
                    memberViewHolder.tvRegulatoryUnitName.setText("所属单位："+memberListBean.getUnitName());
                }
                // These copies are overwritten on every bind, so they always describe the member
                // currently shown by this holder.
                memberViewHolder.unitId = memberListBean.getUnitId();
                memberViewHolder.memberRoleId = memberListBean.getMemberRoleId();
                memberViewHolder.unitName = memberListBean.getUnitName();
                memberViewHolder.imageId = memberListBean.getImageId();
                memberViewHolder.name = memberListBean.getName();
                memberViewHolder.personType = memberListBean.getPersonType();
                memberViewHolder.phone = memberListBean.getPhone();
                memberViewHolder.businessLicense = memberListBean.getBusinessLicense();
                memberViewHolder.hasAuthority = memberListBean.getHasAuthority();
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
        // inflate is given the parent without attaching to it, which leaves adding the view to
        // RecyclerView and gives the row the parent's layout params.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_member, parent, false);
            return new MemberViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_foot_view, parent, false);
            return new FootViewHolder(view);
        }
        // getItemViewType yields only 0 or 1, so this return is not reached for this adapter's own
        // types.
        return null;
    }


    /**
     * Needs setData to have been called with a mutable list, and the new items go into that same
     * list. With 10 items and 3 appended, the notified range starts at 10 and counts 3.
     */
    public void appendData(List<T> info) {

        // The inserted range sits just before the footer. With 10 members and 3 appended, the
        // footer moves from position 10 to 13.
        items.addAll(info);
        //apply data refresh
        notifyItemRangeInserted(items.size() - info.size(), info.size());
    }

    /**
     * notifyDataSetChanged rebinds every row, and that rebind is what applies the new flag to the
     * footer.
     */
    public void setFootVisible(boolean visibleState) {
        this.footVisible = visibleState;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference and redraws all rows. Passing null removes every row,
     * the footer included.
     */
    public void setData(List<T> info) {
        items = info;
        notifyDataSetChanged();
    }
}
