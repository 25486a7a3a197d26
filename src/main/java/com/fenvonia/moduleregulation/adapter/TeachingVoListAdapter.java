/*
 * Shows a course's lessons as a list that ends in a footer row once data is set. It starts
 * collapsed to two lessons whenever there are more than two. getItemCount decides both the row
 * count and whether the footer shows, and getItemViewType treats the last position as the footer.
 * Every type and bind call therefore goes through the count first. Tapping the visible footer
 * flips between collapsed and expanded and redraws the whole list.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;

import java.util.List;

import res.LayoutIds;
import res.ViewIds;

/***
 * 创建list适配器**/
public class TeachingVoListAdapter<T> extends RecyclerView.Adapter {

    private static final int TYPE_NORMAL = 0;// 普通条目
    private static final int TYPE_FOOTER = 1;// 脚布局

    /**
     * Null until setData runs. With no list the adapter reports zero rows and no footer.
     */
    private List<T> items;

    /**
     * Changed only by the footer's click handler.
     */
    private boolean expanded = false;// 控制是否展开
    private boolean footVisible = true;// 控制脚布局是否可见

    public TeachingVoListAdapter(Context context){
    }
    @Override
    public int getItemCount() {
        // Expanded shows all items plus the footer. The footer stays visible only with more than
        // two items, so that it can collapse the list again. Example: 5 items give 6 rows.
        if (expanded){
            if (items != null && items.size() > 2){//如果集合长度大于2，则将按钮展示出来
                setFootVisible(true);
            }else {
                setFootVisible(false);
            }
            return  items==null?0: items.size()+1;
        }else {
            // Collapsed with more than two items shows two lesson rows plus the footer at position
            // 2, which is 3 rows whatever the real size. For example, 5 items still give 3 rows.
            if (items != null && items.size() > 2){//如果集合长度大于2，则将按钮展示出来
                setFootVisible(true);
                return 3;
            }else {
                // With two or fewer items, all of them are shown plus a hidden footer. An empty
                // list still yields one hidden footer row.
                setFootVisible(false);
                return items==null?0:items.size()+1;
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each call recomputes getItemCount, which also resets footVisible. When the list is
        // collapsed with more than two items, position 2 is the footer.
        if (position + 1 == getItemCount()) {// 判断是否是最后一条

            return TYPE_FOOTER;
        }

        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                TeachingVoListViewHolder vh= (TeachingVoListViewHolder) holder;
                // Normal positions always lie below the footer position, so the index stays within
                // the list. It reaches at most 1 when collapsed with more than two items, and at
                // most size minus 1 otherwise.
                ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean bean= (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean) items.get(position);
                vh.tvPlanName.setText(bean.getPlanName());
                break;
            case TYPE_FOOTER:
                FootViewHolder vh1= (FootViewHolder) holder;
                if (footVisible){//设置脚布局可见并设置点击事件
                    vh1.tvFoot.setVisibility(View.VISIBLE);
                    vh1.llFoot.setVisibility(View.VISIBLE);
                    if (expanded){
                        vh1.tvFoot.setText("点击折叠");
                    }else {
                        vh1.tvFoot.setText("点击展开");
                    }
                    // The listener is set again on each bind. After the flip, notifyDataSetChanged
                    // makes the count, the footer position and the label be recomputed.
                    vh1.llFoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            expanded=!expanded;
                            notifyDataSetChanged();
                        }
                    });
                }else {
                    // Hiding both views keeps the footer row in the list but leaves it empty.
                    vh1.tvFoot.setVisibility(View.GONE);
                    vh1.llFoot.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==TYPE_NORMAL){
            View view= LayoutInflater.from(parent.getContext()).inflate(LayoutIds.ITEM_TEACHING_VOLIST,parent,false);
            return new TeachingVoListViewHolder(view);
        }else if (viewType==TYPE_FOOTER){
            View view= LayoutInflater.from(parent.getContext()).inflate(LayoutIds.REGULATION_ITEM_FOOT,parent,false);
            return new FootViewHolder(view);
        }
        // getItemViewType returns only the two types handled above.
        return null;
    }


    /***
     * 设置脚布局是否可见
     * */
    public void setFootVisible(boolean footVisible) {
        // getItemCount calls this on every pass, so a value set from outside lasts only until the
        // next count.
        this.footVisible=footVisible;

    }
    class TeachingVoListViewHolder extends RecyclerView.ViewHolder{

        @BindView(ViewIds.REGULATION_TV_PLAN_NAME)
        TextView tvPlanName;

        public TeachingVoListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder{
        @BindView(ViewIds.REGULATION_TV_FOOT)
        TextView tvFoot;

        @BindView(ViewIds.REGULATION_LL_FOOT)
        LinearLayout llFoot;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public void setData(List<T> items){
        this.items=items;
        notifyDataSetChanged();
    }
}
