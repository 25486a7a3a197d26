/*
 * Shows picture rows, one per element of items, and loads each image with Glide from the URL held
 * in its bean. Elements are cast to the image bean when bound. A null list gives zero rows. Each
 * holder binds its ImageView once at creation, and every later bind starts a new load into that
 * same view.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulehomework.HomeworkResources;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;

import java.util.List;

public class HomeworkDetailImgAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;

    public HomeworkDetailImgAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(HomeworkResources.HomeworkLayouts.item_homework_detail_img, parent, false);

        return new HomeworkDetailImgViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // An element of any other bean type makes the cast on the next line throw
        // ClassCastException.
        HomeworkDetailImgViewHolder holder = (HomeworkDetailImgViewHolder) viewHolder;
        SelectMyHomeworkDetailBean.HomeworkDetaildataBean.ImageListBean listBean = (SelectMyHomeworkDetailBean.HomeworkDetaildataBean.ImageListBean) items.get(position);

        // If the load fails, the no_img drawable is shown. centerInside scales the picture down to
        // fit the view without cropping. Glide.with(context) ties the request to that context's
        // lifecycle, and loading into a reused view replaces the request that view had before.
        RequestOptions options = new RequestOptions();
        options.error(HomeworkResources.HomeworkDrawables.no_img).centerInside();

        // Load a server-side resized thumbnail
        Glide.with(context).load(listBean.getImageId() + "?x-oss-process=image/resize,w_320")
                .apply(options)
                .into(holder.ivHomeworkDetailImg);
    }
    
    @Override
    public int getItemCount() {
        // Null items count as an empty list here instead of throwing.
        return items == null ? 0 : items.size();
    }

    public static class HomeworkDetailImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(HomeworkResources.HomeworkIds.iv_homework_detail_img)
        public ImageView ivHomeworkDetailImg;
        public HomeworkDetailImgViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
  
}
