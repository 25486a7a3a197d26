/*
 * Shows a paged, searchable list of a department's members: either all of them or only those not
 * yet reported, depending on the "from" extra of the starting intent. onCreate reads the intent
 * extras and loads page one. Scrolling to the end calls loadNextPage, and the search action calls
 * search. All three paths end in requestMembers or requestUnfinishedMembers. Those two methods
 * share curPageNo, searchText, the loading flag and loadSubscription, so a newer request cancels
 * the reply of an older one. Tapping a row opens the member's detail screen with that row's
 * fields.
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
import com.fenvonia.moduleregulation.adapter.MemberAdapter;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;
import com.fenvonia.moduleregulation.entity.ListMemberEntity;
import com.fenvonia.moduleregulation.entity.ListUnfinishedMemberEntity;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import listener.ItemClickListener;
import rx.schedulers.Schedulers;
import regulation.api.RegulationApi;
import rx.Subscriber;
import rx.Subscription;

import resources.Anims;
import resources.Colors;
import resources.ViewIds;
import resources.LayoutIds;
import resources.ResMenu;

public class SpecialDepartmentMembersActivity extends BaseActivity {

    @BindView(ViewIds.tb_department_members)
    Toolbar tbDepartmentMembers;
    @BindView(ViewIds.et_search)
    EditText etSearch;
    @BindView(ViewIds.ll_hint)
    LinearLayout llHint;
    @BindView(ViewIds.rv_search)
    RecyclerView rvSearch;
    @BindView(ViewIds.tv_member_count)
    TextView tvMemberCount;
    @BindView(ViewIds.ll_member)
    LinearLayout llMember;
    @BindView(ViewIds.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    @BindView(ViewIds.tv_search_btn)
    TextView tvSearchBtn;
    /**
     * Sent with the unfinished-member requests and passed on to the detail screen. It is replaced
     * only when the intent carries a statsYear extra.
     */
    private String statsYear = "2019";
    private String departmentId;
    /**
     * Count text taken from the intent and shown as is in the total label after every successful
     * reply. Server replies never change it.
     */
    private String memberCount;
    private MemberAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * True while a request is in flight or queued by the scroll listener. It keeps the scroll
     * listener from starting a second page load.
     */
    private boolean loading;
    /**
     * The latest request, unsubscribed before each new one starts.
     */
    private Subscription loadSubscription;
    private RegulationApi service;
    /**
     * Page number kept as a string because the request entities take strings. loadNextPage adds
     * one before building the request, and a failed page request subtracts it again.
     */
    private String curPageNo = "1";
    /**
     * Trimmed search box text captured by search(). The next-page builders reuse it so later pages
     * stay on the same query, while the first-page builders send an empty string.
     */
    private String searchText = "";
    /**
     * 是单位人员（total），还是单位未填报人员（unfinished）
     */
    private String from;


    /**
     * Treats the keyboard's search action like the search button and then hides the keyboard.
     * Returning true consumes only that action; other actions fall through to default handling.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                search();
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(SpecialDepartmentMembersActivity.this.etSearch.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence text, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // The hint follows the total text length.
            if (text.length() > 0) {
                llHint.setVisibility(View.GONE);
            } else {
                llHint.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_special_department_members);
        ButterKnife.bind(this);
        tbDepartmentMembers.setTitle("人员列表");
        setSupportActionBar(tbDepartmentMembers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        service = HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);
        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }
        // These extras are read once. departmentId goes into every request and into the detail
        // intent.
        from = getIntent().getStringExtra("from");
        departmentId = getIntent().getStringExtra("id");
        memberCount = getIntent().getStringExtra("count");
        adapter = new MemberAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvSearch.setAdapter(adapter);
        rvSearch.setLayoutManager(layoutManager);
        // The request is asynchronous, so its reply arrives after onCreate has returned and the
        // listeners below are attached.
        loadFirstPage();
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(textWatcher);
        // Row taps open IndividualDetailActivity with the tapped holder's data plus departmentId
        // and statsYear. Holders of any other type are ignored, and long presses do nothing.
        rvSearch.addOnItemTouchListener(new ItemClickListener(rvSearch) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MemberAdapter.MemberViewHolder) {
                    MemberAdapter.MemberViewHolder viewHolder = (MemberAdapter.MemberViewHolder) vh;
                    Intent mIntent = new Intent(SpecialDepartmentMembersActivity.this, IndividualDetailActivity.class);
                    mIntent.putExtra("id", departmentId);
                    mIntent.putExtra("memberRoleId", viewHolder.memberRoleId);
                    mIntent.putExtra("statsYear", statsYear);
                    mIntent.putExtra("imageId", viewHolder.imageId);
                    mIntent.putExtra("name", viewHolder.name);
                    mIntent.putExtra("phone", viewHolder.phone);
                    mIntent.putExtra("personType", viewHolder.personType);
                    mIntent.putExtra("unitName", viewHolder.unitName);
                    mIntent.putExtra("unitId", viewHolder.unitIdCopy);
                    startActivity(mIntent);
                    overridePendingTransition(Anims.enter_translate_from_bottom, Anims.exit_animation);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    if (!loading) {
                        // childCount plus the first visible position gives one past the last
                        // visible row. For example, 8 rows on screen starting at position 12 give
                        // 20, which meets an item count of 20 and starts the next page.
                        final int lastVisibleItemPosition = layoutManager.getChildCount()
                                + layoutManager.findFirstVisibleItemPosition();
                        if (lastVisibleItemPosition >= layoutManager.getItemCount()) {
                            // Set before posting so further scroll callbacks in the same gesture
                            // do not queue a second load.
                            loading = true;
                            adapter.setShowFooter(loading);
                            // The load runs after the current scroll callback returns. Without a
                            // network a toast is shown and the flag and footer are cleared.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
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
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(ResMenu.menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Both listeners are detached from the search box and their fields cleared before the base
        // class teardown runs.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(textWatcher);
        textWatcher = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home menu item opens RegulationActivity. The event still goes to the superclass, and
        // its return value is returned.
        if (item.getItemId() == ViewIds.action_home) {
            startActivity(new Intent(SpecialDepartmentMembersActivity.this, RegulationActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 首次进入页面的请求
     */
    private ListMemberEntity buildMemberEntity() {
        // The first-page request filters on person type "5" and sends no page size. The page
        // builders below send person type "5" too, page size "20" and the current search text.
        ListMemberEntity listMembersEntity = new ListMemberEntity();
        listMembersEntity.setCurPageNo("1");
        listMembersEntity.setId(departmentId);
        listMembersEntity.setPersonType("5");
        listMembersEntity.setSearchText("");
        return listMembersEntity;
    }

    /**
     * Same as the first-page member request plus statsYear, which only the unfinished-member
     * requests send.
     */
    private ListUnfinishedMemberEntity buildUnfinishedMemberEntity() {
        ListUnfinishedMemberEntity listUnfinishedMembersEntity = new ListUnfinishedMemberEntity();
        listUnfinishedMembersEntity.setCurPageNo("1");
        listUnfinishedMembersEntity.setId(departmentId);
        listUnfinishedMembersEntity.setPersonType("5");
        listUnfinishedMembersEntity.setSearchText("");
        listUnfinishedMembersEntity.setStatsYear(statsYear);
        return listUnfinishedMembersEntity;
    }

    /**
     * 加载下一页的请求
     */
    private ListMemberEntity buildMemberPageEntity() {
        ListMemberEntity listMembersEntity = new ListMemberEntity();
        listMembersEntity.setCurPageNo(curPageNo);
        listMembersEntity.setPageSize("20");
        listMembersEntity.setId(departmentId);
        listMembersEntity.setPersonType("5");
        listMembersEntity.setSearchText(searchText);
        return listMembersEntity;
    }

    private ListUnfinishedMemberEntity buildUnfinishedMemberPageEntity() {
        ListUnfinishedMemberEntity listUnfinishedMembersEntity = new ListUnfinishedMemberEntity();
        listUnfinishedMembersEntity.setCurPageNo(curPageNo);
        listUnfinishedMembersEntity.setPageSize("20");
        listUnfinishedMembersEntity.setId(departmentId);
        listUnfinishedMembersEntity.setPersonType("5");
        listUnfinishedMembersEntity.setSearchText(searchText);
        listUnfinishedMembersEntity.setStatsYear(statsYear);
        return listUnfinishedMembersEntity;
    }

    /**
     * 首次进入页面的请求
     */
    private void loadFirstPage() {
        // When from matches neither value, nothing is sent, so the list stays empty and no footer
        // is shown.
        if ("total".equals(from)) {

            requestMembers(false, buildMemberEntity());
        } else if ("unfinished".equals(from)) {
            requestUnfinishedMembers(false, buildUnfinishedMemberEntity());
        }

    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Increments before the request so the builders read the new page; "3" becomes "4". A
        // failed reply subtracts one again, so the next scroll at the end asks for the same page.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        if ("total".equals(from)) {
            requestMembers(true, buildMemberPageEntity());
        } else if ("unfinished".equals(from)) {
            requestUnfinishedMembers(true, buildUnfinishedMemberPageEntity());
        }
    }


    private void showNoMoreData() {
        // Shown when a page request succeeds with an empty list.
        SnackBarUtil.show(tbDepartmentMembers, "没有更多数据了", Colors.colorAccent);
    }

    @OnClick(ViewIds.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    /**
     * 单位人员列表，搜索
     */
    private void search() {
        // Restarts from page 1 with the current box text. The page builders (size 20) are used,
        // but pagination is false, so the reply replaces the list instead of appending to it.
        llMember.setVisibility(View.GONE);
        curPageNo = "1";
        searchText = etSearch.getText().toString().trim();
        llMember.setVisibility(View.GONE);
        rvSearch.setVisibility(View.VISIBLE);
        if ("total".equals(from)) {
            requestMembers(false, buildMemberPageEntity());
        } else if ("unfinished".equals(from)) {
            requestUnfinishedMembers(false, buildUnfinishedMemberPageEntity());
        }
    }

    /**
     * Shared by first load, search and paging. The pagination flag chooses between appending and
     * replacing in onNext, and decides whether onError rolls curPageNo back and shows a toast.
     */
    private void requestMembers(final boolean pagination, ListMemberEntity mListMembersEntity) {

        // A new query drops the reply of one still under way, so an old page is never added to it.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        loading = true;
        adapter.setShowFooter(loading);
        // The call runs on an IO thread and its callbacks run on the main thread, so the views and
        // fields below are touched only from the UI thread.
        Subscription s = service.listUnitMember(mListMembersEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure clears the loading flag and the footer; a failed page request
                        // also rolls the page counter back and shows a toast.
                        loading = false;
                        adapter.setShowFooter(loading);
                        if (pagination) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                            ToastUtil.showShortToast("哎呀！网络出了点问题");
                        }
                    }

                    @Override
                    public void onNext(ListMemberBean listMemberBean) {
                        // Every reply clears loading first, whatever its result code.
                        loading = false;
                        adapter.setShowFooter(loading);
                        // Only result code "00" updates the list. "91" calls ReLoginUtil.reLogin
                        // and leaves the list as it was. Any other code shows the empty-state view
                        // without clearing the adapter.
                        if ("00".equals(listMemberBean.getResultCd())) {
                            tvMemberCount.setText("总人数：" + memberCount + "人");
                            if (listMemberBean.getMemberList() != null) {
                                // A page reply appends its rows, and an empty page only shows the
                                // snackbar. A first-load or search reply replaces the data and
                                // toggles the empty-state view.
                                if (pagination) {
                                    if (!listMemberBean.getMemberList().isEmpty()) {
                                        adapter.appendData(listMemberBean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!listMemberBean.getMemberList().isEmpty()) {
                                        adapter.setData(listMemberBean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        adapter.setData(new ArrayList<>());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {
                                // A null list empties the adapter and shows the empty-state view
                                // even for a page request, which clears rows already shown.
                                adapter.setData(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(listMemberBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Registered with the base class's compositeSubscription and remembered in
        // loadSubscription so the next request can cancel it.
        compositeSubscription.add(s);
        loadSubscription = s;
    }

    /**
     * Mirrors requestMembers step for step but calls listUnitUnfinishedMember with the
     * unfinished-member entity and bean. Any change to reply handling has to be made in both
     * methods.
     */
    private void requestUnfinishedMembers(final boolean pagination,
                                          ListUnfinishedMemberEntity listUnfinishedMemberEntity) {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        loading = true;
        adapter.setShowFooter(loading);
        Subscription s = service.listUnitUnfinishedMember(listUnfinishedMemberEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListUnfinishedMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        adapter.setShowFooter(loading);
                        if (pagination) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                            ToastUtil.showShortToast("哎呀！网络出了点问题");
                        }
                    }

                    @Override
                    public void onNext(ListUnfinishedMemberBean listUnfinishedMemberBean) {
                        loading = false;
                        adapter.setShowFooter(loading);
                        if ("00".equals(listUnfinishedMemberBean.getResultCd())) {
                            tvMemberCount.setText("总人数：" + memberCount + "人");
                            if (listUnfinishedMemberBean.getMemberList() != null) {
                                if (pagination) {
                                    if (!listUnfinishedMemberBean.getMemberList().isEmpty()) {
                                        adapter.appendData(listUnfinishedMemberBean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!listUnfinishedMemberBean.getMemberList().isEmpty()) {
                                        adapter.setData(listUnfinishedMemberBean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        adapter.setData(new ArrayList<>());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {
                                adapter.setData(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(listUnfinishedMemberBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        compositeSubscription.add(s);
        loadSubscription = s;
    }

}
