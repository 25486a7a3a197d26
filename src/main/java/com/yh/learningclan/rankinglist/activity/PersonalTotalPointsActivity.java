/*
 * Shows a member ranking list for one of three kinds of ranking, chosen by the intent's "type"
 * extra, with the user's own rank and value shown above the list. onCreate reads the intent
 * extras, starts loading the department list and requests page 1 through refreshRanking. A toolbar
 * menu opens a picker that sets a filter and reloads page 1, and the "view more" button fetches
 * the next page through loadNextPage. Every request goes through loadRankPage, which fills the
 * adapter and the "view more" button state. The toolbar title doubles as the record of the active
 * filter, and loadNextPage reads it back to rebuild the same query for the next page.
 */
package com.yh.learningclan.rankinglist.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.yh.learningclan.rankinglist.R;
import com.yh.learningclan.rankinglist.R2;
import com.yh.learningclan.rankinglist.adapter.PersonalTotalPointsAdapter;
import com.yh.learningclan.rankinglist.bean.ListAdminV2Bean;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberRankBean;
import com.yh.learningclan.rankinglist.entity.ListAdminV2Entity;
import com.yh.learningclan.rankinglist.entity.ListMsaMemberRankEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bumptech.glide.request.RequestOptions;

import app.api2.RankingApi;

import rx.Subscription;
import rx.Subscriber;

import com.bumptech.glide.Glide;

/**
 * 个人总积分
 */

