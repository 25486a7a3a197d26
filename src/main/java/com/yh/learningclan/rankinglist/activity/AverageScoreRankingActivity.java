/*
 * Shows a paged leaderboard of members, ranked by average score or by total score depending on the
 * "type" extra, and lets the user narrow it with a picker opened from the toolbar menu. onCreate
 * reads the intent extras and starts an asynchronous fetch of admin names and ids, then loads page
 * 1 through loadRanking. Each request runs on the io scheduler, and its result updates the header
 * views and the adapter on the main thread. The toolbar title also records the current filter:
 * pickers set it, and loadMore compares it with "全区" or unitName to rebuild the query for the next
 * page. The pageNo field is shared paging state: pickers reset it to "1", loadMore increments it
 * and stops at page 10, and a failed "more" request rolls it back.
 */
package com.yh.learningclan.rankinglist.activity;

import android.content.Intent;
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
import com.yh.learningclan.rankinglist.adapter.AverageScoreRankingAdapter;
import com.yh.learningclan.rankinglist.bean.ListAdminV2Bean;
import com.yh.learningclan.rankinglist.bean.ListMsaUnitRankBean;
import com.yh.learningclan.rankinglist.entity.ListAdminV2Entity;
import com.yh.learningclan.rankinglist.entity.ListMsaUnitRankEntity;

import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import q7.DrawableRes;
import q7.IdRes;
import q7.LayoutIds;
import q7.MenuIds;

import com.bigkoo.pickerview.view.OptionsPickerView;

import app.api2.RankingApi;

import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

