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

import r3.e_2;

import res.DrawableRes;
import res.LayoutRes;

import u2.c_2;

/**
 * @Title: ShowSelectedAdminAdapter
 */

public class ShowSelectedAdminAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Elements must be ListAdminBean.AdminListBean, because each one is cast when bound. A null
     * list shows no rows.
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

        ListAdminBean.AdminListBean bean = (ListAdminBean.AdminListBean) items.get(position);
        viewHolder.tvAdmin.setText(bean.getName());

        e_2 options = new e_2();

        options.S(DrawableRes.default_image).c();

        // A resize parameter for width 400 is appended to the image id, which assumes the id has
        // no query string of its own.
        c_2.u(context).s(bean.getImageId()+"?x-oss-process=image/resize,w_400").a(options).k(viewHolder.ivAdminIcon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_show_selected_admin, parent, false);

        return new ShowSelectedAdminViewHolder(view);
    }

    public static class ShowSelectedAdminViewHolder extends RecyclerView.ViewHolder {

        @BindView
        ImageView ivAdminIcon;

        @BindView
        TextView tvAdmin;

        public ShowSelectedAdminViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * The parameter is a raw List, so a wrong element type gets past this point and fails only at
     * bind time. The list is kept by reference.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
