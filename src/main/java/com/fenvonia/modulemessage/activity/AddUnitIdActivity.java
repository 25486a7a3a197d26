/*
 * Lets the user pick units to add. It first fetches a list of admin ids, then pages through units
 * filtered by those ids and by the search text, 20 per request, and appends a page whenever the
 * list is scrolled to its end. The adapter starts from the selection passed in by the caller, and
 * the save menu posts the adapter's selected units through SharedHolder before closing. A
 * right-hand drawer hosts a filter fragment whose FilterCompleteEvent replaces the id list and
 * restarts from page one. curPageNo, searchText and idList are shared state that
 * buildListUnitEntity reads when a request is built, so each caller updates them first.
 */
package com.fenvonia.modulemessage.activity;

import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AnnouncementApi;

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
import com.fenvonia.modulemessage.adapter.UnitAdapter;
import com.fenvonia.modulemessage.bean.ListAdminIdBean;
import com.fenvonia.modulemessage.bean.ListUnitBean;
import com.fenvonia.modulemessage.bean.UnitListBeanMapBean;
import com.fenvonia.modulemessage.entity.ListUnitEntity;
import com.fenvonia.modulemessage.fragment.UnitIdFilterFragment;

import org.greenrobot.eventbus.Subscribe;

import app.shared.SharedHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import event.FilterCompleteEvent;
import event.UnitSelectEvent;
import event.SelectedUnitIdEvent;

