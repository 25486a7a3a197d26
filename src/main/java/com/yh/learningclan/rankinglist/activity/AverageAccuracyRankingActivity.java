/*
 * Shows a five-row-per-page ranking of average accuracy or average completion, chosen by the
 * "type" intent extra, with paging capped at ten pages. onCreate reads the intent extras, starts a
 * request that fills the parallel adminNames/adminIds lists, and loads page 1. The toolbar filter
 * opens a picker that writes the choice into the toolbar title, resets pageNo and reloads. "View
 * more" later rebuilds the query from that title, pageNo and selectedAdminIndex, so these fields
 * are state shared between the picker callbacks and paging. Every ranking request goes through
 * loadRanking, which updates the summary card, the adapter and the view-more button.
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
import com.yh.learningclan.rankinglist.adapter.AverageAccuracyAdapter;
import com.yh.learningclan.rankinglist.bean.ListAdminV2Bean;
import com.yh.learningclan.rankinglist.bean.ListMsaUnitRankBean;
import com.yh.learningclan.rankinglist.entity.ListAdminV2Entity;
import com.yh.learningclan.rankinglist.entity.ListMsaUnitRankEntity;

import java.util.ArrayList;
import java.util.List;

import app.api2.RankingApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import res.DrawableRes;
import res.IdRes;
import res.LayoutIds;
import res.MenuIds;

import rx.Subscription;
import rx.Subscriber;

public class AverageAccuracyRankingActivity extends BaseActivity {
    @BindView(IdRes.tb_title)
    Toolbar tbTitle;
    @BindView(IdRes.tv_unit_name)
    TextView tvUnitName;
    @BindView(IdRes.tv_admiralty_name)
    TextView tvAdmiraltyName;
    @BindView(IdRes.tv_type)
    TextView tvType;
    @BindView(IdRes.tv_value)
    TextView tvValue;
    @BindView(IdRes.tv_ranking)
    TextView tvRanking;
    @BindView(IdRes.cv_personal_total_points)
    CardView cvPersonalTotalPoints;
    @BindView(IdRes.tv_type_title)
    TextView tvTypeTitle;
    @BindView(IdRes.rl_enterprise_ranking)
    RelativeLayout rlEnterpriseRanking;
    @BindView(IdRes.rv_average_accuracy)
    RecyclerView rvAverageAccuracy;
    @BindView(IdRes.tv_view_more)
    TextView tvViewMore;

    /**
     * Built in onCreate before any request is made; both the ranking and the admin queries go
     * through it.
     */
    private RankingApi rankingService;
    private LinearLayoutManager layoutManager;
    private AverageAccuracyAdapter adapter;

    /**
     * 页码（最多只显示十页）
     */
    private String pageNo = "1";
    /**
     * "accuracy" or "completion" picks the sort key, the labels and the picker; any other value
     * loads nothing and leaves the filter menu inert.
     */
    private String type;
    /**
     * "LawEnforcement" hides the personal card and switches the filter to the admin-list pickers;
     * any other value uses the department pickers.
     */
    private String personnelType;
    /**
     * Compared with the toolbar title in loadMoreRanking to decide whether paging is scoped to
     * this unit.
     */
    private String unitName;
    private String unitId;
    /**
     * Sent in the adminId slot by the department filter and by the matching branch of
     * loadMoreRanking.
     */
    private String parentUnitId;
    /**
     * Label of the second option in the non-law-enforcement pickers.
     */
    private String department;
    /**
     * 当前选中的序号
     */
    private int selectedIndex;
    /**
     * 当前选中的管理员序号
     */
    private int selectedAdminIndex;
    /**
     * 管理员id
     */
    private List<String> adminIds;
    /**
     * 管理员姓名
     */
    private List<String> adminNames;

    /**
     * The order of steps matters here: views must be bound before the toolbar is set up. The
     * service must exist before either request, the admin lists must be allocated before
     * loadAdmins can append to them, and the adapter must be attached before loadRankingByType,
     * whose response writes into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_average_accuracy_ranking);
        ButterKnife.bind(this);
        // The initial title "全区" (whole district) is what loadMoreRanking and the pickers match
        // against, so paging starts in the whole-district branch.
        tbTitle.setTitle("全区");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rankingService = HttpMethod.getInstance(LCApplication.getContext()).create(RankingApi.class);

        // These start empty and are only filled when the admin response arrives, so a picker
        // opened before then lists just "全区".
        adminIds = new ArrayList<>();
        adminNames = new ArrayList<>();

        unitId = getIntent().getStringExtra("unitId");
        unitName = getIntent().getStringExtra("unitName");
        parentUnitId = getIntent().getStringExtra("parentUnitId");
        department = getIntent().getStringExtra("department");
        type = getIntent().getStringExtra("type");
        personnelType = getIntent().getStringExtra("personnelType");

        // Runs in parallel with the first ranking request, and no order between the two responses
        // is assumed.
        loadAdmins(buildAdminQueryEntity());

        // Law-enforcement rankings hide the personal-points card and use their own background.
        if ("LawEnforcement".equals(personnelType)) {
            cvPersonalTotalPoints.setVisibility(View.GONE);
            rlEnterpriseRanking.setBackgroundResource(DrawableRes.bg_law_enforcement_ranking);
        }

        adapter = new AverageAccuracyAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvAverageAccuracy.setAdapter(adapter);
        rvAverageAccuracy.setLayoutManager(layoutManager);

        // Reads the pageNo field, still "1" here, so the first load is always page 1.
        loadRankingByType();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_ranking_filter, menu);
        return true;
    }

    /**
     * Only the filter item is handled here; the chosen picker depends on both personnelType and
     * type. The result of super is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == IdRes.menu_filter) {
            if ("LawEnforcement".equals(personnelType)) {
                if ("accuracy".equals(type)) {
                    showLawEnforcementAccuracyPicker();
                } else if ("completion".equals(type)) {
                    showLawEnforcementCompletionPicker();
                }
            } else {
                if ("accuracy".equals(type)) {
                    showAccuracyDepartmentPicker();
                } else if ("completion".equals(type)) {
                    showCompletionDepartmentPicker();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Desc: 执法人员的平均正确率排名的筛选条件
     */
    private void showLawEnforcementAccuracyPicker() {
        // Index 0 is "全区" and index i+1 is adminNames[i], so a picker index minus one indexes
        // adminIds. Example: with adminNames [A, B], choosing B gives options1 = 2 and
        // selectedAdminIndex = 1, which sends adminIds[1].
        final List<String> options = new ArrayList<>();
        options.add("全区");
        for (int i = 0; i < adminNames.size(); i++) {
            options.add(adminNames.get(i));
        }
        // Preselects the entry that matches the current title. If no entry matches, selectedIndex
        // keeps its value from an earlier picker.
        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))) {
                selectedIndex = i;
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tbTitle.setTitle(options.get(options1));
                // Reset before the entity is built, because buildAccuracyRankEntity reads the
                // field and a new filter must restart at page 1.
                pageNo = "1";
                if (options1 == 0) {
                    loadRanking(pageNo, false, buildAccuracyRankEntity());
                } else {
                    // Stored so loadMoreRanking can rebuild the same admin-scoped query for later
                    // pages.
                    selectedAdminIndex = options1 - 1;
                    ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(pageNo);
                    entity.setSort("correctPercentage");
                    entity.setAreaCode("310118");
                    entity.setAdminId(adminIds.get(selectedAdminIndex));
                    loadRanking(pageNo, false, entity);
                }
            }
        }).setSelectOptions(selectedIndex).setCyclic(false, false, false).build();

        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * Desc: 执法人员的平均完成率排名的筛选条件
     */
    private void showLawEnforcementCompletionPicker() {
        final List<String> options = new ArrayList<>();
        options.add("全区");
        for (int i = 0; i < adminNames.size(); i++) {
            options.add(adminNames.get(i));
        }
        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))) {
                selectedIndex = i;
            }
        }

        // Same flow as the accuracy picker, with the "finishPercentage" sort for a single admin.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tbTitle.setTitle(options.get(options1));
                pageNo = "1";
                if (options1 == 0) {
                    loadRanking(pageNo, false, buildCompletionRankEntity());
                } else {
                    selectedAdminIndex = options1 - 1;
                    ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                    entity.setPageSize("5");
                    entity.setCurPageNo(pageNo);
                    entity.setSort("finishPercentage");
                    entity.setAreaCode("310118");
                    entity.setAdminId(adminIds.get(selectedAdminIndex));
                    loadRanking(pageNo, false, entity);
                }
            }
        }).setSelectOptions(selectedIndex).setCyclic(false, false, false).build();

        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * Desc: 构造查询平均正确率排行的参数
     *
     * @return ListMsaUnitRankEntity 查询排行
     */
    private ListMsaUnitRankEntity buildAccuracyRankEntity() {
        // Reads the current pageNo field, so callers must set pageNo first. The page size of 5 is
        // the same number loadRanking tests to decide whether more pages exist.
        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
        entity.setPageSize("5");    //分页大小设置为5
        entity.setCurPageNo(pageNo);
        entity.setSort("correctPercentage");
        entity.setAreaCode("310118");
        return entity;
    }

    /**
     * Desc: 构造查询平均完成率排行的参数
     *
     * @return 查询排行
     */
    private ListMsaUnitRankEntity buildCompletionRankEntity() {
        // Same as buildAccuracyRankEntity, but sorted by "finishPercentage"; it also reads the
        // pageNo field at call time.
        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
        entity.setPageSize("5");    //分页大小设置为5
        entity.setCurPageNo(pageNo);
        entity.setSort("finishPercentage");
        entity.setAreaCode("310118");
        return entity;
    }

    /**
     * Desc: 构造查询管理员的参数
     *
     * @return 查询管理员的Entity
     */
    private ListAdminV2Entity buildAdminQueryEntity() {
        // Used only once, from onCreate, to fetch the admin list for the law-enforcement pickers.
        ListAdminV2Entity entity = new ListAdminV2Entity();
        entity.setAreaCode("310118");
        entity.setType("1");
        return entity;
    }

    /**
     * Desc: 加载排行数据
     *
     * @param pageNo 分页页码
     * @param isLoadMore 是否是加载更多
     * @param entity 查询Entity
     */
    private void loadRanking(final String pageNo, final boolean isLoadMore, ListMsaUnitRankEntity entity) {
        // The pageNo parameter is the page this request asks for and shadows the field. It is
        // captured so that checks in the callbacks use the requested page even if the field
        // changes before the response arrives. The request runs on the io scheduler and its result
        // is delivered on the main thread, so views can be touched in the callbacks.
        Subscription subscription = rankingService.listMsaUnitRank(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaUnitRankBean>() {
                    @Override
                    public void onNext(ListMsaUnitRankBean listMsaUnitRankBean) {
                        // Only result code "00" updates the screen; "91" triggers a re-login and
                        // any other code shows the server message.
                        if ("00".equals(listMsaUnitRankBean.getResultCd())) {
                            // The summary card is overwritten by every successful response,
                            // including load-more pages.
                            tvUnitName.setText(listMsaUnitRankBean.getUnitName());
                            tvAdmiraltyName.setText(listMsaUnitRankBean.getAdminName());
                            // The score is shown with a percent sign appended; for example, a
                            // score of 87.5 displays as "87.5%".
                            tvValue.setText(listMsaUnitRankBean.getScore() + "%");
                            tvRanking.setText(listMsaUnitRankBean.getRank());

                            if (listMsaUnitRankBean.getMemberRankVoList() != null && !listMsaUnitRankBean.getMemberRankVoList().isEmpty()) {
                                if (isLoadMore) {
                                    if (!listMsaUnitRankBean.getMemberRankVoList().isEmpty()) {
                                        // A load-more page adds rows below the ones already shown.
                                        adapter.appendItems(listMsaUnitRankBean.getMemberRankVoList());
                                        // Page 10 is the last page allowed, so the button is
                                        // disabled even when that page is full.
                                        if (Integer.parseInt(pageNo) == 10) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else {
                                            // Any page size other than 5 is taken to mean there
                                            // are no more rows. Example: page 3 returning 2 rows
                                            // disables the button, while 5 rows keep it enabled.
                                            if (listMsaUnitRankBean.getMemberRankVoList().size() != 5) {
                                                tvViewMore.setText("没有更多");
                                                tvViewMore.setEnabled(false);
                                            } else {
                                                tvViewMore.setText("查看更多");
                                                tvViewMore.setEnabled(true);
                                            }
                                        }
                                    }
                                } else {
                                    if (!listMsaUnitRankBean.getMemberRankVoList().isEmpty()) {
                                        // A first page replaces the rows, so switching filters
                                        // does not mix results from different queries.
                                        adapter.setItems(listMsaUnitRankBean.getMemberRankVoList());
                                        if (Integer.parseInt(pageNo) == 10) {
                                            tvViewMore.setText("没有更多");
                                            tvViewMore.setEnabled(false);
                                        } else {
                                            if (listMsaUnitRankBean.getMemberRankVoList().size() != 5) {
                                                tvViewMore.setText("没有更多");
                                                tvViewMore.setEnabled(false);
                                            } else {
                                                tvViewMore.setText("查看更多");
                                                tvViewMore.setEnabled(true);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // An empty or null first page is handed to setItems, so the list
                                // shows this response and not the previous one. An empty load-more
                                // page keeps the rows already shown.
                                if (!isLoadMore) {
                                    adapter.setItems(listMsaUnitRankBean.getMemberRankVoList());
                                }
                                tvViewMore.setText("没有更多");
                                tvViewMore.setEnabled(false);
                            }
                        } else if ("91".equals(listMsaUnitRankBean.getResultCd())){
                            // A result code of "91" sends the user to log in again, and the list
                            // is left unchanged.
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(listMsaUnitRankBean.getResultMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // On a network error the list keeps its previous state. A failed load-more page
                    // is stepped back so the next tap requests it again.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("加载失败");
                        // The field is rolled back only if it still equals the failed page, so a
                        // filter chosen meanwhile, which set pageNo to "1", is not overwritten.
                        // Example: page 4 fails while pageNo is still "4"; the field becomes "3"
                        // and the next tap asks for page 4 again.
                        if (isLoadMore && pageNo.equals(AverageAccuracyRankingActivity.this.pageNo)) {
                            AverageAccuracyRankingActivity.this.pageNo = String.valueOf(Integer.parseInt(pageNo) - 1);
                            tvViewMore.setText("查看更多");
                            tvViewMore.setEnabled(true);
                        }
                    }
                });
        // Registering the request with the base activity's compositeSubscription ties it to that
        // shared container rather than leaving it unmanaged.
        compositeSubscription.add(subscription);
    }

    /**
     * Desc: 加载更多排行
     */
    private void loadMoreRanking() {
        // The field is advanced before the bound check, so every entity built below reads the new
        // page. Going from page 10 to 11 fails the check and sends nothing.
        if (Integer.parseInt(pageNo = String.valueOf(Integer.valueOf(pageNo) + 1)) < 11) {
            if ("LawEnforcement".equals(personnelType)) {
                // Paging follows the current title. "全区" repeats the whole-district query, and any
                // other title repeats the query for the admin chosen last.
                if (tbTitle.getTitle().equals("全区")) {
                    if ("accuracy".equals(type)) {
                        loadRanking(pageNo, true, buildAccuracyRankEntity());
                    } else if ("completion".equals(type)) {
                        loadRanking(pageNo, true, buildCompletionRankEntity());
                    }
                    // The button is disabled as soon as page 10 is requested, before its response
                    // arrives. A failed page 10 re-enables it through onError.
                    if (Integer.parseInt(pageNo) == 10) {
                        tvViewMore.setText("没有更多");
                        tvViewMore.setEnabled(false);
                    }
                } else {
                    if ("accuracy".equals(type)) {
                        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                        entity.setPageSize("5");    //分页大小设置为5
                        entity.setCurPageNo(pageNo);
                        entity.setSort("correctPercentage");
                        entity.setAreaCode("310118");
                        // Reuses the index saved by the law-enforcement picker, so later pages
                        // stay scoped to the same admin.
                        entity.setAdminId(adminIds.get(selectedAdminIndex));
                        loadRanking(pageNo, true, entity);
                    } else if ("completion".equals(type)) {
                        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                        entity.setPageSize("5");    //分页大小设置为5
                        entity.setCurPageNo(pageNo);
                        entity.setSort("finishPercentage");
                        entity.setAreaCode("310118");
                        entity.setAdminId(adminIds.get(selectedAdminIndex));
                        loadRanking(pageNo, true, entity);
                    }
                    if (Integer.parseInt(pageNo) == 10) {
                        tvViewMore.setText("没有更多");
                        tvViewMore.setEnabled(false);
                    }
                }
            } else {
                // For other personnel, the title selects one of three scopes: the whole district,
                // this unit by unitId, or parentUnitId in the adminId slot.
                if (tbTitle.getTitle().equals("全区")) {
                    if ("accuracy".equals(type)) {
                        loadRanking(pageNo, true, buildAccuracyRankEntity());
                    } else if ("completion".equals(type)) {
                        loadRanking(pageNo, true, buildCompletionRankEntity());
                    }
                    if (Integer.parseInt(pageNo) == 10) {
                        tvViewMore.setText("没有更多");
                        tvViewMore.setEnabled(false);
                    }
                } else if (tbTitle.getTitle().equals(unitName)) {
                    //加载本单位排行数据
                    if ("accuracy".equals(type)) {
                        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                        entity.setPageSize("5");    //分页大小设置为5
                        entity.setCurPageNo(pageNo);
                        entity.setSort("correctPercentage");
                        entity.setAreaCode("310118");
                        // This branch scopes the query by unitId instead of adminId.
                        entity.setUnitId(unitId);
                        loadRanking(pageNo, true, entity);
                    } else if ("completion".equals(type)) {
                        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                        entity.setPageSize("5");    //分页大小设置为5
                        entity.setCurPageNo(pageNo);
                        entity.setSort("finishPercentage");
                        entity.setAreaCode("310118");
                        entity.setUnitId(unitId);
                        loadRanking(pageNo, true, entity);
                    }
                    if (Integer.parseInt(pageNo) == 10) {
                        tvViewMore.setText("没有更多");
                        tvViewMore.setEnabled(false);
                    }
                } else {
                    //加载上级单位排行数据
                    if ("accuracy".equals(type)) {
                        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                        entity.setPageSize("5");    //分页大小设置为5
                        entity.setCurPageNo(pageNo);
                        entity.setSort("correctPercentage");
                        entity.setAreaCode("310118");
                        // parentUnitId goes into the adminId slot, the same query the department
                        // pickers send for option 1.
                        entity.setAdminId(parentUnitId);
                        loadRanking(pageNo, true, entity);
                    } else if ("completion".equals(type)) {
                        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                        entity.setPageSize("5");    //分页大小设置为5
                        entity.setCurPageNo(pageNo);
                        entity.setSort("finishPercentage");
                        entity.setAreaCode("310118");
                        entity.setAdminId(parentUnitId);
                        loadRanking(pageNo, true, entity);
                    }
                    if (Integer.parseInt(pageNo) == 10) {
                        tvViewMore.setText("没有更多");
                        tvViewMore.setEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Desc: 加载管理员信息
     *
     * @param entity 查询管理员的Entity
     */
    private void loadAdmins(ListAdminV2Entity entity) {
        // On success, each admin's name and id are appended in the same order, keeping the two
        // lists index-aligned for the pickers. The lists are never cleared, so the single call
        // from onCreate is the only fill. A failure only shows a toast, and the lists stay empty.
        Subscription subscription = rankingService.listAdminV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onNext(ListAdminV2Bean listAdminBean) {
                        if ("00".equals(listAdminBean.getResultCd())) {
                            // Appending both values in one step keeps adminNames.get(i) and
                            // adminIds.get(i) pointing at the same admin.
                            for (ListAdminV2Bean.AdminListBean bean : listAdminBean.getAdminList()) {
                                AverageAccuracyRankingActivity.this.adminNames.add(bean.getName());
                                AverageAccuracyRankingActivity.this.adminIds.add(bean.getAdminId());
                            }
                        } else if ("91".equals(listAdminBean.getResultCd())){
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
     * 根据不同的type加载不同的排行数据
     */
    private void loadRankingByType() {
        // Sets the label texts for the chosen type and loads the current pageNo without appending;
        // an unknown type leaves the labels and list empty.
        if ("accuracy".equals(type)) {
            tvType.setText("平均正确率：");
            tvTypeTitle.setText("平均正确率排行榜");
            loadRanking(pageNo, false, buildAccuracyRankEntity());
        } else if ("completion".equals(type)) {
            tvType.setText("平均完成率：");
            tvTypeTitle.setText("平均完成率课时榜单");
            loadRanking(pageNo, false, buildCompletionRankEntity());
        }
    }

    /**
     * Desc: 平均正确率的筛选条件
     */
    private void showAccuracyDepartmentPicker() {
        // Only two scopes are offered here: index 0 for the whole district and index 1 for
        // department.
        final List<String> options = new ArrayList<>();
        options.add("全区");
        options.add(department);

        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))) {
                selectedIndex = i;
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tbTitle.setTitle(options.get(options1));
                pageNo = "1";
                // Option 0 builds the same query as buildAccuracyRankEntity. Option 1 adds
                // parentUnitId as the admin id.
                if (options1 == 0) {
                    //加载全区排行数据
                    ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                    entity.setPageSize("5");    //分页大小设置为5
                    entity.setCurPageNo(pageNo);
                    entity.setSort("correctPercentage");
                    entity.setAreaCode("310118");
                    loadRanking(pageNo, false, entity);
                } else if (options1 == 1) {
                    //加载部门排行数据
                    ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                    entity.setPageSize("5");    //分页大小设置为5
                    entity.setCurPageNo(pageNo);
                    entity.setSort("correctPercentage");
                    entity.setAdminId(parentUnitId);
                    entity.setAreaCode("310118");
                    loadRanking(pageNo, false, entity);
                }
            }
        }).setSelectOptions(selectedIndex).setCyclic(false, false, false).build();

        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * Desc: 平均完成率的筛选条件
     */
    private void showCompletionDepartmentPicker() {
        // Mirrors showAccuracyDepartmentPicker, with the "finishPercentage" sort.
        final List<String> options = new ArrayList<>();
        options.add("全区");
        options.add(department);

        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))) {
                selectedIndex = i;
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tbTitle.setTitle(options.get(options1));
                pageNo = "1";
                if (options1 == 0) {
                    //加载全区排行数据
                    ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                    entity.setPageSize("5");    //分页大小设置为5
                    entity.setCurPageNo(pageNo);
                    entity.setSort("finishPercentage");
                    entity.setAreaCode("310118");
                    loadRanking(pageNo, false, entity);
                } else if (options1 == 1) {
                    //加载部门排行数据
                    ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                    entity.setPageSize("5");    //分页大小设置为5
                    entity.setCurPageNo(pageNo);
                    entity.setSort("finishPercentage");
                    entity.setAdminId(parentUnitId);
                    entity.setAreaCode("310118");
                    loadRanking(pageNo, false, entity);
                }
            }
        }).setSelectOptions(selectedIndex).setCyclic(false, false, false).build();

        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * Desc: 点击加载更多
     */
    @OnClick(IdRes.tv_view_more)
    public void onTvViewMoreClicked() {
        // Reached through the debounced click listener set up in the view binding.
        loadMoreRanking();
    }
}
