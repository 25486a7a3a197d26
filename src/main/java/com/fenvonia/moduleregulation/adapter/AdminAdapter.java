/*
 * Shows a list of admins in a RecyclerView, one row per item with a name and an icon loaded
 * through Glide. setData replaces the whole list and redraws every row, and each bound row copies
 * the admin's id and name onto its holder.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import res.ViewIds;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleregulation.bean.ListAdminBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.DrawableIds;
import res.LayoutIds;

public class AdminAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;

    public AdminAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Until setData is called the list is null and the adapter reports no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemAdmin, parent, false);
        return new AdminViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdminViewHolder holder1 = (AdminViewHolder) holder;

        // Every item must be a ListAdminBean.AdminListBean whatever T is, or this cast throws
        // ClassCastException.
        ListAdminBean.AdminListBean bean = (ListAdminBean.AdminListBean) items.get(position);

        holder1.tvAdmin.setText(bean.getName());

        RequestOptions options = new RequestOptions();
        options.placeholder(DrawableIds.adminIconPlaceholder).centerCrop();
        // The image id is used as the load address with a width-640 resize query appended; the
        // placeholder shows until loading ends, and the image is center-cropped.
        Glide.with(context)
                .load(bean.getImageId() + "?x-oss-process=image/resize,w_640")
                .apply(options)
                .into(holder1.ivAdminIcon);

        // Kept on the holder so the row's admin id and name can be read from the holder alone.
        holder1.adminId = bean.getAdminId();
        holder1.adminName = bean.getName();
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class AdminViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.ivAdminIcon)
        ImageView ivAdminIcon;
        @BindView(ViewIds.tvAdmin)
        TextView tvAdmin;

        public String adminId;
        public String adminName;

        public AdminViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
