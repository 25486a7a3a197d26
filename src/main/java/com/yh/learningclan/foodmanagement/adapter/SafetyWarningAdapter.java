/*
 * Lists warning messages, showing each one's title and creation time. Items are cast to
 * GetMsaAdminModelBean.MsaAdminModelBaseListBean when bound, and each holder keeps the title and
 * content of its row. The context passed to the constructor is not stored.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminModelBean;

import java.util.List;

import res.R;
import res.R2;

public class SafetyWarningAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;

    public SafetyWarningAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        // A null list, before setItems, gives zero rows.
        return items == null ? 0: items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SafetyWarningViewHolder safetyWarningViewHolder = (SafetyWarningViewHolder) holder;
        GetMsaAdminModelBean.MsaAdminModelBaseListBean msaAdminModelBaseListBean = (GetMsaAdminModelBean.MsaAdminModelBaseListBean) items.get(position);
        safetyWarningViewHolder.tvWarningName.setText(msaAdminModelBaseListBean.getTitle());
        // getCreateTime must be a decimal long string, which TimeUtil.getShortTime then formats; a
        // null or non-numeric value makes Long.parseLong throw NumberFormatException and stops the
        // bind.
        safetyWarningViewHolder.tvWarningTime.setText("时间："+ TimeUtil.getShortTime(Long.parseLong(msaAdminModelBaseListBean.getCreateTime())));
        safetyWarningViewHolder.title = msaAdminModelBaseListBean.getTitle();
        safetyWarningViewHolder.content = msaAdminModelBaseListBean.getContent();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_safety_warning_item,parent,false);
        return new SafetyWarningViewHolder(view);
    }

    public static class SafetyWarningViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.tv_warning_name)
        TextView tvWarningName;
        @BindView(R2.id.tv_warning_time)
        TextView tvWarningTime;
        @BindView(R2.id.iv_data)
        ImageView ivData;
        /**
         * Set on every bind, so a recycled holder always carries the data of the row it currently
         * shows, including content that is never displayed.
         */
        public String title;
        public String content;

        public SafetyWarningViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Replaces the list reference and redraws every row.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


}
