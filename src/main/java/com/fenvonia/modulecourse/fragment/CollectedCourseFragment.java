/*
 * Shows the user's collected courses as a paged list, 20 items of type "4" per request.
 * onCreateView binds the views and loads page one, or redraws the cached first page. It also wires
 * pull-to-refresh and scroll-to-end paging and registers with SharedHolder, which onDestroyView
 * undoes. requestList and showList share pageNo, loading and cachedBean: refresh=false replaces
 * the list and refresh=true appends a next page. An UpdateCollectionEvent reloads page one, and
 * tapping a row opens PlantformCourseListActivity with the row's teachingGatherId.
 */
package com.fenvonia.modulecourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulecourse.activity.PlantformCourseListActivity;
import com.fenvonia.modulecourse.adapter.CollectedCourseAdapter;
import com.fenvonia.modulecourse.bean.ListCollectedGatherReturnBean;
import com.fenvonia.modulecourse.entity.ListCollectedGatherEntity;

import java.util.ArrayList;

import listener.ItemClickListener;

import rx.Subscriber;
import rx.Subscription;

import res.Colors;
import res.Ids;
import res.Layouts;

import api.CourseService;

import app.shared.SharedHolder;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import event.UpdateCollectionEvent;

import org.greenrobot.eventbus.Subscribe;

public class CollectedCourseFragment extends Fragment {

    @BindView(Ids.srl_fragment_collected_course)
    SwipeRefreshLayout srlFragmentCollectedCourse;
    @BindView(Ids.ll_fragment_collected_course_no_data)
    LinearLayout llFragmentCollectedCourseNoData;
    @BindView(Ids.rv_fragment_collected_course)
    RecyclerView rvFragmentCollectedCourse;

    /**
     * Current page as a decimal string: reset to "1" for page one, stepped by loadNextPage and
     * stepped back on a failed next page.
     */
    private String pageNo = "1";
    private LinearLayoutManager layoutManager;
    /**
     * While true, the scroll listener starts no further page load.
     */
    private boolean loading;                 //是否正在加载
    private CollectedCourseAdapter adapter;
    /**
     * Cleared at the start of a handled tap and set again at the end of the same call.
     */
    private boolean itemClickEnabled = true;

    private CourseService courseApi;
    /**
     * Last successful page-one response, reused when the view is rebuilt while this fragment
     * instance still exists.
     */
    private ListCollectedGatherReturnBean cachedBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(Layouts.fragment_collected_course, container, false);
        ButterKnife.bind(this, view);

        srlFragmentCollectedCourse.setColorSchemeResources(Colors.colorAccent);
        srlFragmentCollectedCourse.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        adapter = new CollectedCourseAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentCollectedCourse.setAdapter(adapter);
        rvFragmentCollectedCourse.setLayoutManager(layoutManager);

