/*
 * Shows a searchable, paged list of a unit's members in one of two modes chosen by the "from"
 * extra: "total" or "unfinished". Each mode has its own request entity, API call and page size.
 * onCreate reads the intent extras, wires the adapter and calls reload() for an unfiltered first
 * page. The search key or button calls search(), which restarts at page 1 with the typed text, and
 * scrolling to the end calls loadNextPage(). All three go through loadMembers() or
 * loadUnfinishedMembers(), which share the loading flag, the adapter footer and curPageNo, and
 * tapping a row opens FoodIndividualDetailActivity.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.fenvonia.moduleregulation.adapter.FoodMemberAdapter;
import com.fenvonia.moduleregulation.bean.ListAdminUnfinishedMemberBean;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.entity.ListAdminMemberEntity;
import com.fenvonia.moduleregulation.entity.ListAdminUnfinishedMemberEntity;

import java.util.ArrayList;

import listener.ItemClickListener;
import rx.Subscription;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import regulation.api.RegulationApi;
import rx.schedulers.Schedulers;

import res.AnimRes;
import res.ColorRes;
import res.IdRes;
import res.LayoutIds;

public class FoodMembersActivity extends BaseActivity {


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
    private FoodMemberAdapter adapter;
    private RegulationApi memberApi;
    /**
     * Default year, replaced in onCreate only when the "statsYear" extra is non-null; it is sent
     * with unfinished requests and passed on to the detail screen.
     */
    private String statsYear = "2019";
    private String unitId;
    private String unitName;
    private String imageId;
    private String manager;
    /**
     * Read from the intent and only forwarded to the detail screen; the unfinished request
     * entities set their own class admin id.
     */
    private String classAdminId;
    /**
     * Kept as a string because the request entities take strings. search() resets it to "1",
     * loadNextPage() increments it and a failed next page steps it back.
     */
    private String curPageNo = "1";
    /**
     * Trimmed text of the last search(); next pages reuse it, while reload() always sends an empty
     * search text.
     */
    private String searchText = "";

    /**
     * True from the start of a request until its onNext or onError; the scroll listener checks it
     * so that no second next-page request starts while one is pending.
     */
    private boolean loading;
    private LinearLayoutManager layoutManager;
    /**
     * Value of the "from" extra; only "total" and "unfinished" select a request, so any other
     * value, null included, makes reload, search and loadNextPage send nothing.
     */
    private String listType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_food_members);
        ButterKnife.bind(this);
        tbDepartmentMembers.setTitle("人员列表");
        setSupportActionBar(tbDepartmentMembers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        memberApi = HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);
        if (getIntent().getStringExtra("statsYear") != null){
            statsYear = getIntent().getStringExtra("statsYear");
        }
        listType=getIntent().getStringExtra("from");
        unitId=getIntent().getStringExtra("id");
        unitName = getIntent().getStringExtra("unitName");
        imageId = getIntent().getStringExtra("imageId");
        manager = getIntent().getStringExtra("manager");
        classAdminId = getIntent().getStringExtra("classAdminId");
        // The adapter receives unitName at construction, before any data arrives.
        adapter = new FoodMemberAdapter<>(this,unitName);
        layoutManager = new LinearLayoutManager(this);
        rvSearch.setAdapter(adapter);
        rvSearch.setLayoutManager(layoutManager);
        // The first page is requested before the search listeners are attached, so it uses no
        // search text.
        reload();
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(textWatcher);
        this.rvSearch.addOnItemTouchListener(new ItemClickListener(this.rvSearch) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Rows of other holder types, such as the footer, are ignored.
                if (vh instanceof FoodMemberAdapter.FoodMemberViewHolder) {
                    FoodMemberAdapter.FoodMemberViewHolder holder = (FoodMemberAdapter.FoodMemberViewHolder) vh;
                     {
                         Intent intent = new Intent(FoodMembersActivity.this, FoodIndividualDetailActivity.class);
                         // unitId is sent under both "id" and "unitId", while the member fields
                         // come from the tapped holder.
                         intent.putExtra("id", unitId);
                         intent.putExtra("memberRoleId",holder.memberRoleId);
                         intent.putExtra("statsYear",statsYear);
                         intent.putExtra("imageId",holder.imageId);
                         intent.putExtra("name",holder.name);
                         intent.putExtra("phone",holder.phone);
                         intent.putExtra("unitName", unitName);
                         intent.putExtra("unitId", unitId);
                         intent.putExtra("unitImageId", imageId);
                         intent.putExtra("manager", manager);
                         intent.putExtra("classAdminId", classAdminId);
                         startActivity(intent);
                         overridePendingTransition(AnimRes.slide_in_right, AnimRes.hold);

                    }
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
                // Only downward scrolls (dy > 0) can trigger a next page.
                if (dy > 0) {

                    /*有更多内容的情况*/
                    if (!loading && (layoutManager.getChildCount()
                            + layoutManager.findFirstVisibleItemPosition()
                            >= layoutManager.getItemCount())) {
                        // The condition holds once the last item is on screen: with 50 items, 10
                        // child views and the first visible at position 40, 10 + 40 >= 50. Setting
                        // loading here, before the post, stops further scroll events from queueing
                        // more pages.
                        loading = true;
                        adapter.setShowFooter(loading);
                        // The request is posted to run on a later turn of the main loop, after the
                        // footer has been shown; the network is checked only then.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    // Without a connection the flag and footer are reset so a
                                    // later scroll can retry; curPageNo has not moved yet, so
                                    // nothing is undone.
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

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView tv, int i, KeyEvent keyEvent) {
            boolean ret = false;
            if (i == EditorInfo.IME_ACTION_SEARCH) { //确定内置的搜索键
                search();
                ret = true;
                // After a search from the keyboard, the soft keyboard is hidden using the field's
                // window token.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            }
            return ret;
        }
    };
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The hint layout is visible only while the field is empty.
            if (charSequence.length() > 0) {
                llHint.setVisibility(View.GONE);
            } else {
                llHint.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    private void search(){
        // Restarting at page 1 makes later next-page loads continue through the filtered results
        // rather than the earlier list.
        curPageNo="1";
        searchText = etSearch.getText().toString().trim();
        if ("total".equals(listType)){
            loadMembers(false, createTotalSearchEntity());
        }else if ("unfinished".equals(listType)){
            loadUnfinishedMembers(false, createUnfinishedSearchEntity());
        }
    }

    @OnClick(IdRes.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }


    @Override
    protected void onDestroy() {
        // The listeners are detached from etSearch before the activity is torn down.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(textWatcher);
        textWatcher = null;
        super.onDestroy();
    }

    private void loadMembers(final boolean isLoadMore, final ListAdminMemberEntity entity){
        loading=true;
        adapter.setShowFooter(true);

        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can update the adapter and views directly.
        Subscription subscription = memberApi.listAdminMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loading=false;
                        if (isLoadMore){
                            // The advance made in loadNextPage() is undone, e.g. "4" back to "3",
                            // so the next scroll asks for the same page again.
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo)-1);
                        }
                        adapter.setShowFooter(loading);
                    }

                    @Override
                    public void onNext(ListMemberBean bean) {
                        loading=false;
                        adapter.setShowFooter(loading);
                        // "00" means success, "91" triggers ReLoginUtil.reLogin(), and any other
                        // code shows the no-data view while leaving the current rows in the
                        // adapter.
                        if ("00".equals(bean.getResultCd())){
                            if (bean.getMemberList()!=null){
                                if (isLoadMore){
                                    if (!bean.getMemberList().isEmpty()){
                                        adapter.appendData(bean.getMemberList());
                                    }else {
                                        // An empty next page keeps the current rows and shows a
                                        // "no more data" snackbar.
                                        showNoMoreData();
                                    }
                                }else {
                                    // An empty first page clears the adapter and shows the
                                    // no-data view.
                                    if (!bean.getMemberList().isEmpty()){
                                        adapter.setData(bean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    }else {
                                        adapter.setData(bean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }else {
                                // A null list is handled like an empty one: the adapter is cleared
                                // and the no-data view is shown.
                                adapter.setData(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        }else if ("91".equals(bean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // The subscription is added to compositeSubscription, inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }


    /**
     * Same flow as loadMembers() for the unfinished list, with ListAdminUnfinishedMemberBean
     * responses and the same result codes, footer handling and page rollback.
     */
    private void loadUnfinishedMembers(final boolean isLoadMore, final ListAdminUnfinishedMemberEntity entity){
        loading=true;
        adapter.setShowFooter(true);

        Subscription subscription = memberApi.listAdminUnfinishedMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminUnfinishedMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loading=false;
                        if (isLoadMore){
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo)-1);
                        }
                        adapter.setShowFooter(loading);
                    }

                    @Override
                    public void onNext(ListAdminUnfinishedMemberBean bean) {
                        loading=false;
                        adapter.setShowFooter(loading);
                        if ("00".equals(bean.getResultCd())){
                            if (bean.getMemberList()!=null){
                                if (isLoadMore){
                                    if (!bean.getMemberList().isEmpty()){
                                        adapter.appendData(bean.getMemberList());
                                    }else {
                                        showNoMoreData();
                                    }
                                }else {
                                    if (!bean.getMemberList().isEmpty()){
                                        adapter.setData(bean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    }else {
                                        // As in the "total" list, an empty first page here also
                                        // clears the adapter.
                                        adapter.setData(bean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }else {
                                adapter.setData(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        }else if ("91".equals(bean.getResultCd())){
                            ReLoginUtil.reLogin();
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Request for the first unfiltered "total" page, 50 per page; only reload() uses it.
     */
    private ListAdminMemberEntity createTotalEntity(){
        ListAdminMemberEntity entity = new ListAdminMemberEntity();
        entity.setCurPageNo("1");
        entity.setPageSize("50");
        entity.setId(unitId);
        entity.setSearchText("");
        return entity;
    }

    /**
     * First unfiltered "unfinished" page, 20 per page, with statsYear plus a fixed class admin id
     * and area code.
     */
    private ListAdminUnfinishedMemberEntity createUnfinishedEntity(){
        ListAdminUnfinishedMemberEntity entity = new ListAdminUnfinishedMemberEntity();
        entity.setCurPageNo("1");
        entity.setId(unitId);
        entity.setSearchText("");
        entity.setStatsYear(statsYear);
        entity.setPageSize("20");
        entity.setClassAdminId("460");
        entity.setAreaCode("310118");
        return entity;
    }

    /**
     * Takes curPageNo and searchText from the fields, so it serves both search() and
     * loadNextPage().
     */
    private ListAdminMemberEntity createTotalSearchEntity(){
        ListAdminMemberEntity entity = new ListAdminMemberEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("50");
        entity.setId(unitId);
        entity.setSearchText(searchText);
        return entity;
    }

    /**
     * Like createUnfinishedEntity() but with the current page and search text in place of page 1
     * and an empty search.
     */
    private ListAdminUnfinishedMemberEntity createUnfinishedSearchEntity(){
        ListAdminUnfinishedMemberEntity entity = new ListAdminUnfinishedMemberEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setId(unitId);
        entity.setSearchText(searchText);
        entity.setStatsYear(statsYear);
        entity.setClassAdminId("460");
        entity.setAreaCode("310118");
        return entity;
    }

    /**
     * Loads page 1 with no search text for the current list type.
     */
    private void reload(){
        if ("total".equals(listType)){
            loadMembers(false, createTotalEntity());
        }else if ("unfinished".equals(listType)){
            loadUnfinishedMembers(false, createUnfinishedEntity());
        }
    }

    /**
     * Always sends the current searchText, which is empty until a search has been made.
     */
    private void loadNextPage(){
        // The page advances before the request is sent, e.g. "3" becomes "4". It is moved back
        // when the request fails, but not when it returns nothing.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo)+1);
        if ("total".equals(listType)){
            loadMembers(true, createTotalSearchEntity());
        }else if ("unfinished".equals(listType)){
            loadUnfinishedMembers(true, createUnfinishedSearchEntity());
        }
    }

    /**
     * The snackbar is anchored to the toolbar.
     */
    private void showNoMoreData(){
        SnackBarUtil.show(tbDepartmentMembers,"没有更多数据了",ColorRes.snackBarColor);
    }
}