public class AverageScoreRankingActivity extends BaseActivity {
    @BindView(IdRes.tbTitle)
    Toolbar tbTitle;
    @BindView(IdRes.tvUnitName)
    TextView tvUnitName;
    @BindView(IdRes.tvAdmiraltyName)
    TextView tvAdmiraltyName;
    @BindView(IdRes.tvType)
    TextView tvType;
    @BindView(IdRes.tvValue)
    TextView tvValue;
    @BindView(IdRes.tvRanking)
    TextView tvRanking;
    @BindView(IdRes.cvPersonalTotalPoints)
    CardView cvPersonalTotalPoints;
    @BindView(IdRes.tvTypeTitle)
    TextView tvTypeTitle;
    @BindView(IdRes.rlEnterpriseRanking)
    RelativeLayout rlEnterpriseRanking;
    @BindView(IdRes.rvEnterpriseRanking)
    RecyclerView rvEnterpriseRanking;
    @BindView(IdRes.tvViewMore)
    TextView tvViewMore;
    /**
     * Created in onCreate from the shared HttpMethod instance; every ranking and admin request
     * goes through it.
     */
    private RankingApi api;
    private AverageScoreRankingAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Current page as a decimal string, parsed with Integer whenever it is compared or
     * incremented. It must be set before calling createAvgScoreEntity or createTotalScoreEntity,
     * because both read it when they build the query.
     */
    private String pageNo = "1";
    /**
     * Filled together with adminIds, one pair per admin in server order, so index i of one list
     * matches index i of the other. The admin pickers rely on this by mapping picker row n to
     * index n - 1.
     */
    private List<String> adminNames;
    private List<String> adminIds;
    /**
     * "pngk" selects the avgScore sort and "total" selects the score sort. Any other value makes
     * loadData, the menu and loadMore issue no request.
     */
    private String type;
    /**
     * "LawEnforcement" switches the layout to hide the personal card, and switches the filter menu
     * to the admin pickers instead of the department pickers.
     */
    private String personnelType;
    private String department;
    private String unitName;
    private String unitId;
    private String parentUnitId;
    /**
     * Row to preselect in a picker, recomputed from the toolbar title before each picker is shown.
     */
    private int selectedPosition;
    /**
     * Index into adminIds of the last admin chosen in a picker, kept so that loadMore can repeat
     * the same admin filter for later pages. It defaults to 0.
     */
    private int selectedAdminIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.average_score_ranking);
        ButterKnife.bind(this);

        // The title starts as "全区" because the pickers and loadMore treat that exact label as "no
        // filter". The first load is therefore the unfiltered ranking.
        tbTitle.setTitle("全区");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        api = HttpMethod.getInstance(LCApplication.getContext()).create(RankingApi.class);
        adminIds = new ArrayList<>();
        adminNames = new ArrayList<>();

        Intent intent = getIntent();
        unitId = intent.getStringExtra("unitId");
        unitName = intent.getStringExtra("unitName");
        parentUnitId = intent.getStringExtra("parentUnitId");
        department = intent.getStringExtra("department");
        type = intent.getStringExtra("type");
        personnelType = intent.getStringExtra("personnelType");
        // The fetch is asynchronous, so if the admin picker opens before it returns, the picker
        // offers only "全区".
        fetchAdmins(createAdminQuery());

        if ("LawEnforcement".equals(personnelType)) {
            cvPersonalTotalPoints.setVisibility(View.GONE);
            rlEnterpriseRanking.setBackgroundResource(DrawableRes.ranking_background);
        }

        // The adapter must be attached before loadData, because loadRanking's callback writes
        // straight into it.
        adapter = new AverageScoreRankingAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvEnterpriseRanking.setAdapter(adapter);
        rvEnterpriseRanking.setLayoutManager(layoutManager);

        loadData();
    }

    /**
     * Builds the picker rows as "全区" followed by every admin name, and preselects the row whose
     * text equals the current title. On selection it sets the title, resets pageNo to "1" and
     * loads a fresh first page sorted by "score". Row 0 loads the whole area; any other row
     * filters by the matching admin id. For example, with rows ["全区", "A", "B"], picking row 2
     * stores selectedAdminIndex 1 and queries adminIds.get(1).
     */
    private void showTotalAdminPicker(){
        final List<String> options = new ArrayList<>();
        options.add("全区");
        for (int i = 0; i < adminNames.size(); i++) {
            options.add(adminNames.get(i));
        }
        // If no row matches the title, selectedPosition keeps whatever value an earlier picker
        // left in it. If several rows match, the last one wins.
        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))){
                selectedPosition = i;
            }
        }
        // Outside taps do not dismiss the picker, so it closes only through its own buttons.
        OptionsPickerView optionsPicker = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        tbTitle.setTitle(options.get(option1));
                        pageNo = "1";
                        if (option1 == 0){
                            loadRanking(pageNo,false,createTotalScoreEntity());
                        } else {
                            // Saved here rather than only used locally, so that loadMore can build
                            // pages 2 and later with the same admin.
                            selectedAdminIndex = option1 - 1;
                            ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                            entity.setPageSize("5");
                            entity.setCurPageNo(pageNo);
                            entity.setSort("score");
                            entity.setAreaCode("310118");
                            entity.setAdminId(adminIds.get(selectedAdminIndex));
                            loadRanking(pageNo,false, entity);
                        }
                    }
                }).setSelectOptions(selectedPosition).setOutSideCancelable(false).build();
        optionsPicker.setPicker(options);

        optionsPicker.show();
    }

    /**
     * Offers two rows: "全区" and the department name from the intent. Row 1 filters the "score"
     * ranking by parentUnitId, sent as the admin id. Either choice resets paging and replaces the
     * list with page 1.
     */
    private void showTotalDepartmentPicker() {
        final List<String> options = new ArrayList<>();
        options.add("全区");
        options.add(department);
        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))){
                selectedPosition = i;
            }
        }
        OptionsPickerView optionsPicker = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        tbTitle.setTitle(options.get(option1));
                        pageNo = "1";
                        if (option1 == 0) {
                            ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                            entity.setPageSize("5");
                            entity.setCurPageNo(pageNo);
                            entity.setSort("score");
                            entity.setAreaCode("310118");
                            loadRanking(pageNo, false, entity);
                        } else if (option1 == 1){
                            ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                            entity.setPageSize("5");
                            entity.setCurPageNo(pageNo);
                            entity.setSort("score");
                            entity.setAdminId(parentUnitId);
                            entity.setAreaCode("310118");
                            loadRanking(pageNo, false, entity);
                        }

                    }
                }).setSelectOptions(selectedPosition).setOutSideCancelable(false).build();
        optionsPicker.setPicker(options);

        optionsPicker.show();
    }

    /**
     * Unfiltered average-score query: 5 rows per page for the page currently held in pageNo, with
     * the fixed area code.
     */
    private ListMsaUnitRankEntity createAvgScoreEntity() {
        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
        entity.setPageSize("5");
        entity.setCurPageNo(pageNo);
        entity.setSort("avgScore");
        entity.setAreaCode("310118");
        return entity;
    }

    /**
     * Query for the admin list, with the same fixed area code and type "1".
     */
    private ListAdminV2Entity createAdminQuery() {
        ListAdminV2Entity entity = new ListAdminV2Entity();
        entity.setAreaCode("310118");
        entity.setType("1");
        return entity;
    }

    /**
     * Identical to createAvgScoreEntity except that it sorts by "score".
     */
    private ListMsaUnitRankEntity createTotalScoreEntity(){
        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
        entity.setPageSize("5");
        entity.setCurPageNo(pageNo);
        entity.setSort("score");
        entity.setAreaCode("310118");
        return entity;
    }
    
    /**
     * Sets the heading labels and issues the first unfiltered query for the selected type. If type
     * matches neither value, no request is made and the labels keep their layout text.
     */
    private void loadData(){
        if ("pngk".equals(type)) {
           tvType.setText("平均积分：");
           tvTypeTitle.setText("平均积分排行榜");
            loadRanking(pageNo,false, createAvgScoreEntity());
        } else if ("total".equals(type)){
            tvType.setText("总积分：");
            tvTypeTitle.setText("总积分排行榜");
            loadRanking(pageNo,false, createTotalScoreEntity());
        }
    }

    /**
     * Appends each returned admin's name and id to the two parallel lists without clearing them
     * first. Result code "00" fills the lists, "91" triggers a re-login, and other codes are
     * ignored. A transport error only shows a toast.
     */
    private void fetchAdmins(ListAdminV2Entity entity) {
        Subscription subscription = api.listAdminV2(entity).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListAdminV2Bean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast("部门列表加载失败");
            }

            @Override
            public void onNext(ListAdminV2Bean bean) {
                if ("00".equals(bean.getResultCd())){
                    for (ListAdminV2Bean.AdminListBean adminListBean:bean.getAdminList()) {
                        adminNames.add(adminListBean.getName());
                        adminIds.add(adminListBean.getAdminId());
                    }
                } else if ("91".equals(bean.getResultCd())){
                    ReLoginUtil.reLogin();
                }
            }
        }) ;
        // Registered with the activity's composite subscription so that the request can be
        // cancelled together with the others.
        compositeSubscription.add(subscription);
    }

    /**
     * The pageNo parameter is the page this particular request asked for and shadows the field.
     * isMore chooses between appending to the list and replacing it.
     */
    private void loadRanking(final String pageNo, final boolean isMore, ListMsaUnitRankEntity entity){
        Subscription subscription = api.listMsaUnitRank(entity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListMsaUnitRankBean>() {
            
            @Override
            public void onCompleted() {
                
            }

            @Override
            public void onError(Throwable e) {
                // Rolls the field back only if it still equals this request's page, meaning no
                // later tap or picker choice has changed it. Example: the field is "3" and the
                // request for page 3 fails, so the field becomes "2" and the next tap retries page
                // 3. If a picker has meanwhile reset the field to "1", nothing is rolled back.
                if (isMore && pageNo.equals(AverageScoreRankingActivity.this.pageNo)) {
                    AverageScoreRankingActivity.this.pageNo = String.valueOf(Integer.parseInt(pageNo) - 1);
                    tvViewMore.setText("查看更多");
                    tvViewMore.setEnabled(true);
                }
                ToastUtil.showShortToast("加载失败");
            }

            @Override
            public void onNext(ListMsaUnitRankBean bean) {
                if ("00".equals(bean.getResultCd())){
                    // The unit, admin, score and rank in the header are refreshed from every
                    // successful response, including responses for appended pages.
                    tvUnitName.setText(bean.getUnitName());
                    tvAdmiraltyName.setText(bean.getAdminName());
                    tvValue.setText(bean.getScore());
                    tvRanking.setText(bean.getRank());

                    // An absent or empty first page is handed to the adapter as is, and "view
                    // more" is disabled.
                    if (bean.getMemberRankVoList() == null || bean.getMemberRankVoList().isEmpty()){
                            if (!isMore) {
                                adapter.setItems(bean.getMemberRankVoList());
                            }
                            tvViewMore.setText("没有更多");
                            tvViewMore.setEnabled(false);
                        } else {
                    if (isMore) {
                        if (!bean.getMemberRankVoList().isEmpty()){
                            adapter.appendItems(bean.getMemberRankVoList());
                            // "View more" stays enabled only when the page holds exactly 5 rows
                            // and is not page 10. For example, page 3 with 5 rows keeps it
                            // enabled, while page 3 with 4 rows, or page 10 with 5 rows, disables
                            // it.
                            if (Integer.parseInt(pageNo) == 10){
                                tvViewMore.setText("没有更多");
                                tvViewMore.setEnabled(false);
                            }else if (bean.getMemberRankVoList()
                                    .size() != 5){
                                tvViewMore.setText("没有更多");
                                tvViewMore.setEnabled(false);
                            }else {
                                tvViewMore.setText("查看更多");
                                tvViewMore.setEnabled(true);
                            }
                        }
                    } else {
                        if (!bean.getMemberRankVoList().isEmpty()) {
                            // A first page replaces the whole list, which is how a picker choice
                            // clears rows loaded under the previous filter.
                            adapter.setItems(bean.getMemberRankVoList());
                            if (Integer.parseInt(pageNo) == 10){
                                tvViewMore.setText("没有更多");
                                tvViewMore.setEnabled(false);
                            }else if (bean.getMemberRankVoList()
                                    .size() != 5){
                                tvViewMore.setText("没有更多");
                                tvViewMore.setEnabled(false);
                            }else {
                                tvViewMore.setText("查看更多");
                                tvViewMore.setEnabled(true);
                            }
                        }
                    }
                    }
                } else if ("91".equals(bean.getResultCd())){
                    // Code "91" sends the user to log in again; any other code shows the server's
                    // message.
                    ReLoginUtil.reLogin();
                } else {
                    ToastUtil.showShortToast(bean.getResultMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu, menu);
        return true;
    }

    /**
     * The filter item opens one of four pickers, chosen by personnelType and then by type. Every
     * item, including the filter, is still passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == IdRes.filter){
            if ("LawEnforcement".equals(personnelType)){
                if ("pngk".equals(type)) {
                    showAvgAdminPicker();
                } else if ("total".equals(type)){
                    showTotalAdminPicker();
                }
            } else {
                if ("pngk".equals(type)) {
                    showAvgDepartmentPicker();
                } else if ("total".equals(type)) {
                    showTotalDepartmentPicker();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same two rows as showTotalDepartmentPicker, "全区" and the department, but both queries sort
     * by "avgScore".
     */
    private void showAvgDepartmentPicker() {
        final List<String> options = new ArrayList<>();
        options.add("全区");
        options.add(department);
        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))){
                selectedPosition = i;
            }
        }
        OptionsPickerView optionsPicker = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        tbTitle.setTitle(options.get(option1));
                        pageNo = "1";
                        if (option1 == 0) {
                            ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                            entity.setPageSize("5");
                            entity.setCurPageNo(pageNo);
                            entity.setSort("avgScore");
                            entity.setAreaCode("310118");
                            loadRanking(pageNo, false, entity);
                        } else if (option1 == 1){
                            ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                            entity.setPageSize("5");
                            entity.setCurPageNo(pageNo);
                            entity.setSort("avgScore");
                            entity.setAdminId(parentUnitId);
                            entity.setAreaCode("310118");
                            loadRanking(pageNo, false, entity);

                        }

                    }
                }).setSelectOptions(selectedPosition).setOutSideCancelable(false).build();
        optionsPicker.setPicker(options);

        optionsPicker.show();
    }

    /**
     * Average-score counterpart of showTotalAdminPicker: row 0 reuses createAvgScoreEntity, and
     * other rows filter by adminIds[row - 1] with the "avgScore" sort.
     */
    private void showAvgAdminPicker() {
        final List<String> options = new ArrayList<>();
        options.add("全区");
        for (int i = 0; i < adminNames.size(); i++) {
            options.add(adminNames.get(i));
        }
        for (int i = 0; i < options.size(); i++) {
            if (tbTitle.getTitle().toString().equals(options.get(i))){
                selectedPosition = i;
            }
        }
        OptionsPickerView optionsPicker = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        tbTitle.setTitle(options.get(option1));
                        pageNo = "1";
                        if (option1 == 0){
                            loadRanking(pageNo,false,createAvgScoreEntity());
                        } else {
                            selectedAdminIndex = option1 - 1;
                            ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                            entity.setPageSize("5");
                            entity.setCurPageNo(pageNo);
                            entity.setSort("avgScore");
                            entity.setAreaCode("310118");
                            entity.setAdminId(adminIds.get(selectedAdminIndex));
                            loadRanking(pageNo,false, entity);
                        }
                    }
                }).setSelectOptions(selectedPosition).setOutSideCancelable(false).build();
        optionsPicker.setPicker(options);

        optionsPicker.show();
    }

    /**
     * Wired to the view by the generated binding class, which supplies a debouncing click
     * listener.
     */
    @OnClick(IdRes.tvViewMore)
    public void onTvViewMoreClicked() {
        loadMore();
    }

    /**
     * Increments pageNo before building anything, then rebuilds the query that matches the current
     * filter, as read from the toolbar title. Once pageNo reaches 11 or more, no request is sent,
     * but the field stays incremented. Example: "9" becomes "10", page 10 is requested, and the
     * button is disabled at once.
     */
    private void loadMore(){
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        if (Integer.parseInt(pageNo) < 11) {
            if ("LawEnforcement".equals(personnelType)) {
                // getTitle() returns a CharSequence. The comparison matches only when it equals
                // the String "全区", which is the case for titles set from the picker's String
                // options.
                if (tbTitle.getTitle().equals("全区")){
                    if ("pngk".equals(type)) {
                        loadRanking(pageNo, true, createAvgScoreEntity());
                    } else if ("total".equals(type)){
                        loadRanking(pageNo,true,createTotalScoreEntity());
                    }
                    // Disabled here before the response arrives. If the page 10 request fails,
                    // onError rolls pageNo back to 9 and enables the button again.
                    if (Integer.parseInt(pageNo) == 10){
                        tvViewMore.setText("没有更多");
                        tvViewMore.setEnabled(false);
                    }
                } else {
                    // Uses selectedAdminIndex from the last admin picker choice to keep the same
                    // admin filter for this page.
                    if ("pngk".equals(type)){
                        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                        entity.setPageSize("5");
                        entity.setCurPageNo(pageNo);
                        entity.setSort("avgScore");
                        entity.setAreaCode("310118");
                        entity.setAdminId(adminIds.get(selectedAdminIndex));
                        loadRanking(pageNo,true,entity);
                    } else if ("total".equals(type)){
                        ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                        entity.setPageSize("5");
                        entity.setCurPageNo(pageNo);
                        entity.setSort("score");
                        entity.setAreaCode("310118");
                        entity.setAdminId(adminIds.get(selectedAdminIndex));
                        loadRanking(pageNo,true,entity);
                    }
                    if (Integer.parseInt(pageNo) == 10){
                        tvViewMore.setText("没有更多");
                        tvViewMore.setEnabled(false);
                    }
                }

            } else {
                if (tbTitle.getTitle().equals("全区")) {
                    if ("pngk".equals(type)) {
                        loadRanking(pageNo, true, createAvgScoreEntity());
                    } else if ("total".equals(type)){
                        loadRanking(pageNo,true,createTotalScoreEntity());
                    }
                    if (Integer.parseInt(pageNo) == 10){
                        tvViewMore.setText("没有更多");
                        tvViewMore.setEnabled(false);
                    }
                } else {
                    // A title equal to unitName filters by unitId, sorting by "score" when type is
                    // "pngk" and by "effectiveTeaching" when type is "total".
                    if (tbTitle.getTitle().equals(unitName)) {
                        if ("pngk".equals(type)) {
                            ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                            entity.setPageSize("5");
                            entity.setCurPageNo(pageNo);
                            entity.setSort("score");
                            entity.setAreaCode("310118");
                            entity.setUnitId(unitId);
                            loadRanking(pageNo, true,entity);
                        } else if ("total".equals(type)) {
                            ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                            entity.setPageSize("5");
                            entity.setCurPageNo(pageNo);
                            entity.setSort("effectiveTeaching");
                            entity.setAreaCode("310118");
                            entity.setUnitId(unitId);
                            loadRanking(pageNo, true, entity);
                        }
                        if (Integer.parseInt(pageNo) == 10){
                            tvViewMore.setText("没有更多");
                            tvViewMore.setEnabled(false);
                        }
                    } else {
                        // Any other title is taken as the department row from the department
                        // picker, and the query filters by parentUnitId, the same id that picker
                        // sent.
                        if ("pngk".equals(type)) {
                            ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                            entity.setPageSize("5");
                            entity.setCurPageNo(pageNo);
                            entity.setSort("avgScore");
                            entity.setAreaCode("310118");
                            entity.setAdminId(parentUnitId);
                            loadRanking(pageNo, true, entity);
                        } else if ("total".equals(type)) {
                            ListMsaUnitRankEntity entity = new ListMsaUnitRankEntity();
                            entity.setPageSize("5");
                            entity.setCurPageNo(pageNo);
                            entity.setSort("score");
                            entity.setAreaCode("310118");
                            entity.setAdminId(parentUnitId);
                            loadRanking(pageNo, true,entity);
                        }
                        if (Integer.parseInt(pageNo) == 10){
                            tvViewMore.setText("没有更多");
                            tvViewMore.setEnabled(false);
                        }
                    }
                }
            }
        }
    }
}