public class PersonalTotalPointsActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate, so they are null until that call has run.
     */
    @BindView(R2.id.tb_title)
    Toolbar tbTitle;
    @BindView(R2.id.rl_individual_ranking)
    RelativeLayout rlIndividualRanking;
    @BindView(R2.id.cv_personal_total_points)
    CardView cvPersonalTotalPoints;
    @BindView(R2.id.civ_user_head)
    CircleImageView civUserHead;
    @BindView(R2.id.tv_ranking)
    TextView tvRanking;
    @BindView(R2.id.tv_type_number)
    TextView tvTypeNumber;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.rv_personal_total_points)
    RecyclerView rvPersonalTotalPoints;
    @BindView(R2.id.tv_view_more)
    TextView tvViewMore;

    /**
     * Intent extras that identify the user's unit. unitName and department become picker labels,
     * and loadNextPage compares the toolbar title with unitName to tell which filter is active.
     */
    private String unitId, unitName, parentUnitId, department;

    /**
     * rankType picks the sort key for every query: "integral" maps to "score", "class" to
     * "effectiveTeaching" and "sign" to "sign". When personnelType is "LawEnforcement", the
     * admin-list pickers are used instead of the unit pickers.
     */
    private String userImg, userName, rankType, personnelType;
    private LinearLayoutManager layoutManager;

    private RankingApi rankingService;

    private PersonalTotalPointsAdapter adapter;

    /**
     * Parallel lists filled together in loadAdminList, so adminNames.get(i) and adminIds.get(i)
     * describe the same department.
     */
    private List<String> adminNames;
    private List<String> adminIds;

    /**
     * Holds the current page, counted from 1. It is kept as text because the query setters take
     * strings. It resets to "1" whenever a filter is picked, grows in loadNextPage and steps back
     * when a load-more request fails, so it always parses as an integer. The build*Query methods
     * read this field when they are called,
     * so it must be set before them.
     */
    private String pageNo = "1";
    /**
     * selectedAdminIndex is the adminIds position chosen in an admin picker, and loadNextPage
     * reuses it for later pages. selectedFilterIndex is the row a picker wheel opens on.
     */
    private int selectedAdminIndex, selectedFilterIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout inflation and ButterKnife binding must come before any view is touched; the
        // toolbar title set here is the initial "全区" filter that loadNextPage checks for.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_total_points);
        ButterKnife.bind(this);
        tbTitle.setTitle("全区");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The API client is created before any load call, because loadAdminList and loadRankPage
        // both use it.
        rankingService = HttpMethod.getInstance(LCApplication.getContext())
                .create(RankingApi.class);
        // Both admin lists must exist before loadAdminList runs, because its callback appends to
        // them.
        adminIds = new ArrayList<>();
        adminNames = new ArrayList<>();
        unitId = getIntent().getStringExtra("unitId");
        unitName = getIntent().getStringExtra("unitName");
        parentUnitId = getIntent().getStringExtra("parentUnitId");
        department = getIntent().getStringExtra("department");
        userImg = getIntent().getStringExtra("userImg");
        userName = getIntent().getStringExtra("userName");
        rankType = getIntent().getStringExtra("type");
        personnelType = getIntent().getStringExtra("personnelType");
        // The department list loads asynchronously; until it arrives, an admin picker offers only
        // "全区".
        loadAdminList(buildAdminQuery());
        // For the "LawEnforcement" personnel type, the own-points card is hidden and the header
        // uses a different background drawable.
        if ("LawEnforcement".equals(personnelType)) {
            cvPersonalTotalPoints.setVisibility(View.GONE);
            rlIndividualRanking.setBackgroundResource(R.drawable.bg_individual_ranking);
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_default_head).centerCrop();
        // Appends an image-processing query that asks the image host for a copy resized to 240
        // pixels wide; the placeholder shows while it loads or if it fails.
        Glide.with(LCApplication.getContext())
                .load(userImg + "?x-oss-process=image/resize,w_240")
                .apply(options)
                .into(civUserHead);
        tvUserName.setText(userName);
        // The adapter is attached before refreshRanking, because the first response writes
        // straight into it.
        adapter = new PersonalTotalPointsAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvPersonalTotalPoints.setAdapter(adapter);
        rvPersonalTotalPoints.setLayoutManager(layoutManager);
        // pageNo is still "1" here, so this loads the first page with the area-wide query for the
        // current rankType.
        refreshRanking();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the single area-select item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_select_area, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens one of six pickers, chosen by personnel type (admin list or own unit) and then
        // rankType. An unknown rankType opens nothing, and the event is still passed on to the
        // superclass.
        int i = item.getItemId();
        if (i == R.id.item_select_area) {
            if ("LawEnforcement".equals(personnelType)) {
                if ("integral".equals(rankType)) {
                    showIntegralAdminPicker();
                } else if ("class".equals(rankType)) {
                    showClassAdminPicker();
                } else if ("sign".equals(rankType)) {
                    showSignAdminPicker();
                }
            } else {
                if ("integral".equals(rankType)) {
                    showIntegralUnitPicker();
                } else if ("class".equals(rankType)) {
                    showClassUnitPicker();
                } else if ("sign".equals(rankType)) {
                    showSignUnitPicker();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    //展示部门列表
    private void showIntegralUnitPicker() {
        // The rows are fixed at three: "全区", the user's unit and their department. Their order has
        // to match the options1 branches below and the title checks in loadNextPage.
        List<String> options = new ArrayList<>();
        options.add("全区");
        options.add(unitName);
        options.add(department);
        // Finds the row whose label equals the current title so the wheel opens on the active
        // filter. If two labels match, the later one wins; if none matches, the previous index is
        // kept.
        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))) {
                selectedFilterIndex = i;
            }
        }
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The title is set to the chosen label before loading, because loadNextPage later
                // reads it to rebuild this same filter.
                tbTitle.setTitle(options.get(options1));
                // Any new filter starts over at page 1; the query below reads pageNo after this
                // reset.
                pageNo = "1";
                // Row 0 queries the whole area, row 1 adds unitId, and row 2 passes parentUnitId
                // as adminId. isLoadMore is false, so the adapter contents are replaced.
                if (options1 == 0) {
                    //全区
                    ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                    query.setPageSize("5");
                    query.setCurPageNo(pageNo);
                    query.setSort("score");
                    query.setAreaCode("310118");
                    loadRankPage(pageNo, false, query);
                } else if (options1 == 1) {
                    //本单位
                    ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                    query.setPageSize("5");
                    query.setCurPageNo(pageNo);
                    query.setSort("score");
                    query.setUnitId(unitId);
                    query.setAreaCode("310118");
                    loadRankPage(pageNo, false, query);
                } else if (options1 == 2) {
                    //上级部门
                    ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                    query.setPageSize("5");
                    query.setCurPageNo(pageNo);
                    query.setSort("score");
                    query.setAdminId(parentUnitId);
                    query.setAreaCode("310118");
                    loadRankPage(pageNo, false, query);
                }
            }
        }).setSelectOptions(selectedFilterIndex).setCyclic(false, false, false).build();
        pvCustomOptions.setPicker(options);
        pvCustomOptions.show();
    }

    private void showSignUnitPicker() {
        // Same three-row picker as the points version, but every query sorts by "sign".
        List<String> options = new ArrayList<>();
        options.add("全区");
        options.add(unitName);
        options.add(department);
        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))) {
                selectedFilterIndex = i;
            }
        }
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The title records the chosen filter, and pageNo goes back to "1" before the
                // query below reads it.
                tbTitle.setTitle(options.get(options1));
                pageNo = "1";
                if (options1 == 0) {
                    //全区
                    ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                    query.setPageSize("5");
                    query.setCurPageNo(pageNo);
                    query.setSort("sign");
                    query.setAreaCode("310118");
                    loadRankPage(pageNo, false, query);
                } else if (options1 == 1) {
                    //本单位
                    ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                    query.setPageSize("5");
                    query.setCurPageNo(pageNo);
                    query.setSort("sign");
                    query.setUnitId(unitId);
                    query.setAreaCode("310118");
                    loadRankPage(pageNo, false, query);
                } else if (options1 == 2) {
                    //上级部门
                    ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                    query.setPageSize("5");
                    query.setCurPageNo(pageNo);
                    query.setSort("sign");
                    query.setAdminId(parentUnitId);
                    query.setAreaCode("310118");
                    loadRankPage(pageNo, false, query);
                }
            }
        }).setSelectOptions(selectedFilterIndex).setCyclic(false, false, false).build();
        pvCustomOptions.setPicker(options);
        pvCustomOptions.show();
    }

    private void showClassUnitPicker() {
        // Same three-row picker as the points version, but every query sorts by
        // "effectiveTeaching".
        List<String> options = new ArrayList<>();
        options.add("全区");
        options.add(unitName);
        options.add(department);
        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))) {
                selectedFilterIndex = i;
            }
        }
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The title records the chosen filter, and pageNo goes back to "1" before the
                // query below reads it.
                tbTitle.setTitle(options.get(options1));
                pageNo = "1";
                if (options1 == 0) {
                    //全区
                    ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                    query.setPageSize("5");
                    query.setCurPageNo(pageNo);
                    query.setSort("effectiveTeaching");
                    query.setAreaCode("310118");
                    loadRankPage(pageNo, false, query);
                } else if (options1 == 1) {
                    //本单位
                    ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                    query.setPageSize("5");
                    query.setCurPageNo(pageNo);
                    query.setSort("effectiveTeaching");
                    query.setUnitId(unitId);
                    query.setAreaCode("310118");
                    loadRankPage(pageNo, false, query);
                } else if (options1 == 2) {
                    //上级部门
                    ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                    query.setPageSize("5");
                    query.setCurPageNo(pageNo);
                    query.setSort("effectiveTeaching");
                    query.setAdminId(parentUnitId);
                    query.setAreaCode("310118");
                    loadRankPage(pageNo, false, query);
                }
            }
        }).setSelectOptions(selectedFilterIndex).setCyclic(false, false, false).build();
        pvCustomOptions.setPicker(options);
        pvCustomOptions.show();
    }

    //展示部门列表
    private void showIntegralAdminPicker() {
        // Row 0 is "全区" and rows 1..n are adminNames in order, so picker row k maps to adminIds
        // index k-1.
        List<String> options = new ArrayList<>();
        options.add("全区");
        for (int i = 0; i < adminNames.size(); i++) {
            options.add(adminNames.get(i));
        }
        // Puts the wheel on the row matching the current title; with no match, the previous
        // selectedFilterIndex is kept.
        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))) {
                selectedFilterIndex = i;
            }
        }
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Row 0 reuses buildIntegralQuery with the just-reset pageNo of "1".
                tbTitle.setTitle(options.get(options1));
                pageNo = "1";
                if (options1 == 0) {
                    //全区
                    loadRankPage(pageNo, false, buildIntegralQuery());
                } else {
                    // Stores the admin index for loadNextPage. For example, picker row 2 gives
                    // index 1, the second id returned by loadAdminList.
                    selectedAdminIndex = options1 - 1;
                    //执法部门
                    ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                    query.setPageSize("5");
                    query.setCurPageNo(pageNo);
                    query.setSort("score");
                    query.setAreaCode("310118");
                    query.setAdminId(adminIds.get(selectedAdminIndex));
                    loadRankPage(pageNo, false, query);
                }
            }
        }).setSelectOptions(selectedFilterIndex).setCyclic(false, false, false).build();
        pvCustomOptions.setPicker(options);
        pvCustomOptions.show();
    }

    private void showSignAdminPicker() {
        // Lists "全区" followed by every loaded department name; rows map to adminIds the same way
        // as in showIntegralAdminPicker.
        List<String> options = new ArrayList<>();
        options.add("全区");
        for (int i = 0; i < adminNames.size(); i++) {
            options.add(adminNames.get(i));
        }
        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))) {
                selectedFilterIndex = i;
            }
        }
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Title and page are reset before either branch builds its query, so both request
                // page 1.
                tbTitle.setTitle(options.get(options1));
                pageNo = "1";
                if (options1 == 0) {
                    //全区
                    loadRankPage(pageNo, false, buildSignQuery());
                } else {
                    // Picker row k becomes adminIds index k-1 and is kept for later pages.
                    selectedAdminIndex = options1 - 1;
                    //执法部门
                    ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                    query.setPageSize("5");
                    query.setCurPageNo(pageNo);
                    query.setSort("sign");
                    query.setAreaCode("310118");
                    query.setAdminId(adminIds.get(selectedAdminIndex));
                    loadRankPage(pageNo, false, query);
                }
            }
        }).setSelectOptions(selectedFilterIndex).setCyclic(false, false, false).build();
        pvCustomOptions.setPicker(options);
        pvCustomOptions.show();
    }

    private void showClassAdminPicker() {
        // Lists "全区" followed by every loaded department name; rows map to adminIds the same way
        // as in showIntegralAdminPicker.
        List<String> options = new ArrayList<>();
        options.add("全区");
        for (int i = 0; i < adminNames.size(); i++) {
            options.add(adminNames.get(i));
        }
        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))) {
                selectedFilterIndex = i;
            }
        }
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Title and page are reset before either branch builds its query, so both request
                // page 1.
                tbTitle.setTitle(options.get(options1));
                pageNo = "1";
                if (options1 == 0) {
                    //全区
                    loadRankPage(pageNo, false, buildClassQuery());
                } else {
                    // Picker row k becomes adminIds index k-1 and is kept for later pages.
                    selectedAdminIndex = options1 - 1;
                    //执法部门
                    ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                    query.setPageSize("5");
                    query.setCurPageNo(pageNo);
                    query.setSort("effectiveTeaching");
                    query.setAreaCode("310118");
                    query.setAdminId(adminIds.get(selectedAdminIndex));
                    loadRankPage(pageNo, false, query);
                }
            }
        }).setSelectOptions(selectedFilterIndex).setCyclic(false, false, false).build();
        pvCustomOptions.setPicker(options);
        pvCustomOptions.show();
    }

    //全区积分排行查询条件
    private ListMsaMemberRankEntity buildIntegralQuery() {
        // Builds an area-wide, score-sorted query for the current pageNo, five rows per page. The
        // five-row page size is also what loadRankPage checks to detect the last page.
        ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
        query.setPageSize("5");
        query.setCurPageNo(pageNo);
        query.setSort("score");
        query.setAreaCode("310118");
        return query;
    }

    //部门列表查询条件
    private ListAdminV2Entity buildAdminQuery() {
        // Area code plus type "1" are the only criteria sent to listAdminV2; the query is built
        // once in onCreate.
        ListAdminV2Entity query = new ListAdminV2Entity();
        query.setAreaCode("310118");
        query.setType("1");
        return query;
    }

    //全区课时排行查询条件
    private ListMsaMemberRankEntity buildClassQuery() {
        // Area-wide query sorted by "effectiveTeaching", five rows, page taken from the field at
        // call time.
        ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
        query.setPageSize("5");
        query.setCurPageNo(pageNo);
        query.setSort("effectiveTeaching");
        query.setAreaCode("310118");
        return query;
    }

    //全区签到排行查询条件
    private ListMsaMemberRankEntity buildSignQuery() {
        // Area-wide query sorted by "sign", five rows, page taken from the field at call time.
        ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
        query.setPageSize("5");
        query.setCurPageNo(pageNo);
        query.setSort("sign");
        query.setAreaCode("310118");
        return query;
    }

    /**
     * Sets the header labels for the rank type and loads the current page without appending. An
     * unknown rankType leaves the labels and list empty.
     */
    private void refreshRanking() {
        if ("integral".equals(rankType)) {
            tvType.setText("积分");
            tvTypeTitle.setText("个人总积分排行榜");
            loadRankPage(pageNo, false, buildIntegralQuery());
        } else if ("class".equals(rankType)) {
            tvType.setText("课时");
            tvTypeTitle.setText("个人有效课时学习榜单");
            loadRankPage(pageNo, false, buildClassQuery());
        } else if ("sign".equals(rankType)) {
            tvType.setText("累计签到");
            tvTypeTitle.setText("累计签到榜单");
            loadRankPage(pageNo, false, buildSignQuery());
        }
    }

    @OnClick(R2.id.tv_view_more)
    public void onTvViewMoreClicked() {
        loadNextPage();
    }

    private void loadNextPage() {
        // Advances the page before anything is sent. For example, "3" becomes "4", and
        // loadRankPage's error handler steps it back if that request fails.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        //最多10页
        if (Integer.parseInt(pageNo) < 11) {
            // The toolbar title identifies the active filter. "全区" uses the area-wide builders.
            // Otherwise, law-enforcement users get the stored adminIds entry, and other users get
            // unitId when the title equals unitName, or parentUnitId as adminId in every other
            // case.
            if ("LawEnforcement".equals(personnelType)) {
                if (tbTitle.getTitle().equals("全区")) {
                    if ("integral".equals(rankType)) {
                        loadRankPage(pageNo, true, buildIntegralQuery());
                    } else if ("class".equals(rankType)) {
                        loadRankPage(pageNo, true, buildClassQuery());
                    } else if ("sign".equals(rankType)) {
                        loadRankPage(pageNo, true, buildSignQuery());
                    }
                    // Page 10 is the last one allowed. For example, going from "9" to "10" sends
                    // the request and disables the button at once, before the response arrives.
                    if (Integer.parseInt(pageNo) == 10) {
                        tvViewMore.setText("没有更多");
                        tvViewMore.setEnabled(false);
                    }
                } else {
                    //执法部门
                    if ("integral".equals(rankType)) {
                        // Rebuilds the department filter chosen in the admin picker, using
                        // selectedAdminIndex from that last choice.
                        ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                        query.setPageSize("5");
                        query.setCurPageNo(pageNo);
                        query.setSort("score");
                        query.setAreaCode("310118");
                        query.setAdminId(adminIds.get(selectedAdminIndex));
                        loadRankPage(pageNo, true, query);
                    } else if ("class".equals(rankType)) {
                        ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                        query.setPageSize("5");
                        query.setCurPageNo(pageNo);
                        query.setSort("effectiveTeaching");
                        query.setAreaCode("310118");
                        query.setAdminId(adminIds.get(selectedAdminIndex));
                        loadRankPage(pageNo, true, query);
                    } else if ("sign".equals(rankType)) {
                        ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                        query.setPageSize("5");
                        query.setCurPageNo(pageNo);
                        query.setSort("sign");
                        query.setAreaCode("310118");
                        query.setAdminId(adminIds.get(selectedAdminIndex));
                        loadRankPage(pageNo, true, query);
                    }
                    if (Integer.parseInt(pageNo) == 10) {
                        tvViewMore.setText("没有更多");
                        tvViewMore.setEnabled(false);
                    }
                }
                //NOT LawEnforcement
            } else {
                if (tbTitle.getTitle().equals("全区")) {
                    if ("integral".equals(rankType)) {
                        loadRankPage(pageNo, true, buildIntegralQuery());
                    } else if ("class".equals(rankType)) {
                        loadRankPage(pageNo, true, buildClassQuery());
                    } else if ("sign".equals(rankType)) {
                        loadRankPage(pageNo, true, buildSignQuery());
                    }
                    if (Integer.parseInt(pageNo) == 10) {
                        tvViewMore.setText("没有更多");
                        tvViewMore.setEnabled(false);
                    }
                    //本单位
                } else if (tbTitle.getTitle().equals(unitName)) {
                    // Matches the picker's unit row: the query carries unitId with the rank type's
                    // sort key.
                    if ("integral".equals(rankType)) {
                        ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                        query.setPageSize("5");
                        query.setCurPageNo(pageNo);
                        query.setSort("score");
                        query.setAreaCode("310118");
                        query.setUnitId(unitId);
                        loadRankPage(pageNo, true, query);
                    } else if ("class".equals(rankType)) {
                        ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                        query.setPageSize("5");
                        query.setCurPageNo(pageNo);
                        query.setSort("effectiveTeaching");
                        query.setAreaCode("310118");
                        query.setUnitId(unitId);
                        loadRankPage(pageNo, true, query);
                    } else if ("sign".equals(rankType)) {
                        ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                        query.setPageSize("5");
                        query.setCurPageNo(pageNo);
                        query.setSort("sign");
                        query.setAreaCode("310118");
                        query.setUnitId(unitId);
                        loadRankPage(pageNo, true, query);
                    }
                    if (Integer.parseInt(pageNo) == 10) {
                        tvViewMore.setText("没有更多");
                        tvViewMore.setEnabled(false);
                    }
                    //当前部门
                } else {
                    // Any title other than "全区" or unitName is treated as the department row,
                    // whose query sends parentUnitId as adminId.
                    if ("integral".equals(rankType)) {
                        ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                        query.setPageSize("5");
                        query.setCurPageNo(pageNo);
                        query.setSort("score");
                        query.setAreaCode("310118");
                        query.setAdminId(parentUnitId);
                        loadRankPage(pageNo, true, query);
                    } else if ("class".equals(rankType)) {
                        ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                        query.setPageSize("5");
                        query.setCurPageNo(pageNo);
                        query.setSort("effectiveTeaching");
                        query.setAreaCode("310118");
                        query.setAdminId(parentUnitId);
                        loadRankPage(pageNo, true, query);
                    } else if ("sign".equals(rankType)) {
                        ListMsaMemberRankEntity query = new ListMsaMemberRankEntity();
                        query.setPageSize("5");
                        query.setCurPageNo(pageNo);
                        query.setSort("sign");
                        query.setAreaCode("310118");
                        query.setAdminId(parentUnitId);
                        loadRankPage(pageNo, true, query);
                    }
                    if (Integer.parseInt(pageNo) == 10) {
                        tvViewMore.setText("没有更多");
                        tvViewMore.setEnabled(false);
                    }
                }
            }
        }
    }

    private void loadAdminList(ListAdminV2Entity query) {
        // Runs the request on the IO scheduler and delivers the result on the main thread, where
        // the lists are also read by the pickers.
        Subscription subscription = rankingService.listAdminV2(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown, and the admin lists stay as they were,
                        // empty if nothing loaded before.
                        ToastUtil.showShortToast("部门列表加载失败");
                    }

                    @Override
                    public void onNext(ListAdminV2Bean listBaseBean) {
                        // For result code "00", each entry adds its name and id in the same step,
                        // keeping the two lists index-aligned. Code "91" starts re-login; any
                        // other code is ignored.
                        if ("00".equals(listBaseBean.getResultCd())) {
                            for (ListAdminV2Bean.AdminListBean bean : listBaseBean.getAdminList()) {
                                adminNames.add(bean.getName());
                                adminIds.add(bean.getAdminId());
                            }
                        } else if ("91".equals(listBaseBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // Registered with the base class's compositeSubscription.
        compositeSubscription.add(subscription);
    }

    /**
     * The pageNo parameter captures the page this request was built for, and the callbacks compare
     * it with the field of the same name. isLoadMore decides whether rows are appended or replace
     * the list.
     */
    private void loadRankPage(final String pageNo, final boolean isLoadMore, ListMsaMemberRankEntity query) {
        Subscription subscription = rankingService.listMsaMemberRank(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaMemberRankBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("加载失败，请重试");
                        // The page is stepped back only if this was a load-more request and no
                        // later action has changed the page since. For example, a failed page "4"
                        // sets the field back to "3" and re-enables the button, but a picker reset
                        // to "1" in between is left alone.
                        if (isLoadMore && pageNo.equals(PersonalTotalPointsActivity.this.pageNo)) {
                            PersonalTotalPointsActivity.this.pageNo = String.valueOf(Integer.parseInt(pageNo) - 1);
                            tvViewMore.setText("查看更多");
                            tvViewMore.setEnabled(true);
                        }
                    }

                    @Override
                    public void onNext(ListMsaMemberRankBean listBaseBean) {
                        if ("00".equals(listBaseBean.getResultCd())) {
                            // Rank and own value are rewritten from every successful response,
                            // including load-more pages.
                            tvRanking.setText(listBaseBean.getRank());
                            tvTypeNumber.setText(listBaseBean.getScore());
                            if (listBaseBean.getMemberRankVoList() != null && !listBaseBean
                                    .getMemberRankVoList().isEmpty()) {
                                // Appends on load more and replaces otherwise, then sets the
                                // button state.
                                if (isLoadMore) {
                                    if (!listBaseBean.getMemberRankVoList().isEmpty()) {
                                        adapter.appendItems(listBaseBean.getMemberRankVoList());
                                        // Paging ends at page 10 or on a short page. With five
                                        // rows per page, receiving three rows on page 2 means
                                        // nothing follows, while exactly five rows leaves "查看更多"
                                        // enabled.
                                        if (Integer.parseInt(pageNo) == 10) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else if (listBaseBean.getMemberRankVoList().size() != 5) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else {
                                            tvViewMore.setText("查看更多");
                                            tvViewMore.setEnabled(true);
                                        }
                                    }
                                } else {
                                    if (!listBaseBean.getMemberRankVoList().isEmpty()) {
                                        adapter.setItems(listBaseBean.getMemberRankVoList());
                                        if (Integer.parseInt(pageNo) == 10) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else if (listBaseBean.getMemberRankVoList().size() != 5) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else {
                                            tvViewMore.setText("查看更多");
                                            tvViewMore.setEnabled(true);
                                        }
                                    }
                                }
                            } else {
                                // A null or empty list clears the rows, except on load more, and
                                // ends paging.
                                if (!isLoadMore) {
                                    adapter.setItems(listBaseBean.getMemberRankVoList());
                                }
                                tvViewMore.setText("没有更多");
                                tvViewMore.setEnabled(false);
                            }
                        } else if ("91".equals(listBaseBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(listBaseBean.getResultMsg());
                        }
                    }
                });
        // Registered with the base class's compositeSubscription, like the admin-list request.
        compositeSubscription.add(subscription);
    }
}
