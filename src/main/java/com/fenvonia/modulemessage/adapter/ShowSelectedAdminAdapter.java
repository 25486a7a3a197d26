/*
 * Lists chosen administrators, each shown as a name and an icon loaded by Glide. setItems replaces
 * the whole list and redraws every row. Despite the type parameter, binding casts each element to
 * ListAdminBean.AdminListBean.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.bean.ListAdminBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import res.DrawableRes;
import res.LayoutRes;

import com.bumptech.glide.Glide;
import res.IdRes;

/**
 * @Title: ShowSelectedAdminAdapter
 */

public class ShowSelectedAdminAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setItems is called, in which case getItemCount reports zero rows.
     */
    private List<T> items;

    public ShowSelectedAdminAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ShowSelectedAdminViewHolder viewHolder = (ShowSelectedAdminViewHolder) holder;

        // Throws ClassCastException if the list holds any other type.
        ListAdminBean.AdminListBean bean = (ListAdminBean.AdminListBean) items.get(position);
        viewHolder.tvAdmin.setText(bean.getName());

        RequestOptions options = new RequestOptions();

        options.placeholder(DrawableRes.default_image).centerCrop();

        // The icon is requested 400 pixels wide. The placeholder shows until it loads and remains
        // if loading fails.
        Glide.with(context).load(bean.getImageId()+"?x-oss-process=image/resize,w_400").apply(options).into(viewHolder.ivAdminIcon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_show_selected_admin, parent, false);

        return new ShowSelectedAdminViewHolder(view);
    }

    public static class ShowSelectedAdminViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.iv_admin_icon)
        ImageView ivAdminIcon;

        @BindView(IdRes.tv_admin)
        TextView tvAdmin;

        public ShowSelectedAdminViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Accepts a raw List with no element check; a wrong type fails only when that row is bound.
     * Null is accepted and shows an empty list.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
