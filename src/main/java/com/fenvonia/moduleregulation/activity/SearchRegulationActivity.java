/*
 * Search screen that lists either units or members, chosen with a two-entry spinner, and filtered
 * by typed text and a three-way unit-type filter. The current query state lives in the fields
 * searchType, pageNo, searchText and unitType. buildUnitQuery and buildMemberQuery copy that state
 * into a request entity, together with the idList taken from the launching intent. loadUnits and
 * loadMembers send the request and then either replace or append the adapter's rows. Scroll
 * listeners fetch the next page when the list end shows. Both lists share isLoading and
 * loadSubscription, so starting any load cancels the one still running.
 */
package com.fenvonia.moduleregulation.activity;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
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
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.adapter.MemberAdapter;
import com.fenvonia.moduleregulation.adapter.UnitAdapter;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.bean.ListUnitBean;
import com.fenvonia.moduleregulation.entity.ListMemberEntity;
import com.fenvonia.moduleregulation.entity.ListUnitEntity;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;
import listener.ItemClickListener;

import rx.android.schedulers.AndroidSchedulers;
import regulation.api.RegulationApi;
import rx.Subscription;
import rx.Subscriber;

public class SearchRegulationActivity extends BaseActivity {

    @BindView(R2.id.tb_regulation)
    Toolbar tbRegulation;
    @BindView(R2.id.acs_search_regulation)
    AppCompatSpinner acsSearchRegulation;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.rv_unit)
    RecyclerView rvUnit;
    @BindView(R2.id.rv_member)
    RecyclerView rvMember;
    @BindView(R2.id.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;
    @BindView(R2.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.tv_produce)
    TextView tvProduce;
    @BindView(R2.id.tv_cater)
    TextView tvCater;
    /**
     * Holds "0" for the unit list and "1" for the member list. The spinner sets it, and doSearch
     * reads it to pick which list to search.
     */
    private String searchType = "0";
    /**
     * Kept as a string because it goes into the request entity unchanged. A new search or filter
     * resets it to "1", load-more increments it before the request, and a failed append decrements
     * it again. For example, if page "3" fails it drops back to "2", so the next scroll asks for
     * page 3 again.
     */
    private String pageNo = "1";
    /**
     * Read from the search box only when the spinner changes or doSearch runs. The filter buttons
     * reuse whatever value was read last.
     */
    private String searchText = "";
    /**
     * Empty means no unit-type filter. The three filter buttons set it, and both queries send it.
     */
    private String unitType = "";
    private LinearLayoutManager unitLayoutManager;
    private LinearLayoutManager memberLayoutManager;
    private RegulationApi apiService;
    private UnitAdapter unitAdapter;
    /**
     * Shared by both lists. It is set when a load starts, and set early by the scroll listeners,
     * then cleared in onNext or onError. While it is true, the end-of-list check does not start
     * another page. It also drives the loading footer.
     */
    private boolean isLoading;
    /**
     * The most recent request. Each new load unsubscribes it first, so a late response from an
     * older query cannot overwrite newer results.
     */
    private Subscription loadSubscription;
    private MemberAdapter memberAdapter;
    /**
     * Read from the "idList" intent extra and passed unchanged into every query. It is null when
     * the extra is absent.
     */
    private List<String> idList;
    /**
     * Handles only the keyboard's search action: it runs the search and hides the soft keyboard.
     * Returning false for other actions leaves them to the default handling.
     */
    private EditText.OnEditorActionListener editorActionListener = new EditText.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            boolean isSearch = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                isSearch = true;
            }
            return isSearch;
        }
    };
    /**
     * Hides the hint icon and hint text once the trimmed input is non-empty. Input made only of
     * whitespace counts as empty, so the hint stays.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().trim().length() > 0) {
                ivSearchIcon.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else {
                ivSearchIcon.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }
        }
    };
    private String title;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulation_search);
        ButterKnife.bind(this);
        tbRegulation.setTitle("监管");
        setSupportActionBar(tbRegulation);
        // setDisplayHomeAsUpEnabled is called on the bar returned by getSupportActionBar, so it
        // must come after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        idList = getIntent().getStringArrayListExtra("idList");
        title = getIntent().getStringExtra("title");
        // Replaces the fixed title set above with the caller's "title" extra.
        tbRegulation.setTitle(title);
        // Shifts the spinner's drop-down 30dp down from its anchor.
        acsSearchRegulation.setDropDownVerticalOffset(SizeUtil.dp2px(30.0F));
        List<String> typeNames = new ArrayList<>();
        typeNames.add("单位");
        typeNames.add("个人");
        ArrayAdapter<String> adapter =
            new ArrayAdapter<>(this, R.layout.item_regulation_spinner_general, typeNames);
        adapter.setDropDownViewResource(R.layout.item_regulation_spinner_dropdown);
        acsSearchRegulation.setAdapter(adapter);
        // Android also reports the initial selection, so position 0 starts the first unit load
        // when the screen opens. Each case swaps which list is visible, resets to page 1, reads
        // the trimmed text and starts a replacing load.
        acsSearchRegulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        searchType = "0";
                        tvSearch.setText("请输入单位名称或许可证号");
                        rvMember.setVisibility(View.GONE);
                        rvUnit.setVisibility(View.VISIBLE);
                        pageNo = "1";
                        searchText = etSearch.getText().toString().trim();
                        loadUnits(false, buildUnitQuery());
                        break;
                    case 1:
                        searchType = "1";
                        tvSearch.setText("请输入人员姓名或手机号码");
                        rvUnit.setVisibility(View.GONE);
                        rvMember.setVisibility(View.VISIBLE);
                        pageNo = "1";
                        searchText = etSearch.getText().toString().trim();
                        loadMembers(false, buildMemberQuery());
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Marks "All" as selected to match unitType's empty default.
        tvAll.setSelected(true);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);
        unitAdapter = new UnitAdapter(this);
        unitLayoutManager = new LinearLayoutManager(this);
        rvUnit.setAdapter(unitAdapter);
        rvUnit.setLayoutManager(unitLayoutManager);
        memberAdapter = new MemberAdapter(this);
        memberLayoutManager = new LinearLayoutManager(this);
        rvMember.setAdapter(memberAdapter);
        rvMember.setLayoutManager(memberLayoutManager);
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchTextWatcher);
        // A tap opens the unit detail only when unitAdapter.closeOpenLayouts() returns false and
        // the holder is a UnitViewHolder. Other holder types, such as the footer, are ignored.
        rvUnit.addOnItemTouchListener(new ItemClickListener(rvUnit) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if(!unitAdapter.closeOpenLayouts()){
                    if (viewHolder instanceof UnitAdapter.UnitViewHolder) {
                        UnitAdapter.UnitViewHolder unitViewHolder = (UnitAdapter.UnitViewHolder) viewHolder;
                        Intent intent = new Intent(SearchRegulationActivity.this, DepartmentDetailActivity.class);
                        intent.putExtra("id", unitViewHolder.unitId);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
        // Copies the tapped holder's fields into extras for the person detail screen. "id" and
        // "unitId" come from two different holder fields, unitId and unitIdCopy.
        rvMember.addOnItemTouchListener(new ItemClickListener(rvMember) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof MemberAdapter.MemberViewHolder) {
                    MemberAdapter.MemberViewHolder memberViewHolder = (MemberAdapter.MemberViewHolder) viewHolder;
                    Intent intent = new Intent(SearchRegulationActivity.this, IndividualDetailActivity.class);
                    intent.putExtra("memberRoleId", memberViewHolder.memberRoleId);
                    intent.putExtra("id", memberViewHolder.unitId);
                    intent.putExtra("statsYear", "2019");
                    intent.putExtra("imageId", memberViewHolder.imageId);
                    intent.putExtra("name", memberViewHolder.name);
                    intent.putExtra("phone", memberViewHolder.phone);
                    intent.putExtra("personType", memberViewHolder.personType);
                    intent.putExtra("unitName", memberViewHolder.unitName);
                    intent.putExtra("unitId", memberViewHolder.unitIdCopy);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_right_in, R.anim.activity_static);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
        rvUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page once the end of the list is reached
                if (dy > 0) {
                    // The end counts as reached when the visible child count plus the first
                    // visible position reaches the item count. For example, 20 items with the
                    // first visible at 14 and 6 children on screen gives 14 + 6 = 20 >= 20, so the
                    // next page loads.
                    if (!isLoading && (unitLayoutManager.getChildCount() + unitLayoutManager.findFirstVisibleItemPosition()) >= unitLayoutManager.getItemCount()) {
                        isLoading = true;
                        unitAdapter.setFooterVisible(isLoading);
                        // Posting runs the load on a later message instead of inside the scroll
                        // callback, so the adapter isn't changed during the scroll pass. When
                        // there is no network, a toast is shown and the loading state is cleared.
                        new Handler().post(new Runnable() {
                            @Override public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadMoreUnits();
                                } else {
                                    isLoading = false;
                                    unitAdapter.setFooterVisible(isLoading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
        rvMember.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page once the end of the list is reached
                if (dy > 0) {
                    // Same end-of-list check and posted load as the unit list, but using the
                    // member layout manager and footer.
                    if (!isLoading && (memberLayoutManager.getChildCount() + memberLayoutManager.findFirstVisibleItemPosition()) >= memberLayoutManager.getItemCount()) {
                        isLoading = true;
                        memberAdapter.setShowFooter(isLoading);
                        // Posts the load for the same reason as the unit list. Without a network,
                        // it shows a toast and clears the loading state.
                        new Handler().post(new Runnable() {
                            @Override public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadMoreMembers();
                                } else {
                                    isLoading = false;
                                    memberAdapter.setShowFooter(isLoading);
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
     * Reruns the search for the spinner's current position using the stored fields. It does not
     * touch pageNo or searchText, so callers reset the page first.
     */
    private void refreshCurrentSearch() {
        int position = acsSearchRegulation.getSelectedItemPosition();
        switch (position) {
            case 0:
                loadUnits(false, buildUnitQuery());
                break;
            case 1:
                loadMembers(false, buildMemberQuery());
                break;
        }
    }

    /**
     * Parses pageNo, adds one, and appends the resulting page. For example, "1" becomes "2".
     */
    private void loadMoreMembers(){
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadMembers(true, buildMemberQuery());
    }
    private void loadMoreUnits() {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadUnits(true, buildUnitQuery());
    }

    /**
     * Shown, anchored to the toolbar, when an append request returns an empty list.
     */
    private void showNoMoreData() {
        SnackBarUtil.show(tbRegulation, "没有更多数据了", R.color.textWhite);
    }

    /**
     * Chooses the list from searchType rather than the spinner position. It repeats the spinner's
     * steps: show one list, reset to page 1, read the trimmed text, then run a replacing load.
     */
    private void doSearch() {
        if ("0".equals(searchType)) {
            rvMember.setVisibility(View.GONE);
            rvUnit.setVisibility(View.VISIBLE);
            pageNo = "1";
            searchText = etSearch.getText().toString().trim();
            loadUnits(false, buildUnitQuery());
        } else if ("1".equals(searchType)) {
            rvUnit.setVisibility(View.GONE);
            rvMember.setVisibility(View.VISIBLE);
            pageNo = "1";
            searchText = etSearch.getText().toString().trim();
            loadMembers(false, buildMemberQuery());
        }
    }

    /**
     * Takes a snapshot of the current fields when called, so later field changes do not affect a
     * request already built. The page size is fixed at 20, and id and personType are sent empty.
     */
    private ListMemberEntity buildMemberQuery() {
        ListMemberEntity listMemberEntity = new ListMemberEntity();
        listMemberEntity.setCurPageNo(pageNo);
        listMemberEntity.setId("");
        listMemberEntity.setIdList(idList);
        listMemberEntity.setPageSize("20");
        listMemberEntity.setPersonType("");
        listMemberEntity.setSearchText(searchText);
        listMemberEntity.setUnitType(unitType);
        return listMemberEntity;
    }

    /**
     * Same snapshot as the member query, without the id and personType fields.
     */
    private ListUnitEntity buildUnitQuery() {
        ListUnitEntity listUnitEntity = new ListUnitEntity();
        listUnitEntity.setIdList(idList);
        listUnitEntity.setCurPageNo(pageNo);
        listUnitEntity.setPageSize("20");
        listUnitEntity.setSearchText(searchText);
        listUnitEntity.setUnitType(unitType);
        return listUnitEntity;
    }
    /**
     * append true adds the returned rows, and false replaces the list. On result "00", a non-empty
     * list is shown. A null list, or an empty list when replacing, clears the rows and shows the
     * empty view. An empty list when appending keeps the rows and shows the no-more snackbar.
     * Result "91" calls ReLoginUtil.reLogin(). Any other result shows the empty view without
     * clearing the rows.
     */
    private void loadMembers(boolean append, ListMemberEntity listMemberEntity) {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        isLoading = true;
        memberAdapter.setShowFooter(isLoading);
        // The request runs on the IO scheduler and results come back on the main thread, so the
        // adapter and views are touched only on the UI thread.
        Subscription subscribe = apiService.listUnitMember(listMemberEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new rx.Subscriber<ListMemberBean>() {
                @Override
                public void onNext(ListMemberBean listMemberBean) {
                    isLoading = false;
                    memberAdapter.setShowFooter(isLoading);
                    if ("00".equals(listMemberBean.getResultCd())) {
                        if(listMemberBean.getMemberList() != null){
                            if(append){
                                if(!listMemberBean.getMemberList().isEmpty()){
                                    memberAdapter.appendData(listMemberBean.getMemberList());
                                }else {
                                    showNoMoreData();
                                }
                            }else {
                                if(!listMemberBean.getMemberList().isEmpty()){
                                    memberAdapter.setData(listMemberBean.getMemberList());
                                    llSearchRegulationNoData.setVisibility(View.GONE);
                                }else {
                                    memberAdapter.setData(new ArrayList<>());
                                    llSearchRegulationNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        }else{
                            memberAdapter.setData(new ArrayList<>());
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                    }  else if("91".equals(listMemberBean.getResultCd())){
                        ReLoginUtil.reLogin();
                    } else {
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    isLoading = false;
                    memberAdapter.setShowFooter(isLoading);
                    // Undoes the increment that loadMoreMembers made, so the failed page is
                    // requested again next time.
                    if (append) {
                        pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                    }
                    llSearchRegulationNoData.setVisibility(View.VISIBLE);
                }
            });
        // Registered in compositeSubscription, and also kept in loadSubscription so the next load
        // can cancel it.
        compositeSubscription.add(subscribe);
        loadSubscription = subscribe;
    }

    /**
     * Mirrors loadMembers for the unit list: same cancellation, same result-code handling, and the
     * same page rollback on a failed append.
     */
    private void loadUnits(boolean append, ListUnitEntity listUnitEntity) {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        isLoading = true;
        unitAdapter.setFooterVisible(isLoading);
        Subscription subscribe = apiService.listUnit(listUnitEntity).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new rx.Subscriber<ListUnitBean>() {

                @Override
                public void onError(Throwable e) {
                    isLoading = false;
                    unitAdapter.setFooterVisible(isLoading);
                    if (append) {
                        // Rolls back the page that loadMoreUnits added.
                        pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                    }
                    llSearchRegulationNoData.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onNext(ListUnitBean listUnitBean) {
                    isLoading = false;
                    unitAdapter.setFooterVisible(isLoading);
                    if ("00".equals(listUnitBean.getResultCd())) {
                        if(listUnitBean.getUnitList() != null){
                            if(append){
                                if(!listUnitBean.getUnitList().isEmpty()){
                                    // Non-empty page when appending: the rows are added after the
                                    // existing ones.
                                    unitAdapter.appendItems(listUnitBean.getUnitList());
                                }else {
                                    showNoMoreData();
                                }
                            }else {
                                if(!listUnitBean.getUnitList().isEmpty()){
                                    unitAdapter.setItems(listUnitBean.getUnitList());
                                    llSearchRegulationNoData.setVisibility(View.GONE);
                                }else {
                                    unitAdapter.setItems(new ArrayList<>());
                                    llSearchRegulationNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        }else{
                            unitAdapter.setItems(new ArrayList<>());
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                    } else if("91".equals(listUnitBean.getResultCd())){
                        ReLoginUtil.reLogin();
                    } else {
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }
                }
            });
        compositeSubscription.add(subscribe);
        loadSubscription = subscribe;
    }

    /**
     * Returns true without inflating a menu resource, so no menu items are added here.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Detaches the editor and text listeners from the search box before the base class tears the
     * activity down.
     */
    @Override protected void onDestroy() {
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        super.onDestroy();
    }

    /**
     * Opens RegulationActivity for the map item. The base class result is returned for every item,
     * including that one.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_regulation_map) {
            startActivity(new Intent(this, RegulationActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R2.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        doSearch();
    }

    /**
     * Each filter button sets unitType and marks exactly one of the three buttons as selected. It
     * then resets to page 1 and reruns the search for the current spinner position.
     */
    @OnClick(R2.id.tv_all)
    public void onTvAllClicked() {
        unitType = "";
        tvAll.setSelected(true);
        tvProduce.setSelected(false);
        tvCater.setSelected(false);
        pageNo = "1";
        refreshCurrentSearch();
    }

    @OnClick(R2.id.tv_produce)
    public void onTvProduceClicked() {
        // Value sent as unitType for this filter.
        unitType = "7";
        tvAll.setSelected(false);
        tvProduce.setSelected(true);
        tvCater.setSelected(false);
        pageNo = "1";
        refreshCurrentSearch();
    }

    @OnClick(R2.id.tv_cater)
    public void onTvCaterClicked() {
        // Value sent as unitType for this filter.
        unitType = "4";
        tvAll.setSelected(false);
        tvProduce.setSelected(false);
        tvCater.setSelected(true);
        pageNo = "1";
        refreshCurrentSearch();
    }
}
