/*
 * Turns a tap on a row's delete control into a delete request for that row's announcement. The
 * request runs on the io scheduler, and its result comes back on the main thread to a
 * DeleteResultSubscriber. The subscription is added to the hosting activity's composite
 * subscription.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulemessage.bean.ListAnnouncementBean;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import rx.Subscription;

class DeleteClickListener implements View.OnClickListener {

    final ListAnnouncementAdapter adapter;
    final ListAnnouncementBean.AnnouncementVoListBean bean;
    final int position;

    DeleteClickListener(
            ListAnnouncementAdapter adapter,
            ListAnnouncementBean.AnnouncementVoListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The id is read from the bean at tap time. adapter.context must be a BaseActivity, or the
        // cast below throws ClassCastException.
        Subscription subscription = adapter.api.deleteAnnouncement(bean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultSubscriber(this));

        ( (BaseActivity) adapter.context).compositeSubscription.add(subscription);
    }
}
