/*
 * Lets the user search for classes to join and then act on a result. Results come in pages of 20
 * through loadSearchResults, which runs the call on the io scheduler and updates the adapter and
 * an empty-state layout on the main thread. Page 1 is requested when the screen opens (with empty
 * text), on pull-to-refresh and from the search icon. Scrolling to the end asks for the next page
 * with the text currently in the box. Tapping a result with apply status "0" asks for confirmation
 * and sends a join request through joinClass; a result with status "1" opens ClassDetailActivity.
 */
package com.fenvonia.moduleclass.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleclass.adapter.SearchClassAdapter;
import com.fenvonia.moduleclass.bean.ApplyJoinClassBean;
import com.fenvonia.moduleclass.bean.SearchClassForJoinBean;
import com.fenvonia.moduleclass.entity.ApplyJoinClassEntity;
import com.fenvonia.moduleclass.entity.SearchClassForJoinEntity;

import app.res.ids.DrawableResIds;
import app.res.ids.IdRes;
import app.res.ids.LayoutRes;
import app.res.ids.StringResIds;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;
import listener.ItemClickListener;

import rx.Subscriber;
import rx.Subscription;
import api.VoteApi;

public class SearchClassActivity extends BaseActivity{
    private VoteApi service;
    private SearchClassAdapter adapter;
    private LinearLayoutManager layoutManager;
    @BindView(IdRes.tb_search_class)
    Toolbar tbSearchClass;
    @BindView(IdRes.et_search_class)
    EditText etSearchClass;
    @BindView(IdRes.iv_search_class)
    ImageView ivSearchClass;
    @BindView(IdRes.rv_search_class)
    RecyclerView rvSearchClass;
    @BindView(IdRes.srl_search_class)
    SwipeRefreshLayout srlSearchClass;
    @BindView(IdRes.ll_search_class_no_data)
    LinearLayout llSearchClassNoData;

    /**
     * Set in loadSearchResults and in the scroll listener, and cleared in onNext, onError and when
     * the scroll listener finds no network.
     * The scroll listener checks it so that only one page request is started at a time.
     */
    private boolean loading;
    /**
     * Sends a join request for one class. It leaves loading, pageNo, the spinner and the list
     * alone and only reports the outcome in a snackbar.
     */
    private void joinClass(ApplyJoinClassEntity applyJoinClassEntity) {
        Subscription subscription = service.applyJoinClass(applyJoinClassEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApplyJoinClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvSearchClass);
                    }

