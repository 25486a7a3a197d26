/*
 * Lists the lessons of a shared course, each with a 1-based number, a name, a completion star and
 * either learning or access markers. setData swaps the list and the mode together and rebinds all
 * rows. onBindViewHolder reads each element as a TeachingRefLearningBoListBean. In learning mode,
 * a row shows the not-finished label only when its learning count is null or "0". Otherwise the
 * open flag chooses between the try-to-learn label and the lock icon. Each bind copies the
 * lesson's name, number, id, open flag and type onto the holder.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import java.util.List;

import courseres.Drawable;
import courseres.Id;
import courseres.Layout;

public class ShareCourseHourAdapter<T> extends RecyclerView.Adapter{
    private List<T> items;
    /**
     * Set together with the list in setData; false until then.
     */
    private boolean learningMode;

    public ShareCourseHourAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layout.item_share_course_hour, parent, false);
        return new ShareCourseHourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ShareCourseHourViewHolder holder = (ShareCourseHourViewHolder) viewHolder;
        ListTeachingRefBean.TeachingRefLearningBoListBean bean = (ListTeachingRefBean.TeachingRefLearningBoListBean) items.get(position);

        if("0".equals(bean.getFinishedThisYear())){
            holder.ivStar.setImageResource(Drawable.ic_star_unfinished);
        } else if("1".equals(bean.getFinishedThisYear())){
            holder.ivStar.setImageResource(Drawable.ic_star_finished);
        }
        // Numbers are 1-based with a full-width colon, so position 0 shows "1：".
        holder.tvSerialNumber.setText((position + 1) + "：");
        holder.tvCourseListName.setText(bean.getPlanName());
        if("0".equals(bean.getType())){
            holder.ivGraphicClass.setVisibility(View.INVISIBLE);
        } else if("1".equals(bean.getType())){
            holder.ivGraphicClass.setVisibility(View.VISIBLE);
        }

        if (learningMode) {
            // A null count is treated like "0": the not-finished label shows. Any other count
            // hides all three markers.
            if (bean.getCountLearning() != null && !"0".equals(bean.getCountLearning())) {
                holder.tvNoFinish.setVisibility(View.GONE);
                holder.tvTryToLearn.setVisibility(View.GONE);
                holder.ivNotUnlocked.setVisibility(View.GONE);
            } else {
                holder.tvNoFinish.setVisibility(View.VISIBLE);
                holder.tvTryToLearn.setVisibility(View.GONE);
                holder.ivNotUnlocked.setVisibility(View.GONE);
            }
        } else {
            // isOpen "0" shows the try-to-learn label and hides the lock; "1" does the reverse.
            if ("0".equals(bean.getIsOpen())) {
                holder.tvTryToLearn.setVisibility(View.VISIBLE);
                holder.ivNotUnlocked.setVisibility(View.GONE);
            } else if ("1".equals(bean.getIsOpen())) {
                holder.tvTryToLearn.setVisibility(View.GONE);
                holder.ivNotUnlocked.setVisibility(View.VISIBLE);
            }
        }
        holder.planName=bean.getPlanName();
        // Stored 1-based, matching the number shown in tvSerialNumber.
        holder.position=position+1;
        holder.teachingRefId=bean.getTeachingRefId();
        holder.isOpen=bean.getIsOpen();
        holder.type=bean.getType();
    }

    /**
     * The mode is set with the list so that notifyDataSetChanged rebinds every row under the new
     * flag.
     */
    public void setData(List<T> items, boolean isLearningMode) {
        this.items = items;
        learningMode = isLearningMode;
        notifyDataSetChanged();
    }

    public static class ShareCourseHourViewHolder extends RecyclerView.ViewHolder{
        @BindView(Id.iv_star)
        ImageView ivStar;
        @BindView(Id.tv_serial_number)
        TextView tvSerialNumber;
        @BindView(Id.tv_course_list_name)
        TextView tvCourseListName;
        @BindView(Id.iv_graphic_class)
        ImageView ivGraphicClass;
        @BindView(Id.tv_no_finish)
        TextView tvNoFinish;
        @BindView(Id.tv_try_to_learn)
        TextView tvTryToLearn;
        @BindView(Id.iv_not_unlocked)
        ImageView ivNotUnlocked;

        /**
         * Filled on every bind, so a holder carries the data of the row it currently shows.
         */
        public String planName;
        public int position;
        public String teachingRefId;
        public String isOpen;
        public String type;

        public ShareCourseHourViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
