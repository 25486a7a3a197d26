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

    }

    @Override
    public void onNext(ResultBean resultBean) {
        if ("00".equals(resultBean.getResultCd())) {
            SharedHolder.getInstance().post(new RefreshEvent());
            ToastUtil.showShortToast("\u5220\u9664\u6210\u529f");
            deleteClickListener.adapter.items.remove(deleteClickListener.position);
            deleteClickListener.adapter.notifyItemRemoved(deleteClickListener.position);
            deleteClickListener.adapter.notifyItemRangeChanged(
                    deleteClickListener.position, deleteClickListener.adapter.items.size());
        } else {
            ToastUtil.showShortToast(resultBean.getResultMsg());
        }
    }
}
