/*
 * Shows the user's delivery addresses in a RecyclerView and lets each row be edited, deleted or
 * made the default. The host calls setItems with ListReceivingBean.ReceivingListBean entries;
 * onCreateViewHolder inflates item_delivery_address, and onBindViewHolder fills the row and wires
 * three click listeners. Edit opens AddAddressActivity for a result. Delete and set-default call
 * ApiService on an IO thread, handle the reply on the main thread, and on code "00" post a
 * RefreshAddressEvent through SharedHolder; after a server call this adapter never changes its own
 * items. The context must be a BaseActivity, because the click paths cast it.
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
import com.fenvonia.moduleinvoice.activity.AddAddressActivity;
import com.fenvonia.moduleinvoice.bean.ListReceivingBean;

import res.IdRes;
import res.LayoutRes;

import event.RefreshAddressEvent;

import app.shared.SharedHolder;

import api.ApiService;

import rx.Subscription;
import rx.Subscriber;

import java.util.List;

public class DeliveryAddressAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, dialogs and intents, and cast to BaseActivity for startActivityForResult
     * and compositeSubscription.
     */
    private Context context;
    /**
     * Held by reference, not copied. It stays null until setItems runs, and getItemCount treats
     * null as zero rows.
     */
    private List<T> items;

    public DeliveryAddressAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeliveryAddressViewHolder viewHolder = (DeliveryAddressViewHolder) holder;
        // The unchecked cast means items must hold ReceivingListBean objects, whatever T is, or
        // binding throws ClassCastException. The listeners below capture this local, so on a
        // recycled holder each click acts on the item bound last.
        ListReceivingBean.ReceivingListBean item = (ListReceivingBean.ReceivingListBean) items.get(position);
        viewHolder.tvName.setText(item.getName());
        viewHolder.tvPhone.setText(item.getPhone());
        viewHolder.tvAddress.setText(item.getAddress());
        //默认发票地址
        if ("0".equals(item.getSelected())){
            viewHolder.tvSelectedIcon.setSelected(false);
            viewHolder.tvSelected.setSelected(false);
        }else if ("1".equals(item.getSelected())){
            viewHolder.tvSelectedIcon.setSelected(true);
            viewHolder.tvSelected.setSelected(true);
        }
        // The holder keeps these copies of the bound item's name, phone and address next to its
        // views, and every bind overwrites them.
        viewHolder.name = item.getName();
        viewHolder.phone = item.getPhone();
        viewHolder.address = item.getAddress();
        viewHolder.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen receives the item's id, name, phone and address as extras.
                // Request code 1 is what the host activity's onActivityResult sees when that
                // screen returns.
                Intent intent = new Intent(context, AddAddressActivity.class);
                intent.putExtra("id",item.getId());
                intent.putExtra("name",item.getName());
                intent.putExtra("phone",item.getPhone());
                intent.putExtra("address",item.getAddress());
                ((BaseActivity)context).startActivityForResult(intent,1);
            }
        });
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion waits for the user to confirm in a dialog. Its negative button adds
                // nothing beyond the dialog's own dismissal.
                new androidx.appcompat.app.AlertDialog.Builder(context).setMessage("确定删除?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // deleteReceiving runs on an IO thread through subscribeOn, and
                                // its reply arrives on the main thread through observeOn, so the
                                // event post and toasts run on the UI thread. The returned
                                // Subscription is handed to the host activity's
                                // compositeSubscription.
                                Subscription subscription = HttpMethod.getInstance(context).create(ApiService.class)
                                        .deleteReceiving(item.getId())
                                        .subscribeOn(rx.schedulers.Schedulers.io())
                                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new rx.Subscriber<ResultBean>() {
                                            @Override
                                            public void onNext(ResultBean bean) {
                                                // "00" posts a refresh event instead of removing the
                                                // row here, so the list changes only when a listener
                                                // reloads it. "91" calls ReLoginUtil.reLogin, and
                                                // any other code gives no feedback.
                                                if ("00".equals(bean.getResultCd())) {
                                                    SharedHolder.getInstance().post(new RefreshAddressEvent());
                                                }else if ("91".equals(bean.getResultCd())) {
                                                    ReLoginUtil.reLogin();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // Failures of the request arrive here and are shown
                                                // to the user through ThrowableUtil.showToast.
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
                // setDefaultReceiving is sent only for an address whose selected flag is "0".
                // Tapping the current default, or an item with any other flag value, does nothing.
                if ("0".equals(item.getSelected())){
                    Subscription subscription = HttpMethod.getInstance(context).create(ApiService.class)
                            .setDefaultReceiving(item.getId())
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new rx.Subscriber<ResultBean>() {
                                @Override
                                public void onNext(ResultBean bean) {
                                    // On success a short toast appears, then a RefreshAddressEvent
                                    // asks listeners to reload; the row itself is not updated in
                                    // place.
                                    if ("00".equals(bean.getResultCd())) {
                                        ToastUtil.showShortToast("修改默认成功");
                                        SharedHolder.getInstance().post(new RefreshAddressEvent());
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
        // Passing parent gives the inflated row its layout params, while attachToRoot false leaves
        // adding the view to RecyclerView.
        View v = LayoutInflater.from(context).inflate(LayoutRes.item_delivery_address, parent, false);
        return new DeliveryAddressViewHolder(v);
    }

    /**
     * Replaces the whole list and redraws every row; there is no per-item change notification.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     * ButterKnife fills the annotated fields from the row view.
     */
    public class DeliveryAddressViewHolder extends RecyclerView.ViewHolder{
        @BindView(IdRes.tvName)
        TextView tvName;
        @BindView(IdRes.tvPhone)
        TextView tvPhone;
        @BindView(IdRes.tvAddress)
        TextView tvAddress;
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
        public String name;
        public String phone;
        public String address;

        public DeliveryAddressViewHolder(View itemView) {
            super(itemView);
            // Runs after super so the lookups work on the given itemView. The Unbinder it returns
            // is discarded, so nothing here ever clears these bindings.
            ButterKnife.bind(this,itemView);
        }
    }
}
