/*
 * Feeds a RecyclerView with member ranking rows followed by one trailing footer row. getItemCount
 * adds the footer and getItemViewType marks the last position as the footer. onCreateViewHolder
 * and onBindViewHolder then switch on that type. Rows show a medal image for the first three
 * positions and a numeric rank from the fourth position on. They also load the avatar through
 * Glide and fill the name, unit and score texts. setItems must supply a list before appendItems
 * can add to it, and both methods notify the view so that rows are rebound.
 */
package com.yh.learningclan.rankinglist.adapter;

import com.yh.learningclan.rankinglist.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.rankinglist.bean.ListMsaMemberRankBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import res.DrawableRes;
import res.LayoutIds;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

/**
 * Describe:  个人总积分排行adapter
 */
public class PersonalTotalPointsAdapter<T> extends RecyclerView.Adapter {

    /**
     * Needed by Glide when avatars are loaded during binding.
     */
    private Context context;
    /**
     * Starts false, so the footer row is bound hidden with zero size until the flag is changed.
     */
    private boolean showFooter = false;

    /**
     * Null until setItems is called. While it is null the list shows no rows.
     */
    private List<T> items;


    public PersonalTotalPointsAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // One extra row is counted for the footer. With 20 items there are 21 rows and the footer
        // sits at position 20.
        return this.items == null ? 0 : this.items.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, where position + 1 equals the count, is the footer (type 1).
        if (position + 1 ==getItemCount()){
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType){
            case 0:
                PersonalTotalPointsViewHolder viewHolder = (PersonalTotalPointsViewHolder) holder;

                // Each element must be a MemberRankVoListBean or the cast throws.
                ListMsaMemberRankBean.MemberRankVoListBean personalPointsBean = (ListMsaMemberRankBean.MemberRankVoListBean) this.items.get(position);

                // Each branch sets all four views because holders are reused. A holder moved from
                // position 0 to position 7 would otherwise keep its first-place image. From
                // position 3 on, the text is position + 1, so position 4 shows "5".
                if (position==0){

                    viewHolder.ivFirst.setVisibility(View.VISIBLE);
                    viewHolder.ivSecond.setVisibility(View.GONE);
                    viewHolder.ivThird.setVisibility(View.GONE);
                    viewHolder.tvRanking.setVisibility(View.GONE);
                }else if (position==1){

                    viewHolder.ivFirst.setVisibility(View.GONE);
                    viewHolder.ivSecond.setVisibility(View.VISIBLE);
                    viewHolder.ivThird.setVisibility(View.GONE);
                    viewHolder.tvRanking.setVisibility(View.GONE);
                }else if (position==2){
                    viewHolder.ivFirst.setVisibility(View.GONE);
                    viewHolder.ivSecond.setVisibility(View.GONE);
                    viewHolder.ivThird.setVisibility(View.VISIBLE);
                    viewHolder.tvRanking.setVisibility(View.GONE);
                }else {
                    viewHolder.ivFirst.setVisibility(View.GONE);
                    viewHolder.ivSecond.setVisibility(View.GONE);
                    viewHolder.ivThird.setVisibility(View.GONE);
                    viewHolder.tvRanking.setVisibility(View.VISIBLE);
                    viewHolder.tvRanking.setText(""+(position+1));
                }

                RequestOptions options = new RequestOptions();
                options.placeholder(DrawableRes.user_head_placeholder).centerCrop();
                // A resize query asking for width 280 is appended to the image address. The
                // placeholder shows while the image loads, and the image is center-cropped into
                // the round avatar.
                Glide.with(context).load(personalPointsBean.getMemberImageId()+"?x-oss-process=image/resize,w_280").apply(options).into(viewHolder.civUserHead);

                viewHolder.tvName.setText(personalPointsBean.getMemberName());
                viewHolder.tvAdmiraltyName.setText(personalPointsBean.getAdminName());
                viewHolder.tvEnterpriseName.setText(personalPointsBean.getUnitName());

                // A non-empty rank from the data replaces the position-based number. For example,
                // position 5 with rank "4" shows "4". For the top three positions the text lands
                // on a hidden view.
                if (personalPointsBean.getRank() !=null &&!personalPointsBean.getRank().isEmpty()){
                    viewHolder.tvRanking.setText(personalPointsBean.getRank());
                }

                // An empty or null score clears the text, so a reused holder does not show the
                // previous member's score.
                if (personalPointsBean.getScore() !=null && !personalPointsBean.getScore().isEmpty()){
                    viewHolder.tvIntegral.setText(personalPointsBean.getScore());
                }else {
                    viewHolder.tvIntegral.setText("");
                }

                break;

            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // Both branches pass the flag, so the footer's visibility just follows showFooter.
                if (showFooter) {
                    footViewHolder.setVisible(showFooter);
                } else {
                    footViewHolder.setVisible(showFooter);
                }
                break;
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType ==0){
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_personal_total_points, parent, false);
            return new PersonalTotalPointsViewHolder(v);
        }else if (viewType ==1){
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_foot_view, parent, false);
            return new FootViewHolder(v);
        }

        // getItemViewType yields only 0 or 1, so this return is not reached through it.
        return null;
    }



    public static class PersonalTotalPointsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_first)
        ImageView ivFirst;

        @BindView(R.id.iv_second)
        ImageView ivSecond;

        @BindView(R.id.iv_third)
        ImageView ivThird;

        //排名
        @BindView(R.id.tv_ranking)
        TextView tvRanking;

        @BindView(R.id.rl_ranking)
        RelativeLayout rlRanking;

        //用户头像
        @BindView(R.id.civ_user_head)
        CircleImageView civUserHead;

        //用户昵称
        @BindView(R.id.tv_name)
        TextView tvName;

        //管理单位名称
        @BindView(R.id.tv_admiralty_name)
        TextView tvAdmiraltyName;

        //企业名称
        @BindView(R.id.tv_enterprise_name)
        TextView tvEnterpriseName;

        //积分
        @BindView(R.id.tv_integral)
        TextView tvIntegral;

        public PersonalTotalPointsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 设置可见或隐藏
         *
         * @param visible
         */
        public void setVisible(boolean visible) {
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

    /**
     * The inserted range starts at the old size. With 20 rows held and 10 appended, rows 20 to 29
     * are reported and the footer moves to position 30. setItems must have run first, or addAll
     * has no list.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    /**
     * The list is stored by reference, not copied. Passing null leaves the adapter with zero rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
