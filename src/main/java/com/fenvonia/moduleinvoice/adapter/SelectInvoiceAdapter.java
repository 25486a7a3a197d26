/*
 * Shows invoice orders as multi-select rows and keeps a parallel list of Boolean flags, one per
 * position. setData replaces the items and starts an empty flag list, and setSelectedList swaps in
 * an outside one. Binding fills a row and restores its flag. Each tap flips that flag and posts an
 * InvoiceSelectionEvent through SharedHolder, carrying whether every flag is set and the flag list
 * itself.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.SharedHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleinvoice.bean.ListInvoiceOrderBean;

import res.IdRes;
import res.LayoutRes;

import event.InvoiceSelectionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发票订单适配器（多选）
 */

public class SelectInvoiceAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> dataList;
    /**
     * Flags are indexed like dataList and grow during binding, so this list can be shorter than
     * dataList for rows never shown.
     */
    private List<Boolean> selectedList;
    private boolean allSelected = false;

    public SelectInvoiceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SelectInvoiceViewHolder viewHolder = (SelectInvoiceViewHolder) holder;
        // Each item is cast to OrderVoListBean whatever T is, so dataList must hold that type.
        final ListInvoiceOrderBean.OrderVoListBean bean = (ListInvoiceOrderBean.OrderVoListBean) dataList.get(position);

        viewHolder.tvOrderName.setText(bean.getOrderName());

        // payTime is numeric text passed through Long.parseLong to TimeUtil.getTime; a null or
        // empty value leaves the field blank.
        if (!TextUtils.isEmpty(bean.getPayTime())) {
            viewHolder.tvPayTime.setText(TimeUtil.getTime(Long.parseLong(bean.getPayTime())));
        } else {
            viewHolder.tvPayTime.setText("");
        }
        viewHolder.tvOrderPrice.setText("¥" + bean.getOrderPrice());

        // Pads with false up to this position: binding position 3 with two flags adds two entries,
        // so index 3 exists.
        while (selectedList.size() < position + 1) {
            selectedList.add(false);
        }
        if (selectedList.get(position)) {
            viewHolder.selected = true;
            viewHolder.tvSelected.setSelected(true);
        } else {
            viewHolder.selected = false;
            viewHolder.tvSelected.setSelected(false);
        }
        viewHolder.llItemOrderSelectByInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder flag, the flag list and the view state change together, so a rebound
                // row shows the same choice.
                viewHolder.selected = !viewHolder.selected;
                selectedList.set(position, viewHolder.selected);
                viewHolder.tvSelected.setSelected(viewHolder.selected);

                if (isAllSelected()) {
                    SharedHolder.getInstance().post(new InvoiceSelectionEvent(true, selectedList));
                } else {
                    SharedHolder.getInstance().post(new InvoiceSelectionEvent(false, selectedList));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(LayoutRes.itemSelectInvoice, parent, false);
        return new SelectInvoiceViewHolder(itemView);
    }

    /**
     * True only when every stored flag is true; an empty list gives true, and rows never bound
     * have no flag yet, so they are not counted.
     */
    public boolean isAllSelected() {
        allSelected = true;
        for (int i = 0; i < selectedList.size(); i++) {
            if (!selectedList.get(i)) {
                allSelected = false;
            }
        }
        return allSelected;
    }

    public static class SelectInvoiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.llItemOrderSelectByInvoice)
        LinearLayout llItemOrderSelectByInvoice;
        @BindView(IdRes.tvSelected)
        TextView tvSelected;
        @BindView(IdRes.tvOrderName)
        TextView tvOrderName;
        @BindView(IdRes.tvPayTime)
        TextView tvPayTime;
        @BindView(IdRes.tvOrderPrice)
        TextView tvOrderPrice;

        public boolean selected;

        public SelectInvoiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is kept as given, so later taps write into the caller's list too.
     */
    public void setSelectedList(List<Boolean> selectedList) {
        this.selectedList = selectedList;
        notifyDataSetChanged();
    }
    public void setData(List<T> dataList) {
        this.dataList = dataList;
        // New data drops every selection by starting an empty flag list.
        selectedList = new ArrayList<>();
        notifyDataSetChanged();
    }
}
