/*
 * Lists platform courses as cards, each with a name and a cover image loaded through Glide.
 * setData swaps the list and redraws everything. onBindViewHolder casts each item to a platform
 * gather bean and fills the two views. It also copies the course id and the collected flag onto
 * public fields of the holder.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleregulation.bean.ListPlatformGatherReturnBean;

import java.util.List;

import res.DrawableId;
import res.LayoutIds;
import res.ViewIds;

/***
 * 创建平台课程Adapter*/
public class PlantformCourseAdapter<T> extends RecyclerView.Adapter {
    /**
     * Used as the Glide request scope for every image load in this adapter.
     */
    private Context context;
    private List<T> items;

    public PlantformCourseAdapter(Context context){
        this.context=context;
    }
    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder vh= (CourseViewHolder) holder;
        ListPlatformGatherReturnBean.ListPlatformGatherBean bean= (ListPlatformGatherReturnBean.ListPlatformGatherBean) items.get(position);
        vh.tvTeachingGatherName.setText(bean.getTeachingGatherName());
        // A non-empty image address is loaded with a loading placeholder and center cropping. A
        // width-560 resize query is appended to the address before loading.
        if (!TextUtils.isEmpty(bean.getTeachingGatherImgId())){
            RequestOptions option=new RequestOptions();
            option.placeholder(DrawableId.LOADING_0001).centerCrop();
            Glide.with(context)
                    .load(bean.getTeachingGatherImgId()
                            +"?x-oss-process=image/resize,w_560")
                    .apply(option)
                    .into(vh.ivTeachingGatherImg);
        }else {
            // Clearing first cancels any load still pending for a recycled holder. Without it, an
            // earlier course's image could land on top of the default picture set next.
            Glide.with(context).clear(vh.ivTeachingGatherImg);
            vh.ivTeachingGatherImg.setImageResource(DrawableId.TEACHER);
        }
        // These fields are overwritten on every bind, so they describe whichever course this row
        // currently shows.
        vh.teachingGatherId=bean.getTeachingGatherId();
        vh.collected=bean.getCollected();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(LayoutIds.REGULATION_ITEM_PLANTFORM_COURSE,parent,false);
        return new CourseViewHolder(view);
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder{
        @BindView(ViewIds.REGULATION_IV_TEACHING_GATHER_IMG)
        ImageView ivTeachingGatherImg;
        @BindView(ViewIds.REGULATION_TV_TEACHING_GATHER_NAME)
        TextView tvTeachingGatherName;
        public String teachingGatherId;
        public String collected;

        CourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public void setData(List<T> items){
        this.items=items;
        notifyDataSetChanged();
    }
}
