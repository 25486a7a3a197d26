/*
 * Shows up to three class-hour labels from a list of TeachingVoListBean entries. It highlights the
 * one whose teachingRefId matches the id given to setSelectedId. Both setItems and setSelectedId
 * trigger a full rebind, and each bind stores the entry's id and position on the holder. Items are
 * typed T but are cast to TeachingVoListBean when bound.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListUnfinishedGatherAndTeachingRefBean;

import java.util.List;

import res.ColorIds;
import res.LayoutIds;
import res.ViewIds;

public class ClassHourAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> items;
    private Context context;
    /**
     * Null or empty means no selection, in which case bind leaves each row's colours unchanged.
     */
    private String selectedId;
    public ClassHourAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // Caps the list at three rows: 7 items show 3, 2 items show 2, and a null list shows none.
        if (items == null) {
            return 0;
        }else if (items.size() > 3){
            return 3;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassHourViewHolder classHourViewHolder = (ClassHourViewHolder) holder;
        ListUnfinishedGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean classHourBean = (ListUnfinishedGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean) items.get(position);
        // The label reads 第N课时 only when the learning count is null or "0"; any other count blanks
        // the text.
        if (classHourBean.getCountLearning() == null || "0".equals(classHourBean.getCountLearning())) {
            classHourViewHolder.tvClassHour.setText("第" + classHourBean.getSerialNo() + "课时");
        } else {
            classHourViewHolder.tvClassHour.setText("");
        }
        classHourViewHolder.teachingRefId = classHourBean.getTeachingRefId();
        classHourViewHolder.position = position;
        // Colours are set only when an id is selected; with none, a reused holder keeps the
        // colours from its last bind.
        if(selectedId != null && !selectedId.isEmpty()) {

            if(selectedId.equals(classHourBean.getTeachingRefId())) {
                classHourViewHolder.tvClassHour.setTextColor(context.getResources().getColor(ColorIds.selectedText));
                // The selected row gets a translucent background parsed from an ARGB hex string,
                // in which the first byte is alpha.
                classHourViewHolder.tvClassHour.setBackgroundColor(Color.parseColor("#70E61D2B"));
            }else{
                classHourViewHolder.tvClassHour.setTextColor(context.getResources().getColor(ColorIds.normalText));
                classHourViewHolder.tvClassHour.setBackgroundColor(context.getResources().getColor(ColorIds.normalBackground));
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(LayoutIds.classHourItem, viewGroup, false);
        return new ClassHourViewHolder(itemView);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedId(String id){
        // Rebinding every row moves the highlight; an id matching no listed entry gives all rows
        // the normal colours.
        selectedId = id;
        notifyDataSetChanged();
    }

    public static class ClassHourViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tvClassHour)
        TextView tvClassHour;
        public String teachingRefId;
        public int position;

        public ClassHourViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
