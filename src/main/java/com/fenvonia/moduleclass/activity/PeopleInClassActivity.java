/*
 * Shows the members of one class in a paged list, using the class id from the launching intent and
 * asking for pages of 20 members with role "1". onCreate binds the views, builds the VoteApi
 * service and asks for page 1. Pull-to-refresh asks for page 1 again, and scrolling down to the
 * end of the list asks for the next page. Every request goes through loadMembers, which runs the
 * call on the io scheduler and handles the result on the main thread, where it either replaces or
 * appends the adapter items. The loading flag and the pageNo string are shared by the scroll
 * listener and the request callbacks.
 */
package com.fenvonia.moduleclass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;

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
import com.fenvonia.moduleclass.adapter.PeopleInClassAdapter;
import com.fenvonia.moduleclass.bean.ListClassMemberManageBean;
import com.fenvonia.moduleclass.entity.ListClassMemberManageEntity;

import app.res.ids.IdRes;
import app.res.ids.LayoutRes;
import app.res.ids.StringResIds;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import api.VoteApi;

public class PeopleInClassActivity extends BaseActivity {

    /**
     * Created in onCreate before the first loadMembers call, so it must be set before any request
     * is made.
     */
    private VoteApi service;

    private PeopleInClassAdapter adapter;
    private LinearLayoutManager layoutManager;

    @BindView(IdRes.rv_class_detail_person)
    RecyclerView rvClassDetailPerson;
    @BindView(IdRes.srl_class_detail_person)
    SwipeRefreshLayout srlClassDetailPerson;
    @BindView(IdRes.tb_class_detail_person)
    Toolbar tbClassDetailPerson;
    /**
     * True from the moment a request is issued or a next page is scheduled until the request ends
     * or the scheduled page is dropped for lack of network. The
     * scroll listener checks it so that only one page request is started at a time.
     */
    private boolean loading;
    /**
     * Page number of the most recent request, kept as a decimal string because the request entity
     * takes strings. It is parsed with Integer.valueOf on every step, so it must always hold an
     * integer.
     */
    private String pageNo = "1";
    /**
     * Read from the "classId" intent extra and sent unchanged with every request, null included.
     */
    private String classId;

