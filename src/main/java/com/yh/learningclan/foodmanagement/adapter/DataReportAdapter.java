/*
 * Feeds a RecyclerView with one row per report, showing the file name and a creation time prefixed
 * with a fixed label. The list is replaced as a whole by setItems. Binding turns the entry's
 * createTime string into a long and formats it with TimeUtil. It also copies the file name and URL
 * onto the holder for whatever code holds it.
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
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminReportBean;

import java.util.List;

public class DataReportAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;

    /**
     * The context is ignored; inflation takes the parent view's context.
     */
    public DataReportAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataReportViewHolder reportViewHolder = (DataReportViewHolder) holder;
        // Elements must be GetMsaAdminReportBean.MsaAdminReportBaseListBean regardless of T;
        // anything else throws ClassCastException here.
        GetMsaAdminReportBean.MsaAdminReportBaseListBean item
                = (GetMsaAdminReportBean.MsaAdminReportBaseListBean) items.get(position);
        reportViewHolder.tvReportName.setText(item.getFileName());
        // createTime must be a decimal integer string: Long.parseLong throws NumberFormatException
        // for null, empty or non-numeric text, and that happens during binding. For example
        // "1600000000000" parses, while "2020-01-01" throws.
        reportViewHolder.tvReportTime.setText("时间：" +TimeUtil.getShortTime(Long.parseLong(item.getCreateTime())));
        // Refreshed on every bind so a recycled holder never keeps the previous report's name or
        // URL.
        reportViewHolder.fileName = item.getFileName();
        reportViewHolder.url = item.getUrl();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载ItemView
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_data_report, parent, false);
        return new DataReportViewHolder(itemView);

    }

    public static class DataReportViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivData)
        ImageView ivData;
        @BindView(R.id.tvReportName)
        TextView tvReportName;
        @BindView(R.id.tvReportTime)
        TextView tvReportTime;

        public String fileName;
        public String url;

        public DataReportViewHolder(View itemView) {
            super(itemView);

            // 绑定ButterKnife
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Takes the caller's list by reference and redraws all rows. Null shows an empty list.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
