/*
 * Shows a paged, searchable list loaded through RegulationApi.listUnitUnfinishedMember for the id
 * and year taken from the launching intent. All loads go through loadMembers, fed by
 * createQueryEntity from the shared fields curPageNo, searchText, targetId and statsYear. The
 * first load, searches and refreshes restart at page 1 and replace the adapter's rows, while
 * scrolling to the end moves one page on and appends. The loading flag keeps the scroll listener
 * from asking twice, and loadSubscription lets a newer query cancel an older one's reply. Tapping
 * a row opens IndividualDetailActivity with that row's values.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Context;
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
import res.ViewIds;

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
import com.fenvonia.moduleregulation.adapter.UnfinishedMemberAdapter;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;
import com.fenvonia.moduleregulation.entity.ListUnfinishedMemberEntity;

import java.util.ArrayList;

import regulation.api.RegulationApi;
import rx.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import event.DeleteMemberEvent;
import rx.android.schedulers.AndroidSchedulers;
import listener.ItemClickListener;
import res.AnimIds;
import res.ColorIds;
import res.LayoutIds;
import rx.Subscription;
import rx.Subscriber;
import app.shared.SharedHolder;

public class UnfinishedMemberListActivity extends BaseActivity {
    /**
     * Default year, replaced in onCreate only by a non-null "statsYear" extra; it goes into every
     * query and to the detail screen.
     */
    private String statsYear="2020";
    /**
     * Page number as a decimal string, the form the query entity takes; parsed, moved by one and
     * written back on each next-page load and each failed next-page load.
     */
    private String curPageNo = "1";
    /**
     * Last submitted search text, trimmed; only a search changes it, so later pages and refreshes
     * reuse it even after the box is edited.
     */
    private String searchText = "";
    /**
     * True while a load or a scroll-triggered page request is under way; reset by its reply, its
     * error or a failed network check, and while true no further page is requested.
     */
    private boolean loading;
    /**
     * Latest load, kept so the next loadMembers call can unsubscribe it first.
     */
    private Subscription loadSubscription;
    private UnfinishedMemberAdapter adapter;
    /**
     * Kept so the scroll listener can read child count, first visible position and item count.
     */
    private LinearLayoutManager layoutManager;
    private RegulationApi memberApi;
    /**
     * Value of the intent's "id" extra, null when absent; sent with every query and passed on to
     * the detail screen.
     */
    private String targetId;

    @BindView(ViewIds.tb_unfinished_member_list)
    Toolbar tbUnfinishedMemberList;
    @BindView(ViewIds.et_search)
    EditText etSearch;
    @BindView(ViewIds.ll_hint)
    LinearLayout llHint;
    @BindView(ViewIds.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(ViewIds.rv_search)
    RecyclerView rvSearch;
    @BindView(ViewIds.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;

    /**
     * Reads the fields at call time, so curPageNo and searchText must be set before calling; page
     * size is fixed at 20, person type is always empty and the year is part of every request.
     */
    private  ListUnfinishedMemberEntity createQueryEntity(){
        ListUnfinishedMemberEntity entity=new ListUnfinishedMemberEntity();
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setId(targetId);
        entity.setPersonType("");
        entity.setSearchText(searchText);
        entity.setStatsYear(statsYear);
        return entity;
    }
    /**
     * Example: curPageNo "4" becomes "5" for this request; on failure onError sets it back to "4",
     * so the next scroll retries page 5.
     */
    private void loadNextPage() {
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        loadMembers(true, createQueryEntity());
    }
    //键盘搜索
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean processed = false;
            // Only the keyboard's search action is consumed; other actions return false and get
            // the view's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchMembers();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                processed = true;
            }
            return processed;
        }
    };
    //搜索窗口监听
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The hint is shown only when the search box is empty.
            if (s.length() > 0) {
                llHint.setVisibility(View.GONE);
            } else {
                llHint.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    //提示没有更多数据
    private void showNoMoreData() {
        SnackBarUtil.show(tbUnfinishedMemberList, "没有更多数据了", ColorIds.snackBarColor);
    }
    @OnClick(ViewIds.tv_search_btn)
    public void onTvSearchBtnClicked() {
        searchMembers();
    }
    /**
     * Page 1 with loadMore false makes the reply replace the current rows.
     */
    private void searchMembers() {
        curPageNo = "1";
        searchText = etSearch.getText().toString().trim();
        loadMembers(false, createQueryEntity());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_unfinished_member_list);
        // Must run before the annotated view fields are touched.
        ButterKnife.bind(this);
        // 显示标题
        tbUnfinishedMemberList.setTitle("未完成人员");
        setSupportActionBar(tbUnfinishedMemberList);
        // Non-null here, since the toolbar was just set as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //初始化api
        memberApi = HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);
       // A missing extra leaves the default year in place, unlike targetId, which becomes null.
       if(getIntent().getStringExtra("statsYear")!=null){
           statsYear=getIntent().getStringExtra("statsYear");
       }
        targetId = getIntent().getStringExtra( "id");

        adapter=new UnfinishedMemberAdapter<>(UnfinishedMemberListActivity.this);
        layoutManager = new LinearLayoutManager(UnfinishedMemberListActivity.this);
        rvSearch.setAdapter(adapter);
        rvSearch.setLayoutManager(layoutManager);
        // 加载数据
        loadMembers(false, createQueryEntity());
        //给搜索框添加监听  点击回车搜索
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchTextWatcher);

        // 点击RecyclerView某一项
        rvSearch.addOnItemTouchListener(new ItemClickListener(rvSearch) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Other holder types are ignored, so tapping them does nothing.
                if (vh instanceof UnfinishedMemberAdapter.MemberViewHolder) {//传值
                    UnfinishedMemberAdapter.MemberViewHolder holder = (UnfinishedMemberAdapter.MemberViewHolder) vh;
                    Intent intent = new Intent(UnfinishedMemberListActivity.this, IndividualDetailActivity.class);
                    // The detail screen receives this list's id and year together with the tapped
                    // row's own values.
                    intent.putExtra("id",  targetId);
                    intent.putExtra("memberRoleId",holder.memberRoleId );
                    intent.putExtra("statsYear",  statsYear);
                    intent.putExtra("imageId",holder.imageId);
                    intent.putExtra("name",holder.name);
                    intent.putExtra("phone",holder.phone);
                    intent.putExtra("personType",holder.personType);
                    intent.putExtra("unitName",holder.unitName);
                    intent.putExtra("unitId",holder.unitId);
                    startActivity(intent);
                    // Uses the open animations in place of the default transition.
                    overridePendingTransition(AnimIds.openEnter, AnimIds.openExit);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });


        // 滚动到底部时加载下一页
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //判断是否滑到了最后一个item，并且是向上滑动
                if (dy > 0 && !loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // Set before posting so scroll events in between cannot request the page
                    // twice.
                    loading = true;
                    adapter.setFooterVisible(loading);
                    // Runs after the current scroll callback returns, from a message posted to
                    // this thread's Handler.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                loadNextPage();
                            } else {
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                                loading = false;
                                adapter.setFooterVisible(loading);
                            }
                        }
                    });
                }
            }
        });

        // Matched by the unregister call in onDestroy.
        SharedHolder.getInstance().register(this);
    }
    /**
     * loadMore picks append or replace for a good reply, and page rollback or the empty-state view
     * for a failure. Subscribing on the io scheduler and observing on the main thread lets the
     * callbacks below update views.
     */
    private void loadMembers(boolean loadMore, ListUnfinishedMemberEntity argumentVoMap) {
        // A new query drops the reply of one still under way, so an old page is never added to it.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        // Also set here so searches and refreshes hold off scroll-triggered loads until they end.
        loading = true;
        adapter.setFooterVisible(loading);
        Subscription subscription = memberApi.listUnitUnfinishedMember(argumentVoMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListUnfinishedMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onNext(ListUnfinishedMemberBean model) {
                        // Reset before the result code is read, so the footer hides for any reply.
                        loading = false;
                        adapter.setFooterVisible(loading);
                        // Only "00" changes the rows; "91" calls ReLoginUtil.reLogin and any other
                        // code only shows the empty-state view.
                        if("00".equals(model.getResultCd())) {
                            if (model.getMemberList()!=null) {
                                if (loadMore) {
                                    // An empty next page leaves the existing rows and shows a
                                    // snackbar.
                                    if (!model.getMemberList().isEmpty()) {
                                        adapter.appendItems(model.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!model.getMemberList().isEmpty()) {
                                        adapter.setItems(model.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        // An empty first page clears rows from an earlier search
                                        // before showing the empty-state view.
                                        adapter.setItems(new ArrayList<>());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }else if (loadMore) {
                                showNoMoreData();
                            }else{
                                adapter.setItems(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        }else if ("91".equals(model.getResultCd())) {
                            //重新登录
                            ReLoginUtil.reLogin();
                        }else{
                            // The adapter's rows are left untouched.
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        loading = false;
                        adapter.setFooterVisible(loading);
                        // Undoing the increment keeps curPageNo on the last page that loaded, so
                        // the next scroll repeats the failed one.
                        if (loadMore) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                        ToastUtil.showShortToast("加载失败，请稍后重试");
                    }
                });
        // Tracked in the base activity's compositeSubscription.
        compositeSubscription.add(subscription);
        // Kept so the following loadMembers call can cancel it.
        loadSubscription = subscription;
    }

    @Override
    protected void onDestroy() {
        // The listeners are detached and released before the base class's onDestroy.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        super.onDestroy();
        // Reverses the register call in onCreate.
        SharedHolder.getInstance().unregister(this);
    }

    // 接收到刷新通知后再次查询数据
    @Subscribe
    public void refreshData(DeleteMemberEvent event) {
        // Marked @Subscribe for DeleteMemberEvent; restarts at page 1 with the current id, year
        // and last submitted search text, replacing the rows.
        curPageNo = "1";
        loadMembers(false, createQueryEntity());
    }
}
