/*
 * Shows the member's purchased orders in a paged list with pull-to-refresh and
 * scroll-to-load-more, and opens an order's details on tap. onCreate binds the views, builds the
 * MemberApi client and requests page 1. A refresh resets to page 1 through buildFirstPageEntity,
 * while reaching the end of the list calls loadNextPage, which increments pageNo. Both paths go
 * through loadOrders, which holds the isLoading flag while a request is in flight and, on the main
 * thread, either replaces or appends the adapter's items; the flag and pageNo are shared between
 * the scroll listener and the request callbacks.
 */
package com.fenvonia.modulemine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.fenvonia.modulemine.adapter.MyPurchasedAdapter;
import com.fenvonia.modulemine.bean.ListMyOrderBean;
import com.fenvonia.modulemine.entity.ListMyOrderEntity;

import java.util.ArrayList;

import app.api3.MemberApi;

import app.res.layout.IdResources;
import app.res.layout.ResColor;
import app.res.layout.ResLayout;

import rx.Subscription;
import rx.Subscriber;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import listener.ItemClickListener;

public class MyPurchasedActivity extends BaseActivity {

    @BindView(IdResources.tb_my_purchased)
    Toolbar tbMyPurchased;
    @BindView(IdResources.rv_my_purchased)
    RecyclerView rvMyPurchased;
    @BindView(IdResources.ll_activity_message_no_data)
    LinearLayout llActivityMessageNoData;
    @BindView(IdResources.srl_my_purchased)
    SwipeRefreshLayout srlMyPurchased;

    /**
     * True from the moment a request is started until its result or error arrives; the scroll
     * listener checks it so scrolling does not start another next-page request while one is
     * pending.
     */
    private boolean isLoading;
    /**
     * Current page as a decimal string, matching the string fields of ListMyOrderEntity; it starts
     * at "1" and is reset there on every first-page request.
     */
    private String pageNo = "1";

