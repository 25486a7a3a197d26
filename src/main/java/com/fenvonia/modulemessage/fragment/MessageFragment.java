package com.fenvonia.modulemessage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.CountNoticeBean;
import com.fenvonia.modulemessage.bean.ListAdminIdBean;

import org.greenrobot.eventbus.Subscribe;

import api.AnnouncementApi;

import app.shared.SharedHolder;

import event.RefreshEvent;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

import rx.schedulers.Schedulers;

/**
 * The message centre: four tabs (group notices, system notices, chats, announcements) over one
 * container, each with a dot while it has unread items. With the "canBack" argument the title bar
 * shows a back arrow that closes the hosting activity. Any RefreshEvent reloads the counts.
 */
public class MessageFragment extends Fragment {
    private final Fragment[] pages = new Fragment[4];
    private final TextView[] tabs = new TextView[4];
    private final View[] dots = new View[4];
    private int current = -1;
    private AnnouncementApi api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_message, container, false);
        boolean canBack = getArguments() != null && getArguments().getBoolean("canBack", false);
        View back = v.findViewById(R.id.iv_message_back);
        back.setVisibility(canBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        int[] tabIds = {R.id.tv_tab_notice, R.id.tv_tab_sys_notice, R.id.tv_tab_chat, R.id.tv_tab_announcement};
        int[] dotIds = {R.id.v_dot_notice, R.id.v_dot_sys_notice, R.id.v_dot_chat, R.id.v_dot_announcement};
        for (int i = 0; i < 4; i++) {
            final int index = i;
            tabs[i] = v.findViewById(tabIds[i]);
            dots[i] = v.findViewById(dotIds[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPage(index);
                }
            });
        }
        api = HttpMethod.getInstance(LCApplication.getContext()).create(AnnouncementApi.class);
        showPage(0);
        loadAdminIds();
        loadCounts();
        SharedHolder.getInstance().register(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SharedHolder.getInstance().unregister(this);
    }

    private Fragment newPage(int index) {
        switch (index) {
            case 0:
                return new NoticeFragment();
            case 1:
                return new SysNoticeFragment();
            case 2:
                return new ChatFragment();
            default:
                return new AnnouncementFragment();
        }
    }

    private void showPage(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (pages[index] == null) {
            pages[index] = newPage(index);
            transaction.add(R.id.fl_message_content, pages[index]);
        }
        for (int i = 0; i < 4; i++) {
            tabs[i].setSelected(i == index);
            if (i != index && pages[i] != null) {
                transaction.hide(pages[i]);
            }
        }
        transaction.show(pages[index]);
        transaction.commit();
        current = index;
    }

    /** The announcement tab offers writing only to members with offices: remember whether they have any. */
    private void loadAdminIds() {
        Subscription subscription = api.listAdminId("310118")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListAdminIdBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            PreferencesUtils.putBoolean(LCApplication.getContext(), "haveAdminIdList",
                                    bean.getIdList() != null && !bean.getIdList().isEmpty());
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void loadCounts() {
        Subscription subscription = api.countNotice(
                PreferencesUtils.getString(LCApplication.getContext(), "ADMINID"),
                PreferencesUtils.getString(LCApplication.getContext(), "UNITID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CountNoticeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CountNoticeBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            String[] counts = {bean.getCountNotice(), bean.getCountSysNotice(),
                                    bean.getCountDialog(), bean.getCountAnnouncement()};
                            for (int i = 0; i < 4; i++) {
                                boolean unread = counts[i] != null && !"0".equals(counts[i]);
                                dots[i].setVisibility(unread ? View.VISIBLE : View.GONE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    @Subscribe
    public void refresh(RefreshEvent event) {
        if (getView() != null) {
            loadCounts();
        }
    }
}
