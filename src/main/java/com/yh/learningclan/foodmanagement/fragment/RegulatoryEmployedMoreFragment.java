/*
 * Shows a searchable, paged list of either units or members, switched by a two-entry spinner and
 * narrowed by three type tabs (all, cater, produce). All requests are built from shared fragment
 * state (curPageNo, searchText, unitTypeList, loginId, statsYear), sent through FoodManagementApi
 * on the io scheduler, and delivered back on the main thread into UnitAdapter or MemberAdapter.
 * Scrolling down to the end of the visible list advances curPageNo and appends the next page, and
 * a failed append rolls the page number back. onCreateView must bind the views before anything
 * else runs, because every handler and response callback touches bound views. The fragment is
 * registered with SharedHolder between onCreateView and onDestroyView, and refreshPersonnel
 * reloads the member list.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.yh.learningclan.foodmanagement.activity.UnitActivity;
import com.yh.learningclan.foodmanagement.activity.UnitPersonnelActivity;
import com.yh.learningclan.foodmanagement.adapter.MemberAdapter;
import com.yh.learningclan.foodmanagement.adapter.UnitAdapter;
import com.yh.learningclan.foodmanagement.bean.ListMemberBean;
import com.yh.learningclan.foodmanagement.bean.ListUnitBean;
import com.yh.learningclan.foodmanagement.entity.ListMemberEntity;
import com.yh.learningclan.foodmanagement.entity.ListUnitEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.api.FoodManagementApi;
import org.greenrobot.eventbus.Subscribe;
import event.PersonnelRefreshEvent;
import rx.schedulers.Schedulers;
import listener.ItemClickListener;

import resources.R;
import resources.R2;
import rx.Subscriber;
import rx.Subscription;
import app.shared.SharedHolder;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Each new query (tab click, spinner change, search, refresh event) resets curPageNo to "1" and
 * replaces the adapter contents; only the scroll listeners issue append requests.
 */
public class RegulatoryEmployedMoreFragment extends Fragment {

    /**
     * Read from the "adminId" argument and sent as the single element of idList in both unit and
     * member requests.
     */
    private String loginId;

    /**
     * Page number kept as a decimal string because the request entities take strings; it is parsed
     * with Integer.valueOf whenever it is incremented or rolled back.
     */
    private String curPageNo = "1";
    /**
     * "0" means units and "1" means members; set only by the spinner callback and read by
     * performSearch.
     */
    private String searchMode = "0";
    /**
     * A snapshot of the trimmed search box, refreshed only on search or on a spinner change, so
     * typing without searching does not alter what tab clicks and paging send.
     */
    private String searchText = "";

    private List<String> idList;
    /**
     * Type codes sent with every request; handlers assign a new list instead of editing the old
     * one.
     */
    private List<String> unitTypeList;

    private UnitAdapter unitAdapter;
    private MemberAdapter memberAdapter;
    private LinearLayoutManager unitLayoutManager;
    private LinearLayoutManager memberLayoutManager;

    private FoodManagementApi apiService;
    /**
     * Current calendar year computed once in onCreateView; only member requests carry it.
     */
    private String statsYear;
    /**
     * One flag shared by both lists: set when a request or scroll-triggered load starts and
     * cleared on response, error or missing network, so the scroll listeners start at most one
     * page load at a time.
     */
    private boolean loading;


    /**
     * Restores all three type codes, marks only the All tab selected and reloads page 1 of
     * whichever list the spinner currently shows.
     */
    @OnClick(R2.id.tv_all)
    public void onTvAllClicked() {
        tvAll.setSelected(true);
        tvProduce.setSelected(false);
        tvCater.setSelected(false);
        curPageNo = "1";
        unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        unitTypeList.add("7");
        // Spinner position 0 is the unit list and 1 the member list; any other position issues no
        // request.
        int index = acsSearchRegulation.getSelectedItemPosition();
        switch (index) {
            case 0:
                loadUnits(false, buildUnitRequest());
                break;
            case 1:
                loadMembers(false, buildMemberRequest());
                break;
            default:
                break;
        }
    }

    /**
     * The tab selection and type list are set before the reload because buildUnitRequest reads
     * unitTypeList now and updateTabTitles reads the selection when the response arrives.
     */
    @OnClick(R2.id.tv_produce)
    public void onTvProduceClicked() {
        unitTypeList = new ArrayList<>();
        unitTypeList.add("7");
        tvAll.setSelected(false);
        tvProduce.setSelected(true);
        tvCater.setSelected(false);
        curPageNo = "1";
        reloadCurrentList();
    }

