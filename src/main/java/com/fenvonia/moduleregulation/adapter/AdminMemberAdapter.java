/*
 * Lists members in a RecyclerView followed by one load-more footer row. Rows hold either of two
 * member bean types; both show icon, name and phone, and only the second shows the
 * unfinished-count block. setData replaces the list, appendItems adds a page to its end, and
 * setShowFoot shows or collapses the footer.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import res.ViewIds;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleregulation.bean.ListAdminUnfinishedMemberBean;
import com.fenvonia.moduleregulation.bean.ListMemberBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.DrawableIds;
import res.LayoutIds;

public class AdminMemberAdapter<T> extends RecyclerView.Adapter {

    /**
     * Null until setData; only the two bean types tested in onBindViewHolder are drawn.
     */
    private List<T> items;
    private Context context;
    private boolean showFoot = true;

    public AdminMemberAdapter(Context context, String memberType) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One extra position is reserved for the footer: 4 items give 5 rows with the footer at
        // position 4. A null list gives 0 rows, so not even the footer appears before setData.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemMember, parent, false);
            return new MemberViewHolder(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemLoadMore, parent, false);
            return new FootViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            MemberViewHolder holder1 = (MemberViewHolder) holder;
            if (items.get(position) instanceof ListMemberBean.MemberListBean) {
                ListMemberBean.MemberListBean bean = (ListMemberBean.MemberListBean) items.get(position);

                RequestOptions options = new RequestOptions();
                options.placeholder(DrawableIds.memberIconPlaceholder).centerCrop();
                // Loads the image id with a width-280 resize query appended, showing the member
                // placeholder until it arrives and center-cropping the result.
                Glide.with(context)
                        .load(bean.getImageId() + "?x-oss-process=image/resize,w_280")
                        .apply(options)
                        .into(holder1.ivIndividualIcon);

                holder1.tvIndividualName.setText(bean.getName());
                holder1.tvPhone.setText(bean.getPhone());
                // Holders are reused across rows, so this block must be hidden explicitly or a
                // holder last bound to an unfinished-member item would leave it visible.
                holder1.rlUnfinished.setVisibility(View.GONE);

                // The member's role id, image id, name and phone are kept on the holder so they
                // can be read from it after binding without the list.
                holder1.memberRoleId = bean.getMemberRoleId();
                holder1.imageId = bean.getImageId();
                holder1.name = bean.getName();
                holder1.phone = bean.getPhone();
            } else if (items.get(position) instanceof ListAdminUnfinishedMemberBean.MemberListBean) {
                ListAdminUnfinishedMemberBean.MemberListBean bean = (ListAdminUnfinishedMemberBean.MemberListBean) items.get(position);

                RequestOptions options = new RequestOptions();
                options.placeholder(DrawableIds.memberIconPlaceholder).centerCrop();
                Glide.with(context)
                        .load(bean.getImageId() + "?x-oss-process=image/resize,w_280")
                        .apply(options)
                        .into(holder1.ivIndividualIcon);

                holder1.tvIndividualName.setText(bean.getName());
                holder1.tvPhone.setText(bean.getPhone());
                // Shown for this bean type; a count of 3, for example, displays "3课时".
                holder1.rlUnfinished.setVisibility(View.VISIBLE);
                holder1.tvUnfinishedClass.setText(bean.getCountUnfinished() + "课时");

                holder1.memberRoleId = bean.getMemberRoleId();
                holder1.imageId = bean.getImageId();
                holder1.name = bean.getName();
                holder1.phone = bean.getPhone();
            }
        } else if (type == 1) {
            // The footer is rebound whenever the data set changes, so it picks up the latest
            // showFoot value.
            FootViewHolder holder2 = (FootViewHolder) holder;
            if (showFoot) {
                holder2.setFootVisible(showFoot);
            } else {
                holder2.setFootVisible(showFoot);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with 3 items getItemCount is 4, so position 3
        // returns 1 and positions 0 to 2 return 0.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * setData must already have been called with a list that can grow. All appended rows are
     * reported as one range from the first new index: 5 existing items plus 3 appended gives 3 rows
     * from index 5.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public void setShowFoot(boolean showFoot) {
        this.showFoot = showFoot;
        // A full refresh is needed so the footer row is rebound and setFootVisible applies the new
        // flag.
        notifyDataSetChanged();
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.ivIndividualIcon)
        CircleImageView ivIndividualIcon;
        @BindView(ViewIds.tvIndividualName)
        TextView tvIndividualName;
        @BindView(ViewIds.tvPhone)
        TextView tvPhone;
        @BindView(ViewIds.tvUnfinished)
        TextView tvUnfinished;
        @BindView(ViewIds.tvUnfinishedClass)
        TextView tvUnfinishedClass;
        @BindView(ViewIds.rlUnfinished)
        RelativeLayout rlUnfinished;

        public String memberRoleId;
        public String imageId;
        public String name;
        public String phone;

        MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tvLoadMore)
        TextView tvLoadMore;
        @BindView(ViewIds.pbLoadMore)
        ProgressBar pbLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setFootVisible(boolean show) {
            // The item view was inflated with the RecyclerView as parent, so its layout params are
            // RecyclerView.LayoutParams and this cast holds.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            if (show) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Besides GONE, width and height go to 0 so the hidden footer takes no room in the
                // list; showing it restores match-parent width and wrap-content height.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }

            itemView.setLayoutParams(layoutParams);
        }
    }
}
