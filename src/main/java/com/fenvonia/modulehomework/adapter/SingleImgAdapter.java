/*
 * Shows a list of question images, one ImageView per row loaded with Glide. setList replaces the
 * list and redraws every row. Each element is cast to PoolImageV2Bean, so callers must pass only
 * that type despite the T parameter.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class SingleImgAdapter<T> extends RecyclerView.Adapter<SingleImgAdapter.SingleImgViewHolder> {
    private Context context;
    /**
     * Null until setList is called; getItemCount returns 0 until then.
     */
    private List<T> list;

    public SingleImgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SingleImgViewHolder holder, int position) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean poolImageV2Bean =
                (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) list.get(position);
        RequestOptions requestOptions = new RequestOptions();
        // The default drawable shows until the image arrives, and centerCrop fills the view by
        // cropping the image rather than leaving empty bands.
        requestOptions.placeholder(DrawableIds.img_default).centerCrop();
        // The image id is used as a URL with a resize query for width 320 appended; for example,
        // id "a.jpg" loads "a.jpg?x-oss-process=image/resize,w_320".
        Glide.with(context).load(poolImageV2Bean.getImageId() + "?x-oss-process=image/resize,w_320")
                .apply(requestOptions).into(holder.ivSingleImg);
    }

    @NonNull
    @Override
    public SingleImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_single_img, parent, false);
        SingleImgAdapter.SingleImgViewHolder holder = new SingleImgViewHolder(view);
        return holder;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public static class SingleImgViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so code that holds the view holder can reach the image view directly.
         */
        @BindView(ViewIds.iv_single_img)
        public ImageView ivSingleImg;

        public SingleImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
