/*
 * Renders a list of admin entries, one row each, with an icon, a name and a manager line that
 * hides when empty. setData stores the list and redraws. RecyclerView then sizes the list through
 * getItemCount, inflates rows in onCreateViewHolder and fills them in onBindViewHolder from the
 * entry at the same position. Each bind also copies the entry's values onto the holder.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleregulation.bean.ListAdminBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import x5.DrawableRes;
import x5.IdRes;
import x5.LayoutIds;

/**
 * Whatever T is, onBindViewHolder casts each element to ListAdminBean.AdminListBean, so the list
 * must hold only those.
 */
public class ManageAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;

    public ManageAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_manage, parent, false);
        return new ManageViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // No list yet means zero rows, which keeps onBindViewHolder from touching a null list.
        if (null != items) {
            return items.size();
        } else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ManageViewHolder adminViewHolder = (ManageViewHolder) holder;
        ListAdminBean.AdminListBean adminListBean = (ListAdminBean.AdminListBean) items.get(position);
        RequestOptions mOptions = new RequestOptions();
        mOptions.placeholder(DrawableRes.ic_admin_default)
                .centerCrop();

        Glide//加载图标图片
                .with(context)
                .load(adminListBean.getImageId() + "?x-oss-process=image/resize,w_480")
                .apply(mOptions)
                .into(adminViewHolder.ivAdminIcon);
        adminViewHolder.tvAdmin.setText(adminListBean.getName());
        // A null or empty manager hides the view. The text is set either way, so a later non-empty
        // bind only has to make the view visible again.
        if (TextUtils.isEmpty(adminListBean.getManager())) {
            adminViewHolder.tvManager.setVisibility(View.GONE);
        } else {
            adminViewHolder.tvManager.setVisibility(View.VISIBLE);
        }
        adminViewHolder.tvManager.setText(adminListBean.getManager());
        // The holder keeps the bound row's values for any code that holds the holder.
        adminViewHolder.imageId = adminListBean.getImageId();
        adminViewHolder.name = adminListBean.getName();
        adminViewHolder.manager = adminListBean.getManager();
        adminViewHolder.adminId = adminListBean.getAdminId();

    }


    public static class ManageViewHolder extends RecyclerView.ViewHolder {


        @BindView(IdRes.iv_admin_icon)
        ImageView ivAdminIcon;
        @BindView(IdRes.tv_admin)
        TextView tvAdmin;
        @BindView(IdRes.tv_manager)
        TextView tvManager;
        public String imageId;//头像
        public String name;//机构名
        public String manager;//管理员
        public String adminId;//管理员id

        public ManageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
