/*
 * Shows a class's votes in a paged list with pull-to-refresh and load-more on scroll, fetching
 * pages of 20 from VoteApi.searchVote for the "classId" intent extra. loadVotes is the one path to
 * the server. A refresh, a returning request code 1 and a RefreshEvent each reset pageNo to "1"
 * and replace the list, while reaching the end of the list raises pageNo and appends the next
 * page. The next flag, pageNo and loading are shared between the scroll listener and the response
 * callbacks, which run on the main thread. onCreateOptionsMenu separately asks for the user's
 * authority and adds the create menu only for permitted roles.
 */
package com.fenvonia.moduleclass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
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
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleclass.adapter.VoteAdapter;
import com.fenvonia.moduleclass.bean.SearchVoteEntity;
import com.fenvonia.moduleclass.bean.SelectAuthorityEntity;
import com.fenvonia.moduleclass.entity.AuthorityFormEntity;
import com.fenvonia.moduleclass.entity.SearchVoteFormEntity;

import api.VoteApi;

import app.shared.SharedHolder;

import event.RefreshEvent;

import res.ColorResIds;
import app.res.ids.IdRes;
import app.res.ids.LayoutRes;
import res.MenuResIds;

import rx.Subscription;
import rx.Subscriber;

public class VoteActivity extends BaseActivity {
    @BindView(IdRes.tb_class_detail_vote)
    Toolbar tbClassDetailVote;
    @BindView(IdRes.rv_class_detail_vote)
    RecyclerView rvClassDetailVote;
    @BindView(IdRes.ll_class_detail_vote_no_data)
    LinearLayout llClassDetailVoteNoData;
    @BindView(IdRes.srl_class_detail_vote)
    SwipeRefreshLayout srlClassDetailVote;

    private VoteApi voteApi;

