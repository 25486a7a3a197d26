/*
 * Lists saved invoice headings, each showing a title and taxpayer ID, and lets every row be
 * edited, deleted or made the default. setItems supplies ListInvoiceInfoBean.InvoiceInfoListBean
 * entries; onCreateViewHolder inflates item_invoice_head, and onBindViewHolder fills the text,
 * shows the default flag and attaches click listeners. Edit opens AddInvoiceHeadActivity for a
 * result. Delete and set-default call ApiService off the main thread and, on code "00", post an
 * InvoiceHeadUpdateEvent through SharedHolder rather than changing items here. The context passed
 * in must be a BaseActivity, since the click paths cast it.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleinvoice.activity.AddInvoiceHeadActivity;
import com.fenvonia.moduleinvoice.bean.ListInvoiceInfoBean;

import res.IdRes;
import res.LayoutRes;

import event.InvoiceHeadUpdateEvent;

import app.shared.SharedHolder;

import api.ApiService;

import rx.Subscription;
import rx.Subscriber;

import java.util.List;

public class InvoiceHeadAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Inflates rows and builds dialogs and intents; the click handlers cast it to BaseActivity.
     */
    private Context context;
    /**
     * The caller's list itself, not a copy. It is null until setItems runs.
     */
    private List<T> items;

    public InvoiceHeadAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Before the first setItems, null items count as zero rows, so RecyclerView never calls
        // onBindViewHolder on an empty adapter.
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the caller's list and redraws all rows. Later changes to that list appear only after
     * another notify call.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvoiceHeadViewHolder viewHolder = (InvoiceHeadViewHolder) holder;
        // Whatever T is, each element must be an InvoiceInfoListBean or this cast throws. The
        // listeners capture this local, so a recycled holder's clicks target its most recently
        // bound item.
        ListInvoiceInfoBean.InvoiceInfoListBean item = (ListInvoiceInfoBean.InvoiceInfoListBean) items.get(position);
        viewHolder.tvTitle.setText(item.getTitle());
        viewHolder.tvTaxpayerId.setText(item.getTaxpayerId());
        //默认发票抬头
        if ("0".equals(item.getSelected())){
            viewHolder.llSelected.setSelected(false);
            viewHolder.tvSelectedIcon.setSelected(false);
            viewHolder.tvSelected.setSelected(false);
        }else if ("1".equals(item.getSelected())){
            viewHolder.llSelected.setSelected(true);
            viewHolder.tvSelectedIcon.setSelected(true);
            viewHolder.tvSelected.setSelected(true);
        }
        // Copies of the bound title and taxpayer ID, kept on the holder and refreshed on every
        // bind.
        viewHolder.title = item.getTitle();
        viewHolder.taxpayerId = item.getTaxpayerId();
        viewHolder.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras id, title and taxpayerId prefill the edit screen. Request code 1 is
                // what the host's onActivityResult receives when that screen returns.
                Intent intent = new Intent(context, AddInvoiceHeadActivity.class);
                intent.putExtra("id",item.getId());
                intent.putExtra("title",item.getTitle());
                intent.putExtra("taxpayerId",item.getTaxpayerId());
                ((BaseActivity)context).startActivityForResult(intent,1);
            }
        });
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirm dialog guards the delete; only its positive button reaches the server.
                new androidx.appcompat.app.AlertDialog.Builder(context).setMessage("确定删除?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is dismissed before the request starts, so it does
                                // not stay open for the request's outcome.
                                dialog.dismiss();
                                // deleteInvoiceInfo is subscribed on Schedulers.io and observed on
                                // the Android main thread. The resulting Subscription is then
                                // added to the host activity's compositeSubscription.
                                Subscription subscription = HttpMethod.getInstance(context).create(ApiService.class)
                                        .deleteInvoiceInfo(item.getId())
                                        .subscribeOn(rx.schedulers.Schedulers.io())
                                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new rx.Subscriber<ResultBean>() {
                                            @Override
                                            public void onNext(ResultBean bean) {
                                                // "00" announces the change with an
                                                // InvoiceHeadUpdateEvent so listeners can reload.
                                                // "91" calls ReLoginUtil.reLogin, and other codes
                                                // produce no feedback.
                                                if ("00".equals(bean.getResultCd())) {
                                                    SharedHolder.getInstance().post(new InvoiceHeadUpdateEvent());
                                                }else if ("91".equals(bean.getResultCd())) {
                                                    ReLoginUtil.reLogin();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // Any error from the request is shown as a toast
                                                // through ThrowableUtil.
                                                ThrowableUtil.showToast(e);
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }
                                        });
                                ((BaseActivity)context).compositeSubscription.add(subscription);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                        .show();
            }
        });
        viewHolder.llSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only for a heading flagged "0"; tapping one already flagged
                // "1" sends nothing.
                if ("0".equals(item.getSelected())){
                    Subscription subscription = HttpMethod.getInstance(context).create(ApiService.class)
                            .setDefaultInvoiceInfo(item.getId())
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new rx.Subscriber<ResultBean>() {
                                @Override
                                public void onNext(ResultBean bean) {
                                    // On success a short toast is shown before the update event is
                                    // posted.
                                    if ("00".equals(bean.getResultCd())) {
                                        ToastUtil.showShortToast("修改默认成功");
                                        SharedHolder.getInstance().post(new InvoiceHeadUpdateEvent());
                                    }else if ("91".equals(bean.getResultCd())) {
                                        ReLoginUtil.reLogin();
                                    }
                                }
                                @Override
                                public void onError(Throwable e) {
                                    ThrowableUtil.showToast(e);
                                }
                                @Override
                                public void onCompleted() {

                                }
                            });
                    ((BaseActivity)context).compositeSubscription.add(subscription);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent supplies layout params, while attachToRoot false leaves adding the view to
        // RecyclerView.
        View v = LayoutInflater.from(context).inflate(LayoutRes.item_invoice_head, parent, false);
        return new InvoiceHeadViewHolder(v);
    }

    /**
     * A static nested class, so unlike the other holders here it keeps no reference to an adapter
     * instance. Its views are package-visible so the binding class can assign them.
     */
    public static class InvoiceHeadViewHolder extends RecyclerView.ViewHolder{

        @BindView(IdRes.tvTitle)
        TextView tvTitle;
        @BindView(IdRes.tvTaxpayerId)
        TextView tvTaxpayerId;
        @BindView(IdRes.tvSelectedIcon)
        TextView tvSelectedIcon;
        @BindView(IdRes.tvSelected)
        TextView tvSelected;
        @BindView(IdRes.llSelected)
        LinearLayout llSelected;
        @BindView(IdRes.tvUpdate)
        TextView tvUpdate;
        @BindView(IdRes.tvDelete)
        TextView tvDelete;
        public String title;
        public String taxpayerId;
        public InvoiceHeadViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class; the Unbinder it
            // returns is not kept.
            ButterKnife.bind(this,itemView);
        }
    }
}