    /**
     * Narrows the type list to the two codes "4" and "5", then reloads the current list from page
     * 1.
     */
    @OnClick(R2.id.tv_cater)
    public void onTvCaterClicked() {
        unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        tvAll.setSelected(false);
        tvProduce.setSelected(false);
        tvCater.setSelected(true);
        curPageNo = "1";
        reloadCurrentList();
    }

    /**
     * The search button and the keyboard search action both end in performSearch.
     */
    @OnClick(R2.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        performSearch();
    }

    /**
     * Bound by ButterKnife in onCreateView and usable only until unbinder.unbind() in
     * onDestroyView.
     */
    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.tv_produce)
    TextView tvProduce;
    @BindView(R2.id.tv_cater)
    TextView tvCater;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R2.id.acs_search_regulation)
    AppCompatSpinner acsSearchRegulation;
    @BindView(R2.id.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;
    @BindView(R2.id.rv_unit)
    RecyclerView rvUnit;
    @BindView(R2.id.rv_member)
    RecyclerView rvMember;

    Unbinder unbinder;
    /**
     * Handles only the keyboard search action; returning true consumes it, while false lets the
     * system handle every other action.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int action, KeyEvent event) {
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();

                // The keyboard is hidden after the search starts, using the search box's window
                // token.
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };

    /**
     * Toggles the in-box hint icon and placeholder text only; it never starts a search.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Whitespace-only input trims to length 0, so for "  " the icon and placeholder stay
            // visible.
            if (editable.toString().trim().length() > 0) {
                ivSearchIcon.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else {
                ivSearchIcon.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is bound first so that every later line can use the bound fields.
        View view = inflater.inflate(R.layout.fragment_regulatory_employed_more, container, false);
        unbinder = ButterKnife.bind(this, view);
        // One API proxy per view, created from the shared HttpMethod instance and reused by every
        // load.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(FoodManagementApi.class);

        // getArguments() must carry "adminId"; this line dereferences the arguments bundle.
        loginId = getArguments().getString("adminId");
        // The year integer becomes a string through concatenation with "".
        statsYear = Calendar.getInstance().get(Calendar.YEAR) + "";
        unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        unitTypeList.add("7");

        // The dropdown opens 30 dp below the spinner, converted to pixels by SizeUtil.
        acsSearchRegulation.setDropDownVerticalOffset(SizeUtil.dp2px(30.0F));
        // Entry order fixes the meaning of positions: index 0 drives unit loads and index 1 member
        // loads in every switch on the spinner position.
        List<String> dataList = new ArrayList<>();
        dataList.add("单位");
        dataList.add("个人");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>
                (getActivity(), R.layout.item_spinner_selected_text_center, dataList);
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner_center);
        acsSearchRegulation.setAdapter(arrayAdapter);

        // A selection change resets the whole query: mode, placeholder, visible list, page, search
        // snapshot, and the type tabs back to All with all three codes, then loads page 1. No load
        // is started directly in onCreateView; requests come from this callback and the other
        // handlers.
        acsSearchRegulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        searchMode = "0";
                        tvSearch.setText("请输入单位名称或许可证号");
                        rvMember.setVisibility(View.GONE);
                        rvUnit.setVisibility(View.VISIBLE);
                        curPageNo = "1";
                        // Taking the current text here makes a mode switch search with whatever is
                        // already typed.
                        searchText = etSearch.getText().toString().trim();
                        tvAll.setSelected(true);
                        tvProduce.setSelected(false);
                        tvCater.setSelected(false);
                        unitTypeList = new ArrayList<>();
                        unitTypeList.add("4");
                        unitTypeList.add("5");
                        unitTypeList.add("7");
                        loadUnits(false, buildUnitRequest());
                        break;
                    case 1:
                        searchMode = "1";
                        tvSearch.setText("请输入人员姓名或手机号码");
                        rvUnit.setVisibility(View.GONE);
                        rvMember.setVisibility(View.VISIBLE);
                        curPageNo = "1";
                        searchText = etSearch.getText().toString().trim();
                        tvAll.setSelected(true);
                        tvProduce.setSelected(false);
                        tvCater.setSelected(false);
                        unitTypeList = new ArrayList<>();
                        unitTypeList.add("4");
                        unitTypeList.add("5");
                        unitTypeList.add("7");
                        loadMembers(false, buildMemberRequest());
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //默认展示全部
        tvAll.setSelected(true);

        // Adapters and layout managers are kept in fields because the scroll listeners and load
        // callbacks use them later.
        unitAdapter = new UnitAdapter(getActivity());
        unitLayoutManager = new LinearLayoutManager(getActivity());
        rvUnit.setAdapter(unitAdapter);
        rvUnit.setLayoutManager(unitLayoutManager);

        memberAdapter = new MemberAdapter(getActivity());
        memberLayoutManager = new LinearLayoutManager(getActivity());
        rvMember.setAdapter(memberAdapter);
        rvMember.setLayoutManager(memberLayoutManager);

        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchTextWatcher);

        // A tap opens UnitActivity with the tapped row's id and name; holders of any other type
        // are ignored.
        rvUnit.addOnItemTouchListener(new ItemClickListener(rvUnit) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof UnitAdapter.UnitViewHolder) {
                    final UnitAdapter.UnitViewHolder unitViewHolder = (UnitAdapter.UnitViewHolder) vh;
                    Intent unitIntent = new Intent(getActivity(), UnitActivity.class);
                    unitIntent.putExtra("unitId", unitViewHolder.unitId);
                    unitIntent.putExtra("unitName", unitViewHolder.unitName);
                    startActivity(unitIntent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // A tap opens UnitPersonnelActivity, copying nine fields from the tapped member holder
        // into extras.
        rvMember.addOnItemTouchListener(new ItemClickListener(rvMember) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MemberAdapter.MemberViewHolder) {
                    final MemberAdapter.MemberViewHolder memberViewHolder = (MemberAdapter.MemberViewHolder) vh;
                    Intent unitPersonnelIntent = new Intent(getActivity(), UnitPersonnelActivity.class);
                    unitPersonnelIntent.putExtra("unitId", memberViewHolder.unitId);
                    unitPersonnelIntent.putExtra("memberRoleId", memberViewHolder.memberRoleId);
                    unitPersonnelIntent.putExtra("unitName", memberViewHolder.unitName);
                    unitPersonnelIntent.putExtra("imageId", memberViewHolder.imageId);
                    unitPersonnelIntent.putExtra("name", memberViewHolder.name);
                    unitPersonnelIntent.putExtra("phone", memberViewHolder.phone);
                    unitPersonnelIntent.putExtra("personType", memberViewHolder.personType);
                    unitPersonnelIntent.putExtra("businessLicense", memberViewHolder.businessLicense);
                    unitPersonnelIntent.putExtra("hasAuthority", memberViewHolder.hasAuthority);
                    startActivity(unitPersonnelIntent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Appends the next unit page when a downward scroll reaches the end.
        rvUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The item count up to the last visible row, e.g. first visible position 15 with 5
                // attached children gives 20.
                final int lastVisibleItem = unitLayoutManager.getChildCount() + unitLayoutManager.findFirstVisibleItemPosition();

                // Only downward scrolls (dy > 0) can trigger paging; upward or horizontal movement
                // is ignored.
                if (dy > 0) {
                    if (loading) return;
                    // With 20 items loaded and the value from above at 20, 20 >= 20 triggers the
                    // next page.
                    if (lastVisibleItem >= unitLayoutManager.getItemCount()) {
                        // The flag is raised before posting so further scroll events that arrive
                        // before the posted runnable runs are ignored.
                        loading = true;
                        unitAdapter.setFootVisible(loading);
                        // The network check and request run on a later main-thread message, not
                        // inside the scroll callback. With no connection a toast is shown, nothing
                        // is requested and the flag and footer are cleared.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (!NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loading = false;
                                    unitAdapter.setFootVisible(loading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                } else {
                                    loadNextUnitPage();
                                }
                            }
                        });
                    }
                }
            }
        });

        // Same paging logic as the unit list, applied to the member list and its own layout
        // manager.
        rvMember.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Sum of attached children and first visible position, compared with
                // memberLayoutManager's item count below.
                final int lastVisibleItem = memberLayoutManager.getChildCount() + memberLayoutManager.findFirstVisibleItemPosition();

                if (dy > 0) {
                    if (loading) return;
                    if (lastVisibleItem >= memberLayoutManager.getItemCount()) {
                        loading = true;
                        memberAdapter.setFootVisible(loading);
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (!NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loading = false;
                                    memberAdapter.setFootVisible(loading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                } else {
                                    // Only reached with a network connection; loadNextMemberPage
                                    // advances curPageNo before building the request.
                                    loadNextMemberPage();
                                }
                            }
                        });
                    }
                }
            }
        });

        // Paired with the unregister call in onDestroyView.
        SharedHolder.getInstance().register(this);
        return view;
    }

    /**
     * Listeners are detached before unbind because these lines still use the bound etSearch;
     * unbind comes last.
     */
    @Override
    public void onDestroyView() {
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        super.onDestroyView();
        SharedHolder.getInstance().unregister(this);
        unbinder.unbind();
    }

    /**
     * Reloads page 1 of whichever list the spinner selects, with the current type list and search
     * snapshot.
     */
    private void reloadCurrentList() {
        int index = acsSearchRegulation.getSelectedItemPosition();
        switch (index) {
            case 0:
                loadUnits(false, buildUnitRequest());
                break;
            case 1:
                loadMembers(false, buildMemberRequest());
                break;
            default:
                break;
        }
    }

    /**
     * Advances the page before building the request, e.g. "3" becomes "4"; restorePage undoes this
     * if the append fails.
     */
    private void loadNextUnitPage() {
        int newPageNo = Integer.valueOf(curPageNo) + 1;
        curPageNo = String.valueOf(newPageNo);
        loadUnits(true, buildUnitRequest());
    }

    private void loadNextMemberPage() {
        int newPageNo = Integer.valueOf(curPageNo) + 1;
        curPageNo = String.valueOf(newPageNo);
        loadMembers(true, buildMemberRequest());
    }


    /**
     * isAppend chooses between adding to the adapter and replacing its items; requestedPage
     * records the page this call asked for so restorePage can compare it later.
     */
    private void loadUnits(final boolean isAppend, ListUnitEntity entity) {
        final String requestedPage = curPageNo;
        loading = true;
        unitAdapter.setFootVisible(true);
        Subscription subscription = apiService.listUnit(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        unitAdapter.setFootVisible(loading);
                        restorePage(isAppend, requestedPage);
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListUnitBean bean) {
                        loading = false;
                        unitAdapter.setFootVisible(loading);
                        // Only result code "00" updates the list and tab counts; "91" calls
                        // ReLoginUtil.reLogin() and any other code shows the empty view.
                        if ("00".equals(bean.getResultCd())) {
                            // The response count is shown on whichever type tab is selected.
                            updateTabTitles(bean.getCount());

                            if (bean.getUnitList() != null) {
                                if (isAppend) {
                                    // An empty appended page keeps the existing items and only
                                    // shows the no-more-data snackbar.
                                    if (!bean.getUnitList().isEmpty()) {
                                        unitAdapter.addItems(bean.getUnitList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    // A fresh query replaces the items; the empty view is shown
                                    // only when page 1 comes back empty.
                                    if (!bean.getUnitList().isEmpty()) {
                                        unitAdapter.setItems(bean.getUnitList());
                                        llSearchRegulationNoData.setVisibility(View.GONE);
                                    } else {
                                        unitAdapter.setItems(new ArrayList<>());
                                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A missing list is handled like an empty first page: the adapter
                                // is cleared and the empty view shown.
                                unitAdapter.setItems(new ArrayList<>());
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // Rolls back an append's page before re-login so a later scroll asks
                            // for the same page again.
                            restorePage(isAppend, requestedPage);
                            ReLoginUtil.reLogin();
                        } else {
                            restorePage(isAppend, requestedPage);
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Mirrors loadUnits for members, using appendData and setData and the same result-code
     * branches.
     */
    private void loadMembers(final boolean isAppend, ListMemberEntity entity) {
        final String requestedPage = curPageNo;
        loading = true;
        memberAdapter.setFootVisible(true);
        Subscription subscription = apiService.listMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        memberAdapter.setFootVisible(loading);
                        // Same rollback rule as the unit loader: only an append whose page is
                        // still current is moved back.
                        restorePage(isAppend, requestedPage);
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListMemberBean bean) {
                        loading = false;
                        memberAdapter.setFootVisible(loading);
                        if ("00".equals(bean.getResultCd())) {
                            updateTabTitles(bean.getCount());

                            if (bean.getMemberList() != null) {
                                if (isAppend) {
                                    if (!bean.getMemberList().isEmpty()) {
                                        memberAdapter.appendData(bean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!bean.getMemberList().isEmpty()) {
                                        memberAdapter.setData(bean.getMemberList());
                                        llSearchRegulationNoData.setVisibility(View.GONE);
                                    } else {
                                        memberAdapter.setData(new ArrayList<>());
                                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                memberAdapter.setData(new ArrayList<>());
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            restorePage(isAppend, requestedPage);
                            ReLoginUtil.reLogin();
                        } else {
                            restorePage(isAppend, requestedPage);
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Starts page 1 for the current mode with a fresh snapshot of the search text. The All tab
     * reuses unitTypeList as is; every path that selects All has already set it to all three
     * codes.
     */
    private void performSearch() {
        if ("0".equals(searchMode)) {
            rvMember.setVisibility(View.GONE);
            rvUnit.setVisibility(View.VISIBLE);
            curPageNo = "1";
            searchText = etSearch.getText().toString().trim();
            // The type list is rebuilt from the selected tab so the request matches the
            // highlighted tab.
            if (tvAll.isSelected()) {
                loadUnits(false, buildUnitRequest());
            } else if (tvCater.isSelected()) {
                unitTypeList = new ArrayList<>();
                unitTypeList.add("4");
                unitTypeList.add("5");
                loadUnits(false, buildUnitRequest());
            } else if (tvProduce.isSelected()) {
                unitTypeList = new ArrayList<>();
                unitTypeList.add("7");
                loadUnits(false, buildUnitRequest());
            }
        } else if ("1".equals(searchMode)) {
            rvUnit.setVisibility(View.GONE);
            rvMember.setVisibility(View.VISIBLE);
            curPageNo = "1";
            searchText = etSearch.getText().toString().trim();
            if (tvAll.isSelected()) {
                loadMembers(false, buildMemberRequest());
            } else if (tvCater.isSelected()) {
                unitTypeList = new ArrayList<>();
                unitTypeList.add("4");
                unitTypeList.add("5");
                loadMembers(false, buildMemberRequest());
            } else if (tvProduce.isSelected()) {
                unitTypeList = new ArrayList<>();
                unitTypeList.add("7");
                loadMembers(false, buildMemberRequest());
            }
        }
    }

    /**
     * The snackbar is anchored on tvAll, so it needs the bound view.
     */
    private void showNoMoreData() {
        SnackBarUtil.show(tvAll, "没有更多数据了", R.color.snack_bar_background);
    }

    /**
     * Moves the page back only for append requests whose page is still current. If page "3" fails
     * while curPageNo is still "3", it becomes "2"; if a fresh query has reset it to "1"
     * meanwhile, it is left alone.
     */
    private void restorePage(boolean isAppend, String requestedPage) {
        if (isAppend && requestedPage.equals(curPageNo)) {
            curPageNo = String.valueOf(Integer.valueOf(requestedPage) - 1);
        }
    }


    /**
     * Puts the count on the selected tab and resets the other two to their plain labels, e.g.
     * count "12" with Cater selected gives "经营：12".
     */
    private void updateTabTitles(String count) {
        if (tvAll.isSelected()) {
            tvAll.setText("全部：" + count);
            tvCater.setText("经营");
            tvProduce.setText("生产");
        } else if (tvCater.isSelected()) {
            tvAll.setText("全部");
            tvCater.setText("经营：" + count);
            tvProduce.setText("生产");
        } else if (tvProduce.isSelected()) {
            tvAll.setText("全部");
            tvCater.setText("经营");
            tvProduce.setText("生产：" + count);
        }
    }


    /**
     * Member requests carry a fixed page size of 20, a fixed area code, the stats year and a
     * single-element idList holding loginId.
     */
    private ListMemberEntity buildMemberRequest() {
        ListMemberEntity entity = new ListMemberEntity();
        entity.setPageSize("20");
        entity.setCurPageNo(curPageNo);
        entity.setSearchText(searchText);
        entity.setAreaCode("310118");
        // idList is rebuilt on each call so it always holds exactly loginId.
        idList = new ArrayList<>();
        idList.add(loginId);
        entity.setIdList(idList);
        entity.setUnitTypeList(unitTypeList);
        entity.setStatsYear(statsYear);
        return entity;
    }

    /**
     * Unit requests use the same page size, page, search snapshot and type list, but carry no area
     * code or stats year.
     */
    private ListUnitEntity buildUnitRequest() {
        ListUnitEntity entity = new ListUnitEntity();
        idList = new ArrayList<>();
        idList.add(loginId);
        entity.setIdList(idList);
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setSearchText(searchText);
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }


    /**
     * Reloads page 1 into the member adapter whatever the spinner shows, using the current type
     * list and search snapshot.
     */
    @Subscribe
    public void refreshPersonnel(PersonnelRefreshEvent event) {
        curPageNo = "1";
        loadMembers(false, buildMemberRequest());
    }
}