    private MemberApi orderApi;
    private MyPurchasedAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_my_purchased);
        ButterKnife.bind(this);
        tbMyPurchased.setTitle("我的已购");
        // Toolbar
        setSupportActionBar(tbMyPurchased);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // SwipeRefreshLayout
        srlMyPurchased.setColorSchemeResources(ResColor.colorPrimary);
        // 24 dp converted to pixels for this screen's density, e.g. 72 px at a density of 3.0;
        // with a start of 0 the spinner is pulled down to that offset.
        int progressViewEndOffset = (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24, getResources().getDisplayMetrics()));
        srlMyPurchased.setProgressViewOffset(false, 0, progressViewEndOffset);
        // The spinner is shown before the first request so the initial load looks like a refresh;
        // the request callbacks turn it off.
        srlMyPurchased.setRefreshing(true);

        // 创建Api
        orderApi = HttpMethod
                .getInstance(LCApplication.getContext())
                .create(MemberApi.class);
        // RecyclerView
        layoutManager = new LinearLayoutManager(this);
        adapter = new MyPurchasedAdapter(this);
        rvMyPurchased.setLayoutManager(layoutManager);
        rvMyPurchased.setAdapter(adapter);

        loadOrders(false, buildFirstPageEntity());
        // SwipeRefreshLayout 刷新
        srlMyPurchased
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // The reload is posted to the main looper rather than run inside the
                        // callback; the page counter is reset to 1 and the results replace the
                        // list.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                srlMyPurchased.setRefreshing(true);
                                loadOrders(false, buildFirstPageEntity());
                            }
                        });
                    }
                });
        // RecyclerView 滚动事件
        rvMyPurchased
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                        super.onScrolled(recyclerView, dx, dy);
                        // 判断是否滑动到底部
                        if (dy > 0) {
                            int visibleItemCount = layoutManager.getChildCount(); // RecyclerView中可见的item总数
                            int totalItemCount = layoutManager.getItemCount(); //  RecyclerView中的item总数
                            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();// 当前RecyclerView能看见的第一个Item的position
                            // The end is reached when the first visible position plus the visible
                            // count covers the total: with 20 items, first visible 13 and 7
                            // visible, 13 + 7 = 20 >= 20 and a page is requested.
                            if (!isLoading && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                                // The flag is set here, before the posted task runs, so further
                                // scroll events in between do not queue more requests.
                                isLoading = true;
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 加载下一页
                                        if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                            loadNextPage();
                                        } else {
                                            // Without a connection no request is made, so the flag
                                            // must be released here or scrolling could never load
                                            // again.
                                            isLoading = false;
                                            ToastUtil.showShortToast("哎呀！网络出了点问题");
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
        // 列表条目点击事件
        rvMyPurchased.addOnItemTouchListener(
                new ItemClickListener(rvMyPurchased) {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {

                        // 列表点击事件
                        if (vh instanceof MyPurchasedAdapter.MyPurchasedViewHolder) {
                            MyPurchasedAdapter.MyPurchasedViewHolder holder = (MyPurchasedAdapter.MyPurchasedViewHolder) vh;
                            // Holders with an empty product name open nothing; only filled rows
                            // pass their order fields under the keys OrderDetailActivity reads
                            // back.
                            if (!TextUtils.isEmpty(holder.productName)) {
                                Intent intent = new Intent(MyPurchasedActivity.this, OrderDetailActivity.class);
                                intent.putExtra("imageId", holder.imageId);
                                intent.putExtra("name", holder.productName);
                                intent.putExtra("orderId", holder.orderId);
                                intent.putExtra("price", holder.price);
                                intent.putExtra("payTime", holder.payTime);
                                intent.putExtra("paymentType", holder.paymentType);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onItemLongClick(RecyclerView.ViewHolder vh) {
                    }
                });
    }

    /**
     * 加载数据
     */
    private void loadOrders(final boolean loadNextPage, ListMyOrderEntity entity) {

        // The loadNextPage argument chooses between appending to and replacing the adapter's
        // items; the call runs on an io thread, delivers to the main thread, and its subscription
        // is added to the activity's composite subscription.
        isLoading = true; // 锁住标志位
        Subscription subscription = orderApi
                .listMyOrder(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMyOrderBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure the flag, spinner and footer are all reset and the empty view
                        // is shown, even if earlier pages are already listed.
                        isLoading = false; // 释放标志位
                        srlMyPurchased.setRefreshing(isLoading);
                        llActivityMessageNoData.setVisibility(View.VISIBLE);
                        adapter.setLoadMoreVisible(isLoading);
                        ThrowableUtil.showSnackBar(e, rvMyPurchased);
                    }

                    @Override
                    public void onNext(ListMyOrderBean listOrder) {

                        isLoading = false; // 释放标志位
                        srlMyPurchased.setRefreshing(isLoading);
                        adapter.setLoadMoreVisible(isLoading);
                        // Result code "00" is success and "91" triggers re-login; any other code
                        // only leaves the flags and spinner reset with the list unchanged.
                        if ("00".equals(listOrder.getResultCd())) {
                            llActivityMessageNoData.setVisibility(View.GONE);
                            // A missing list is treated as no data: the adapter is emptied on both
                            // first-page and next-page loads.
                            if (null == listOrder.getList()) {
                                adapter.setItems(new ArrayList<>());
                                llActivityMessageNoData.setVisibility(View.VISIBLE);
                            } else {
                                // 需要加载下一页
                                if (loadNextPage) {
                                    // An empty next page means the end was reached; pageNo stays
                                    // advanced, so a later scroll asks for the page after it.
                                    adapter.addItems(listOrder.getList());
                                    if (listOrder.getList().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    // A first-page load replaces everything, so a refresh after
                                    // paging starts the list over from page 1.
                                    adapter.setItems(listOrder.getList());
                                    if (listOrder.getList().isEmpty()) {
                                        llActivityMessageNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(listOrder.getResultCd())) {
                            // 特殊错误 需要重新登陆
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        this.compositeSubscription.add(subscription);
    }

    /**
     * Also resets pageNo to "1" as a side effect, so calling it is what restarts paging; the page
     * size is fixed at 20.
     */
    private ListMyOrderEntity buildFirstPageEntity() {

        pageNo = "1"; // 重置页码
        ListMyOrderEntity entity = new ListMyOrderEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        return entity;
    }

    private void loadNextPage() {

        // Parses, increments and re-stores the page as a string, e.g. "2" becomes "3", before
        // requesting it for appending.
        pageNo = String.valueOf(Integer.valueOf(pageNo).intValue() + 1);
        ListMyOrderEntity entity = new ListMyOrderEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        loadOrders(true, entity);
    }

    /**
     * 没有更多数据
     */
    private void showNoMoreData() {

        // Shown in the primary colour on the refresh layout when a next page comes back empty.
        SnackBarUtil.show(srlMyPurchased, "没有更多数据了", ResColor.colorPrimary);
    }
}
