/*
 * Shows a list of images, one row each, from a list of PiListBean items. setData stores the list
 * and refreshes every row. onCreateViewHolder inflates one image row per item. onBindViewHolder
 * loads a resized thumbnail with Glide and, on tap, opens a PhotoViewDialog with the full image
 * URL. The list is declared generic, but binding casts each element to PiListBean, so callers may
 * pass only that type.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import courseres.Drawable;
import courseres.Id;
import courseres.Layout;

public class PiListAdapter<T> extends RecyclerView.Adapter{
    private Context context;
    /**
     * Null until setData runs; getItemCount then reports 0, so no row is bound.
     */
    private List<T> items;

    public PiListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layout.item_pi_list, parent, false);
        return new PiListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PiListViewHolder holder = (PiListViewHolder) viewHolder;
        // Elements must be PiListBean despite the type parameter T, or this cast throws
        // ClassCastException.
        final GetTeachingRefItemLearningInfoBean.LearningItemListBean.PiListBean bean = (GetTeachingRefItemLearningInfoBean.LearningItemListBean.PiListBean) items.get(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(Drawable.img_placeholder);
        // The thumbnail request appends a resize query for width 480, while the tap dialog below
        // gets the URL without the suffix.
        Glide.with(context)
                .load(bean.getImageId() + "?x-oss-process=image/resize,w_480")
                .apply(options)
                .into(holder.ivPilist);
        // Each bind sets a new listener, replacing the old one. A recycled holder therefore opens
        // the image of the item it shows now, captured through the final bean.
        holder.ivPilist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击弹出大图
                PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                photoViewDialog.setImageUrl(bean.getImageId());
                photoViewDialog.showPhoto();
                photoViewDialog.show();
            }
        });
    }

    /**
     * Keeps the caller's list by reference, without copying it, and rebinds all rows.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class PiListViewHolder extends RecyclerView.ViewHolder {
        @BindView(Id.iv_pilist)
        ImageView ivPilist;

        public PiListViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds PiListAdapter$PiListViewHolder_ViewBinding by this class's
            // name and fills ivPilist through it.
            ButterKnife.bind(this, itemView);
        }
    }
}