        courseApi = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);

        // The cached path resets pageNo because only page one is cached, and it leaves the spinner
        // as it is.
        if(cachedBean == null){
            srlFragmentCollectedCourse.setRefreshing(true);
            requestList(false, buildFirstPageEntity());
        }else{
            pageNo = "1";
            showList(false, cachedBean);
        }

        srlFragmentCollectedCourse.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Deferred to a later main-thread message, outside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentCollectedCourse.setRefreshing(true);
                        requestList(false, buildRefreshEntity());
                    }
                });
            }
        });

        rvFragmentCollectedCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //判断是否正在加载并且是否达到最后一条可见
                    if (!loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        loading = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Without a connection, loading is cleared so a later scroll can
                                // retry, and pageNo is left unchanged.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });

        rvFragmentCollectedCourse.addOnItemTouchListener(new ItemClickListener(rvFragmentCollectedCourse) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof CollectedCourseAdapter.CourseViewHolder) {
                    if (!itemClickEnabled) return;
                    itemClickEnabled = false;

                    CollectedCourseAdapter.CourseViewHolder holder = (CollectedCourseAdapter.CourseViewHolder) viewHolder;

                    // Each tapped row opens PlantformCourseListActivity with its teachingGatherId
                    // and the fixed extras collected="1" and sendType="4".
                    Intent intent = new Intent(getActivity(), PlantformCourseListActivity.class);
                    intent.putExtra("teachingGatherId", holder.teachingGatherId);
                    intent.putExtra("collected", "1");
                    intent.putExtra("sendType", "4");
                    startActivity(intent);

                    itemClickEnabled = true;
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
        // Registered here so updateCollection can receive UpdateCollectionEvent.
        SharedHolder.getInstance().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView.
        SharedHolder.getInstance().unregister(this);
    }

    /**
     * Page-one request of 20 items of type "4"; pageNo is reset so later next-page loads count up
     * from 1.
     */
    private ListCollectedGatherEntity buildFirstPageEntity(){
        pageNo = "1";
        ListCollectedGatherEntity entity = new ListCollectedGatherEntity();
        entity.setCurPageNo("1");
        entity.setPageSize("20");
        entity.setType("4");
        return entity;
    }

    /**
     * Used by pull-to-refresh and updateCollection: resets pageNo and sends the page-one request.
     */
    private ListCollectedGatherEntity buildRefreshEntity(){
        pageNo = "1";
        return buildEntity("1");
    }

    /**
     * The parameter shadows the field, so the caller's value is sent as the page number.
     */
    private ListCollectedGatherEntity buildEntity(String pageNo){
        ListCollectedGatherEntity entity = new ListCollectedGatherEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setType("4");
        return entity;
    }

    /**
     * refresh is true only for next-page loads, which append; false replaces the list. The call
     * runs on the io scheduler and delivers on the main thread.
     */
    private void requestList(final boolean refresh, ListCollectedGatherEntity entity){
        loading = true;
        adapter.setFootVisible(true);
        Subscription subscription = courseApi.listCollectedGather(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListCollectedGatherReturnBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure keeps the current items; a failed next page steps pageNo back,
                        // a failed first page shows the no-data view.
                        if (refresh) pageNo = (Integer.valueOf(pageNo)-1)+"";
                        else llFragmentCollectedCourseNoData.setVisibility(View.VISIBLE);
                        // Cleared in both failure cases so scrolling or refreshing can start
                        // another request.
                        loading = false;
                        srlFragmentCollectedCourse.setRefreshing(loading);
                        adapter.setFootVisible(loading);
                    }

                    @Override
                    public void onNext(ListCollectedGatherReturnBean bean) {
                        loading = false;
                        srlFragmentCollectedCourse.setRefreshing(loading);
                        adapter.setFootVisible(loading);
                        // On "00" the list is shown, and only page-one responses are cached. "91"
                        // calls ReLoginUtil.reLogin. Other codes show the no-data view and keep
                        // the adapter's items.
                        if ("00".equals(bean.getResultCd())){
                            if (!refresh) cachedBean = bean;
                            showList(refresh, bean);
                        } else if("91".equals(bean.getResultCd())){
                            ReLoginUtil.reLogin();
                        } else {
                            llFragmentCollectedCourseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // The host must be a BaseActivity, or the cast throws ClassCastException.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.compositeSubscription.add(subscription);
    }

    private void loadNextPage(){
        // For example, "2" becomes "3", and a failed call steps it back to "2".
        pageNo = (Integer.valueOf(pageNo)+1)+"";
        requestList(true, buildEntity(pageNo));
    }

    private void showNoMoreData(){
        SnackBarUtil.show(srlFragmentCollectedCourse, "没有更多数据了", Colors.colorAccent);
    }

    /**
     * Hides the no-data view first. A page-one response with 0 items sets an empty list and shows
     * it again.
     */
    private void showList(boolean refresh, ListCollectedGatherReturnBean bean){
        llFragmentCollectedCourseNoData.setVisibility(View.GONE);
        // A null first page clears the adapter and shows no-data; a null or empty appended page
        // only shows the snackbar.
        if (bean.getListCollectedGather()==null){
            if (refresh) {
                showNoMoreData();
            } else {
                adapter.setData(new ArrayList<>());
                llFragmentCollectedCourseNoData.setVisibility(View.VISIBLE);
            }
        }else if (refresh){
            adapter.appendData(bean.getListCollectedGather());
            if (bean.getListCollectedGather().isEmpty()) showNoMoreData();
        } else {
            adapter.setData(bean.getListCollectedGather());
            if (bean.getListCollectedGather().isEmpty()){
                llFragmentCollectedCourseNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    // reload the first page when the collection changes elsewhere
    @Subscribe
    public void updateCollection(UpdateCollectionEvent event){
        // Replaces the list with page one and resets pageNo through buildRefreshEntity. The
        // spinner is not turned on here, but the callbacks turn it off.
        requestList(false, buildRefreshEntity());
    }
}
