/*
 * Shows the member's score records in a RecyclerView, loaded from the server twenty per page.
 * onCreate requests page one through loadScores. A scroll listener calls loadNextPage once the
 * last item is in view; loadNextPage bumps curPageNo and calls loadScores again in append mode.
 * loadScores and the listener share the loading, curPageNo and noMoreData fields, and all of them
 * are read and written on the main thread. The loading flag keeps new page requests from starting
 * while one runs, and paging stops after the first empty appended page.
 */
package com.yh.learningclan.rankinglist.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.yh.learningclan.rankinglist.adapter.IntegralSubsidiaryAdapter;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberScoreDetailBean;
import com.yh.learningclan.rankinglist.entity.ListMsaMemberScoreDetailEntity;

import app.api2.RankingApi;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import res.IdRes;
import res.LayoutIds;
import res.StringRes;

import rx.Subscriber;
import rx.Subscription;

public class IntegralSubsidiaryActivity extends BaseActivity {
    @BindView(IdRes.tbTitle)
    Toolbar                tbTitle;
    @BindView(IdRes.rvIntegralSubsidiary)
    RecyclerView           rvIntegralSubsidiary;
    @BindView(IdRes.llNoDataFound)
    LinearLayout           llNoDataFound;

    private RankingApi                  apiService; // 服务
    private IntegralSubsidiaryAdapter   adapter;    // 适配器
    private LinearLayoutManager         layoutManager;       // 线性布局器

    /**
     * While true, the scroll listener starts no new page request. It is set before each request
     * and cleared when the response or an error arrives.
     */
    private boolean                     loading;        // 是否正在加载数据
    /**
     * Kept as a decimal string because the request entity takes strings. loadNextPage parses it,
     * adds one and writes it back before each append request. onError takes that one away again,
     * so after a failed append it names the last page that loaded.
     */
    private String                      curPageNo = "1";    // 当前页码
    /**
     * Set when an appended page comes back empty. Nothing here clears it, so paging stays off for
     * the rest of this screen's life.
     */
    private boolean                     noMoreData;     // 是否已没有更多数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityIntegralSubsidiary);
        ButterKnife.bind(this);

        tbTitle.setTitle("积分明细");
        setSupportActionBar(tbTitle);
        // Not null here because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(RankingApi.class);

        // 实例化适配器
        adapter = new IntegralSubsidiaryAdapter<>(this);
        // 实例化一个LinearLayoutManager
        layoutManager = new LinearLayoutManager(this);
        // 设置RecyclerView的适配器
        rvIntegralSubsidiary.setAdapter(adapter);
        // 设置LayoutManager
        rvIntegralSubsidiary.setLayoutManager(layoutManager);

        // 加载第一页数据
        loadScores(false, createRequestEntity());

