/*
 * Lays out up to three sections, one per question-type title, each with the title and a nested
 * five-column grid of option cells from SubjectOptionAdapter. setData stores the titles and one
 * item list per type, then refreshes. Binding a section creates a new option adapter and passes it
 * the list that matches the title. The title also goes along as the type name the cells are
 * filtered by.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;

import java.util.List;

import res.LayoutIds;
import res.ViewIds;

import app.gallery.FiveColumnSpacingDecoration;

public class SubjectTypesAdapter extends RecyclerView.Adapter {
    private List<String> typeTitles;
    private Context context;
    private List<ListExamItemV2Bean.ExamItemVoListBean> singleChoiceItems;// 单选题选项列表
    private List<ListExamItemV2Bean.ExamItemVoListBean> multipleChoiceItems;// 多选题选项列表
    private List<ListExamItemV2Bean.ExamItemVoListBean> judgmentItems;// 判断题选项列表

    public SubjectTypesAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {

        if (typeTitles == null) {
            return 0;
        } else {
            // Sections are capped at three: four titles give 3 rows, two titles give 2, and null
            // gives 0. Titles after the third are never bound.
            if (typeTitles.size() >= 3) {
                return 3;
            } else {
                return typeTitles.size();
            }

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SubjectTypesViewHolder holder = (SubjectTypesViewHolder) viewHolder;
        holder.tvSubjectTypes.setText(typeTitles.get(position));
        // A new adapter and layout manager on each bind keep a recycled section from showing the
        // previous section's options.
        SubjectOptionAdapter adapter = new SubjectOptionAdapter(context);
        GridLayoutManager manager = new GridLayoutManager(context, 5);
        // The count check adds the spacing decoration once per nested list; adding it on every
        // rebind would stack the spacing.
        if (holder.rvSubjectOption.getItemDecorationCount() == 0) {
            holder.rvSubjectOption.addItemDecoration(new FiveColumnSpacingDecoration(context));
        }
        holder.rvSubjectOption.setAdapter(adapter);
        holder.rvSubjectOption.setLayoutManager(manager);


        // Titles other than the single-choice, multiple-choice and true/false ones leave the new
        // adapter without items, so that section's grid is empty.
        if ("单选题".equals(typeTitles.get(position))) {
            adapter.setData(singleChoiceItems, typeTitles.get(position));
        } else if ("多选题".equals(typeTitles.get(position))) {
            adapter.setData(multipleChoiceItems, typeTitles.get(position));
        } else if ("判断题".equals(typeTitles.get(position))) {
            adapter.setData(judgmentItems, typeTitles.get(position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局并创建自定义的ViewHolder对象
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_subject_types, parent, false);
        return new SubjectTypesViewHolder(view);
    }

    // 数据设置和刷新
    public void setData(List<String> typeTitles, List<ListExamItemV2Bean.ExamItemVoListBean> singleChoiceItems, List<ListExamItemV2Bean.ExamItemVoListBean> multipleChoiceItems, List<ListExamItemV2Bean.ExamItemVoListBean> judgmentItems) {
        // The lists are stored by reference, so later changes to them reach the sections when
        // those sections rebind.
        this.typeTitles = typeTitles;
        this.singleChoiceItems = singleChoiceItems;
        this.multipleChoiceItems = multipleChoiceItems;
        this.judgmentItems = judgmentItems;
        notifyDataSetChanged();
    }

    // 自定义的ViewHolder类
    public static class SubjectTypesViewHolder extends RecyclerView.ViewHolder {
        // 使用ButterKnife注解绑定视图
        @BindView(ViewIds.tv_subject_types)
        TextView tvSubjectTypes;
        @BindView(ViewIds.rv_subject_option)
        RecyclerView rvSubjectOption;

        public SubjectTypesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