    private VoteAdapter voteAdapter;
    /**
     * Set while a next-page request is pending, so further scroll events don't start a duplicate
     * request. Every response that reaches onNext clears it, and so does a failed next page.
     */
    private boolean loading;
    private LinearLayoutManager layoutManager;
    /**
     * Page last asked for by load-more, kept as a decimal string because the form takes strings;
     * it goes up by one before each next-page request and back by one when that request fails.
     */
    private String pageNo = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_vote);
        ButterKnife.bind(this);
        tbClassDetailVote.setTitle("投票");
        setSupportActionBar(tbClassDetailVote);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srlClassDetailVote.setColorSchemeResources(ColorResIds.colorAccent);
        // Moves the refresh spinner 24dp down from the top, converted to pixels with the display
        // density; at density 3 that is 72 pixels.
        srlClassDetailVote.setProgressViewOffset(false,0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics()));
        // The spinner shows at once because the first page load starts at the end of onCreate;
        // every response and every error turns it off again.
        srlClassDetailVote.setRefreshing(true);

        voteApi = HttpMethod.getInstance(LCApplication.getContext()).create(VoteApi.class);
        voteAdapter = new VoteAdapter();
        layoutManager = new LinearLayoutManager(this);
        rvClassDetailVote.setAdapter(voteAdapter);
        rvClassDetailVote.setLayoutManager(layoutManager);
        srlClassDetailVote.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted to a Handler created on the main thread, so it runs in a
                // later pass of the main looper rather than inside the refresh callback.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting the field too keeps later load-more pages counting from 1
                        // after a refresh.
                        pageNo = "1";
                        loadVotes(getIntent().getStringExtra("classId"), false, "1");
                    }
                });
            }
        });
        rvClassDetailVote.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy>0表示向下滑动
                if (dy > 0) {
                    // This is the number of child views attached, not a position; added to the
                    // first visible position it gives one past the last visible row.
                    int lastVisibleItem = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    // Fires when the rows on screen reach the end of the adapter and no next page
                    // is pending: with 20 items, first visible position 14 and 6 children, 14 + 6
                    // = 20 >= 20 starts a load.
                    if (!loading && lastVisibleItem + layoutManager.findFirstVisibleItemPosition() >= totalItemCount) {
                        // State 0 is set while the load is pending; every outcome of the next-page
                        // request sets it back to 1.
                        voteAdapter.setLoadMoreState(0);
                        loading = true;
                        Handler handler = new Handler();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                //判断网络连接
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    // "1" becomes "2" on the first load-more; Integer.valueOf
                                    // throws if pageNo ever holds a non-numeric string.
                                    pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
                                    loadVotes(getIntent().getStringExtra("classId"), true, pageNo);
                                } else {
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    // Without a connection no request is made, so the footer and
                                    // the loading flag are reset here and pageNo stays as it was.
                                    voteAdapter.setLoadMoreState(1);
                                    loading = false;
                                }
                            }
                        });
                    }
                }
            }
        });
        // First load of page 1; if the extra is missing, classId is null and is passed on as is.
        loadVotes(getIntent().getStringExtra("classId"), false, "1");
        // Pairs with unregister in onDestroy; refreshList receives events only while registered.
        SharedHolder.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        SharedHolder.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * 根据id获取投票列表
     */
    private void loadVotes(String classId, final boolean next, String pageNo) {
        // Each call builds a fresh form: page size 20, group type "0", newest first by
        // create_time, with no date or isMine filter.
        final SearchVoteFormEntity formEntity = new SearchVoteFormEntity();
        formEntity.setCurPageNo(pageNo);
        formEntity.setPageSize("20");
        formEntity.setGroupId(classId);
        formEntity.setGroupType("0");
        formEntity.setDate(null);
        formEntity.setIsMine(null);
        formEntity.setSort("create_time");
        formEntity.setOrder("desc");
        // The request runs on the IO scheduler and the callbacks run on the main thread, so the
        // callbacks may touch views directly.
        Subscription subscription = voteApi.searchVote(formEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SearchVoteEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The spinner stops whether the failed request was a refresh or a next
                        // page.
                        srlClassDetailVote.setRefreshing(false);
                        if (next) {
                            // Uses the parameter pageNo, the page that failed: if page "3" fails,
                            // the field goes back to "2" and the next scroll asks for page 3
                            // again.
                            VoteActivity.this.pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                            voteAdapter.setLoadMoreState(1);
                            loading = false;
                        }
                        ThrowableUtil.showSnackBar(throwable, rvClassDetailVote);
                    }

                    @Override
                    public void onNext(SearchVoteEntity searchVoteEntity) {
                        srlClassDetailVote.setRefreshing(false);
                        if (searchVoteEntity.getData() != null) {
                            // A page is shown only when the result code is "00" and the data list
                            // is not empty; anything else falls into the branch below.
                            if ("00".equals(searchVoteEntity.getResultCd())&&!searchVoteEntity.getData().isEmpty()) {
                                if (!next) {
                                    llClassDetailVoteNoData.setVisibility(View.GONE);
                                    // A refresh replaces the adapter's data and also passes this
                                    // activity and voteApi to the adapter.
                                    voteAdapter.setData(searchVoteEntity.getData(),VoteActivity.this,voteApi);
                                    voteAdapter.setLoadMoreState(1);
                                } else {
                                    // A next page is added after the rows already shown, and
                                    // loading is cleared so the next scroll can ask for the page
                                    // after it.
                                    voteAdapter.appendVotes(searchVoteEntity.getData());
                                    voteAdapter.setLoadMoreState(1);
                                    loading = false;
                                }
                            }
                            else {
                                // A non-"00" code or an empty page lands here. The no-data view
                                // shows only for an empty first page, so an empty next page leaves
                                // the list as it is and a non-"00" refresh keeps the previous
                                // rows.
                                srlClassDetailVote.setRefreshing(false);
                                voteAdapter.setLoadMoreState(1);
                                loading = false;
                                if (searchVoteEntity.getData().isEmpty()){
                                    if(!next) {
                                        llClassDetailVoteNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            // Null data is handled like an empty page.
                            srlClassDetailVote.setRefreshing(false);
                            voteAdapter.setLoadMoreState(1);
                            loading = false;
                            if (!next) {
                                llClassDetailVoteNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        // The subscription joins the inherited compositeSubscription, as the menu's authority
        // request does.
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted; only request code 1 reloads page 1.
        if (requestCode == 1) {
            pageNo = "1";
            loadVotes(getIntent().getStringExtra("classId"), false, "1");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The authority request for type "0" starts each time the options menu is created, and the
        // method returns true before the response arrives.
        AuthorityFormEntity authorityFormEntity = new AuthorityFormEntity();
        authorityFormEntity.setClassId(getIntent().getStringExtra("classId"));
        authorityFormEntity.setType("0");
        Subscription subscription = voteApi.selectAuthority(authorityFormEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SelectAuthorityEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ThrowableUtil.showSnackBar(throwable, rvClassDetailVote);
                    }

                    @Override
                    public void onNext(SelectAuthorityEntity selectAuthorityEntity) {
                        if ("00".equals(selectAuthorityEntity.getResultCd()) && selectAuthorityEntity.getData() != null) {
                            // menu_create is inflated into the passed menu when member role and
                            // class committee flag are both "1", or when the administrator flag is
                            // "1"; otherwise the menu stays empty.
                            if ("1".equals(selectAuthorityEntity.getData().getMemberRole()) && "1".equals(selectAuthorityEntity.getData().getIsClassCommittee())) {
                                getMenuInflater().inflate(MenuResIds.menu_create, menu);
                            } else if ("1".equals(selectAuthorityEntity.getData().getIsAdministrator())) {
                                getMenuInflater().inflate(MenuResIds.menu_create, menu);
                            }
                        } else if ("91".equals(selectAuthorityEntity.getResultCd())) {
                            //跳转登录页
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The returned id is not used; every item goes to the superclass handling.
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    //刷新投票列表状态
    @org.greenrobot.eventbus.Subscribe
    public void refreshList(RefreshEvent event) {
        // Event handler, reached only while registered with SharedHolder; it reloads page 1 like a
        // pull-to-refresh but without going through a Handler.
        pageNo = "1";
        loadVotes(getIntent().getStringExtra("classId"), false, "1");
    }
}
