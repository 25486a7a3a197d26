/*
 * Displays invoice records as read-only rows. setItems hands over a list of
 * ListInvoiceRecordBean.InvoiceRecordVoListBean; onCreateViewHolder inflates item_invoice_record,
 * and onBindViewHolder fills the title, price, creation time and a colored status label. No click
 * handling or network calls happen in this adapter.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleinvoice.bean.ListInvoiceRecordBean;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

import java.util.List;

public class InvoiceRecordAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<T> items;

    public InvoiceRecordAdapter(Context context){this.context = context;}

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvoiceRecordViewHolder viewHolder = (InvoiceRecordViewHolder)holder;
        // Elements must be InvoiceRecordVoListBean instances whatever T is, or this cast throws.
        ListInvoiceRecordBean.InvoiceRecordVoListBean item = (ListInvoiceRecordBean.InvoiceRecordVoListBean) items.get(position);
        viewHolder.tvTitle.setText(item.getTitle());
        // The price string is shown with a 元 suffix, so "120.00" becomes "120.00元". By Java string
        // concatenation, a null price would show as "null元".
        viewHolder.tvPrice.setText(item.getPrice()+"元");
        // createTime must be a decimal long string. Long.parseLong throws NumberFormatException on
        // null, empty or non-numeric input before TimeUtil.getShortTime can format it.
        viewHolder.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(item.getCreateTime())));
        // Status "0" gets the processing text and the status_processing color, and "1" gets the
        // processed text and the status_processed color. Any other value leaves the label as it
        // was.
        if("0".equals(item.getStatus())){
            viewHolder.tvStatus.setText("处理中");
            viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, ColorRes.status_processing));
        }else if("1".equals(item.getStatus())){
            viewHolder.tvStatus.setText("已处理");
            viewHolder.tvStatus.setTextColor(context.getResources().getColor(ColorRes.status_processed));
        }
        // The record id is kept on the holder next to its views.
        viewHolder.id = item.getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(LayoutRes.item_invoice_record, parent, false);
        return new InvoiceRecordViewHolder(v);
    }

    /**
     * Takes a raw List, so any element type is accepted here; the type is only checked by the cast
     * at bind time.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class InvoiceRecordViewHolder extends RecyclerView.ViewHolder{
        @BindView(IdRes.tvTitle)
        TextView tvTitle;
        @BindView(IdRes.tvPrice)
        TextView tvPrice;
        @BindView(IdRes.tvCreateTime)
        TextView tvCreateTime;
        @BindView(IdRes.tvStatus)
        TextView tvStatus;
        public String id;
        public InvoiceRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
