/*
 * Shows a paged list of exams for the category id passed in the "pageType" extra, filling a
 * RecyclerView through HomeworksAdapter and switching to a no-data layout when a first page is
 * empty or a request fails. The first page loads in onCreate, and scrolling down to the last item
 * requests the next one; each response either replaces the list, appends to it or ends paging. The
 * fields pageNo, hasMore and loading are shared by the scroll listener, the request callbacks and
 * the two @Subscribe handlers, which reset paging to page 1 and reload when an exam is exited or
 * submitted. Tapping an item opens HomeworkDetailsActivity unless its status rules that out.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulehomework.adapter.HomeworksAdapter;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.entity.ListExamV2Entity;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import homework.api.HomeworkApi;
import app.shared.SharedHolder;
import event.ExamSubmittedEvent;
import event.ExitExamEvent;
import rx.android.schedulers.AndroidSchedulers;
import res.ColorIds;
import res.LayoutIds;
import res.ViewIds;
import rx.Subscription;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SpecialTopicActivity extends BaseActivity {

    @BindView(ViewIds.tb_title)
    Toolbar tbTitle;
    @BindView(ViewIds.tv_title)
    TextView tvTitle;
    @BindView(ViewIds.rv_homework)
    RecyclerView rvHomework;
    @BindView(ViewIds.ll_homework_no_data)
    LinearLayout llHomeworkNoData;

    /**
     * 1-based page number held as a string so it can go straight into the request. loadNextPage
     * raises it before sending, and a failed next-page request lowers it again, so at page 3 a
     * failed request for "4" leaves it at "3".
     */
    private String pageNo = "1";
    /**
     * Cleared only when a next page comes back with code "00" and an empty list. After that the
     * scroll listener sends no more requests until a refresh handler sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * Set while a request is in flight and checked by the scroll listener, so one scroll gesture
     * cannot start several next-page loads. It also drives the adapter's footer.
     */
    private boolean loading;

    private HomeworksAdapter homeworksAdapter;
    private HomeworkApi homeworkApi;
    private LinearLayoutManager layoutManager;

    private String categoryId;

    /**
     * Reads pageNo and categoryId when called, so callers must change pageNo before building the
     * request. The page size is fixed at 20 and has to match the paging above.
     */
    private ListExamV2Entity buildRequest() {
        ListExamV2Entity listExamV2Entity = new ListExamV2Entity();
        listExamV2Entity.setCurPageNo(pageNo);
        listExamV2Entity.setPageSize("20");
        listExamV2Entity.setCategoryId(categoryId);
        return listExamV2Entity;
    }

    /**
     * isNext true appends the result to the list, and false replaces it, which is used for the
     * first load and for refreshes. The footer shows for as long as loading is true.
     */
    private void loadHomeworks(final boolean isNext, ListExamV2Entity listExamV2Entity) {
        loading = true;
        homeworksAdapter.setFooterVisible(loading);
        Subscription subscription = homeworkApi.listExamV2(listExamV2Entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListExamV2Bean>() {
                    @Override
                    public void onNext(ListExamV2Bean examBean) {
                        // Loading ends and the footer hides before the result code is checked, so
                        // a non-"00" reply also lets the scroll listener try again.
                        loading = false;
                        homeworksAdapter.setFooterVisible(loading);
                        // Only result code "00" changes the list; any other code ends the loading
                        // state and, for a next page, steps pageNo back.
                        if ("00".equals(examBean.getResultCd())) {
                            if (isNext) {
                                if (!examBean.getExamVoList().isEmpty()) {
                                    // A non-empty next page is appended below the rows already
                                    // shown. pageNo keeps the number just requested.
                                    homeworksAdapter.addData(examBean.getExamVoList());
                                } else {
                                    // An empty page with code "00" marks the end of the data.
                                    // pageNo is not lowered here, because no further next-page
                                    // request will be made.
                                    hasMore = false;
                                    showNoMoreDataTip();
                                }
                            } else {
                                // On a first load or refresh the whole list is swapped out, and
                                // either the list or the no-data layout becomes visible.
                                llHomeworkNoData.setVisibility(View.GONE);
                                if (!examBean.getExamVoList().isEmpty()) {
                                    rvHomework.setVisibility(View.VISIBLE);
                                    homeworksAdapter.setData(examBean.getExamVoList());
                                } else {
                                    rvHomework.setVisibility(View.GONE);
                                    llHomeworkNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (isNext) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure a next-page request gives back its page number. In every case
                        // the list is hidden and the no-data layout is shown, even when earlier
                        // pages were already displayed.
                        loading = false;
                        if (isNext) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        homeworksAdapter.setFooterVisible(loading);
                        rvHomework.setVisibility(View.GONE);
                        llHomeworkNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // The subscription is stored in compositeSubscription, which comes from BaseActivity.
        compositeSubscription.add(subscription);
    }

    private void loadNextPage() {
        // Parses and increments the page before building the request, so "1" becomes "2".
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadHomeworks(true, buildRequest());
    }

    private void showNoMoreDataTip() {
        // Shown once, when an empty next page ends the paging.
        SnackBarUtil.show(rvHomework, "没有更多数据了", ColorIds.snack_bar_color);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_special_topic);
        ButterKnife.bind(this);
        tbTitle.setTitle("");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this)
                .statusBarColor(ColorIds.status_bar_color)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // The Retrofit-style HomeworkApi is created through HttpMethod with the application
        // context. It must exist before the first loadHomeworks call below.
        homeworkApi = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        // The category id sent with every request. It is null when the extra is missing.
        categoryId = getIntent().getStringExtra("pageType");
        homeworksAdapter = new HomeworksAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvHomework.setAdapter(homeworksAdapter);
        rvHomework.setLayoutManager(layoutManager);
        // Only "2" and "3" set a title. Any other value leaves tvTitle with its layout text.
        if ("2".equals(categoryId)) {
            tvTitle.setText("专项刷题");
        } else if ("3".equals(categoryId)) {
            tvTitle.setText("我的考试");
        }

        // The first page loads before the scroll listener is attached, so the listener never has
        // to handle an empty list at startup.
        loadHomeworks(false,buildRequest());
        rvHomework.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) { //向下滚动
                    if (!loading) {
                        // The child count plus the first visible position gives the position just
                        // past the last visible row. With 20 items, first visible 14 and 6
                        // children, 14 + 6 = 20 >= 20, and the next page is requested.
                        int lastVisibleItemPosition = layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition();
                        if (lastVisibleItemPosition >= layoutManager.getItemCount()) {
                            // The flag is set before the post, so further scroll events in the
                            // same gesture do not queue more loads.
                            loading = true;
                            if (hasMore) {
                                // The load runs after the current scroll callback returns instead
                                // of inside it. This matters because the load changes the
                                // adapter's footer.
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // When there is no connection, pageNo is left unchanged
                                        // and loading is cleared, so a later scroll can try again.
                                        if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                            loadNextPage();
                                        } else {
                                            ToastUtil.showShortToast("哎呀！网络出了点问题");
                                            loading = false;
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });

        homeworksAdapter.setListener(new HomeworksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    HomeworksAdapter.HomeworkViewHolder holder = (HomeworksAdapter.HomeworkViewHolder) viewHolder;
                    // Items with status "0", or status "3" with a non-null duration, stay on this
                    // screen.
                    if ("0".equals(holder.status) || ("3".equals(holder.status) && holder.duration != null)) {
                        return;
                    }
                    Intent intent = new Intent(SpecialTopicActivity.this, HomeworkDetailsActivity.class);
                    // The holder's homeworkId is passed under the key "examId".
                    intent.putExtra("examId", holder.homeworkId);
                    startActivity(intent);
                }
            }
        });
        //注册事件
        SharedHolder.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the event handlers stop once the activity is
        // destroyed.
        super.onDestroy();
        //注销事件
        SharedHolder.getInstance().unregister(this);
    }

    @Subscribe
    public void refreshHomework(ExitExamEvent exitExamEvent) {
        pageNo = "1";
        hasMore = true;
        loadHomeworks(false, buildRequest());
    }

    @Subscribe
    public void refreshHomeworkFragment(ExamSubmittedEvent event) {
        pageNo = "1";
        hasMore = true;
        loadHomeworks(false, buildRequest());
    }

}
