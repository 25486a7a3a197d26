/*
 * Shows a paged, searchable list of members loaded from the regulation API, with pull-to-refresh
 * and a scroll-triggered next page. loadInitialPage, searchMembers and loadNextPage each set the
 * shared pageNo and searchText, then build a query and pass it to requestMembers. That method sets
 * the shared loading flag and the footer, and it tags each list-replacing request with
 * requestGeneration so replies to older queries are dropped. The scroll listener reads loading so
 * that at most one page request is running. Tapping a row opens a detail screen, and onRestart
 * reloads the unfiltered first page.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import regulation.api.RegulationApi;

import app.shared.SharedHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleregulation.adapter.MemberListAdapter;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;
import com.fenvonia.moduleregulation.entity.ListUnfinishedMemberEntity;

import event.RefreshEvent;

import java.util.ArrayList;

import listener.ItemClickListener;

import res.AnimRes;
import res.ColorRes;
import res.IdRes;
import res.LayoutIds;
import res.ResMenu;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UnitPersonnelRemovedActivity extends BaseActivity {

    @BindView(IdRes.tb_department_members)
    Toolbar tbDepartmentMembers;
    @BindView(IdRes.et_search)
    EditText etSearch;
    @BindView(IdRes.ll_hint)
    LinearLayout llHint;
    @BindView(IdRes.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(IdRes.rv_search)
    RecyclerView rvSearch;
    @BindView(IdRes.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    @BindView(IdRes.srl_personnel_list)
    SwipeRefreshLayout srlPersonnelList;
    @BindView(IdRes.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(IdRes.tv_search)
    TextView tvSearch;

    private MemberListAdapter memberAdapter;
    private RegulationApi apiService;
    /**
     * Default year used when the intent has no "statsYear" extra.
     */
    private String statsYear = "2019";
    /**
     * Page number held as a string because the query setters take strings; it is parsed for each
     * increment or rollback and is "1" after a first-page load or search.
     */
    private String pageNo = "1";
    /**
     * Last search text, reused by buildCurrentQuery so that next pages continue the same search;
     * "" means unfiltered.
     */
    private String searchText = "";
    private String id;

    private LinearLayoutManager layoutManager;
    /**
     * True while a request is running or a scroll-triggered page is pending; the scroll listener
     * starts no page request while it is set.
     */
    private boolean loading;
    /**
     * Increased by each request that replaces the list, so replies of older queries are ignored.
     */
    private int requestGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_unit_personnel_removed);

        ButterKnife.bind(this);

        tbDepartmentMembers.setTitle("人员列表");
        setSupportActionBar(tbDepartmentMembers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlPersonnelList.setColorSchemeResources(ColorRes.main_color);
        // Moves the spinner's end position 24dp down, converted to pixels for the current screen
        // density.
        srlPersonnelList.setProgressViewOffset(false, 0, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, getResources().getDisplayMetrics()));

        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);

        // The extra replaces the default only when present, so a missing extra keeps "2019".
        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }

        id = getIntent().getStringExtra("id");

        memberAdapter = new MemberListAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);

        rvSearch.setAdapter(memberAdapter);
        rvSearch.setLayoutManager(layoutManager);

        // The first page is requested before the search and scroll listeners are attached.
        loadInitialPage();

        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchWatcher);

        rvSearch.addOnItemTouchListener(new ItemClickListener(rvSearch) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // A tap opens the detail screen only when closeOpenedLayouts() returns false and
                // the holder is a MemberViewHolder; other holder types are ignored.
                if (!memberAdapter.closeOpenedLayouts()) {
                    if (vh instanceof MemberListAdapter.MemberViewHolder) {
                        MemberListAdapter.MemberViewHolder viewHolder = (MemberListAdapter.MemberViewHolder) vh;
                        Intent intent = new Intent(UnitPersonnelRemovedActivity.this, IndividualDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("memberRoleId", viewHolder.memberRoleId);
                        intent.putExtra("statsYear", statsYear);
                        intent.putExtra("imageId", viewHolder.imageId);
                        intent.putExtra("name", viewHolder.name);
                        intent.putExtra("phone", viewHolder.phone);
                        intent.putExtra("personType", viewHolder.personType);
                        intent.putExtra("unitName", viewHolder.unitName);
                        intent.putExtra("unitId", viewHolder.unitId);
                        // Passes the row's adapter position along with the member data.
                        intent.putExtra("index", viewHolder.getAdapterPosition());
                        startActivity(intent);
                        overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        srlPersonnelList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //代码里赋值一直停留在刷新状态
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        //通知刷新 等待数据返回 关闭刷新
                        SharedHolder.getInstance().post(new RefreshEvent());
                        // The spinner stays on until onNext or onError of the current generation
                        // turns it off. loadInitialPage also clears searchText, so a refresh drops
                        // any active search filter.
                        srlPersonnelList.setRefreshing(true);
                        loadInitialPage();
                    }
                });
            }
        });

        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    if (!loading) {
                        // True when the last item is on screen, for example 8 visible children
                        // starting at position 12 of 20 items gives 20 >= 20.
                        if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                            // Set at once, before the posted runnable runs, so further scroll
                            // events in the meantime start no second request.
                            loading = true;
                            memberAdapter.setFootVisible(loading);
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                        loadNextPage();
                                    } else {
                                        // No request was made, so the flag and footer are cleared
                                        // here and a later scroll can try again.
                                        loading = false;
                                        memberAdapter.setFootVisible(loading);
                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * First-page query: page 1, 20 rows, no person type and empty search text, regardless of the
     * current fields.
     */
    private ListUnfinishedMemberEntity buildInitialQuery() {
        ListUnfinishedMemberEntity initialQuery = new ListUnfinishedMemberEntity();

        initialQuery.setCurPageNo("1");
        initialQuery.setPageSize("20");
        initialQuery.setId(id);
        initialQuery.setPersonType("");
        initialQuery.setSearchText("");
        initialQuery.setStatsYear(statsYear);

        return initialQuery;
    }

    private ListUnfinishedMemberEntity buildCurrentQuery() {
        ListUnfinishedMemberEntity currentQuery = new ListUnfinishedMemberEntity();

        currentQuery.setCurPageNo(pageNo);
        currentQuery.setPageSize("20");
        currentQuery.setId(id);
        currentQuery.setPersonType("");
        currentQuery.setSearchText(searchText);
        currentQuery.setStatsYear(statsYear);

        return currentQuery;
    }

    /**
     * Resetting both fields keeps later loadNextPage calls in step with this unfiltered first
     * page.
     */
    private void loadInitialPage() {
        pageNo = "1";
        searchText = "";
        requestMembers(false, buildInitialQuery());
    }

    private void loadNextPage() {
        // Incremented before the request, for example "2" becomes "3"; a failed reply rolls it
        // back.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        requestMembers(true, buildCurrentQuery());
    }

    private void showNoMoreDataToast() {
        SnackBarUtil.show(tbDepartmentMembers, "没有更多数据了", ColorRes.main_color);
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            //点击键盘上“搜索键”操作
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //进行搜索操作的方法实现
                searchMembers();
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace-only input counts as empty, so the placeholder icon and text come back.
            if (s.toString().trim().length() > 0) {
                ivSearchIcon.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else {
                ivSearchIcon.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }
        }
    };

    private void searchMembers() {
        pageNo = "1";
        // Stored trimmed so that following pages reuse the same text; pageNo is reset so the
        // search starts from page 1.
        searchText = etSearch.getText().toString().trim();
        requestMembers(false, buildCurrentQuery());
    }

    private void requestMembers(final boolean append, ListUnfinishedMemberEntity entity) {
        // Replacing loads bump the generation, and appends keep the current one. Example: a search
        // gets generation 3, then a refresh gets 4, so a late reply to the search or to an append
        // made under 3 returns early.
        final int generation = append ? requestGeneration : ++requestGeneration;
        // A replacing load also sets loading, which blocks scroll paging until the current reply
        // arrives.
        loading = true;
        memberAdapter.setFootVisible(true);
        Subscription subscription = apiService.listUnitUnfinishedMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListUnfinishedMemberBean>() {
                    @Override
                    public void onNext(ListUnfinishedMemberBean bean) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // Every current result first clears loading, the refresh spinner and the footer,
                        // before the result code is checked.
                        loading = false;
                        srlPersonnelList.setRefreshing(loading);
                        memberAdapter.setFootVisible(loading);
                        // With "00", a null or empty list means no more data when appending, or an
                        // emptied list plus the no-data view when replacing.
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getMemberList() != null) {
                                if (append) {
                                    if (!bean.getMemberList().isEmpty()) {
                                        memberAdapter.addItems(bean.getMemberList());
                                    } else {
                                        showNoMoreDataToast();
                                    }
                                } else {
                                    if (!bean.getMemberList().isEmpty()) {
                                        memberAdapter.setItems(bean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        memberAdapter.setItems(new ArrayList<>());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (append) {
                                showNoMoreDataToast();
                            } else {
                                memberAdapter.setItems(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // Code "91" triggers a re-login and leaves the list unchanged.
                            ReLoginUtil.reLogin();
                        } else {
                            if (append) {
                                // For other codes an append rolls pageNo back, for example "3" to
                                // "2", so the next scroll asks for the same page again.
                                pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                            }
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from superseded requests are ignored entirely, leaving pageNo and
                        // the views to the newer request.
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (append) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        loading = false;
                        srlPersonnelList.setRefreshing(loading);
                        memberAdapter.setFootVisible(loading);
                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // The subscription is added to the compositeSubscription inherited from BaseActivity.
        this.compositeSubscription.add(subscription);
    }

    @OnClick(IdRes.tv_search_btn)
    public void onTvSearchBtnClicked() {
        searchMembers();
    }


    @Override
    protected void onDestroy() {
        // Detaches the editor and text listeners from etSearch before super.onDestroy runs.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(searchWatcher);
        searchWatcher = null;
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ResMenu.regulation_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The regulation menu item opens RegulationActivity; the result still comes from super.
        if (item.getItemId() == IdRes.menu_regulation) {
            startActivity(new Intent(this, RegulationActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the activity comes back to the front, for example after the detail
        // screen, so the list is reloaded from page 1 without the search text.
        loadInitialPage();
    }
}
