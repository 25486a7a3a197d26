/*
 * Shows the class list in a RecyclerView, with pull-to-refresh, a no-data placeholder and
 * tap-to-open details. onCreateView binds the views and picks a two-column grid on tablets or a
 * single column otherwise. It then redraws cachedClassBean if an earlier load succeeded, or else
 * starts a request. loadClasses calls VoteApi.listClass on an io thread and handles the reply on
 * the main thread. On result code "00" it caches the reply and renders it through showClasses.
 * Loads are also started by a swipe and by a RefreshClassEvent arriving through SharedHolder,
 * which is registered at the end of onCreateView and unregistered in onDestroyView.
 */
package com.fenvonia.moduleclass.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.moduleclass.adapter.ClassAdapter;
import com.fenvonia.moduleclass.bean.ClassBean;
import com.fenvonia.moduleclass.entity.ListClassEntity;

import app.res.ids.IdRes;
import app.res.ids.LayoutRes;
import app.res.ids.StringResIds;
import app.shared.SharedHolder;

import event.RefreshClassEvent;

import java.util.ArrayList;

import listener.ItemClickListener;

import rx.Subscription;
import rx.Subscriber;

import api.VoteApi;

public class ClassFragment extends Fragment {

    /**
     * Set in onCreateView before any load is started; loadClasses depends on it being non-null.
     */
    VoteApi classService;

    ClassAdapter adapter;

    @BindView(IdRes.rvFragmentClass)
    RecyclerView rvFragmentClass;

    @BindView(IdRes.llFragmentClassNoData)
    LinearLayout llFragmentClassNoData;

    @BindView(IdRes.srlFragmentClass)
    SwipeRefreshLayout srlFragmentClass;

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    /**
     * Set to true when a request starts and to false on either outcome, then copied into the swipe
     * spinner.
     */
    private boolean refreshing;
    /**
     * The last reply with result code "00". It is a field of the fragment rather than of its view,
     * so when the view is created again it is drawn without a new request.
     */
    private ClassBean cachedClassBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(LayoutRes.fragment_class, container, false);
        ButterKnife.bind(this, inflate);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // The 2 is the column count used on tablets.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        adapter = new ClassAdapter(getActivity());
        if (SizeUtil.isTabletDevice()) {
            rvFragmentClass.setLayoutManager(gridLayoutManager);
        } else {
            rvFragmentClass.setLayoutManager(linearLayoutManager);
        }
        rvFragmentClass.setAdapter(adapter);
        classService = HttpMethod.getInstance(LCApplication.getContext()).create(VoteApi.class);
        // Only with no cached reply is the spinner shown and a request made. The spinner is placed
        // 24dp from the top in pixels, e.g. 48px at a display density of 2.0.
        if (cachedClassBean == null) {
            srlFragmentClass.setColorSchemeResources(StringResIds.titleRes);
            srlFragmentClass.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
            srlFragmentClass.setRefreshing(true);
            loadClasses(defaultQueryEntity());
        } else {
            showClasses(cachedClassBean);
        }
        srlFragmentClass.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posts the reload as a message on the current thread's looper instead of running
                // it inside the swipe callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentClass.setRefreshing(true);
                        loadClasses(defaultQueryEntity());
                    }
                });
            }
        });
        rvFragmentClass.addOnItemTouchListener(new ItemClickListener(rvFragmentClass) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only ClassViewHolder rows carry a classId; a tap on any other holder type is
                // ignored.
                if (vh instanceof ClassAdapter.ClassViewHolder) {
                    ClassAdapter.ClassViewHolder holder = (ClassAdapter.ClassViewHolder) vh;
                    Intent intent = new Intent(getActivity(), ClassDetailActivity.class);
                    // ClassDetailActivity receives the tapped row's classId and "from" set to
                    // "class".
                    intent.putExtra("classId", holder.classId);
                    intent.putExtra("from", "class");
                    startActivity(intent);
                }
            }
        });
        // Registered only after the views and classService exist, so an incoming event can call
        // loadClasses.
        SharedHolder.getInstance().register(this);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so each created view has one registration
        // while it lives.
        SharedHolder.getInstance().unregister(this);
        super.onDestroyView();
    }

    @org.greenrobot.eventbus.Subscribe
    public void refreshClass(RefreshClassEvent classEvent) {
        // Unlike a swipe, this does not turn the spinner on first; the reply still turns it off.
        loadClasses(defaultQueryEntity());
    }

    /**
     * Sets only the search text, as an empty string; every other field of ListClassEntity is left
     * as a new instance has it.
     */
    private ListClassEntity defaultQueryEntity() {
        ListClassEntity classEntity = new ListClassEntity();
        classEntity.setSearchText("");
        return classEntity;
    }

    /**
     * The subscription is added to the host activity's compositeSubscription, so the host must be
     * a BaseActivity; any other host fails the cast.
     */
    private void loadClasses(ListClassEntity listClassEntity) {
        refreshing = true;
        Subscription sub = classService.listClass(listClassEntity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<ClassBean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the placeholder is shown, but the adapter keeps whatever items it
                // already had.
                refreshing = false;
                srlFragmentClass.setRefreshing(refreshing);
                llFragmentClassNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(ClassBean classBean) {
                refreshing = false;
                srlFragmentClass.setRefreshing(refreshing);
                // For any other result code the spinner stops, but the cache and the list stay as
                // they were.
                if ("00".equals(classBean.getResultCd())) {
                    cachedClassBean = classBean;
                    showClasses(cachedClassBean);
                }
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(sub);
    }

    private void showClasses(ClassBean bean) {
        // The placeholder is hidden first and shown again only for null or empty data. For
        // example, an empty list clears the adapter and shows the placeholder.
        llFragmentClassNoData.setVisibility(View.GONE);
        // A null list is replaced by a new empty list, so the adapter is never given null.
        if (bean.getData() == null) {
            adapter.setItems(new ArrayList<>());
            llFragmentClassNoData.setVisibility(View.VISIBLE);
        } else {
            adapter.setItems(bean.getData());
            if (bean.getData().isEmpty()) {
                llFragmentClassNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