import rx.Subscription;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class AddUnitIdActivity extends BaseActivity {
    @BindView(R.id.tb_add_unit_id)
    Toolbar tbAddUnitId;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.dl_activity_add_unit_id)
    DrawerLayout dlActivityAddUnitId;
    @BindView(R.id.fl_activity_add_unit_id_right)
    FrameLayout flActivityAddUnitIdRight;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_add_unit_id_no_data)
    LinearLayout llAddUnitIdNoData;
    @BindView(R.id.tv_select_all_unit)
    TextView tvSelectAllUnit;
    @BindView(R.id.ll_select_all_unit)
    LinearLayout llSelectAllUnit;

    private UnitAdapter unitAdapter;
    private AnnouncementApi apiService;
    /**
     * True while a unit page request is in flight. The scroll listener checks it so one reach of
     * the list's end starts at most one page load, and both request callbacks clear it.
     */
    private boolean loading;
    /**
     * One-based page number, kept as a string because ListUnitEntity takes it that way.
     * loadNextPage increments it before sending, and a failed next-page request steps it back.
     */
    private String curPageNo = "1";
    /**
     * Trimmed search text last applied to a request; it stays empty until a search or a filter
     * result reads the box.
     */
    private String searchText = "";
    /**
     * Admin ids sent with every unit request; set from the admin id response and replaced by the
     * filter drawer's result.
     */
    private List<String> idList;
    private LinearLayoutManager layoutManager;
    /**
     * Units the caller had already selected, keyed by string; handed to the adapter as its
     * starting selection.
     */
    private HashMap<String, ListUnitBean.UnitListBean> unitListBeanMap;

    /**
     * Created on the first filter tap and then reused, so every drawer opening shows the same
     * fragment.
     */
    private Fragment unitIdFilterFragment;

    @Override
    public void onBackPressed() {
        if (dlActivityAddUnitId.isDrawerOpen(GravityCompat.END)) {
            dlActivityAddUnitId.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_unit_id);
        ButterKnife.bind(this);

        // Locking closed stops the drawer from being swiped open; onTvFilterClicked still opens it
        // from code.
        dlActivityAddUnitId.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        tbAddUnitId.setTitle("添加企业单位");
        setSupportActionBar(tbAddUnitId);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The starting intent must carry a UnitListBeanMapBean extra under this key; its map
        // becomes the adapter's initial selection below.
        unitListBeanMap = ((UnitListBeanMapBean) getIntent().getParcelableExtra("unitListBeanHashMap")).getUnitListBeanHashMap();

        apiService = HttpMethod.getInstance(this).create(AnnouncementApi.class);
        unitAdapter = new UnitAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvSearch.setAdapter(unitAdapter);
        rvSearch.setLayoutManager(layoutManager);
        unitAdapter.setSelectedUnits(unitListBeanMap);

        // Unit loading starts only after this admin id request succeeds, because its response
        // supplies the idList that the first unit page is built from.
        loadAdminIdList();
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchTextWatcher);

        // Load the next page once the list is scrolled down to its last item
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll can reach the end, so upward and still moves are ignored.
                if (dy > 0) {
                    if (!loading) {
                        int totalItemCount = layoutManager.getItemCount();
                        // This is the index just past the last visible row. With 20 items loaded,
                        // first visible position 12 and 8 attached children it is 20, which meets
                        // the total and triggers a load.
                        int lastVisibleItem = layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition();
                        if (lastVisibleItem >= totalItemCount) {
                            // Set before posting, so scroll events that arrive before the load
                            // runs are ignored.
                            loading = true;
                            unitAdapter.setFootVisible(loading);
                            // The network check and the page load run in a later main-thread
                            // message instead of inside onScrolled.
                            Handler handler = new Handler();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
                                        loadNextPage();
                                    } else {
                                        // Without a connection no request is sent, so the flag and
                                        // footer are reset here and a later scroll can try again.
                                        loading = false;
                                        unitAdapter.setFootVisible(loading);
                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    }
                                }
                            });

                        }
                    }
                }
            }
        });
        // Registers with SharedHolder for the @Subscribe handlers below; this is paired with
        // unregister in onDestroy.
        SharedHolder.getInstance().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_message_save, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches both listeners from the search box and unregisters from SharedHolder before the
        // superclass teardown.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        SharedHolder.getInstance().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.ll_select_all_unit)
    public void onLlSelectAllUnitClicked() {
        if (tvSelectAllUnit.isSelected()) {
            unitAdapter.setSelectionMode(false, true);
            tvSelectAllUnit.setSelected(false);
        } else {
            unitAdapter.setSelectionMode(true, false);
            tvSelectAllUnit.setSelected(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_save) {
            // The save item sends the adapter's current selection as a SelectedUnitIdEvent and
            // closes the screen; other items fall through to the superclass.
            SharedHolder.getInstance().post(new SelectedUnitIdEvent(unitAdapter.getSelectedUnits()));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_filter)
    public void onTvFilterClicked() {
        // One transaction both creates the fragment on first use and shows it. On later taps the
        // hide and the show in the same transaction leave it shown.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (unitIdFilterFragment != null) {
            fragmentTransaction.hide(unitIdFilterFragment);
        }
        if (unitIdFilterFragment == null) {
            unitIdFilterFragment = new UnitIdFilterFragment();
            fragmentTransaction.add(R.id.fl_activity_add_unit_id_right, unitIdFilterFragment);
        }
        fragmentTransaction.show(unitIdFilterFragment);
        fragmentTransaction.commit();
        dlActivityAddUnitId.openDrawer(GravityCompat.END);
    }

    @OnClick(R.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        searchUnits();
    }

    /**
     * Reads the current field values when called, so curPageNo, searchText and idList must be
     * updated before calling; the page size is fixed at 20.
     */
    private ListUnitEntity buildListUnitEntity() {
        ListUnitEntity listUnitEntity = new ListUnitEntity();
        listUnitEntity.setIdList(idList);
        listUnitEntity.setCurPageNo(curPageNo);
        listUnitEntity.setPageSize("20");
        listUnitEntity.setSearchText(searchText);
        return listUnitEntity;
    }

    private void loadAdminIdList() {
        // Result code "00" stores the returned ids and requests page one, and "91" goes through
        // ReLoginUtil. A failure shows the no-data view and a network toast.
        Subscription subscription = apiService.listAdminId("310118")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        llAddUnitIdNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                    }

                    @Override
                    public void onNext(ListAdminIdBean listAdminIdBean) {
                        if ("00".equals(listAdminIdBean.getResultCd())) {
                            idList = listAdminIdBean.getIdList();
                            loadUnitList(false, buildListUnitEntity());
                        } else if ("91".equals(listAdminIdBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Sends one unit page request. isGetNextPage chooses between appending rows (scroll paging)
     * and replacing them (first load, search or filter).
     */
    private void loadUnitList(final boolean isGetNextPage, ListUnitEntity listUnitEntity) {
        if (!isGetNextPage) {
            // A new search or filter gives a new list: the bulk modes that checkAllSelected set for
            // the old one would tick (or untick) every row of it, so they are cleared, as loadNextPage does.
            unitAdapter.setSelectionMode(false, false);
            tvSelectAllUnit.setSelected(false);
        }
        // Marks a load in flight and shows the footer for first-page and next-page requests alike.
        loading = true;
        unitAdapter.setFootVisible(true);
        Subscription subscription =
                apiService.listUnit(listUnitEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new rx.Subscriber<ListUnitBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                loading = false;
                                unitAdapter.setFootVisible(loading);
                                // A failed next page keeps the rows already shown; a failed
                                // first page shows the no-data view.
                                if (isGetNextPage) {
                                    // Steps the page number back. If curPageNo is "3" when the
                                    // request fails, it returns to "2", and the next scroll asks
                                    // for page 3 again.
                                    curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                                } else {
                                    llAddUnitIdNoData.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onNext(ListUnitBean listUnitBean) {
                                loading = false;
                                unitAdapter.setFootVisible(loading);
                                // Only "00" with a non-null list updates rows from the response.
                                // "91" triggers re-login and leaves the rows untouched; any other
                                // code, or a null list, clears the rows and shows the no-data
                                // view.
                                if ("00".equals(listUnitBean.getResultCd())) {
                                    if (null != listUnitBean.getUnitList()) {
                                        if (isGetNextPage) {
                                            if (!listUnitBean.getUnitList().isEmpty()) {
                                                unitAdapter.appendItems(listUnitBean.getUnitList());
                                            } else {
                                                // An empty next page leaves the current rows as they
                                                // are and only shows the snackbar.
                                                showNoMoreDataToast();
                                            }
                                        } else {
                                            if (!listUnitBean.getUnitList().isEmpty()) {
                                                unitAdapter.setItems(listUnitBean.getUnitList());
                                                llAddUnitIdNoData.setVisibility(View.GONE);
                                            } else {
                                                // An empty first page clears the rows left from an
                                                // earlier search before the no-data view is shown.
                                                unitAdapter.setItems(new ArrayList<ListUnitBean.UnitListBean>());
                                                llAddUnitIdNoData.setVisibility(View.VISIBLE);
                                            }
                                        }


                                    } else {
                                        unitAdapter.setItems(new ArrayList<ListUnitBean.UnitListBean>());
                                        llAddUnitIdNoData.setVisibility(View.VISIBLE);
                                    }
                                } else if ("91".equals(listUnitBean.getResultCd())) {
                                    ReLoginUtil.reLogin();
                                } else {
                                    unitAdapter.setItems(new ArrayList<ListUnitBean.UnitListBean>());
                                    llAddUnitIdNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        });
        compositeSubscription.add(subscription);
    }

    private void loadNextPage() {
        // The page number is parsed and incremented ("1" becomes "2") before the request is built
        // from it.
        int pageNo = Integer.valueOf(curPageNo);
        pageNo += 1;
        curPageNo = String.valueOf(pageNo);

        // Paging also resets the bulk selection mode and the select-all control before more rows
        // arrive.
        unitAdapter.setSelectionMode(false, false);
        tvSelectAllUnit.setSelected(false);

        loadUnitList(true, buildListUnitEntity());
    }

    private void showNoMoreDataToast() {
        SnackBarUtil.show(tbAddUnitId, "没有更多数据了", R.color.snackbar_color);
    }

    private void searchUnits() {
        // A submitted search restarts from page one with the trimmed box text, so "  abc " is sent
        // as "abc", and keeps the current idList.
        curPageNo = "1";
        searchText = etSearch.getText().toString().trim();
        loadUnitList(false, buildListUnitEntity());
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            boolean handled = false;
            // Only the keyboard's search action is consumed: it runs the search and hides the
            // keyboard. Other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchUnits();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                handled = true;
            }
            return handled;
        }
    };

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Hides the search icon and hint label once the box holds non-blank text; text made
            // only of spaces counts as empty and keeps them shown.
            if (s.toString().trim().length() > 0) {
                ivSearchIcon.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else {
                ivSearchIcon.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }
        }
    };

    @Subscribe
    public void selectAllAdminIdEvent(UnitSelectEvent selectAllEvent) {
        if (selectAllEvent.selectAll) {
            tvSelectAllUnit.setSelected(true);
        } else {
            tvSelectAllUnit.setSelected(false);
        }
    }

    @Subscribe
    public void unitIdFilterEvent(FilterCompleteEvent filterCompleteEvent) {
        dlActivityAddUnitId.closeDrawer(GravityCompat.END);
        idList = filterCompleteEvent.idList;
        curPageNo = "1";
        searchText = etSearch.getText().toString().trim();
        loadUnitList(false, buildListUnitEntity());
    }
}
