/*
 * Shows a paged, pull-to-refresh list of courses fetched from CourseService.listPlatformGather and
 * opens a list activity when a row is tapped. requestData is the only fetch path: it marks
 * loading, runs the call on an io thread and passes successful responses to handleResult on the
 * main thread. handleResult replaces the adapter's items for a first page and appends them for a
 * next page. The scroll listener, refresh listener, event handler and view recreation all share
 * the page counter pageNo, the loading flag and the cached response returnBean.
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
import com.fenvonia.modulecourse.adapter.PlantformCourseAdapter;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulecourse.entity.ListPlatformGatherEntity;

import event.UpdateCollectionEvent;

import org.greenrobot.eventbus.Subscribe;

import rx.schedulers.Schedulers;

import java.util.ArrayList;

import listener.ItemClickListener;

import rx.android.schedulers.AndroidSchedulers;

import res.R;

import rx.Subscription;
import rx.Subscriber;

import api.CourseService;

import app.shared.SharedHolder;

public class PlantformCourseFragment extends Fragment {


    @BindView(R.id.rv_fragment_plantfrom_course)
    RecyclerView rvFragmentPlantfromCourse;
    @BindView(R.id.ll_fragment_plantfrom_course_no_data)
    LinearLayout llFragmentPlantfromCourseNoData;
    @BindView(R.id.srl_fragment_plantfrom_course)
    SwipeRefreshLayout srlFragmentPlantfromCourse;

    private PlantformCourseAdapter adapter;

    /**
     * Kept in a field because the scroll listener reads its positions.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Page number held as a string. loadNextPage raises it before a request and onError lowers it
     * again if that request fails, so it tracks the last page loaded.
     */
    private String pageNo = "1";

    /**
     * True from the start of a request until its response or error. The scroll listener checks it
     * so it does not start a second page load.
     */
    private boolean loading = false;

    private CourseService apiService;

    /**
     * Last response with result code "00". onCreateView uses it to redraw without a request.
     */
    private ListPlatformGatherReturnBean returnBean;

    /**
     * Checked by onItemClick. It is cleared while the intent is built and set again after
     * startActivity.
     */
    private boolean itemClickEnabled = true;

    /**
     * 构造最开始要加载第一页的Entity
     */
    private ListPlatformGatherEntity buildFirstPageEntity() {
        // Resetting pageNo keeps the counter in step with the page requested, so the next scroll
        // asks for page 2.
        this.pageNo = "1";
        ListPlatformGatherEntity mBuildFirstPageEntity = new ListPlatformGatherEntity();
        mBuildFirstPageEntity.setCurPageNo("1");
        mBuildFirstPageEntity.setPageSize("20");
        mBuildFirstPageEntity.setType("4");
        mBuildFirstPageEntity.setLearningType("1");
        return mBuildFirstPageEntity;
    }

    /**
     * 构造刷新要求加载第一页的Entity
     */
    private ListPlatformGatherEntity buildRefreshEntity() {
        // Reset before building, so a refresh after scrolling to page 3 asks for page 1 and the
        // next scroll load asks for page 2.
        this.pageNo = "1";
        return buildPageEntity(pageNo);
    }

    /**
     * Only the page number varies here. Page size "20", type "4" and learningType "1" match
     * buildFirstPageEntity.
     */
    private ListPlatformGatherEntity buildPageEntity(String mPageNo) {
        ListPlatformGatherEntity mBuildEntity = new ListPlatformGatherEntity();
        mBuildEntity.setCurPageNo(mPageNo);
        mBuildEntity.setPageSize("20");
        mBuildEntity.setType("4");
        mBuildEntity.setLearningType("1");
        return mBuildEntity;
    }

    /**
     * 网络接口请求数据
     *
     * @param mIsLoadNext true 加载下一页 false 加载第一页
     */
    private void requestData(final boolean mIsLoadNext, final ListPlatformGatherEntity mEntity) {
        // Set before subscribing, so the footer shows at once and the scroll listener stops
        // triggering more loads.
        loading = true;
        adapter.setFooterVisible(loading);
        // The call runs on an io thread and the callbacks run on the main thread, which lets them
        // touch views directly.
        Subscription subscribe = apiService.listPlatformGather(mEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListPlatformGatherReturnBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Clearing loading lets a later scroll retry. The no-data view is shown
                        // only when a first page fails.
                        loading = false;
                        if (mIsLoadNext) {
                            // Undoes the increment made by loadNextPage. If page 3 fails, pageNo
                            // returns to "2", so the next scroll asks for page 3 again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else {
                            llFragmentPlantfromCourseNoData.setVisibility(View.VISIBLE);
                        }
                        srlFragmentPlantfromCourse.setRefreshing(loading);
                        adapter.setFooterVisible(loading);
                    }

                    @Override
                    public void onCompleted() {

                    }


                    // Loading and both indicators are cleared for every response, whatever its
                    // result code. Codes other than "00" and "91" change nothing else.
                    @Override
                    public void onNext(ListPlatformGatherReturnBean mReturnBean) {
                        loading = false;
                        srlFragmentPlantfromCourse.setRefreshing(loading);
                        adapter.setFooterVisible(loading);
                        if ("00".equals(mReturnBean.getResultCd())) {
                            returnBean = mReturnBean;
                            PlantformCourseFragment.this.handleResult(mIsLoadNext, returnBean);
                        } else if ("91".equals(mReturnBean.getResultCd())) {
                            // Leaves the list and pageNo as they are.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
    }

    /**
     * 请求下一页数据
     */
    private void loadNextPage() {
        // Incremented before the request so that buildPageEntity receives the new page, for
        // example "1" becomes "2".
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        requestData(true, buildPageEntity(pageNo));
    }

    /**
     * 滑出提示框告诉用户没有更多的数据
     */
    private void showNoMoreData() {
        SnackBarUtil.show(srlFragmentPlantfromCourse, "没有更多数据了", R.color.colorPrimary);
    }

    /**
     * 网络请求数据成功之后，处理数据
     */
    private void handleResult(boolean mIsLoadNext, ListPlatformGatherReturnBean mReturnBean) {
        //隐藏无数据页面
        llFragmentPlantfromCourseNoData.setVisibility(View.GONE);
        // A null first page clears the adapter and shows the no-data view; a null next page shows
        // the snackbar. An empty next
        // page appends nothing and shows the snackbar. An empty first page shows the no-data view.
        if (mReturnBean.getListPlatformGather() == null) {
            if (mIsLoadNext) {
                showNoMoreData();
            } else {
                adapter.setItems(new ArrayList<>());
                llFragmentPlantfromCourseNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (mIsLoadNext) {
                adapter.appendItems(mReturnBean.getListPlatformGather());
                if (mReturnBean.getListPlatformGather().isEmpty()) {
                    showNoMoreData();
                }
            } else {
                adapter.setItems(mReturnBean.getListPlatformGather());
                if (mReturnBean.getListPlatformGather().isEmpty()) {
                    llFragmentPlantfromCourseNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public PlantformCourseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_plantfrom_course, container, false);
        ButterKnife.bind(this, view);
        srlFragmentPlantfromCourse.setColorSchemeResources(R.color.colorPrimary);
        // The end offset of 24dp is converted to pixels for the current screen, which gives 72 px
        // at density 3.0.
        srlFragmentPlantfromCourse.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                .getDisplayMetrics()));
        adapter = new PlantformCourseAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentPlantfromCourse.setAdapter(adapter);
        rvFragmentPlantfromCourse.setLayoutManager(layoutManager);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);
        // returnBean is null until the first successful response. After that, recreating the view
        // redraws from it without a request while only page 1 is loaded; otherwise page 1 is reloaded.
        if (returnBean == null || !"1".equals(pageNo)) {
            // The spinner is turned on by hand because no swipe started this load.
            srlFragmentPlantfromCourse.setRefreshing(true);
            requestData(false, buildFirstPageEntity());
        } else {
            // Redraws the cached response as a first page, so a cached empty list shows the
            // no-data view again.
            PlantformCourseFragment.this.handleResult(false, returnBean);
        }

        srlFragmentPlantfromCourse.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posted rather than run inline, so the request starts after the refresh callback
                // has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentPlantfromCourse.setRefreshing(true);
                        PlantformCourseFragment.this.requestData(false, buildRefreshEntity());
                    }
                });
            }
        });

        rvFragmentPlantfromCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) can trigger a load, and only while no request or
                // posted load is pending.
                if (dy > 0 && !loading) {
                    int lastVisibleItem = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.findFirstVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    // The first visible position plus the number of attached children reaches the
                    // item count once the last row is on screen. For example, 20 items with first
                    // visible 15 and 5 children gives 20 >= 20, so a load starts.
                    if (totalItemCount + lastVisibleItem >= itemCount) {
                        // Set at once, so scroll events that arrive before the posted runnable
                        // runs cannot queue a second load.
                        loading = true;
                        // End has been reached
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Without a connection no request is made. loading is cleared so a
                                // later scroll can try again, and pageNo stays unchanged.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    PlantformCourseFragment.this.loadNextPage();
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

        rvFragmentPlantfromCourse.addOnItemTouchListener(new ItemClickListener(rvFragmentPlantfromCourse) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only CourseViewHolder rows respond. Taps on other holder types are ignored.
                if (vh instanceof PlantformCourseAdapter.CourseViewHolder && itemClickEnabled) {
                    itemClickEnabled = false;
                    PlantformCourseAdapter.CourseViewHolder viewHolder = (PlantformCourseAdapter.CourseViewHolder) vh;
                    Intent intent = new Intent(PlantformCourseFragment.this.getActivity(), PlantformCourseListActivity.class);
                    // The row's teachingGatherId and collected flag are passed as extras, and
                    // sendType is fixed to "4".
                    intent.putExtra("teachingGatherId", viewHolder.teachingGatherId);
                    intent.putExtra("collected", viewHolder.collected);
                    intent.putExtra("sendType", "4");
                    startActivity(intent);
                    itemClickEnabled = true;
                }
            }
        });
        // Paired with the unregister in onDestroyView, so registration lasts as long as the view
        // and is made again each time the view is created.
        SharedHolder.getInstance().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SharedHolder.getInstance().unregister(this);
    }

    /**
     * Reloads page 1 and resets pageNo. Unlike a swipe refresh, it does not turn the spinner on
     * first; only the footer shows.
     */
    @Subscribe
    public void updateCollection(UpdateCollectionEvent event) {
        requestData(false, buildRefreshEntity());
    }
}
