/*
 * Shows a unit's members in a paged, searchable list, fetching either the full member list or the
 * unfinished list according to the "from" extra. onCreate reads the unit details from the intent,
 * sets up the adapter and requests page one. The Search key and the search button both reset
 * pageNo to "1" and reload with the trimmed query, and scrolling down to the last item requests
 * the next page. isLoading, pageNo and searchText are shared by all these paths: isLoading blocks
 * a second next-page request while one is running, and searchText is reused for every later page.
 * Tapping a member row opens that member's detail screen with the unit's details passed along.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.adapter.AdminMemberAdapter;
import com.fenvonia.moduleregulation.bean.ListAdminUnfinishedMemberBean;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.entity.ListAdminMemberEntity;
import com.fenvonia.moduleregulation.entity.ListAdminUnfinishedMemberEntity;

import java.util.ArrayList;

import regulation.api.RegulationApi;

import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import listener.ItemClickListener;

public class AdminMembersActivity extends BaseActivity {

    @BindView(R.id.tbDepartmentMembers)
    Toolbar tbDepartmentMembers;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.llHint)
    LinearLayout llHint;
    @BindView(R.id.tvSearchBtn)
    TextView tvSearchBtn;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.llDepartmentMembersNoData)
    LinearLayout llDepartmentMembersNoData;

    private RegulationApi apiService;//接口服务

    /**
     * Holds the "from" extra. Only "total" and "unfinished" select a request, so any other value
     * or null makes first loads, searches and next pages send nothing.
     */
    private String sourceType;

    private AdminMemberAdapter memberAdapter;

    private LinearLayoutManager layoutManager;

    //单位相关信息
    private String unitId;
    private String unitName;
    private String unitImageId;
    private String manager;
    private String classAdminId;

    /**
     * Defaults to "2019" and is replaced only when the intent carries a non-null "statsYear"
     * extra. It is sent with unfinished-list requests and passed on to the detail screen.
     */
    private String statsYear = "2019";//统计年份

    /**
     * Kept as a string because the request entities take it that way. loadNextPage adds one, a
     * failed next-page request subtracts one, and a search resets it to "1".
     */
    private String pageNo = "1";
    /**
     * Trimmed text of the last search. Paged requests send it, so later pages stay filtered by the
     * same query until the next search replaces it.
     */
    private String searchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_members);
        ButterKnife.bind(this);

        tbDepartmentMembers.setTitle("人员列表");
        setSupportActionBar(tbDepartmentMembers);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        //组装请求服务
        apiService = HttpMethod.getInstance(LCApplication.getContext())
                .create(RegulationApi.class);

        // The extra is read twice, once to test for null and once to assign, so a missing extra
        // keeps the default year.
        if (getIntent().getStringExtra("statsYear") != null)
            statsYear = getIntent().getStringExtra("statsYear");

        sourceType = getIntent().getStringExtra("from");
        unitId = getIntent().getStringExtra("id");
        unitName = getIntent().getStringExtra("unitName");
        unitImageId = getIntent().getStringExtra("imageId");
        manager = getIntent().getStringExtra("manager");
        classAdminId = getIntent().getStringExtra("classAdminId");

        memberAdapter = new AdminMemberAdapter(this, unitName);
        layoutManager = new LinearLayoutManager(this);
        rvSearch.setAdapter(memberAdapter);
        rvSearch.setLayoutManager(layoutManager);

        // The first request always asks for page "1" with an empty search text, whatever pageNo
        // and searchText hold.
        loadFirstPage();

        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(textWatcher);

        rvSearch.addOnItemTouchListener(new ItemClickListener(rvSearch) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only member rows open the detail screen; taps on rows of any other holder type
                // are ignored.
                if (vh instanceof AdminMemberAdapter.MemberViewHolder) {
                    AdminMemberAdapter.MemberViewHolder viewHold = (AdminMemberAdapter.MemberViewHolder) vh;

                    Intent intent = new Intent(AdminMembersActivity.this, AdminIndividualDetailActivity.class);
                    // Both "id" and "unitId" carry unitId. The member is identified by
                    // memberRoleId, imageId, name and phone, all read from the tapped holder.
                    intent.putExtra("id", unitId);
                    intent.putExtra("memberRoleId", viewHold.memberRoleId);
                    intent.putExtra("statsYear", statsYear);
                    intent.putExtra("imageId", viewHold.imageId);
                    intent.putExtra("name", viewHold.name);
                    intent.putExtra("phone", viewHold.phone);
                    //传递单位相关信息
                    intent.putExtra("unitName", unitName);
                    intent.putExtra("unitId", unitId);
                    intent.putExtra("unitImageId", unitImageId);
                    intent.putExtra("manager", manager);
                    intent.putExtra("classAdminId", classAdminId);

                    startActivity(intent);//跳转至人员详情页
                    //页面打开效果
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can start a next-page load.
                if (dy > 0) {
                    //判断是否正在加载，以刷新FOOTER(加载更多)
                    if (!isLoading
                            && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        // The condition holds once visible children plus the first visible
                        // position reach the item count, i.e. the last item is on screen: 8
                        // children from position 42 in 50 items gives 50 >= 50. Setting isLoading
                        // here, before the posted work runs, stops later scroll events from
                        // queuing another load.
                        isLoading = true;

                        memberAdapter.setShowFoot(isLoading);

                        // onScrolled runs on the UI thread, so this Handler posts to the main
                        // looper and the load runs in a later message rather than inside the
                        // scroll callback.
                        Handler handler = new Handler();

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    // Without a connection loadNextPage is never called, so pageNo
                                    // keeps its value. Hiding the footer and clearing isLoading
                                    // lets a later scroll try again.
                                    isLoading = false;
                                    memberAdapter.setShowFoot(isLoading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });

                    }
                }
            }
        });
    }

    /**
     * Reacts only to the keyboard's Search action. Returning false for any other action leaves it
     * to the default handling.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean isHandled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //执行搜索
                performSearch();
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard after the search has been started.
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

                isHandled = true;
            }
            return isHandled;
        }
    };

    @OnClick(R.id.tvSearchBtn)
    public void onTvSearchBtnClicked() {
        performSearch();
    }

    /**
     * Starts a new query from page one. The paged builders read pageNo and searchText, so both
     * must be set before the request is built. An empty field sends an empty search text.
     */
    private void performSearch() {
        pageNo = "1";
        searchText = etSearch.getText().toString().trim();

        if ("total".equals(sourceType)) {
            // false makes the response replace the adapter data instead of being appended to it.
            loadMembers(false, buildPagedMemberEntity());
        } else if ("unfinished".equals(sourceType)) {
            loadUnfinishedMembers(false, buildPagedUnfinishedMemberEntity());
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // llHint shows only while the field is empty and hides as soon as any character is
            // typed.
            if (s.length() > 0) {
                llHint.setVisibility(View.GONE);
            } else {
                llHint.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * True from the moment a load starts until its response or error arrives; the scroll listener
     * reads it to avoid overlapping next-page requests. Results are observed on the main thread,
     * so every read and write happens there.
     */
    private boolean isLoading;

    /**
     * Requests one page of the full member list on an IO thread and handles the result on the main
     * thread. isNextPage decides whether the result is appended or replaces the adapter data. The
     * subscription is added to compositeSubscription.
     */
    private void loadMembers(final boolean isNextPage, ListAdminMemberEntity adminMemberEntity) {
        isLoading = true;
        memberAdapter.setShowFoot(isLoading);
        Subscription subscription = apiService.listAdminMember(adminMemberEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMemberBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ListMemberBean listMemberBean) {
                        // Loading is cleared before the result code is checked, so every response,
                        // even one with a failing code, lets the next scroll load again.
                        isLoading = false;
                        memberAdapter.setShowFoot(isLoading);
                        // "00" is handled as success, "91" calls ReLoginUtil.reLogin, and any
                        // other code shows the no-data view without touching the list.
                        if ("00".equals(listMemberBean.getResultCd())) {
                            if (listMemberBean.getMemberList() != null) {
                                // For a next page, a non-empty list is appended and an empty one
                                // shows the no-more-data snackbar. For a first page or a search,
                                // the list replaces the data, and the no-data view shows only when
                                // that list is empty.
                                if (isNextPage) {
                                    if (!listMemberBean.getMemberList().isEmpty()) {
                                        memberAdapter.appendItems(listMemberBean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!listMemberBean.getMemberList().isEmpty()) {
                                        memberAdapter.setData(listMemberBean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        memberAdapter.setData(listMemberBean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A null member list clears the adapter and shows the no-data
                                // view, for a next page as well as a first page.
                                memberAdapter.setData(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(listMemberBean.getResultCd())) {
                            //重新登录
                            ReLoginUtil.reLogin();
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    // Errors clear the loading state and step a failed next page's number back; the
                    // list and the no-data view stay as they were.
                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        memberAdapter.setShowFoot(isLoading);
                        if (isNextPage) {
                            // Example: if loadNextPage raised pageNo from "2" to "3" and that
                            // request fails, pageNo goes back to "2", so the next scroll asks for
                            // page 3 again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Same flow as loadMembers for the unfinished list.
     */
    private void loadUnfinishedMembers(final boolean isNextPage, ListAdminUnfinishedMemberEntity unfinishedMemberEntity) {
        isLoading = true;
        memberAdapter.setShowFoot(isLoading);
        // The unfinished list goes through listAdminUnfinishedMember and yields
        // ListAdminUnfinishedMemberBean. The branches below match those in loadMembers, including
        // the "00" and "91" codes.
        Subscription subscription = apiService.listAdminUnfinishedMember(unfinishedMemberEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminUnfinishedMemberBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ListAdminUnfinishedMemberBean listAdminUnfinishedMemberBean) {
                        isLoading = false;
                        memberAdapter.setShowFoot(isLoading);
                        if ("00".equals(listAdminUnfinishedMemberBean.getResultCd())) {
                            if (listAdminUnfinishedMemberBean.getMemberList() != null) {
                                if (isNextPage) {
                                    if (!listAdminUnfinishedMemberBean.getMemberList().isEmpty()) {
                                        memberAdapter.appendItems(listAdminUnfinishedMemberBean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!listAdminUnfinishedMemberBean.getMemberList().isEmpty()) {
                                        memberAdapter.setData(listAdminUnfinishedMemberBean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        memberAdapter.setData(listAdminUnfinishedMemberBean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                memberAdapter.setData(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(listAdminUnfinishedMemberBean.getResultCd())) {
                            //重新登录
                            ReLoginUtil.reLogin();
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        memberAdapter.setShowFoot(isLoading);
                        if (isNextPage) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Builds the initial full-list request: page "1", 50 per page, the unit id and an empty search
     * text, whatever pageNo and searchText hold.
     */
    private ListAdminMemberEntity buildTotalMemberEntity() {
        ListAdminMemberEntity adminMemberEntity = new ListAdminMemberEntity();
        adminMemberEntity.setCurPageNo("1");
        adminMemberEntity.setPageSize("50");
        adminMemberEntity.setId(unitId);
        adminMemberEntity.setSearchText("");

        return adminMemberEntity;
    }

    /**
     * Builds the initial unfinished-list request: page "1", 20 per page, an empty search text and
     * the current stats year. classAdminId and areaCode are sent as the fixed strings shown.
     */
    private ListAdminUnfinishedMemberEntity buildUnfinishedMemberEntity() {
        ListAdminUnfinishedMemberEntity unfinishedMemberEntity = new ListAdminUnfinishedMemberEntity();
        unfinishedMemberEntity.setCurPageNo("1");
        unfinishedMemberEntity.setId(unitId);
        unfinishedMemberEntity.setSearchText("");
        unfinishedMemberEntity.setStatsYear(statsYear);
        unfinishedMemberEntity.setPageSize("20");
        unfinishedMemberEntity.setClassAdminId("651");
        unfinishedMemberEntity.setAreaCode("310118");

        return unfinishedMemberEntity;
    }

    /**
     * Same fields as buildTotalMemberEntity, but with the current pageNo and searchText. Searches
     * and next pages use it.
     */
    private ListAdminMemberEntity buildPagedMemberEntity() {
        ListAdminMemberEntity adminMemberEntity = new ListAdminMemberEntity();
        adminMemberEntity.setCurPageNo(pageNo);
        adminMemberEntity.setPageSize("50");
        adminMemberEntity.setId(unitId);
        adminMemberEntity.setSearchText(searchText);

        return adminMemberEntity;
    }

    /**
     * Paged form of the unfinished-list request: 20 per page with the current pageNo, searchText
     * and stats year, plus the same fixed classAdminId and areaCode strings.
     */
    private ListAdminUnfinishedMemberEntity buildPagedUnfinishedMemberEntity() {
        ListAdminUnfinishedMemberEntity unfinishedMemberEntity = new ListAdminUnfinishedMemberEntity();
        unfinishedMemberEntity.setCurPageNo(pageNo);
        unfinishedMemberEntity.setPageSize("20");
        unfinishedMemberEntity.setId(unitId);
        unfinishedMemberEntity.setSearchText(searchText);
        unfinishedMemberEntity.setStatsYear(statsYear);
        unfinishedMemberEntity.setClassAdminId("651");
        unfinishedMemberEntity.setAreaCode("310118");

        return unfinishedMemberEntity;
    }

    /**
     * Chooses the request from sourceType. A null or unknown value sends nothing.
     */
    private void loadFirstPage() {
        if ("total".equals(sourceType)) {
            loadMembers(false, buildTotalMemberEntity());
        } else if ("unfinished".equals(sourceType)) {
            loadUnfinishedMembers(false, buildUnfinishedMemberEntity());
        }
    }

    /**
     * pageNo is advanced before the request is built, so the entity carries the new page number.
     */
    private void loadNextPage() {
        // pageNo is only ever "1" or a page number computed from it, so Integer.valueOf always
        // receives digits.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);

        if ("total".equals(sourceType)) {
            loadMembers(true, buildPagedMemberEntity());
        } else if ("unfinished".equals(sourceType)) {
            loadUnfinishedMembers(true, buildPagedUnfinishedMemberEntity());
        }
    }

    /**
     * Shows the snackbar anchored to the toolbar, in the tip colour.
     */
    private void showNoMoreData() {
        SnackBarUtil.show(tbDepartmentMembers, "没有更多数据了", R.color.tip);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.admin_members, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens AdminActivity for this menu item and still passes the event to the superclass,
        // which handles the home-up arrow and any other item.
        if (id == R.id.menuAdmin) {
            Intent intent = new Intent(AdminMembersActivity.this, AdminActivity.class);
            startActivity(intent);//跳转至管理员页面
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Detaches both listeners from the search field and drops the activity's own references
        // before the base class finishes destruction.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);

        etSearch.removeTextChangedListener(textWatcher);
        textWatcher = null;

        super.onDestroy();
    }
}
