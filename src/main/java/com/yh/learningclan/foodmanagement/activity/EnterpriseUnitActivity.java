/*
 * Lists the units supervised by one administrator in a paged RecyclerView, with a search box and
 * endless scrolling. The intent supplies the administrator id and a personnelType; "production"
 * and "foodCirculation" each choose a builder that turns adminId, pageNo, searchText and a fixed
 * unit type list into a ListUnitEntity query, and any other value loads nothing. loadUnits sends
 * the query on an IO thread and handles the reply on the main thread, replacing the list for a
 * first page or search and appending for later pages. The loading flag, pageNo and searchText are
 * shared between the scroll listener, search and the reply handlers, and a tapped row opens
 * UnitActivity for that unit.
 */
package com.yh.learningclan.foodmanagement.activity;

import com.yh.learningclan.foodmanagement.R;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.FoodManagementApi;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.yh.learningclan.foodmanagement.adapter.UnitAdapter;
import com.yh.learningclan.foodmanagement.bean.ListUnitBean;
import com.yh.learningclan.foodmanagement.entity.ListUnitEntity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import listener.ItemClickListener;
import res.LayoutRes;
import res.StringRes;
import rx.schedulers.Schedulers;
import rx.Subscriber;
import rx.Subscription;

public class EnterpriseUnitActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tb_regulation)
    Toolbar tbRegulation;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.rv_unit)
    RecyclerView rvUnit;
    @BindView(R.id.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    private FoodManagementApi apiService;
    private UnitAdapter unitAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Kept as a decimal string because the query takes it that way; it is parsed to step it up or
     * back, e.g. "2" becomes "3" for the next page and returns to "2" if that request fails.
     */
    private String pageNo = "1";
    /**
     * 搜索文本
     */
    private String searchText = "";
    /**
     * True while a request is in flight; the scroll listener checks it so only one page load
     * starts at a time, and every reply path resets it.
     */
    private boolean loading;
    private String unitName;
    /**
     * Replaced by each query builder call, so these hold only the lists of the latest query.
     */
    private List<String> unitTypeList;
    private List<String> idList;
    private String adminId;
    private String personnelType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_enterprise_unit);
        ButterKnife.bind(this);
        tbRegulation.setTitle("监管");
        setSupportActionBar(tbRegulation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = HttpMethod.getInstance(LCApplication.getContext())
                .create(FoodManagementApi.class);
        unitName = getIntent().getStringExtra("name");
        adminId = getIntent().getStringExtra("adminId");
        personnelType = getIntent().getStringExtra("personnelType");
        tbRegulation.setTitle(unitName);
        unitAdapter = new UnitAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvUnit.setAdapter(unitAdapter);
        rvUnit.setLayoutManager(layoutManager);
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(textWatcher);
        // Only these two personnelType values start a load; for any other value, including a
        // missing extra, the list stays empty.
        if ("production".equals(personnelType)) {
            loadUnits(false, buildProductionQuery());
        } else if ("foodCirculation".equals(personnelType)) {
            loadUnits(false, buildFoodCirculationQuery());
        }
        rvUnit.addOnItemTouchListener(new ItemClickListener(rvUnit) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only unit rows open the detail screen; any other holder type is ignored.
                if (vh instanceof UnitAdapter.UnitViewHolder) {
                    UnitAdapter.UnitViewHolder holder = (UnitAdapter.UnitViewHolder) vh;
                    Intent intent = new Intent(EnterpriseUnitActivity.this, UnitActivity.class);
                    intent.putExtra("unitId", holder.unitId);
                    intent.putExtra("unitName", holder.unitName);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        rvUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll can trigger the next page.
                if (dy > 0) {
                    // Fires once the last item is on screen: e.g. 8 visible children starting at
                    // position 12 give 20, which meets an item count of 20.
                    if (!loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >=
                            layoutManager.getItemCount()) {
                        loading = true;
                        unitAdapter.setFootVisible(loading);
                        // The network check and request are posted to run later on the main
                        // thread, after the scroll callback has returned; the footer is already
                        // showing meanwhile.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    // Without a connection the flag and footer are reset so a
                                    // later scroll can try again; pageNo has not been advanced in
                                    // this case.
                                    loading = false;
                                    unitAdapter.setFootVisible(loading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    private void loadUnits(final boolean isLoadMore, ListUnitEntity regulationQuery) {
        loading = true;
        unitAdapter.setFootVisible(loading);
        // Captures the page this request asked for, so onError can tell whether pageNo has since
        // been changed by a search or another request.
        final String requestedPage = pageNo;
        Subscription subscription = apiService.listUnit(regulationQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnitBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Rolls back only a failed next-page request whose page is still current:
                        // a failed page "3" returns pageNo to "2", but if a search has reset
                        // pageNo to "1" the rollback is skipped. First-page failures leave pageNo
                        // alone.
                        if (isLoadMore && requestedPage.equals(pageNo)) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        loading = false;
                        unitAdapter.setFootVisible(loading);
                        // The no-data view is shown on any error, while the items already in the
                        // adapter are kept.
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListUnitBean response) {
                        loading = false;
                        unitAdapter.setFootVisible(loading);
                        // Only result code "00" updates the list; "91" triggers a re-login, and
                        // any other code shows the no-data view without touching the items.
                        if ("00".equals(response.getResultCd())) {
                            if (response.getUnitList() != null) {
                                // A next page appends its units, and an empty next page only shows
                                // a notice; a first page or search replaces the whole list and
                                // shows the no-data view when it is empty.
                                if (isLoadMore) {
                                    if (!response.getUnitList().isEmpty()) {
                                        unitAdapter.addItems(response.getUnitList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!response.getUnitList().isEmpty()) {
                                        unitAdapter.setItems(response.getUnitList());
                                        llSearchRegulationNoData.setVisibility(View.GONE);
                                    } else {
                                        unitAdapter.setItems(new ArrayList<>());
                                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A null unit list is treated like an empty first page, even in a
                                // load-more reply, so the list is cleared.
                                unitAdapter.setItems(new ArrayList<>());
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(response.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        // The subscription is handed to the base activity's compositeSubscription.
        this.compositeSubscription.add(subscription);
    }

    private void loadNextPage() {
        // pageNo is advanced before the query is built, since both builders read it.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        if ("production".equals(personnelType)) {
            loadUnits(true, buildProductionQuery());
        } else if ("foodCirculation".equals(personnelType)) {
            loadUnits(true, buildFoodCirculationQuery());
        }
    }

    private void showNoMoreData() {
        SnackBarUtil.show(tbRegulation, "没有更多数据了", StringRes.snack_bar);
    }

    private void search() {
        // A new search restarts from page 1 with the trimmed text, and its reply replaces the
        // list.
        pageNo = "1";
        searchText = etSearch.getText().toString().trim();
        if ("production".equals(personnelType)) {
            loadUnits(false, buildProductionQuery());
        } else if ("foodCirculation".equals(personnelType)) {
            loadUnits(false, buildFoodCirculationQuery());
        }
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returns true only for the search action, which consumes it; other actions return
            // false and keep their default handling.
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                /**
                 * 隐藏键盘
                 */
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                handled = true;
            }
            return handled;
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // empty
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // empty
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace-only input counts as empty, so the hint icon and text stay visible.
            if (s.toString().trim().length() > 0) {
                ivSearchIcon.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else {
                ivSearchIcon.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }

        }
    };

    @OnClick(R.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    @Override
    protected void onDestroy() {
        // Both listeners are detached before super.onDestroy so the EditText keeps no reference to
        // these anonymous objects.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(textWatcher);
        textWatcher = null;
        super.onDestroy();
    }

    /**
     * Builds a query for page pageNo, size "20", the current searchText and the single adminId,
     * limited to unit type "7"; new idList and unitTypeList lists are made on each call.
     */
    private ListUnitEntity buildProductionQuery() {
        ListUnitEntity regulationQuery = new ListUnitEntity();
        idList = new ArrayList<>();
        idList.add(adminId);
        regulationQuery.setIdList(idList);
        regulationQuery.setCurPageNo(pageNo);
        regulationQuery.setPageSize("20");
        regulationQuery.setSearchText(searchText);
        unitTypeList = new ArrayList<>();
        unitTypeList.add("7");
        regulationQuery.setUnitTypeList(unitTypeList);
        return regulationQuery;
    }

    /**
     * Same as buildProductionQuery except that the unit type list holds "4" and "5".
     */
    private ListUnitEntity buildFoodCirculationQuery() {
        ListUnitEntity regulationQuery = new ListUnitEntity();
        idList = new ArrayList<>();
        idList.add(adminId);
        regulationQuery.setIdList(idList);
        regulationQuery.setCurPageNo(pageNo);
        regulationQuery.setPageSize("20");
        regulationQuery.setSearchText(searchText);
        unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        regulationQuery.setUnitTypeList(unitTypeList);
        return regulationQuery;
    }
}
