/*
 * Shows a paged list of homework for the class whose id arrives in the "classId" intent extra.
 * onCreate sets up the views, fetches page 1, and installs two triggers: pull-to-refresh, which
 * resets pageNo to "1", and a scroll listener, which moves pageNo forward by one when the last row
 * comes into view. Both triggers go through buildEntity, which turns the shared pageNo and classId
 * into a request, and then loadHomework, which runs the call on an IO thread and handles the reply
 * on the main thread. The shared loading flag keeps page requests from overlapping. A failed later
 * page steps pageNo back so the same page is asked for again. Tapping a row opens
 * HomeworkDetailActivity with that row's identifiers.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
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
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulehomework.adapter.Homework2Adapter;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;
import com.fenvonia.modulehomework.entity.ListHomeworkEntity;

import java.util.ArrayList;

import homework.api.HomeworkApi;

import listener.ItemClickListener;

import res.ColorIds;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 作业列表
 */
public class HomeworkInClassActivity extends BaseActivity {

    private LinearLayoutManager layoutManager;
    private Homework2Adapter adapter;
    private HomeworkApi apiService;
    /**
     * Set before a request starts, both by the scroll listener and by loadHomework. Cleared when a
     * reply or error arrives, or when there is no network. While true, scrolling cannot start
     * another page load.
     */
    private boolean loading;
    /**
     * Read from the intent in onCreate and sent unchanged with every request. getStringExtra gives
     * null when the extra is absent.
     */
    private String classId;
    /**
     * The most recent list request. It is unsubscribed before a new one starts, so a slow reply
     * for page 2 cannot land after a refresh has reset the list to page 1.
     */
    private Subscription loadSubscription;

    /**
     * 没有数据
     */
    @BindView(ViewIds.llClassDetailHomeworkNoData)
    LinearLayout llClassDetailHomeworkNoData;
    /**
     * 数据
     */
    @BindView(ViewIds.rvClassDetailHomework)
    RecyclerView rvClassDetailHomework;
    /**
     * 刷新
     */
    @BindView(ViewIds.srlClassDetailHomework)
    SwipeRefreshLayout srlClassDetailHomework;
    /**
     * toolbar
     */
    @BindView(ViewIds.tbClassDetailHomework)
    Toolbar tbClassDetailHomework;

    /**
     * 开始分页
     */
    private String pageNo = "1";

    /**
     * Reads pageNo when it is called, so callers must set pageNo first. The page size is fixed at
     * 20 and sent as a string.
     */
    private ListHomeworkEntity buildEntity() {
        ListHomeworkEntity entity = new ListHomeworkEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setClassId(classId);
        return entity;
    }

