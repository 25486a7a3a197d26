/*
 * Shows individual and enterprise total-points rankings on two tabs, each a list of five rows per
 * page fetched from RankingApi over RxJava into its own RecyclerView. The user's identity and
 * scope ids arrive as Intent extras in onCreate. A personnelType of "LawEnforcement" switches the
 * filter menu from fixed scopes (whole area, own unit, department) to a list of administrative
 * bodies loaded by loadAdminList. Pickers, tab clicks and the single shared view-more button all
 * build a request entity and call loadMemberRank or loadUnitRank, which either replace or append
 * rows and set the button's text and enabled state. The page counters, the toolbar title and
 * selectedPosition are shared state: view more reads the title to decide which filter to repeat,
 * so every filter change must set the title and reset the matching counter first.
 */
package com.yh.learningclan.rankinglist.activity;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.RankingApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.yh.learningclan.rankinglist.R;
import com.yh.learningclan.rankinglist.adapter.AverageScoreRankingAdapter;
import com.yh.learningclan.rankinglist.adapter.PersonalTotalPointsAdapter;
import com.yh.learningclan.rankinglist.bean.GetRankUpdateTimeBean;
import com.yh.learningclan.rankinglist.bean.ListAdminBean;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberRankBean;
import com.yh.learningclan.rankinglist.bean.ListMsaUnitRankBean;
import com.yh.learningclan.rankinglist.entity.ListAdminEntity;
import com.yh.learningclan.rankinglist.entity.ListMsaMemberRankEntity;
import com.yh.learningclan.rankinglist.entity.ListMsaUnitRankEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import rx.Subscription;
import rx.Subscriber;

/**
 * @desc 排行榜
 */
public class RankingPointsActivity extends BaseActivity {

