/*
 * Lists units of one type in a paged, searchable list and opens a unit's detail screen on tap.
 * onCreate takes the unit type code from the "type" extra, wires up the search box, item taps and
 * scroll listener, and starts the first load. buildRequestEntity builds every request from the
 * shared pageNo, searchText and unitTypeCode fields. loadUnits then either replaces the adapter's
 * items or appends to them. The loading flag is set before each request and cleared when it ends,
 * so the scroll listener cannot start a second next-page request while one is still running.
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
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.adapter.UnitAdapter;
import com.fenvonia.moduleregulation.bean.ListUnitBean;
import com.fenvonia.moduleregulation.entity.ListUnitEntity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import regulation.api.RegulationApi;

import listener.ItemClickListener;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;

import res.ColorRes;
import res.IdRes;
import res.LayoutIds;
import res.ResMenu;

public class DepartmentListActivity extends BaseActivity {
    private RegulationApi apiService;
    private UnitAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Kept as a decimal string because the request entity takes strings. Only search(),
     * loadNextPage() and a failed next page write it.
     */
    private String pageNo="1";
    /**
     * Trimmed text from the search box, captured only when search() runs; typing alone does not
     * change it, so paging keeps the last submitted query.
     */
    private String searchText="";
    private int unitType;
    /**
     * Unit type code sent with every request; onCreate may overwrite it once and nothing changes
     * it afterwards.
     */
    private String unitTypeCode="7";
    @BindView(R2.id.tb_department_list)
    Toolbar tbDepartmentList;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.llHint)
    LinearLayout llHint;
    @BindView(R2.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R2.id.rv_unit)
    RecyclerView rvUnit;
    @BindView(R2.id.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;
    /**
     * True while a list request is running or queued by the scroll listener, and mirrored into the
     * adapter footer; cleared in onNext, onError or when there is no network.
     */
    private boolean loading;

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is consumed; returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The hint panel shows only while the box is empty, e.g. deleting the last character
            // brings it back.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_department_list);
        ButterKnife.bind(this);
        unitType=getIntent().getIntExtra("type",0);
        // Only 0 and 1 are mapped; any other value leaves the toolbar title unset and unitTypeCode
        // at its default "7".
        switch (unitType){
            case 0:
                tbDepartmentList.setTitle("生产企业");
                unitTypeCode="7";
                break;
            case 1:
                tbDepartmentList.setTitle("餐饮企业");
                unitTypeCode="4";
                break;
        }
        setSupportActionBar(tbDepartmentList);
        // getSupportActionBar() is non-null here because setSupportActionBar was just called with
        // the bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService= HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);
        adapter=new UnitAdapter(this);
        layoutManager=new LinearLayoutManager(this);
        rvUnit.setAdapter(adapter);
        rvUnit.setLayoutManager(layoutManager);
        // First load uses page "1", empty search text and the chosen type code, and replaces the
        // list.
        loadUnits(false,buildRequestEntity());
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchTextWatcher);
        rvUnit.addOnItemTouchListener(new ItemClickListener(rvUnit) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // A tap opens the detail screen only when closeOpenLayouts() returns false and the
                // holder is a UnitViewHolder; the holder's unitId goes along as the "id" extra.
                if (!adapter.closeOpenLayouts() && vh instanceof UnitAdapter.UnitViewHolder) {
                    UnitAdapter.UnitViewHolder holder = (UnitAdapter.UnitViewHolder) vh;
                    Intent intent=new Intent(DepartmentListActivity.this,DepartmentDetailActivity.class);
                    intent.putExtra("id",holder.unitId);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        rvUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int didex, int dy) {
                super.onScrolled(recyclerView, didex, dy);
                //向下滑动到列表末尾时加载下一页
                if (dy > 0) {
                    // Holds the first visible position; first plus the visible child count
                    // reaching the item count means the end is on screen, e.g. 15 + 5 >= 20 with
                    // 20 items.
                    int lastVisibleItem=layoutManager.findFirstVisibleItemPosition();
                    // Skips while a request is running, so fast scrolling at the end sends one
                    // next-page request, not one per scroll event.
                    if (loading){
                        return;
                    }
                    if ((lastVisibleItem + layoutManager.getChildCount()) >= layoutManager.getItemCount()) {
                        loading=true;
                        adapter.setFooterVisible(loading);
                        // The network check and load are posted to the main thread's queue, so
                        // they run after this scroll callback returns; loading is already true, so
                        // scroll events in between are ignored.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    // Without a network the flag and footer are reset so a later
                                    // scroll can retry; pageNo is left as it was.
                                    loading=false;
                                    adapter.setFooterVisible(loading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    private void loadNextPage() {
        // The integer addition happens before the string concatenation, so "1" becomes "2", not
        // "11".
        pageNo=Integer.valueOf(pageNo)+1+"";
        loadUnits(true,buildRequestEntity());
    }

    /**
     * append true adds the result as the next page; false replaces the list, as for the first load
     * and searches. Code "91" triggers re-login; other codes besides "00", and request errors,
     * show the no-data panel.
     */
    private void loadUnits(boolean append, ListUnitEntity entity) {
        // Set here as well as in the scroll listener, so the first load and searches also block
        // paging until they finish.
        loading=true;
        adapter.setFooterVisible(loading);
        // The request runs on the io scheduler and its callbacks on the main thread, where they
        // touch views and the adapter.
        Subscription subscription= apiService.listUnit(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnitBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment from loadNextPage so the next scroll asks for the
                        // same page again; a replacing load leaves pageNo alone.
                        if (append && Integer.valueOf(pageNo) > 1){
                            pageNo=Integer.valueOf(pageNo)-1+"";
                        }
                        loading=false;
                        adapter.setFooterVisible(loading);
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListUnitBean bean) {
                        loading=false;
                        adapter.setFooterVisible(loading);
                        if ("00".equals(bean.getResultCd())){
                            if (bean.getUnitList()!=null){
                                // An empty page while appending keeps the current items and only
                                // shows the no-more-data snackbar.
                                if (append){
                                    if (!bean.getUnitList().isEmpty()){
                                        adapter.appendItems(bean.getUnitList());
                                    }else {
                                        showNoMoreData();
                                    }
                                }else {
                                    // A replacing load with results hides the no-data panel; an
                                    // empty result clears the list and shows it.
                                    if (!bean.getUnitList().isEmpty()){
                                        adapter.setItems(bean.getUnitList());
                                        llSearchRegulationNoData.setVisibility(View.GONE);
                                    }else {
                                        adapter.setItems(new ArrayList<>());
                                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }else {
                                adapter.setItems(new ArrayList<>());
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        }else if ("91".equals(bean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }else {
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Added to the compositeSubscription inherited from BaseActivity, alongside every other
        // request this screen starts.
        compositeSubscription.add(subscription);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(tbDepartmentList,"没有更多数据了", ColorRes.snack_bar_color);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ResMenu.menu_department_list,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()== IdRes.menu_regulation){
            startActivity(new Intent(DepartmentListActivity.this,RegulationActivity.class));
        }
        // super still runs for every item, including the regulation one, and its result is what
        // gets returned.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R2.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    private void search() {
        // Resets to the first page before reading the query, so a search always replaces the list
        // starting from page one.
        pageNo="1";
        searchText=etSearch.getText().toString().trim();
        loadUnits(false,buildRequestEntity());
    }

    private ListUnitEntity buildRequestEntity() {
        ListUnitEntity entity=new ListUnitEntity();
        entity.setCurPageNo(pageNo);
        // Page size is fixed at 20 per request.
        entity.setPageSize("20");
        entity.setSearchText(searchText);
        entity.setUnitType(unitTypeCode);
        return entity;
    }
}