    /**
     * pullUp true means the response is a next page and is appended; false means it replaces the
     * list. Setting loading and showing the footer before subscribing keeps the scroll listener
     * from starting a second request while this one runs.
     */
    private void loadMembers(final boolean pullUp, ListClassMemberManageEntity listClassMemberManageEntity) {
        loading = true;
        adapter.setShowFooter(loading);
        Subscription subscription = service.listMembers(listClassMemberManageEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListClassMemberManageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        if (pullUp) {
                            // Undoes the increment made by loadNextPage so the same page is asked
                            // for on the next scroll. For example, a failed request for page 4
                            // sets pageNo back to "3".
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        adapter.setShowFooter(loading);
                        // The refresh spinner is turned off on both the error path and the success
                        // path.
                        srlClassDetailPerson.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, rvClassDetailPerson);
                    }

                    @Override
                    public void onNext(ListClassMemberManageBean listClassMemberManageBean) {
                        loading = false;
                        srlClassDetailPerson.setRefreshing(loading);
                        adapter.setShowFooter(loading);
                        // Only result code "00" changes the list, and "91" starts a re-login. With
                        // any other code the list stays as it is, although the spinner and footer
                        // have already been hidden.
                        if ("00".equals(listClassMemberManageBean.getResultCd())) {
                            // A null member list clears the items, even when this response was for
                            // a next page.
                            if (listClassMemberManageBean.getClassMemberList() == null) {
                                adapter.setItems(new ArrayList<>());
                            } else if (pullUp) {
                                // An empty next page keeps the current items and only shows the
                                // no-more-data snackbar.
                                if (!listClassMemberManageBean.getClassMemberList().isEmpty()) {
                                    adapter.addItems(listClassMemberManageBean.getClassMemberList());
                                } else {
                                    showNoMoreData();
                                }
                            } else {
                                if (!listClassMemberManageBean.getClassMemberList().isEmpty()) {
                                    adapter.setItems(listClassMemberManageBean.getClassMemberList());
                                } else {
                                    adapter.setItems(new ArrayList<>());
                                }
                            }
                        } else if ("91".equals(listClassMemberManageBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                });
        // Kept in compositeSubscription with the activity's other subscriptions.
        compositeSubscription.add(subscription);
    }

    /**
     * Also resets pageNo to "1", so later next-page requests count up from page 1. Used by the
     * first load and by pull-to-refresh.
     */
    private ListClassMemberManageEntity buildFirstPageEntity() {
        pageNo = "1";
        ListClassMemberManageEntity listClassMemberManageEntity = new ListClassMemberManageEntity();
        listClassMemberManageEntity.setClassId(classId);
        listClassMemberManageEntity.setMemberRole("1");
        listClassMemberManageEntity.setCurPageNo("1");
        listClassMemberManageEntity.setPageSize("20");
        return listClassMemberManageEntity;
    }

    /**
     * Copies whatever pageNo holds right now, so the caller must update pageNo first.
     */
    private ListClassMemberManageEntity buildCurrentPageEntity() {
        ListClassMemberManageEntity listClassMemberManageEntity = new ListClassMemberManageEntity();
        listClassMemberManageEntity.setClassId(classId);
        listClassMemberManageEntity.setMemberRole("1");
        listClassMemberManageEntity.setCurPageNo(pageNo);
        listClassMemberManageEntity.setPageSize("20");
        return listClassMemberManageEntity;
    }

    /**
     * Increments before building the entity, e.g. "3" becomes "4", then sends the request as a
     * next page.
     */
    private void loadNextPage() {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadMembers(true, buildCurrentPageEntity());
    }

    private void showNoMoreData() {
        SnackBarUtil.show(tbClassDetailPerson, "没有更多数据了", StringResIds.titleRes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_people_in_class);
        ButterKnife.bind(this);

        tbClassDetailPerson.setTitle("人员");
        setSupportActionBar(tbClassDetailPerson);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlClassDetailPerson.setColorSchemeResources(StringResIds.titleRes);
        // Converts 24dp to pixels for the spinner's end offset; at a display density of 3 that is
        // 72 px.
        srlClassDetailPerson.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Spinner shown until the first response; onNext and onError turn it off.
        srlClassDetailPerson.setRefreshing(true);
        Intent intent = getIntent();
        classId = intent.getStringExtra("classId");
        service = HttpMethod.getInstance(LCApplication.getContext()).create(VoteApi.class);

        adapter = new PeopleInClassAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        rvClassDetailPerson.setAdapter(adapter);
        rvClassDetailPerson.setLayoutManager(layoutManager);

        // The first page is requested before the refresh and scroll listeners are attached.
        loadMembers(false, buildFirstPageEntity());

        srlClassDetailPerson.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A Handler created on the main thread posts to the main looper, so the reload
                // runs after onRefresh returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadMembers(false, buildFirstPageEntity());
                    }
                });
            }
        });

        rvClassDetailPerson.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Reacts only to downward scrolls, and only while no page request is pending.
                if (dy > 0 && !loading) {
                    // True when the last item is on screen. For example, 8 visible children plus a
                    // first visible position of 12 is 20, which is at least an item count of 20.
                    if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()){
                        // Set before posting, so further onScrolled calls that arrive before the
                        // post runs don't schedule a second page.
                        loading = true;
                        adapter.setShowFooter(loading);
                        new Handler().post(new Runnable() {
                            public void run() {
                                // Without a network no request is sent, and loading is cleared so
                                // that a later scroll can try again.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    loading = false;
                                    adapter.setShowFooter(loading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
    }
}
