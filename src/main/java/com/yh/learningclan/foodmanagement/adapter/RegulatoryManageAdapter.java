/*
 * Shows a list of admin entries, each row with a photo loaded through Glide and a name. setItems
 * swaps in the list and redraws, onCreateViewHolder inflates one row layout, and onBindViewHolder
 * casts each item to ListAdminV2Bean.AdminListBean, so T must be that type or binding throws
 * ClassCastException. The holder also keeps the bound admin id and name for code that reads them
 * from the row.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import res.R;
import res.R2;

import com.bumptech.glide.Glide;

public class RegulatoryManageAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;

    public RegulatoryManageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as empty, so nothing is bound before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegulatoryManageViewHolder regulatoryManageViewHolder = (RegulatoryManageViewHolder) holder;
        ListAdminV2Bean.AdminListBean adminListBean = (ListAdminV2Bean.AdminListBean) items.get(position);

        // A placeholder shows until the load finishes, and the result is center-cropped into the
        // view; the image id gets a fixed resize query appended before loading.
        RequestOptions options1 = new RequestOptions();
        options1.placeholder(R.mipmap.ph_people).centerCrop();
        Glide.with(context)
                .load(adminListBean.getImageId()+"?x-oss-process=image/resize,w_280")
                .apply(options1)
                .into(regulatoryManageViewHolder.ivSupervisionManage);
        regulatoryManageViewHolder.tvSupervisionManageName.setText(adminListBean.getName());
        regulatoryManageViewHolder.adminId = adminListBean.getAdminId();
        regulatoryManageViewHolder.name = adminListBean.getName();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_supervision_manage_right_item,parent,false);
        return new RegulatoryManageViewHolder(view);
    }


    public static class RegulatoryManageViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.iv_supervision_manage)
        ImageView ivSupervisionManage;
        @BindView(R2.id.tv_supervision_manage_name)
        TextView tvSupervisionManageName;
        public String adminId;
        public String name;

        RegulatoryManageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is held by reference, not copied; later changes to it show only after another
     * notify.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
