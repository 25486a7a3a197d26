/*
 * Lists unfinished teaching gathers; each row shows a cover, a name, a subject and a nested
 * three-column grid of the gather's class hours. Picking a class hour in any row records one
 * adapter-wide selection (selectedRefId, selectedHourPosition, selectedPosition). A row's start
 * button navigates only when that selection belongs to its own row; otherwise it shows a toast.
 * The more button opens ClassCourseSeeActivity for the gather, and both navigation paths post
 * CloseDialogEvent afterwards. setList must be called before any rows appear, because getItemCount
 * is 0 while the list is null.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.modulehomework.activity.ClassCourseSeeActivity;
import com.fenvonia.modulehomework.bean.ListUnfinishedGatherAndTeachingRefBean;

import java.util.List;

import router.ArouterHelper;

import app.shared.SharedHolder;
import event.CloseDialogEvent;
import listener.ItemClickListener;
import com.bumptech.glide.request.RequestOptions;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class NewCurriculumAdapter<T> extends RecyclerView.Adapter<NewCurriculumAdapter.NewCurriculumViewHolder> {
    private Context context;
    private List<T> list;
    /**
     * Row index of the gather whose class hour was picked last. It stays 0 until a hour is picked,
     * but selectedRefId is still null then, so every start button refuses.
     */
    private int selectedPosition;
    /**
     * Start of the range refreshed after a pick in another row, so the row that held the old
     * selection always redraws.
     */
    private int lastSelectedPosition;// 上一个选中的项
    /**
     * Index into the selected gather's getTeachingVoList(), used to read the plan name when
     * starting.
     */
    private int selectedHourPosition;
    /**
     * teachingRefId of the picked class hour; null means nothing has been picked. It is handed to
     * every row's ClassHourAdapter through setSelectedId.
     */
    private String selectedRefId;

    public NewCurriculumAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NewCurriculumViewHolder holder, int position) {
        // Elements must be TeachingGatherVoListBean despite the T type; anything else throws
        // ClassCastException here.
        final ListUnfinishedGatherAndTeachingRefBean.TeachingGatherVoListBean gather =
                (ListUnfinishedGatherAndTeachingRefBean.TeachingGatherVoListBean) list.get(position);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(DrawableIds.img_default).centerCrop();
        Glide.with(context).load(gather.getTeachingGatherImgId()).apply(requestOptions).into(holder.ivNewCurriculum);
        holder.tvCurriculumName.setText(gather.getTeachingGatherName());
        holder.tvSubject.setText(gather.getSubjectName());
        // getTeachingVoList must be non-null. Three or more hours show the more button: for
        // example, 2 hours hide it and 3 show it.
        if (gather.getTeachingVoList().size() >= 3) {
            holder.tvMore.setVisibility(View.VISIBLE);
        } else {
            holder.tvMore.setVisibility(View.GONE);
        }

        // 更多
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(context, ClassCourseSeeActivity.class);
                    intent.putExtra("teachingGatherId", gather.getTeachingGatherId());
                    intent.putExtra("classId", gather.getClassId());
                    intent.putExtra("teachingGatherName", gather.getTeachingGatherName());
                    intent.putExtra("className", gather.getClassNo());
                    context.startActivity(intent);
                    // Posting CloseDialogEvent after starting the screen lets its subscribers
                    // react; the start button does the same after navigating.
                    SharedHolder.getInstance().post(new CloseDialogEvent());
                }
            }
        });

        // 开始学习
        holder.tvStartLearning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed. selectedRefId proves a hour was picked, and
                // selectedPosition == position proves it was picked in this row. For example,
                // after a pick in row 2, the start button of row 0 shows the toast.
                if (selectedRefId != null && selectedPosition == position) {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        // selectedHourPosition indexes this row's hour list; the check above
                        // ensures this is the row where the pick happened.
                        ArouterHelper.getInstance().build("/course/TeachFileActivity").withString("teachingRefId", selectedRefId)
                                .withString("planName", gather.getTeachingVoList().get(selectedHourPosition).getPlanName())
                                .navigation();
                        SharedHolder.getInstance().post(new CloseDialogEvent());
                    }
                } else {
                    ToastUtil.showShortToast("请选择学习课时");
                }
            }
        });

        // 课时列表
        ClassHourAdapter hourAdapter = new ClassHourAdapter(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        holder.rvClassHour.setAdapter(hourAdapter);
        holder.rvClassHour.setLayoutManager(gridLayoutManager);
        hourAdapter.setItems(gather.getTeachingVoList());
        // Passing the shared selectedRefId lets a rebound row show the current pick.
        hourAdapter.setSelectedId(selectedRefId);

        // The holder is reused across binds, so the old touch listener is removed first. Without
        // this, listeners pile up and one tap fires several handlers bound to older positions.
        if (holder.hourTouchListener != null) {
            holder.rvClassHour.removeOnItemTouchListener(holder.hourTouchListener);
        }
        holder.hourTouchListener = new ItemClickListener(holder.rvClassHour) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder selectedViewHolder) {
                if (selectedViewHolder instanceof ClassHourAdapter.ClassHourViewHolder) {
                    ClassHourAdapter.ClassHourViewHolder classHourViewHolder =
                            (ClassHourAdapter.ClassHourViewHolder) selectedViewHolder;
                    selectedRefId = classHourViewHolder.teachingRefId;
                    selectedHourPosition = classHourViewHolder.position;
                    // The row's own hour adapter is told at once, so this row marks the pick
                    // without a full rebind.
                    hourAdapter.setSelectedId(selectedRefId);
                    selectedPosition = position;// 选中课程位置
                    // Only a pick in a different row needs other rows redrawn. The range runs from
                    // lastSelectedPosition to the list end: with size 5, last 1 and new 3,
                    // notifyItemRangeChanged(1, 4) rebinds rows 1 to 4, and their hour adapters
                    // pick up selectedRefId.
                    if (lastSelectedPosition != selectedPosition) {
                        NewCurriculumAdapter.this.notifyItemRangeChanged(lastSelectedPosition, list.size() - lastSelectedPosition);
                    }
                    lastSelectedPosition = position;// 上一个选中课程位置
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder unselectedViewHolder) {
            }
        };
        holder.rvClassHour.addOnItemTouchListener(holder.hourTouchListener);
    }

    @NonNull
    @Override
    public NewCurriculumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_new_curriculum, parent, false);
        NewCurriculumViewHolder holder = new NewCurriculumViewHolder(view);
        return holder;
    }

    public static class NewCurriculumViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.iv_new_curriculum)
        ImageView ivNewCurriculum;
        @BindView(ViewIds.tv_curriculum_name)
        TextView tvCurriculumName;
        @BindView(ViewIds.tv_subject)
        TextView tvSubject;
        @BindView(ViewIds.rv_class_hour)
        RecyclerView rvClassHour;
        @BindView(ViewIds.tv_more)
        TextView tvMore;
        @BindView(ViewIds.tv_start_learning)
        TextView tvStartLearning;
        /**
         * Touch listener added to rvClassHour in the last bind; it is kept so the next bind can
         * remove it.
         */
        RecyclerView.OnItemTouchListener hourTouchListener;

        public NewCurriculumViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
