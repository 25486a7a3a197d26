/*
 * Handles the server's reply to one delete request started by DeleteClickListener, reaching back
 * through it to the adapter's list and telling RecyclerView about the removal.
 */
package com.fenvonia.modulemessage.adapter;

import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;

import event.RefreshEvent;

import app.shared.SharedHolder;

import rx.Subscriber;

class DeleteResultSubscriber extends Subscriber<ResultBean> {

    final DeleteClickListener deleteClickListener;

    DeleteResultSubscriber(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // On error the list is left as it was, and a fixed short toast is shown.
        e.printStackTrace();
        ToastUtil.showShortToast("\u5220\u9664\u5931\u8d25");
    }

    @Override
    public void onNext(ResultBean resultBean) {
        // Only result code "00" counts as done; any other code leaves the list unchanged and shows
        // the server's own message.
        if ("00".equals(resultBean.getResultCd())) {
            SharedHolder.getInstance().post(new RefreshEvent());
            ToastUtil.showShortToast("\u5220\u9664\u6210\u529f");
            // The row is looked up again, since other rows may have gone while the request ran.
            int position = deleteClickListener.adapter.items.indexOf(deleteClickListener.bean);
            if (position != -1) {
                deleteClickListener.adapter.items.remove(position);
                deleteClickListener.adapter.notifyItemRemoved(position);
                // Rows from the removed index to the end are rebound so their data and delete
                // listeners match the shifted list; e.g. 5 items with index 2 removed leaves 4, so
                // the 2 rows at indexes 2 and 3 are rebound.
                deleteClickListener.adapter.notifyItemRangeChanged(
                        position, deleteClickListener.adapter.items.size() - position);
            }
        } else {
            ToastUtil.showShortToast(resultBean.getResultMsg());
        }
    }
}
