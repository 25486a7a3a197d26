/*
 * Lays out one section per question-type title from the analysis results, each with a title and a
 * nested five-column grid of option cells. setData stores the titles and three item lists, one per
 * type, and refreshes. Binding a section builds a new SubjectAnalysisOptionAdapter and hands it
 * the list that matches the section's title. The title is also passed on as the type name the
 * option adapter filters items by.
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

import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;

import java.util.List;

import res.LayoutIds;
import res.ViewIds;

import app.gallery.FiveColumnSpacingDecoration;

public class SubjectAnalysisTypesAdapter extends RecyclerView.Adapter {
    private List<String> typeTitles;
    private Context context;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> singleChoiceItems;// 单选题选项列表
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> multipleChoiceItems;// 多选题选项列表
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> judgmentItems;// 判断题选项列表

    public SubjectAnalysisTypesAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return typeTitles == null ? 0 : typeTitles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SubjectAnalysisTypesViewHolder holder = (SubjectAnalysisTypesViewHolder) viewHolder;
        holder.tvSubjectTypes.setText(typeTitles.get(position));
        // A new adapter and layout manager are created on every bind, so a recycled section never
        // keeps the previous section's options.
        SubjectAnalysisOptionAdapter adapter = new SubjectAnalysisOptionAdapter(context);
        GridLayoutManager manager = new GridLayoutManager(context,5);
        // Holders are reused, and adding the spacing decoration on every bind would stack the
        // spacing; the count check adds it once per nested list.
        if (holder.rvSubjectOption.getItemDecorationCount() == 0) {
            holder.rvSubjectOption.addItemDecoration(new FiveColumnSpacingDecoration(context));
        }
        holder.rvSubjectOption.setAdapter(adapter);
        holder.rvSubjectOption.setLayoutManager(manager);


        // Only the single-choice, multiple-choice and true/false titles are recognised. Any other
        // title leaves the new adapter without items, so its count is 0 and the section shows an
        // empty grid.
        if ("单选题".equals(typeTitles.get(position))){
            adapter.setData(singleChoiceItems,typeTitles.get(position));
        } else if ("多选题".equals(typeTitles.get(position))){
            adapter.setData(multipleChoiceItems,typeTitles.get(position));
        } else if ("判断题".equals(typeTitles.get(position))){
            adapter.setData(judgmentItems,typeTitles.get(position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局并创建自定义的ViewHolder对象
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_subject_types, parent, false);
        return new SubjectAnalysisTypesViewHolder(view);
    }

    // 数据设置和刷新
    public void setData(List<String> typeTitles,List<ListExamItemResultV2Bean.ExamItemResultVoListBean> singleChoiceItems, List<ListExamItemResultV2Bean.ExamItemResultVoListBean> multipleChoiceItems, List<ListExamItemResultV2Bean.ExamItemResultVoListBean> judgmentItems) {
        // The lists are stored by reference, so later changes to them reach the sections when
        // those sections rebind.
        this.typeTitles = typeTitles;
        this.singleChoiceItems = singleChoiceItems;
        this.multipleChoiceItems = multipleChoiceItems;
        this.judgmentItems = judgmentItems;
        notifyDataSetChanged();
    }

    // 自定义的ViewHolder类
    public static class SubjectAnalysisTypesViewHolder extends RecyclerView.ViewHolder {
        // 使用ButterKnife注解绑定视图
        @BindView(ViewIds.tv_subject_types)
        TextView tvSubjectTypes;
        @BindView(ViewIds.rv_subject_option)
        RecyclerView rvSubjectOption;

        public SubjectAnalysisTypesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