                    @Override
                    public void onNext(ApplyJoinClassBean applyJoinClassBean) {
                        if ("00".equals(applyJoinClassBean.getResultCd())) {
                            // isOpen "1" shows a joined message; any other value shows an
                            // application-submitted message.
                            if ("1".equals(applyJoinClassBean.getIsOpen()))
                                SnackBarUtil.show(srlSearchClass, "成功加入该班级。", StringResIds.titleRes);
                            else
                                SnackBarUtil.show(srlSearchClass, "您的申请提交成功，请等待班主任审批。", StringResIds.titleRes);
                        } else if ("91".equals(applyJoinClassBean.getResultCd())){
                            ReLoginUtil.reLogin();
                        } else {
                            // For result codes other than "00" and "91", the server's result
                            // message is shown as it is.
                            SnackBarUtil.show(srlSearchClass, applyJoinClassBean.getResultMsg(), StringResIds.messageRes);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Page number of the most recent search request, kept as a string. It is reset by
     * buildFirstSearchEntity, incremented by loadNextSearchPage and stepped back when a next page
     * fails.
     */
    private String pageNo = "1";

    /**
     * pullUP true appends the response as a next page; false replaces the list. loading is set
     * before subscribing so the scroll listener won't start another page meanwhile.
     */
    private void loadSearchResults(final boolean pullUP ,SearchClassForJoinEntity searchClassForJoinEntity) {
        loading = true;
        Subscription subscription = service.searchClass(searchClassForJoinEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchClassForJoinBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        if (pullUP) {
                            // Steps pageNo back after a failed next page. For example, a failed
                            // page 3 leaves pageNo at "2", so the next scroll asks for page 3
                            // again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        srlSearchClass.setRefreshing(loading);
                        // The empty-state layout is shown after any error, even if the list
                        // already holds items.
                        llSearchClassNoData.setVisibility(View.VISIBLE);
                        adapter.setShowFooter(loading);
                        ThrowableUtil.showSnackBar(e, rvSearchClass);
                    }

                    @Override
                    public void onNext(SearchClassForJoinBean searchClassForJoinBean) {
                        loading = false;
                        srlSearchClass.setRefreshing(loading);
                        adapter.setShowFooter(loading);
                        if ("00".equals(searchClassForJoinBean.getResultCd())) {
                            // The empty state is hidden first and shown again below only for a
                            // null list or an empty first page.
                            llSearchClassNoData.setVisibility(View.GONE);
                            if (searchClassForJoinBean.getClasslist() == null) {
                                adapter.setItems(new ArrayList<>());
                                llSearchClassNoData.setVisibility(View.VISIBLE);
                            } else {
                                if (pullUP) {
                                    // The next page is appended even when it is empty; an empty
                                    // page then shows the no-more-data snackbar.
                                    adapter.addItems(searchClassForJoinBean.getClasslist());
                                    if (searchClassForJoinBean.getClasslist().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    adapter.setItems(searchClassForJoinBean.getClasslist());
                                    if (searchClassForJoinBean.getClasslist().isEmpty()) {
                                        llSearchClassNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }else if ("91".equals(searchClassForJoinBean.getResultCd())) {
                            // Result code "91" starts a re-login. Any other code leaves the list
                            // and the empty state as they were.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Resets pageNo to "1" and builds a first-page search with sort "1" and no class sub type. The
     * search text is sent as given; the first load passes an empty string.
     */
    private SearchClassForJoinEntity buildFirstSearchEntity(String searchStr) {
        pageNo = "1";
        SearchClassForJoinEntity searchClassForJoinEntity = new SearchClassForJoinEntity();
        searchClassForJoinEntity.setCurPageNo(pageNo);
        searchClassForJoinEntity.setPageSize("20");
        searchClassForJoinEntity.setSearchText(searchStr);
        searchClassForJoinEntity.setClassSubType(null);
        searchClassForJoinEntity.setSort("1");
        return searchClassForJoinEntity;
    }

    /**
     * Increments pageNo first, e.g. "2" becomes "3", then builds the same fields as
     * buildFirstSearchEntity. The two methods must be kept in step so that later pages use the
     * same filters as page 1.
     */
    private void loadNextSearchPage(String searchStr) {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        SearchClassForJoinEntity searchClassForJoinEntity = new SearchClassForJoinEntity();
        searchClassForJoinEntity.setCurPageNo(pageNo);
        searchClassForJoinEntity.setPageSize("20");
        searchClassForJoinEntity.setSearchText(searchStr);
        searchClassForJoinEntity.setClassSubType(null);
        searchClassForJoinEntity.setSort("1");
        loadSearchResults(true, searchClassForJoinEntity);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(srlSearchClass, "没有更多数据了", StringResIds.titleRes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_search_class);
        ButterKnife.bind(this);
        tbSearchClass.setTitle("发现班级");
        setSupportActionBar(tbSearchClass);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlSearchClass.setColorSchemeResources(StringResIds.titleRes);
        srlSearchClass.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        srlSearchClass.setRefreshing(true);

        service = HttpMethod.getInstance(LCApplication.getContext()).create(VoteApi.class);
        adapter = new SearchClassAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        rvSearchClass.setLayoutManager(layoutManager);
        rvSearchClass.setAdapter(adapter);
        // The first search runs with empty text before any listener is attached.
        loadSearchResults(false, buildFirstSearchEntity(""));

        srlSearchClass.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Turns the spinner on again before the reload; onNext and onError turn it
                        // off.
                        srlSearchClass.setRefreshing(true);
                        // The box text is trimmed before it is sent.
                        loadSearchResults(false, buildFirstSearchEntity(etSearchClass.getText().toString().trim()));
                    }
                });
            }
        });
        rvSearchClass.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0 && !loading) {
                    // True when the last item is visible; e.g. 6 visible children plus a first
                    // visible position of 14 is at least an item count of 20.
                    if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()){
                        // Set before posting, so later scroll events can't schedule a second page
                        // before this one starts.
                        loading = true;
                        new Handler().post(new Runnable() {
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    // Reads the box at the moment the post runs, so the next page
                                    // uses the current text, which may differ from the text that
                                    // produced the list.
                                    loadNextSearchPage(etSearchClass.getText().toString().trim());
                                } else {
                                    // Without a network, loading is cleared so that a later scroll
                                    // can try again.
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });



        rvSearchClass.addOnItemTouchListener(new ItemClickListener(rvSearchClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Only class result rows react to taps; any other holder type is ignored.
                if (viewHolder instanceof SearchClassAdapter.SearchClassViewHolder) {
                    SearchClassAdapter.SearchClassViewHolder holder = (SearchClassAdapter.SearchClassViewHolder) viewHolder;
                    // applyStatus "0" leads to the join flow and "1" opens the class; any other
                    // value does nothing.
                    if ("0".equals(holder.applyStatus)) {
                        // isOpen "2" only shows a snackbar and no dialog is opened.
                        if ("2".equals(holder.isOpen)) {//付费加入
                            SnackBarUtil.show(srlSearchClass, "该班级需要付费，暂不开放", StringResIds.messageRes);
                        } else {
                            // The confirmation dialog shows the class's displayName. Its positive
                            // button sends a join request that carries only the classCode.
                            new AlertDialog.Builder(SearchClassActivity.this)
                                    .setIcon(DrawableResIds.placeholderRes)
                                    .setTitle("是否申请加入:")
                                    .setMessage(holder.displayName)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ApplyJoinClassEntity applyJoinClassEntity = new  ApplyJoinClassEntity();
                                            applyJoinClassEntity.setClassCode(holder.classCode);
                                            joinClass(applyJoinClassEntity);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();

                        }
                    } else if ("1".equals(holder.applyStatus)) {
                        // Passes the class id and a "from" marker of "searchClass" to
                        // ClassDetailActivity.
                        Intent intent = new Intent(SearchClassActivity.this, ClassDetailActivity.class);
                        intent.putExtra("classId", holder.classId);
                        intent.putExtra("from", "searchClass");
                        startActivity(intent);
                    }
                }
            }

            // Long clicks do nothing.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }

    /**
     * Starts a new first-page search with the trimmed box text. Unlike pull-to-refresh, it doesn't
     * turn the spinner on.
     */
    @OnClick(IdRes.iv_search_class)
    public void onIvSearchClassClicked() {
        loadSearchResults(false, buildFirstSearchEntity(etSearchClass.getText().toString().trim()));
    }
}