        // RecyclerView滚动的listener
        rvIntegralSubsidiary.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Bottom test example: with 20 items, 6 children on screen and the first
                        // visible at position 14, 6 + 14 = 20 >= 20 fires a load, while position
                        // 13 does not. dy > 0 keeps upward scrolls and zero-distance layout
                        // callbacks from triggering it.
                        super.onScrolled(recyclerView, dx, dy);
                        // 判断是否已经滑动到底部了
                        if (dy > 0
                                && !loading
                                && !noMoreData
                                && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                            // Set here, before the post, so later scroll callbacks in the same
                            // fling fail the !loading test while the Runnable is still waiting.
                            // loadScores sets it again, and its callbacks clear it.
                            loading = true;
                            // Runs the network check and the request on a later turn of the main
                            // looper instead of inside the scroll callback.
                            new Handler().post( new Runnable() {
                                @Override
                                public void run() {
                                    // 判断网络连接
                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                        loadNextPage();
                                    } else {
                                        // Cleared here because no request was made, so no callback
                                        // will reset it and paging would otherwise stay blocked.
                                        loading = false;
                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    }

                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * 创建会员积分 请求消息实体类
     * @return ListMsaMemberScoreDetailEntity
     */
    private ListMsaMemberScoreDetailEntity createRequestEntity() {
        ListMsaMemberScoreDetailEntity listMsaMemberScoreDetailEntity = new ListMsaMemberScoreDetailEntity();
        // 每页记录数
        listMsaMemberScoreDetailEntity.setPageSize("20");
        // Only onCreate calls this builder, so curPageNo is still "1" at that point.
        listMsaMemberScoreDetailEntity.setCurPageNo(curPageNo);
        return listMsaMemberScoreDetailEntity;
    }

    /**
     * 加载会员积分数据
     * @param next  是否加载下一页标记
     * @param listMsaMemberScoreDetailEntity 会员积分请求消息
     */
    private void loadScores(final boolean next, ListMsaMemberScoreDetailEntity listMsaMemberScoreDetailEntity) {
        // Set again even when the scroll listener already set it, so the first-page load from
        // onCreate is guarded as well.
        this.loading = true;
        // The adapter footer stays shown until onError or onNext hides it.
        adapter.setShowFooter(true);

        // The call runs on the io scheduler and its callbacks are delivered on the main thread, so
        // the field updates and view changes below happen on the UI thread.
        Subscription subscription = apiService.listMsaMemberScoreDetail(listMsaMemberScoreDetailEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaMemberScoreDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loading = false;
                        // loading has just been cleared, so this passes false and hides the
                        // footer.
                        adapter.setShowFooter(loading);
                        if (next) {
                            // Undoes loadNextPage's increment so the next scroll retries the same
                            // page. For example, a failed request for page 3 sets curPageNo back
                            // to "2", and the next loadNextPage asks for "3" again.
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                    }

                    @Override
                    public void onNext(ListMsaMemberScoreDetailBean listMsaMemberScoreDetailBean) {
                        // Cleared for every result code, including "91" and unknown codes, so
                        // paging can resume afterwards.
                        loading = false;
                        adapter.setShowFooter(loading);
                        // 接口返回“00”代表成功，“91”需要重新登录
                        if ("00".equals(listMsaMemberScoreDetailBean.getResultCd())) {
                            // 判断是否有会员积分明细
                            if (null != listMsaMemberScoreDetailBean.getScoreVoList()) {
                                // An empty appended page shows a snackbar and ends paging. An
                                // empty first page shows the no-data view instead.
                                if (next) {
                                    // 如果有值则加载，无则提示没有更多
                                    if (!listMsaMemberScoreDetailBean.getScoreVoList().isEmpty()) {
                                        // Appends after the existing rows. A page shorter than 20
                                        // does not set noMoreData, so one more request is made,
                                        // and the empty reply to that request ends paging.
                                        adapter.appendItems(listMsaMemberScoreDetailBean.getScoreVoList());
                                    } else {
                                        noMoreData = true;
                                        showNoMoreData();
                                    }
                                } else{
                                    // 如果有值则加载，无则显示空view
                                    if (!listMsaMemberScoreDetailBean.getScoreVoList().isEmpty()) {
                                        // Replaces whatever the adapter held with the first page.
                                        adapter.setItems(listMsaMemberScoreDetailBean.getScoreVoList());
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }

                                }

                            } else{
                                // A null list in a "00" reply goes to setItems and shows the
                                // no-data view, for the first page and for appended pages alike.
                                // noMoreData stays false in this case.
                                adapter.setItems(listMsaMemberScoreDetailBean.getScoreVoList());
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        // “91”：session过期或未登录，重新登录
                        else if ("91".equals(listMsaMemberScoreDetailBean.getResultCd())) {
                            // Result codes other than "00" and "91" change no view and show no
                            // message.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // Added to the compositeSubscription inherited from BaseActivity, together with every other
        // request this screen starts.
        compositeSubscription.add(subscription);
    }

    /**
     * 加载下一页，更改页码，再次加载
     */
    private void loadNextPage() {
        // Integer.valueOf parses the string, so "2" becomes "3". The increment happens before the
        // request, which is why onError in loadScores subtracts one after a failed append.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        // Built by hand rather than through createRequestEntity, with the same page size of 20 and
        // the new page number.
        ListMsaMemberScoreDetailEntity listMsaMemberScoreDetailEntity = new ListMsaMemberScoreDetailEntity();
        listMsaMemberScoreDetailEntity.setCurPageNo(curPageNo);
        listMsaMemberScoreDetailEntity.setPageSize("20");
        loadScores(true, listMsaMemberScoreDetailEntity);
    }

    /**
     * 显示没有更多数据
     */
    private void showNoMoreData() {
        // Reached once per screen: after the first empty appended page, noMoreData blocks any
        // further requests.
        SnackBarUtil.show(rvIntegralSubsidiary, "没有更多数据了", StringRes.noMoreData);
    }
}