    /**
     * isLoadMore decides whether the reply is appended or replaces the list, and whether pageNo is
     * rolled back on failure.
     */
    private void loadHomework(final boolean isLoadMore, ListHomeworkEntity entity) {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        loading = true;
        // The adapter footer stays visible for as long as the request is in flight.
        adapter.setFooterVisible(true);
        Subscription subscription = apiService.listHomework(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListHomeworkBean>() {
                    @Override
                    public void onNext(ListHomeworkBean bean) {
                        // Both progress indicators are cleared first, whatever result code comes
                        // back.
                        HomeworkInClassActivity.this.loading = false;
                        srlClassDetailHomework.setRefreshing(HomeworkInClassActivity.this.loading);
                        adapter.setFooterVisible(HomeworkInClassActivity.this.loading);
                        // "00" is treated as success and "91" starts a re-login. Any other code
                        // only stops the progress indicators and, for a later page, steps pageNo back.
                        if (isLoadMore && !"00".equals(bean.getResultCd())) {
                            // For example, loadMore moved pageNo from "2" to "3". A failed reply
                            // sets it back to "2", so the next scroll asks for page 3 again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo).intValue() - 1);
                        }
                        if ("00".equals(bean.getResultCd())) {
                            llClassDetailHomeworkNoData.setVisibility(View.GONE);
                            // A null list replaces whatever is shown with an empty list and shows
                            // the no-data view, in both load modes.
                            if (bean.getHomeworkVoList() == null) {
                                adapter.setItems(new ArrayList<>());
                                llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                            } else if (isLoadMore) {
                                // A later page is appended. If that page is empty, only a snackbar
                                // is shown and the rows already loaded stay in place.
                                adapter.addItems(bean.getHomeworkVoList());
                                if (bean.getHomeworkVoList().isEmpty()) {
                                    showNoMoreData();
                                }
                            } else {
                                // A first load or a refresh replaces all rows. An empty result
                                // shows the no-data view.
                                adapter.setItems(bean.getHomeworkVoList());
                                if (bean.getHomeworkVoList().isEmpty()) {
                                    llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback as a non-success reply. It also shows the no-data view and
                        // a snackbar built from the throwable, while leaving existing rows in the
                        // adapter.
                        HomeworkInClassActivity.this.loading = false;
                        if (isLoadMore) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo).intValue() - 1);
                        }
                        srlClassDetailHomework.setRefreshing(HomeworkInClassActivity.this.loading);
                        llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                        adapter.setFooterVisible(HomeworkInClassActivity.this.loading);
                        ThrowableUtil.showSnackBar(e, rvClassDetailHomework);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        compositeSubscription.add(subscription);
        loadSubscription = subscription;
    }

    /**
     * Parses the string page number, adds one and stores it back, for example "1" becomes "2",
     * before building the request.
     */
    private void loadMore() {
        pageNo = String.valueOf(Integer.valueOf(pageNo).intValue() + 1);
        loadHomework(true, buildEntity());
    }

    /**
     * Shows a fixed message in a snackbar, using the theme color.
     */
    private void showNoMoreData() {
        SnackBarUtil.show(srlClassDetailHomework, "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86", ColorIds.themeColor);
    }

    /**
     * The adapter and apiService must exist before the first loadHomework call, because
     * loadHomework uses both of them straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.homeworkInClass);
        ButterKnife.bind(this);
        tbClassDetailHomework.setTitle(StringIds.homeworkInClassTitle);
        setSupportActionBar(tbClassDetailHomework);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srlClassDetailHomework.setColorSchemeResources(ColorIds.themeColor);
        // Only the end offset is set: 24dp converted to pixels, which is 48px at a density of 2.0.
        srlClassDetailHomework.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F, getResources().getDisplayMetrics()));
        srlClassDetailHomework.setRefreshing(true);
        classId = getIntent().getStringExtra("classId");
        layoutManager = new LinearLayoutManager(this);
        adapter = new Homework2Adapter<>(this);
        rvClassDetailHomework.setLayoutManager(layoutManager);
        rvClassDetailHomework.setAdapter(adapter);
        apiService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkApi.class);
        pageNo = "1";
        loadHomework(false, buildEntity());
        srlClassDetailHomework.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The work is posted to a Handler rather than run inside the callback. Resetting
                // pageNo to "1" makes loadHomework replace the rows instead of appending.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlClassDetailHomework.setRefreshing(true);
                        pageNo = "1";
                        loadHomework(false, buildEntity());
                    }
                });
            }
        });
        // 滑到底部时加载下一页
        rvClassDetailHomework.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires only on downward scrolls once the last row is on screen. For example, with
                // 20 items, the first visible item at position 12 and 8 children, 8 + 12 ≥ 20.
                if (dy > 0 && !loading && layoutManager.getChildCount()
                        + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // The flag is set at once, so onScrolled calls made before the posted runnable
                    // runs cannot queue more loads.
                    loading = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
                                loadMore();
                            } else {
                                // Without a network, loadMore never ran and pageNo is unchanged.
                                // Clearing the flag lets the next scroll try again.
                                loading = false;
                                ToastUtil.showShortToast("\u54ce\u5440\uff01\u7f51\u7edc\u51fa\u4e86\u70b9\u95ee\u9898");
                            }
                        }
                    });
                }
            }
        });
        rvClassDetailHomework.addOnItemTouchListener(new ItemClickListener(rvClassDetailHomework) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Only homework rows open the detail screen. Other view holder types are ignored.
                if (viewHolder instanceof Homework2Adapter.HomeworkViewHolder) {
                    Homework2Adapter.HomeworkViewHolder holder = (Homework2Adapter.HomeworkViewHolder) viewHolder;
                    Intent intent = new Intent(HomeworkInClassActivity.this, HomeworkDetailActivity.class);
                    intent.putExtra("classId", holder.classId);
                    intent.putExtra("homeworkClassId", holder.homeworkClassId);
                    intent.putExtra("homeworkId", holder.homeworkId);
                    intent.putExtra("homeworkResultId", holder.homeworkResultId);
                    intent.putExtra("status", holder.statusCode);
                    intent.putExtra("finishTime", holder.finishTime);
                    intent.putExtra("homeworkName", holder.homeworkName);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
            }
        });
    }
}