    @BindView(R.id.rl_title_background)
    RelativeLayout rlTitleBackground;
    @BindView(R.id.tb_title)
    Toolbar tbTitle;
    @BindView(R.id.civ_user_head)
    CircleImageView civUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.tv_admiralty_name)
    TextView tvAdmiraltyName;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_ranking_head)
    RelativeLayout rlRankingHead;
    @BindView(R.id.tv_individual_ranking)
    TextView tvIndividualRanking;
    @BindView(R.id.tv_enterprise_ranking)
    TextView tvEnterpriseRanking;
    @BindView(R.id.ll_individual_ranking)
    LinearLayout llIndividualRanking;
    @BindView(R.id.cv_personal_ranking)
    CardView cvPersonalRanking;
    @BindView(R.id.cv_personal_enterprise)
    CardView cvPersonalEnterprise;
    @BindView(R.id.tv_ranking_title)
    TextView tvRankingTitle;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    /**
     * tvRankingNumber and tvTypeNumber show the user's own rank and score, written by
     * loadMemberRank only when the reply carries a non-empty value, so an empty value keeps the
     * earlier text.
     */
    @BindView(R.id.tv_ranking_number)
    TextView tvRankingNumber;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type_number)
    TextView tvTypeNumber;
    @BindView(R.id.tv_data_update)
    TextView tvDataUpdate;
    @BindView(R.id.rv_personal_total_points)
    RecyclerView rvPersonalTotalPoints;
    @BindView(R.id.rv_enterprise_total_points)
    RecyclerView rvEnterpriseTotalPoints;
    /**
     * One button serves both tabs: loadMemberRank and loadUnitRank both set its text ("查看更多",
     * "没有更多" or the top-50 notice) and enabled state, and its click handler branches on which tab
     * is selected.
     */
    @BindView(R.id.tv_view_more)
    TextView tvViewMore;

    /**
     * tvValue and tvEnterpriseRankingNumber are filled from loadUnitRank's score and rank, and
     * like the personal values they are only overwritten by non-empty strings.
     */
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_enterprise_ranking_number)
    TextView tvEnterpriseRankingNumber;
    @BindView(R.id.tv_average_score)
    TextView tvAverageScore;

    /**
     * The identity and scope values below come from Intent extras and are null when the caller
     * leaves one out; unitName and department also become picker rows and toolbar titles that are
     * later compared by text.
     */
    private String unitId;
    private String unitName;
    private String parentUnitId;
    private String department;
    private String userImg;
    private String userName;
    private String personnelType;
    /**
     * Fixed ids sent as idList in every listAdmin request built by buildAdminEntity.
     */
    private String[] idList = new String[]{"475", "476", "477", "478",
            "479", "480", "481", "482", "483", "484", "485", "496", "499", "514"};
    /**
     * Parallel lists filled together by loadAdminList, so adminIds.get(i) is the id for
     * adminNames.get(i); both stay null until the first "00" reply, which the admin pickers check
     * before showing.
     */
    private List<String> adminNames;
    private List<String> adminIds;
    /**
     * Index into adminIds of the body last chosen in an admin picker, which is the picker row
     * minus one for the leading "全区" row; view more reuses it to repeat that filter, and both
     * admin pickers write it.
     */
    private int selectedPosition;
    /**
     * Page counters are kept as strings because the request entities take strings. Each starts at
     * "1", is reset to "1" on any filter or tab change, is raised by one per view-more click and
     * is lowered again when that request fails.
     */
    private String personalPageNo = "1";
    private String enterprisePageNo = "1";

    private PersonalTotalPointsAdapter personalAdapter;
    private AverageScoreRankingAdapter enterpriseAdapter;
    private RankingApi rankingService;
    /**
     * Reassigned in onCreate, so after setup this field holds the enterprise list's manager.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Row preselected when a picker opens; each picker sets it to the last row whose text equals
     * the toolbar title and otherwise keeps its earlier value.
     */
    private int selectedIndex;


    /**
     * The extras must be read before the personnelType check, because that check picks the header
     * and, for law-enforcement users, starts loading the admin list early so a later menu tap can
     * show it. Both adapters must be attached before the first loadMemberRank and loadUnitRank
     * calls, whose replies write into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_points);
        ButterKnife.bind(this);

        tbTitle.setTitle("全区");
        setSupportActionBar(tbTitle);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // lines must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Created once and shared by every load method below.
        rankingService = HttpMethod.getInstance(this).create(RankingApi.class);

        Intent intent = getIntent();

        unitId = intent.getStringExtra("unitId");
        unitName = intent.getStringExtra("unitName");
        parentUnitId = intent.getStringExtra("parentUnitId");
        department = intent.getStringExtra("department");
        userImg = intent.getStringExtra("userImg");
        userName = intent.getStringExtra("userName");
        personnelType = intent.getStringExtra("personnelType");

        tvIndividualRanking.setSelected(true);
        // Law-enforcement users lose the personal rank header but keep view more; for other users
        // the button is hidden, so only the first page of five rows is shown.
        if ("LawEnforcement".equals(personnelType)) {
            rlRankingHead.setVisibility(View.GONE);
            rlTitleBackground.setBackgroundResource(R.drawable.bg_mygroups);
            loadAdminList(buildAdminEntity());
        } else {
            tvViewMore.setVisibility(View.GONE);
        }

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ease_default_avatar).centerCrop();

        // Loads through the application context, so the request is not tied to this activity; the
        // appended query asks for a width of 240, and the placeholder is shown until the image
        // arrives.
        Glide.with(LCApplication.getContext())
                .load(userImg + "?x-oss-process=image/resize,w_240")
                .apply(options)
                .into(civUserHead);
        tvUserName.setText(userName);
        tvUnitName.setText(unitName);
        tvAdmiraltyName.setText(department);

        //  初始化人员排行榜数据
        personalAdapter = new PersonalTotalPointsAdapter(this);
        // A LayoutManager can be attached to only one RecyclerView, so a new one is created for
        // each list.
        linearLayoutManager = new LinearLayoutManager(RankingPointsActivity.this);
        rvPersonalTotalPoints.setAdapter(personalAdapter);
        rvPersonalTotalPoints.setLayoutManager(linearLayoutManager);

        //  初始化企业排行榜数据
        enterpriseAdapter = new AverageScoreRankingAdapter(this);
        linearLayoutManager = new LinearLayoutManager(RankingPointsActivity.this);
        rvEnterpriseTotalPoints.setAdapter(enterpriseAdapter);
        rvEnterpriseTotalPoints.setLayoutManager(linearLayoutManager);

        // The three requests run independently and their replies can arrive in any order; each
        // writes its own views and, for the two rankings, the shared view-more button.
        loadUpdateTime();

        // Both page fields are still "1" here, so each list starts at its first page of the
        // whole-area ranking.
        loadMemberRank(personalPageNo, false, buildMemberRankEntity());
        loadUnitRank(enterprisePageNo, false, buildUnitRankEntity());
    }

    /**
     * 加载toolbar的menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_my_point, menu);
        return true;
    }

    /**
     * The menu item opens one of four pickers, chosen by personnel type and by the selected tab:
     * administrative bodies for law-enforcement users and fixed scopes for everyone else. The item
     * is still passed on to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.myPoint) {

            if ("LawEnforcement".equals(personnelType)) {

                if (tvIndividualRanking.isSelected()) {
                    showAdminPicker();
                } else {
                    showUnitPicker();
                }
            } else {

                if (tvIndividualRanking.isSelected()) {
                    showMemberPicker();
                } else {
                    showEnterprisePicker();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 个人排行榜的筛选框
     */
    private void showMemberPicker() {

        // Row order fixes the meaning of options1 below: 0 is the whole area, 1 is the user's unit
        // sent as unitId, and 2 is the department sent as adminId parentUnitId.
        final List<String> items = new ArrayList<>();
        items.add("全区");
        items.add(unitName);
        items.add(department);

        for (int i = 0; i < items.size(); i++) {

            // Matching the title preselects the scope now shown; if unitName and department are
            // equal, the later row wins.
            if (tbTitle.getTitle().toString().equals(items.get(i))) {
                selectedIndex = i;
            }
        }

        OptionsPickerView options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            //返回的分别是三个级别的选中位置
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The chosen row's text becomes the title, which view more later compares with
                // "全区" and unitName to rebuild the same filter.
                tbTitle.setTitle(items.get(options1));
                // Reset before the entity is built so the new filter starts at page one.
                personalPageNo = "1";

                // Each branch builds the same five-per-page, score-sorted request and differs only
                // in the scope id; flag false makes the reply replace the list.
                if (options1 == 0) {

                    ListMsaMemberRankEntity entity = new ListMsaMemberRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(personalPageNo);
                    entity.setSort("score");
                    entity.setAreaCode("310118");

                    loadMemberRank(personalPageNo, false, entity);
                } else if (options1 == 1) {

                    ListMsaMemberRankEntity entity = new ListMsaMemberRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(personalPageNo);
                    entity.setSort("score");
                    entity.setUnitId(unitId);
                    entity.setAreaCode("310118");

                    loadMemberRank(personalPageNo, false, entity);
                } else if (options1 == 2) {

                    ListMsaMemberRankEntity entity = new ListMsaMemberRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(personalPageNo);
                    entity.setSort("score");
                    entity.setAdminId(parentUnitId);
                    entity.setAreaCode("310118");

                    loadMemberRank(personalPageNo, false, entity);
                }
            }
        }).setSelectOptions(selectedIndex).setOutSideCancelable(false).build();

        //设置选择项
        options.setPicker(items);
        options.show();
    }

    /**
     * 企业排行榜的筛选框
     */
    private void showEnterprisePicker() {

        // Only two scopes are offered: 0 is the whole area and 1 is the department, sent as
        // adminId parentUnitId.
        final List<String> items = new ArrayList<>();
        items.add("全区");
        items.add(department);

        for (int i = 0; i < items.size(); i++) {

            if (tbTitle.getTitle().toString().equals(items.get(i))) {
                selectedIndex = i;
            }
        }

        OptionsPickerView options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            //返回的分别是三个级别的选中位置
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                tbTitle.setTitle(items.get(options1));
                // Reset so the chosen scope starts from page one, in step with the title set just
                // above.
                enterprisePageNo = "1";

                if (options1 == 0) {

                    ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(enterprisePageNo);
                    entity.setSort("score");
                    entity.setAreaCode("310118");
                    loadUnitRank(enterprisePageNo, false, entity);
                } else if (options1 == 1) {

                    ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(enterprisePageNo);
                    entity.setSort("score");
                    entity.setAdminId(parentUnitId);
                    entity.setAreaCode("310118");
                    loadUnitRank(enterprisePageNo, false, entity);
                }

            }
        }).setSelectOptions(selectedIndex).setOutSideCancelable(false).build();

        //设置选择项
        options.setPicker(items);
        options.show();
    }

    /**
     * 行政执法人员排行榜筛选框
     */
    private void showAdminPicker() {

        // Without a loaded list the dialog is not shown; a new request is sent instead, and the
        // user must tap the menu again once it succeeds.
        if (adminNames == null) {
            loadAdminList(buildAdminEntity());
            return;
        }
        // Row 0 is the whole area and row k is adminNames.get(k - 1), so a choice maps back to
        // adminIds by subtracting one.
        final List<String> items = new ArrayList<>();
        items.add("全区");

        for (int i = 0; i < adminNames.size(); i++) {
            items.add(adminNames.get(i));
        }

        for (int i = 0; i < items.size(); i++) {

            if (tbTitle.getTitle().toString().equals(items.get(i))) {
                selectedIndex = i;
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                tbTitle.setTitle(items.get(options1));
                // Reset before buildMemberRankEntity, which reads this field, so the whole-area
                // request asks for page "1".
                personalPageNo = "1";

                if (options1 == 0) {
                    loadMemberRank(personalPageNo, false, buildMemberRankEntity());
                } else {
                    // Example: picking the third row (options1 = 2) gives selectedPosition 1 and
                    // sends adminIds.get(1); view more reads the same field later.
                    selectedPosition = options1 - 1;

                    ListMsaMemberRankEntity entity = new ListMsaMemberRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(personalPageNo);
                    entity.setSort("score");
                    entity.setAreaCode("310118");
                    entity.setAdminId(adminIds.get(selectedPosition));

                    loadMemberRank(personalPageNo, false, entity);
                }
            }
        }).setSelectOptions(selectedIndex)
                .setOutSideCancelable(false)
                .build();

        //设置选择项
        pvOptions.setPicker(items);
        pvOptions.show();
    }

    /**
     * 行政执法人员企业排行榜筛选框
     */
    private void showUnitPicker() {

        // Same guard as showAdminPicker: with no list yet, a new load starts and no dialog opens.
        if (adminNames == null) {
            loadAdminList(buildAdminEntity());
            return;
        }
        final List<String> items = new ArrayList<>();
        items.add("全区");

        for (int i = 0; i < adminNames.size(); i++) {
            items.add(adminNames.get(i));
        }

        for (int i = 0; i < items.size(); i++) {

            if (tbTitle.getTitle().toString().equals(items.get(i))) {
                selectedIndex = i;
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                tbTitle.setTitle(items.get(options1));
                // Reset before buildUnitRankEntity reads it, so both branches ask for page "1".
                enterprisePageNo = "1";

                if (options1 == 0) {
                    loadUnitRank(enterprisePageNo, false, buildUnitRankEntity());
                } else {
                    // selectedPosition is shared with showAdminPicker, so view more repeats the
                    // last admin choice made on either tab.
                    selectedPosition = options1 - 1;

                    ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(enterprisePageNo);
                    entity.setSort("score");
                    entity.setAreaCode("310118");
                    entity.setAdminId(adminIds.get(selectedPosition));
                    loadUnitRank(enterprisePageNo, false, entity);
                }
            }
        }).setSelectOptions(selectedIndex).setOutSideCancelable(false).build();

        //设置选择项
        pvOptions.setPicker(items);
        pvOptions.show();
    }

    /**
     * Switching tabs returns to the whole-area scope at page one and resets the title so view more
     * repeats a whole-area query. It reloads from the server rather than reusing rows already in
     * the adapter.
     */
    @OnClick(R.id.tv_individual_ranking)
    public void onTvIndividualRankingClicked() {

        personalPageNo = "1";
        tbTitle.setTitle("全区");
        // Clearing both tabs first leaves exactly one selected, which the menu, view more and
        // loadUnitRank rely on when they check tvIndividualRanking.isSelected().
        resetTabSelection();
        tvIndividualRanking.setSelected(true);
        cvPersonalRanking.setVisibility(View.VISIBLE);
        cvPersonalEnterprise.setVisibility(View.GONE);
        tvRankingTitle.setText("个人总积分排行榜");
        rvPersonalTotalPoints.setVisibility(View.VISIBLE);
        rvEnterpriseTotalPoints.setVisibility(View.GONE);

        loadMemberRank(personalPageNo, false, buildMemberRankEntity());

        if ("LawEnforcement".equals(personnelType)) {
            rlTitleBackground.setBackgroundResource(R.drawable.bg_mygroups);
        }
    }

    /**
     * Mirrors the individual tab: shows the enterprise card and list, reloads page one of the
     * whole-area unit ranking and, for law-enforcement users, swaps in the second header
     * background.
     */
    @OnClick(R.id.tv_enterprise_ranking)
    public void onTvEnterpriseRankingClicked() {

        enterprisePageNo = "1";
        tbTitle.setTitle("全区");
        resetTabSelection();
        tvEnterpriseRanking.setSelected(true);
        cvPersonalRanking.setVisibility(View.GONE);
        cvPersonalEnterprise.setVisibility(View.VISIBLE);
        tvRankingTitle.setText("企业总积分排行榜");
        rvPersonalTotalPoints.setVisibility(View.GONE);
        rvEnterpriseTotalPoints.setVisibility(View.VISIBLE);

        loadUnitRank(enterprisePageNo, false, buildUnitRankEntity());

        if ("LawEnforcement".equals(personnelType)) {
            rlTitleBackground.setBackgroundResource(R.drawable.bg_mygroups_2);
        }
    }

    /**
     * Advances the selected tab's page counter and appends the next five rows, repeating the
     * filter the toolbar title names. The counter is stored before the request so
     * buildMemberRankEntity and buildUnitRankEntity pick up the new page.
     */
    @OnClick(R.id.tv_view_more)
    public void onTvViewMoreClicked() {

        if ("LawEnforcement".equals(personnelType)) {

            if (tvIndividualRanking.isSelected()) {

                // Example: personalPageNo "3" becomes "4" and is stored before any request.
                String value = String.valueOf(Integer.valueOf(personalPageNo) + 1);
                personalPageNo = value;

                // Requests are only sent up to page 10, that is 10 × 5 = 50 rows.
                if (Integer.parseInt(value) <= 10) {

                    // Any title other than "全区" means an administrative body was picked, so its id
                    // is taken from adminIds at selectedPosition.
                    if (tbTitle.getTitle().equals("全区")) {
                        loadMemberRank(value, true, buildMemberRankEntity());
                    } else {

                        ListMsaMemberRankEntity entity = new ListMsaMemberRankEntity();
                        entity.setPageSize("5");
                        entity.setCurPageNo(value);
                        entity.setSort("score");
                        entity.setAreaCode("310118");
                        entity.setAdminId(adminIds.get(selectedPosition));
                        loadMemberRank(value, true, entity);
                    }
                }

            } else {

                String value = String.valueOf(Integer.valueOf(enterprisePageNo) + 1);
                enterprisePageNo = value;

                if (Integer.parseInt(value) <= 10) {

                    if (tbTitle.getTitle().equals("全区")) {
                        loadUnitRank(value, true, buildUnitRankEntity());
                    } else {

                        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                        entity.setPageSize("5");
                        entity.setCurPageNo(value);
                        entity.setSort("score");
                        entity.setAreaCode("310118");
                        entity.setAdminId(adminIds.get(selectedPosition));
                        loadUnitRank(value, true, entity);
                    }
                }
            }

        } else {

            if (tvIndividualRanking.isSelected()) {

                String value = String.valueOf(Integer.valueOf(personalPageNo) + 1);
                personalPageNo = value;

                // The title is checked against "全区" and then unitName, and any other title is
                // treated as the department scope, sent as adminId parentUnitId, matching
                // showMemberPicker's rows.
                if (tbTitle.getTitle().equals("全区")) {

                    loadMemberRank(value, true, buildMemberRankEntity());
                } else if (tbTitle.getTitle().equals(unitName)) {

                    ListMsaMemberRankEntity entity = new ListMsaMemberRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(value);
                    entity.setSort("score");
                    entity.setAreaCode("310118");
                    entity.setUnitId(unitId);
                    loadMemberRank(value, true, entity);
                } else {

                    ListMsaMemberRankEntity entity = new ListMsaMemberRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(value);
                    entity.setSort("score");
                    entity.setAreaCode("310118");
                    entity.setAdminId(parentUnitId);
                    loadMemberRank(value, true, entity);
                }
            } else {

                String value = String.valueOf(Integer.valueOf(enterprisePageNo) + 1);
                enterprisePageNo = value;

                // The enterprise ranking has only two scopes, so any title other than "全区" repeats
                // the department filter.
                if (tbTitle.getTitle().equals("全区")) {

                    loadUnitRank(value, true, buildUnitRankEntity());
                } else {

                    ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(value);
                    entity.setSort("score");
                    entity.setAreaCode("310118");
                    entity.setAdminId(parentUnitId);
                    loadUnitRank(value, true, entity);
                }
            }
        }
    }

    /**
     * 清除tab的选中状态
     */
    private void resetTabSelection() {

        // Only clears state; the caller selects the new tab afterwards.
        tvIndividualRanking.setSelected(false);
        tvEnterpriseRanking.setSelected(false);
    }

    /**
     * 获取管理机构列表信息
     */
    private void loadAdminList(ListAdminEntity entity) {

        // The request runs on the io scheduler and the reply arrives on the main thread, so onNext
        // may touch fields directly; the subscription is added to the inherited
        // compositeSubscription.
        Subscription subscription = rankingService.listAdmin(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminBean>() {

                    @Override
                    public void onNext(ListAdminBean bean) {

                        // Both lists are rebuilt only on "00", keeping names and ids in step. "91"
                        // starts re-login, and any other code keeps the earlier lists, which may
                        // still be null.
                        if ("00".equals(bean.getResultCd())) {

                            adminIds = new ArrayList<>();
                            adminNames = new ArrayList<>();

                            for (ListAdminBean.AdminListBean adminList : bean.getAdminList()) {

                                adminNames.add(adminList.getName());
                                adminIds.add(adminList.getAdminId());
                            }
                        } else if ("91".equals(bean.getResultCd())) {

                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("部门列表加载失败");
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 构造 listAdmin 的参数
     *
     * @return entity
     */
    private ListAdminEntity buildAdminEntity() {

        ListAdminEntity entity = new ListAdminEntity();
        entity.setSearchText("");
        entity.setAreaCode("310118");
        entity.setType("1");
        // Arrays.asList wraps idList in a fixed-size list view rather than building a new list.
        entity.setIdList(Arrays.asList(idList));
        return entity;
    }

    /**
     * 个人排行榜 listMsaMemberRank 接口
     *
     * @param personalPageNo 当前页码
     * @param flag           是否为加载更多
     * @param entity         参数
     */
    private void loadMemberRank(String personalPageNo, final boolean flag, ListMsaMemberRankEntity entity) {

        // When flag is true the rows are appended, and when false they replace the list.
        // personalPageNo here is the parameter, not the field, and only drives the button state.
        // Only "00" updates the screen, "91" triggers re-login, and other codes show resultMsg.
        // onError leaves the list and button as they were and gives a failed view-more page back.
        Subscription subscription = rankingService.listMsaMemberRank(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaMemberRankBean>() {
                    @Override
                    public void onNext(ListMsaMemberRankBean bean) {

                        if ("00".equals(bean.getResultCd())) {

                            //设置 我的排行 和 我的积分
                            if (bean.getRank() != null && !bean.getRank().isEmpty()) {
                                // Null or empty rank and score are skipped, so earlier values stay
                                // on screen.
                                tvRankingNumber.setText(bean.getRank());
                            }
                            if (bean.getScore() != null && !bean.getScore().isEmpty()) {
                                tvTypeNumber.setText(bean.getScore());
                            }

                            // tvViewMore is shared by both tabs. A unit reply changes its text and
                            // enabled state only while the enterprise tab is selected.
                            if (bean.getMemberRankVoList() != null) {

                                // Append path. Example: page 10 arriving with five rows means 50
                                // rows are shown, so the top-50 notice appears; fewer than five
                                // rows on any page means the list has ended.
                                if (flag) {

                                    if (!bean.getMemberRankVoList().isEmpty()) {
                                        //  人员列表数据
                                        personalAdapter.appendItems(bean.getMemberRankVoList());

                                        if (Integer.parseInt(personalPageNo) == 10) {

                                            if (bean.getMemberRankVoList().size() != 5) {
                                                tvViewMore.setText("没有更多");
                                                tvViewMore.setEnabled(false);
                                            } else {
                                                tvViewMore.setText("本榜单只显示前50名");
                                                tvViewMore.setEnabled(false);
                                            }
                                        } else if (bean.getMemberRankVoList().size() != 5) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else {
                                            tvViewMore.setText("查看更多");
                                            tvViewMore.setEnabled(true);
                                        }
                                    } else {
                                        //  没有更多了
                                        tvViewMore.setText("没有更多");
                                        tvViewMore.setEnabled(false);
                                    }
                                } else {

                                    // Replace path: a full page of five keeps the button enabled,
                                    // and a shorter page disables it.
                                    if (!bean.getMemberRankVoList().isEmpty()){
                                        //  人员列表数据
                                        personalAdapter.setItems(bean.getMemberRankVoList());

                                        if (Integer.parseInt(personalPageNo) == 10) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else if (bean.getMemberRankVoList().size() != 5) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else {
                                            tvViewMore.setText("查看更多");
                                            tvViewMore.setEnabled(true);
                                        }
                                    } else {
                                            //  人员列表数据
                                            personalAdapter.setItems(bean.getMemberRankVoList());
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                    }
                                }
                            } else {
                                //  人员列表数据
                                personalAdapter.setItems(bean.getMemberRankVoList());
                                // A reply with no list also ends paging by disabling the button.
                                tvViewMore.setText("没有更多");
                                tvViewMore.setEnabled(false);
                            }
                        } else if ("91".equals(bean.getResultCd())) {

                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The rollback happens only if no reset or later click has changed the
                        // field since this request began; otherwise the newer value is kept.
                        if (flag && personalPageNo.equals(RankingPointsActivity.this.personalPageNo)) {
                            RankingPointsActivity.this.personalPageNo = String.valueOf(Integer.parseInt(personalPageNo) - 1);
                        }
                        ToastUtil.showShortToast("加载失败");
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * 企业排行榜 listMsaUnitRank 接口
     *
     * @param enterprisePageNo 当前页码
     * @param flag             是否为加载更多
     * @param entity           参数
     */
    private void loadUnitRank(String enterprisePageNo, final boolean flag, ListMsaUnitRankEntity entity) {

        // Uses the same request, reply and rollback pattern as loadMemberRank, applied to
        // enterpriseAdapter, tvValue and tvEnterpriseRankingNumber. The enterprisePageNo parameter
        // shadows the field and only drives the button state and rollback.
        Subscription subscription = rankingService.listMsaUnitRank(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaUnitRankBean>() {
                    @Override
                    public void onNext(ListMsaUnitRankBean bean) {

                        if ("00".equals(bean.getResultCd())) {

                            // Saved before the branches below overwrite the button, so the check
                            // at the end can restore it. In onCreate the personal and unit replies
                            // race, and this keeps the unit reply from changing the personal tab's
                            // button.
                            final CharSequence viewMoreText = tvViewMore.getText();
                            final boolean viewMoreEnabled = tvViewMore.isEnabled();

                            //设置 平均分 和 企业排行
                            if (bean.getScore() != null && !bean.getScore().isEmpty()) {
                                tvValue.setText(bean.getScore());
                            }
                            if (bean.getRank() != null && !bean.getRank().isEmpty()) {
                                tvEnterpriseRankingNumber.setText(bean.getRank());
                            }

                            if (bean.getMemberRankVoList() != null) {

                                if (flag) {
                                    if (!bean.getMemberRankVoList().isEmpty()) {

                                        enterpriseAdapter.appendItems(bean.getMemberRankVoList());

                                        // Example: page 10 with five units caps the list at 50, so
                                        // the top-50 notice is shown and the button disabled.
                                        if (Integer.parseInt(enterprisePageNo) == 10) {

                                            if (bean.getMemberRankVoList().size() != 5) {
                                                tvViewMore.setText("没有更多");
                                                tvViewMore.setEnabled(false);
                                            } else {
                                                tvViewMore.setText("本榜单只显示前50名");
                                                tvViewMore.setEnabled(false);
                                            }
                                        } else if (bean.getMemberRankVoList().size() != 5) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else {
                                            tvViewMore.setText("查看更多");
                                            tvViewMore.setEnabled(true);
                                        }
                                    } else {
                                        //  没有更多了
                                        tvViewMore.setText("没有更多");
                                        tvViewMore.setEnabled(false);
                                    }
                                } else {

                                    if (!bean.getMemberRankVoList().isEmpty()){
                                        //  企业列表数据
                                        enterpriseAdapter.setItems(bean.getMemberRankVoList());

                                        if (Integer.parseInt(enterprisePageNo) == 10) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else if (bean.getMemberRankVoList().size() != 5) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else {
                                            tvViewMore.setText("查看更多");
                                            tvViewMore.setEnabled(true);
                                        }
                                    } else {
                                        //  企业列表数据
                                        enterpriseAdapter.setItems(bean.getMemberRankVoList());
                                        tvViewMore.setText("没有更多");
                                        tvViewMore.setEnabled(false);
                                    }
                                }
                            } else {
                                //  企业列表数据
                                enterpriseAdapter.setItems(bean.getMemberRankVoList());
                                tvViewMore.setText("没有更多");
                                tvViewMore.setEnabled(false);
                            }

                            // Only the button is restored; the list and score fields above stay
                            // updated even while the personal tab is showing.
                            if (tvIndividualRanking.isSelected()) {
                                tvViewMore.setText(viewMoreText);
                                tvViewMore.setEnabled(viewMoreEnabled);
                            }
                        } else if ("91".equals(bean.getResultCd())) {

                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Example: a failed page "4" returns the field to "3", unless a reset or
                        // later click has already changed it.
                        if (flag && enterprisePageNo.equals(RankingPointsActivity.this.enterprisePageNo)) {
                            RankingPointsActivity.this.enterprisePageNo = String.valueOf(Integer.parseInt(enterprisePageNo) - 1);
                        }
                        ToastUtil.showShortToast("加载失败");
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * 获取最后更新时间
     */
    private void loadUpdateTime() {

        // Fetched once, from onCreate; failures and non-"00" codes leave tvDataUpdate unchanged.
        Subscription subscription = rankingService.getRankUpdateTime(new Object())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetRankUpdateTimeBean>() {
                    @Override
                    public void onNext(GetRankUpdateTimeBean bean) {

                        if ("00".equals(bean.getResultCd())) {

                            // updateTime arrives as a string and must parse as a long before
                            // TimeUtil.getDateTime formats it.
                            tvDataUpdate.setText(
                                    "数据更新于：" + TimeUtil.getDateTime(Long.parseLong(bean.getUpdateTime())));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * 构造 listMsaMemberRank 的参数
     *
     * @return entity
     */
    private ListMsaMemberRankEntity buildMemberRankEntity() {

        // Captures personalPageNo at call time, so callers must set the field first; with no unit
        // or admin id set, the request covers the whole area.
        ListMsaMemberRankEntity entity = new ListMsaMemberRankEntity();
        entity.setPageSize("5");
        entity.setCurPageNo(personalPageNo);
        entity.setSort("score");
        entity.setAreaCode("310118");

        return entity;
    }

    /**
     * 构造 listMsaUnitRank 的参数
     *
     * @return entity
     */
    private ListMsaUnitRankEntity buildUnitRankEntity() {

        // Same as buildMemberRankEntity, but for the unit ranking and enterprisePageNo.
        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
        entity.setPageSize("5");
        entity.setCurPageNo(enterprisePageNo);
        entity.setSort("score");
        entity.setAreaCode("310118");

        return entity;
    }
}
