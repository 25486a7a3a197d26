/*
 * Renders the orders attached to one invoice record as read-only rows. setItems supplies
 * GetInvoiceRecordByIdBean.InvoiceRecordDetailBean.OrderListBean entries; onCreateViewHolder
 * inflates item_linked_order, and onBindViewHolder writes the order number, name, formatted pay
 * time and price.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleinvoice.bean.GetInvoiceRecordByIdBean;

import res.IdRes;
import res.LayoutRes;

import java.util.List;

public class LinkedOrderListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<T> items;

    public LinkedOrderListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems is called, counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinkedOrderListViewHolder viewHolder = (LinkedOrderListViewHolder)holder;
        // Elements must be OrderListBean instances whatever T is, or this cast throws
        // ClassCastException.
        GetInvoiceRecordByIdBean.InvoiceRecordDetailBean.OrderListBean orderListBean = (GetInvoiceRecordByIdBean.InvoiceRecordDetailBean.OrderListBean) items.get(position);
        // The order ID is shown after a fixed label, so "A1" displays as "订单编号:A1".
        viewHolder.tvOrderId.setText("订单编号:"+orderListBean.getOrderId());
        viewHolder.tvOrderName.setText(orderListBean.getOrderName());
        // TextUtils.isEmpty covers both null and "", so a missing pay time shows blank instead of
        // reaching Long.parseLong. A non-empty value still has to be a decimal long string.
        if (!TextUtils.isEmpty(orderListBean.getPayTime())){
            viewHolder.tvPayTime.setText(TimeUtil.getTime(Long.parseLong(orderListBean.getPayTime())));
        }else {
            // Setting empty text explicitly also wipes a time left by the row this recycled holder
            // showed before.
            viewHolder.tvPayTime.setText("");
        }
        // The price gets a ¥ prefix, so "35" shows as "¥35".
        viewHolder.tvOrderPrice.setText("¥"+orderListBean.getOrderPrice());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(LayoutRes.item_linked_order, parent, false);
        return new LinkedOrderListViewHolder(v);
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class whose annotated fields ButterKnife fills from the row view in the
     * constructor.
     */
    public class LinkedOrderListViewHolder extends RecyclerView.ViewHolder{
        @BindView(IdRes.tvOrderId)
        TextView tvOrderId;
        @BindView(IdRes.tvOrderName)
        TextView tvOrderName;
        @BindView(IdRes.tvPayTime)
        TextView tvPayTime;
        @BindView(IdRes.tvOrderPrice)
        TextView tvOrderPrice;

        public LinkedOrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
