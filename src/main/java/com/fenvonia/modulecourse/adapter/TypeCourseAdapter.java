/*
 * Shows a list of course-gather items in a RecyclerView, one inflated item_type_course row per
 * element. setData swaps in the list and triggers a full redraw, and getItemCount reports its
 * size. onBindViewHolder casts each element to ListPlatformGatherReturnBean.ListPlatformGatherBean
 * and fills the row's image, name, badges, price and update time. It also copies several of those
 * values onto the holder's public fields. ButterKnife binds the holder's views when the holder is
 * built.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.R;

public class TypeCourseAdapter<T> extends RecyclerView.Adapter {

    /**
     * Null until setData is first called. The list is kept by reference, not copied.
     */
    private List<T>data;
    private Context context;

    public TypeCourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        TypeCourseViewHolder holder = new TypeCourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_course,parent,false));

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypeCourseViewHolder viewHolder = (TypeCourseViewHolder) holder;
        // Whatever T is, each element must be a ListPlatformGatherBean, or this cast throws
        // ClassCastException.
        ListPlatformGatherReturnBean.ListPlatformGatherBean bean = (ListPlatformGatherReturnBean.ListPlatformGatherBean) data.get(position);

        // Only "0" and "1" change the marker. Any other value, including null, leaves whatever
        // visibility the recycled row already had.
        if ("0".equals(bean.getNewTeaching())){
            viewHolder.ivNewCourse.setVisibility(View.GONE);
        }else if ("1".equals(bean.getNewTeaching())){
            viewHolder.ivNewCourse.setVisibility(View.VISIBLE);
        }

        // The placeholder shows until Glide finishes loading, and centerCrop fills the image view
        // and trims the overflow.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.placeholder).centerCrop();
        Glide.with(context).load(bean.getTeachingGatherImgId()).apply(requestOptions).into(viewHolder.ivTeachingGatherImg);
        viewHolder.tvTeachingGatherName.setText(bean.getTeachingGatherName());
        // Badge cases: isHot "1" with isNew "1" shows HOT plus the separate new label. isHot alone
        // shows HOT only. isNew alone reuses tvHot with the text "NEW". Neither flag hides both
        // labels.
        if ("1".equals(bean.getIsHot()) && "1".equals(bean.getIsNew())){
            viewHolder.tvHot.setVisibility(View.VISIBLE);
            viewHolder.tvHot.setText("HOT");
            viewHolder.tvNew.setVisibility(View.VISIBLE);
        }else if ("1".equals(bean.getIsHot())){
            viewHolder.tvHot.setVisibility(View.VISIBLE);
            viewHolder.tvHot.setText("HOT");
            viewHolder.tvNew.setVisibility(View.GONE);
        }else if ("1".equals(bean.getIsNew())){
            viewHolder.tvHot.setVisibility(View.VISIBLE);
            viewHolder.tvHot.setText("NEW");
            viewHolder.tvNew.setVisibility(View.GONE);
        }else {
            viewHolder.tvHot.setVisibility(View.GONE);
            viewHolder.tvNew.setVisibility(View.GONE);
        }
        // A null or empty price marks the course free: free colour, the free label, an empty
        // holder price, and free set to true.
        if (bean.getPrice()== null || bean.getPrice().isEmpty()){
            viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.free));
            viewHolder.tvPrice.setText("免费");
            viewHolder.price = "";
            viewHolder.free = true;
        }else {
            // Integer.parseInt throws NumberFormatException when privilege is null or not a whole
            // number. A value such as "2" shows the study label, and in that branch price and free
            // on the holder are not assigned.
            if (Integer.parseInt(bean.getPrivilege())>0) {

                viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.price));
                viewHolder.tvPrice.setText("点击学习");
            }else {
                viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.price));
                viewHolder.tvPrice.setText("¥" + bean.getPrice());
                viewHolder.price = bean.getPrice();
                viewHolder.free = false;
            }
        }
        // updateTime must be a numeric string, or Long.parseLong throws. The same parse runs again
        // for updateTimeText.
        viewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getUpdateTime())));
        viewHolder.teachingGatherId = bean.getTeachingGatherId();
        viewHolder.updateTimeText = TimeUtil.getShortTime(Long.parseLong(bean.getUpdateTime()));
        viewHolder.teachingGatherName = bean.getTeachingGatherName();
        viewHolder.privilege = bean.getPrivilege();

    }

    @Override
    public int getItemCount() {
        // The list has zero rows before setData is called or after setData(null).
        if (data == null){
            return 0;
        }else {
            return data.size();
        }
    }

    public void setData(List<T> data) {
        this.data = data;
        // Every row is redrawn, because no finer-grained change notice is sent.
        notifyDataSetChanged();
    }

    /**
     * A holder whose public String fields keep the bound item's data alongside its views.
     */
    public static class TypeCourseViewHolder extends RecyclerView.ViewHolder{

        public String teachingGatherId;
        public String updateTimeText;
        public String teachingGatherName;
        public String price;
        public boolean free;
        public String privilege;
        @BindView(R.id.iv_new_course)
        ImageView ivNewCourse;
        @BindView(R.id.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.rl_course_img)
        RelativeLayout rlCourseImg;
        @BindView(R.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_update_time)
        TextView tvUpdateTime;
        @BindView(R.id.ll_content)
        RelativeLayout llContent;

        TypeCourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
