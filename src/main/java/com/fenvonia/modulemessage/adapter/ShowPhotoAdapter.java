/*
 * Shows announcement images as thumbnails loaded by Glide and opens PhotoViewActivity when one is
 * tapped. setPhotos stores the list and rebuilds imageUrls in the same order, so a row's position
 * is also its index in the url list passed to the viewer. The class is generic, yet both binding
 * and setPhotos cast elements to ImageIdListBean. Every element must therefore be of that type.
 */
package com.fenvonia.modulemessage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.bean.GetAnnouncementBean;
import com.fenvonia.modulemessage.util.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import res.DrawableRes;
import res.LayoutRes;

import com.bumptech.glide.Glide;
import res.IdRes;

/**
 * @Title: ShowPhotoAdapter
 */

public class ShowPhotoAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Kept by reference. imageUrls is not rebuilt if this list changes later.
     */
    private List<T> items;
    /**
     * Parallel to items: index i in both refers to the same image.
     */
    private List<String> imageUrls = new ArrayList<>();

    public ShowPhotoAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowPhotoViewHolder viewHolder = (ShowPhotoViewHolder) holder;
        //数据
        GetAnnouncementBean.AnnouncementVoBean.ImageIdListBean bean = (GetAnnouncementBean.AnnouncementVoBean.ImageIdListBean) items.get(position);

        RequestOptions options = new RequestOptions();
        options .placeholder(DrawableRes.default_image).centerCrop();

        // The resize query asks the server for a 360-pixel-wide copy. imageUrls holds the bare
        // values, so the viewer receives the unresized urls.
        Glide.with(context).load(bean.getImageId()+"?x-oss-process=image/resize,w_360").apply(options).into(viewHolder.ivShowPhoto);

        viewHolder.ivShowPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thumbnail's screen position and size are read at tap time and passed to the
                // viewer with the tapped index.
                int[] locations = new int[2];
                viewHolder.ivShowPhoto.getLocationOnScreen(locations);
                int x = locations[0];
                int y = locations[1];
                int width = viewHolder.ivShowPhoto.getWidth();
                int height = viewHolder.ivShowPhoto.getHeight();

                // context must be an Activity or this throws ClassCastException. PhotoViewActivity's
                // ArrayList cast holds because imageUrls is created as one.
                PhotoViewActivity.start((Activity) context,  imageUrls,position,x,y,width,height);//位置信息
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_show_photo, parent, false);
        return new ShowPhotoViewHolder(view);
    }


    public static class ShowPhotoViewHolder extends RecyclerView.ViewHolder{

        @BindView(IdRes.iv_show_photo)
        ImageView ivShowPhoto;

        public ShowPhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * photos must not be null, because the loop below dereferences it. Any element of another type
     * fails with ClassCastException here.
     */
    public void setPhotos(List<T> photos){
        items = photos;
        imageUrls.clear();

        // The double cast skips the compile-time check, so type errors surface per element inside
        // the loop.
        for (GetAnnouncementBean.AnnouncementVoBean.ImageIdListBean item : (List<GetAnnouncementBean.AnnouncementVoBean.ImageIdListBean>) (List) items ) {
            imageUrls.add(item.getImageId());
        }

        notifyDataSetChanged();
    }

}
