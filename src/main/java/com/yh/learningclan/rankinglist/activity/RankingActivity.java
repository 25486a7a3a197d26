/*
 * Shows a ranking summary screen. onCreate reads the user's unit and identity extras from the
 * launching Intent. Unless personnelType is "LawEnforcement", it requests member and unit
 * rankings, writing up to three member entries into tvRanking1-3 and up to four unit entries into
 * tvRanking4-7; the rank update time is requested in every case. The toolbar title doubles as the
 * current scope: the options menu opens a picker whose choice resets the title and reissues the
 * requests with scope-specific parameters. Each request subscribes on the io scheduler, delivers
 * on the main thread and is added to compositeSubscription, while row clicks forward the same
 * extras plus a "type" tag to detail screens.
 */
package com.yh.learningclan.rankinglist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.yh.learningclan.rankinglist.bean.GetMemberRankBean;
import com.yh.learningclan.rankinglist.bean.GetRankUpdateTimeBean;
import com.yh.learningclan.rankinglist.bean.GetUnitRankBean;
import com.yh.learningclan.rankinglist.entity.GetMemberRankEntity;
import com.yh.learningclan.rankinglist.entity.GetUnitRankEntity;

import java.util.ArrayList;
import java.util.List;

import app.api2.RankingApi;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import res.IdRes;
import res.LayoutIds;
import res.MenuIds;

import com.bigkoo.pickerview.view.OptionsPickerView;

import rx.Subscription;
import rx.Subscriber;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class RankingActivity extends BaseActivity {

    @BindView(IdRes.tb_title)
    Toolbar tbTitle;
    @BindView(IdRes.tv_data_update)
    TextView tvDataUpdate;
    @BindView(IdRes.rl_personal_total_points)
    RelativeLayout rlPersonalTotalPoints;
    @BindView(IdRes.rl_individual_ranking)
    RelativeLayout rlIndividualRanking;
    @BindView(IdRes.rl_average_score_ranking)
    RelativeLayout rlAverageScoreRanking;
    @BindView(IdRes.rl_individual_class_learning)
    RelativeLayout rlIndividualClassLearning;
    @BindView(IdRes.rl_cumulative_sign_in_list)
    RelativeLayout rlCumulativeSignInList;
    /**
     * Row containers that are hidden together for LawEnforcement users; the paired text views
     * split into member results (tvRanking1-3) and unit results (tvRanking4-7).
     */
    @BindView(IdRes.ll_ranking_1)
    LinearLayout llRanking1;
    @BindView(IdRes.ll_ranking_2)
    LinearLayout llRanking2;
    @BindView(IdRes.ll_ranking_3)
    LinearLayout llRanking3;
    @BindView(IdRes.ll_ranking_4)
    LinearLayout llRanking4;
    @BindView(IdRes.ll_ranking_5)
    LinearLayout llRanking5;
    @BindView(IdRes.ll_ranking_6)
    LinearLayout llRanking6;
    @BindView(IdRes.ll_ranking_7)
    LinearLayout llRanking7;
    @BindView(IdRes.tv_ranking_1)
    TextView tvRanking1;
    @BindView(IdRes.tv_ranking_2)
    TextView tvRanking2;
    @BindView(IdRes.tv_ranking_3)
    TextView tvRanking3;
    @BindView(IdRes.tv_ranking_4)
    TextView tvRanking4;
    @BindView(IdRes.tv_ranking_5)
    TextView tvRanking5;
    @BindView(IdRes.tv_ranking_6)
    TextView tvRanking6;
    @BindView(IdRes.tv_ranking_7)
    TextView tvRanking7;

    /**
     * Set from the Intent in onCreate; "LawEnforcement" suppresses the ranking rows, the two
     * ranking requests and the options menu.
     */
    private String personnelType;
    /**
     * Forwarded unchanged to every detail screen; the casts to ArrayList in the click handlers
     * rely on getStringArrayListExtra returning an ArrayList.
     */
    private List<String> idList;
    private String unitId;
    private String unitName;
    /**
     * Sent as adminId when the third picker option is chosen.
     */
    private String parentUnitId;
    private String department;
    /**
     * Picker preselection; showRankingPicker sets it only when a title matches the toolbar,
     * otherwise it keeps its previous value (initially 0).
     */
    private int selectedIndex;
    private String userImg;
    private String userName;

    /**
     * Created once in onCreate before any load call; every load method depends on it.
     */
    private RankingApi rankingService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_ranking);
        // Binding must come before any use of the @BindView fields below, or they are still null.
        ButterKnife.bind(this);

        // The starting title equals the first picker entry, so the first time the picker opens it
        // preselects index 0.
        tbTitle.setTitle("全区");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rankingService = HttpMethod.getInstance(LCApplication.getContext()).create(RankingApi.class);

        idList = new ArrayList<>();
        idList = getIntent().getStringArrayListExtra("idList");
        unitId = getIntent().getStringExtra("unitId");
        unitName = getIntent().getStringExtra("unitName");
        parentUnitId = getIntent().getStringExtra("parentUnitId");
        department = getIntent().getStringExtra("department");
        userImg = getIntent().getStringExtra("userImg");
        userName = getIntent().getStringExtra("userName");
        personnelType = getIntent().getStringExtra("personnelType");

        // Putting the literal first means a missing personnelType (null) takes the else branch and
        // the rankings are loaded.
        if ("LawEnforcement".equals(personnelType)) {
            llRanking1.setVisibility(View.GONE);
            llRanking2.setVisibility(View.GONE);
            llRanking3.setVisibility(View.GONE);
            llRanking4.setVisibility(View.GONE);
            llRanking5.setVisibility(View.GONE);
            llRanking6.setVisibility(View.GONE);
            llRanking7.setVisibility(View.GONE);
        } else {
            // The initial load uses the area-only parameters, the same ones picker option 0 sends.
            loadMemberRank(buildMemberRankParams());
            loadUnitRank(buildUnitRankParams());
        }
        // Runs for every personnel type, so the update label is filled even when the ranking rows
        // are hidden.
        loadRankUpdateTime();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no menu, so LawEnforcement users never reach the picker and never
        // trigger a reload.
        if ("LawEnforcement".equals(personnelType)) {
            return false;
        } else {
            getMenuInflater().inflate(MenuIds.menu_ranking, menu);
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only menu_change opens the picker; every item, this one included, still goes on to the
        // superclass.
        if (item.getItemId() == IdRes.menu_change) {
            showRankingPicker();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a three-entry picker over the current scopes and reloads rankings for the chosen one;
     * the title list is rebuilt each call so it reflects the current unitName and department.
     */
    private void showRankingPicker() {
        final List<String> titles = new ArrayList<>();
        titles.add("全区");
        // Order matters: the picker reports a position in this list, and the branches in
        // onOptionsSelect treat 0 as whole area, 1 as unitName and 2 as department.
        titles.add(unitName);
        titles.add(department);

        // Preselect the option matching the current toolbar title
        for (int i = 0; i < titles.size(); i++) {
            // When titles repeat, the last match wins; for example, if unitName equals department
            // and is the current title, selectedIndex becomes 2.
            if (tbTitle.getTitle().toString().equals(titles.get(i))) {
                selectedIndex = i;
            }
        }

        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tbTitle.setTitle(titles.get(options1));
                // Option 0 reloads both lists with area-only parameters. Option 1 reloads only the
                // member list filtered by unitId, so tvRanking4-7 keep their earlier text. Option
                // 2 reloads both lists with parentUnitId as adminId.
                if (options1 == 0) {
                    loadMemberRank(buildMemberRankParams());
                    loadUnitRank(buildUnitRankParams());
                } else if (options1 == 1) {
                    loadMemberRank(buildMemberRankParamsForUnit());
                } else if (options1 == 2) {
                    loadMemberRank(buildMemberRankParamsForAdmin());
                    loadUnitRank(buildUnitRankParamsForAdmin());
                }
            }
        })
                .setSelectOptions(selectedIndex)
                .setCyclic(false, false, false)
                .build();
        pickerView.setPicker(titles);
        pickerView.show();
    }

    /**
     * Fetches the ranking timestamp with an empty request object; on result code "00" the
     * updateTime string is parsed as a long, formatted by TimeUtil.getDateTime and shown after a
     * fixed label prefix.
     */
    private void loadRankUpdateTime() {
        Subscription subscription = rankingService.getRankUpdateTime(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetRankUpdateTimeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored, so tvDataUpdate keeps whatever text the layout gave
                    // it.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetRankUpdateTimeBean getRankUpdateTimeBean) {
                        if ("00".equals(getRankUpdateTimeBean.getResultCd())) {
                            tvDataUpdate.setText("数据更新于：" +
                                    TimeUtil.getDateTime(Long.parseLong(getRankUpdateTimeBean.getUpdateTime())));
                        }
                    }
                });
        // Tracked in the inherited compositeSubscription together with the ranking requests.
        compositeSubscription.add(subscription);
    }

    /**
     * All three member builders set the same fixed area code; the variants below add only unitId
     * (picker option 1) or parentUnitId as adminId (option 2).
     */
    private GetMemberRankEntity buildMemberRankParams() {
        GetMemberRankEntity param = new GetMemberRankEntity();
        param.setAreaCode("310118");
        return param;
    }

    private GetMemberRankEntity buildMemberRankParamsForUnit() {
        GetMemberRankEntity param = new GetMemberRankEntity();
        param.setAreaCode("310118");
        param.setUnitId(unitId);
        return param;
    }

    private GetMemberRankEntity buildMemberRankParamsForAdmin() {
        GetMemberRankEntity param = new GetMemberRankEntity();
        param.setAreaCode("310118");
        param.setAdminId(parentUnitId);
        return param;
    }

    /**
     * Writes the first three rankList entries into tvRanking1-3 by position. A missing, null or
     * empty entry leaves its view unchanged, so text from an earlier load stays. Example: ["A",
     * "", "C"] sets tvRanking1 to A, leaves tvRanking2 as it was and sets tvRanking3 to C.
     */
    private void loadMemberRank(GetMemberRankEntity memberRankEntity) {
        Subscription subscription = rankingService.getMemberRank(memberRankEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetMemberRankBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMemberRankBean getMemberRankBean) {
                        if ("00".equals(getMemberRankBean.getResultCd())) {
                            // Each check tests the size first, so a short list never calls get
                            // past its end; entries beyond index 2 are ignored.
                            if (getMemberRankBean.getRankList().size() > 0 && getMemberRankBean.getRankList().get(0) != null && !getMemberRankBean.getRankList().get(0).isEmpty()) {
                                tvRanking1.setText(getMemberRankBean.getRankList().get(0));
                            }
                            if (getMemberRankBean.getRankList().size() > 1 && getMemberRankBean.getRankList().get(1) != null && !getMemberRankBean.getRankList().get(1).isEmpty()) {
                                tvRanking2.setText(getMemberRankBean.getRankList().get(1));
                            }
                            if (getMemberRankBean.getRankList().size() > 2 && getMemberRankBean.getRankList().get(2) != null && !getMemberRankBean.getRankList().get(2).isEmpty()) {
                                tvRanking3.setText(getMemberRankBean.getRankList().get(2));
                            }
                        } else if ("91".equals(getMemberRankBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * The unit builders mirror the member ones, but there is no unitId variant, which matches
     * option 1 reloading only the member list.
     */
    private GetUnitRankEntity buildUnitRankParams() {
        GetUnitRankEntity param = new GetUnitRankEntity();
        param.setAreaCode("310118");
        return param;
    }

    private GetUnitRankEntity buildUnitRankParamsForAdmin() {
        GetUnitRankEntity param = new GetUnitRankEntity();
        param.setAreaCode("310118");
        param.setAdminId(parentUnitId);
        return param;
    }

    /**
     * Same pattern as loadMemberRank, but it maps rankList entries 0-3 onto tvRanking4-7; for
     * example, a five-entry list fills all four views and drops the fifth entry.
     */
    private void loadUnitRank(GetUnitRankEntity unitRankEntity) {
        Subscription subscription = rankingService.getUnitRank(unitRankEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetUnitRankBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetUnitRankBean getUnitRankBean) {
                        if ("00".equals(getUnitRankBean.getResultCd())) {
                            if (getUnitRankBean.getRankList().size() > 0 && getUnitRankBean.getRankList().get(0) != null && !getUnitRankBean.getRankList().get(0).isEmpty()) {
                                tvRanking4.setText(getUnitRankBean.getRankList().get(0));
                            }
                            if (getUnitRankBean.getRankList().size() > 1 && getUnitRankBean.getRankList().get(1) != null && !getUnitRankBean.getRankList().get(1).isEmpty()) {
                                tvRanking5.setText(getUnitRankBean.getRankList().get(1));
                            }
                            if (getUnitRankBean.getRankList().size() > 2 && getUnitRankBean.getRankList().get(2) != null && !getUnitRankBean.getRankList().get(2).isEmpty()) {
                                tvRanking6.setText(getUnitRankBean.getRankList().get(2));
                            }
                            if (getUnitRankBean.getRankList().size() > 3 && getUnitRankBean.getRankList().get(3) != null && !getUnitRankBean.getRankList().get(3).isEmpty()) {
                                tvRanking7.setText(getUnitRankBean.getRankList().get(3));
                            }
                        } else if ("91".equals(getUnitRankBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * PersonalTotalPointsActivity serves three rows that differ only in the "type" extra
     * ("integral" here, "class" and "sign" below); only these three rows also forward userImg and
     * userName.
     */
    @OnClick(IdRes.rl_personal_total_points)
    public void onRlPersonalTotalPointsClicked() {
        Intent intent = new Intent(RankingActivity.this, PersonalTotalPointsActivity.class);
        intent.putStringArrayListExtra("idList", (ArrayList<String>) idList);
        intent.putExtra("unitId", unitId);
        intent.putExtra("unitName", unitName);
        intent.putExtra("parentUnitId", parentUnitId);
        intent.putExtra("department", department);
        intent.putExtra("userImg", userImg);
        intent.putExtra("userName", userName);
        intent.putExtra("type", "integral");
        intent.putExtra("personnelType", personnelType);
        startActivity(intent);
    }

    /**
     * AverageScoreRankingActivity gets "pngk" here and "total" from the total integral row,
     * without userImg or userName.
     */
    @OnClick(IdRes.rl_average_score_ranking)
    public void onRlAverageScoreRankingClicked() {
        Intent intent = new Intent(RankingActivity.this, AverageScoreRankingActivity.class);
        intent.putStringArrayListExtra("idList", (ArrayList<String>) idList);
        intent.putExtra("unitId", unitId);
        intent.putExtra("unitName", unitName);
        intent.putExtra("parentUnitId", parentUnitId);
        intent.putExtra("department", department);
        intent.putExtra("type", "pngk");
        intent.putExtra("personnelType", personnelType);
        startActivity(intent);
    }

    @OnClick(IdRes.rl_individual_class_learning)
    public void onRlIndividualClassLearningClicked() {
        Intent intent = new Intent(RankingActivity.this, PersonalTotalPointsActivity.class);
        intent.putStringArrayListExtra("idList", (ArrayList<String>) idList);
        intent.putExtra("unitId", unitId);
        intent.putExtra("unitName", unitName);
        intent.putExtra("parentUnitId", parentUnitId);
        intent.putExtra("department", department);
        intent.putExtra("userImg", userImg);
        intent.putExtra("userName", userName);
        intent.putExtra("type", "class");
        intent.putExtra("personnelType", personnelType);
        startActivity(intent);
    }

    @OnClick(IdRes.rl_cumulative_sign_in_list)
    public void onRlCumulativeSignInListClicked() {
        Intent intent = new Intent(RankingActivity.this, PersonalTotalPointsActivity.class);
        intent.putStringArrayListExtra("idList", (ArrayList<String>) idList);
        intent.putExtra("unitId", unitId);
        intent.putExtra("unitName", unitName);
        intent.putExtra("parentUnitId", parentUnitId);
        intent.putExtra("department", department);
        intent.putExtra("userImg", userImg);
        intent.putExtra("userName", userName);
        intent.putExtra("type", "sign");
        intent.putExtra("personnelType", personnelType);
        startActivity(intent);
    }

    /**
     * This row and the two after it have no field in this class; the binding looks them up by id
     * only to attach their click handlers.
     */
    @OnClick(IdRes.rl_average_accuracy_ranking)
    public void onRlAverageAccuracyRankingClicked() {
        // AverageAccuracyRankingActivity is told which list to show by the type extra: "accuracy"
        // here, "completion" in the next handler.
        Intent intent = new Intent(RankingActivity.this, AverageAccuracyRankingActivity.class);
        intent.putStringArrayListExtra("idList", (ArrayList<String>) idList);
        intent.putExtra("unitId", unitId);
        intent.putExtra("unitName", unitName);
        intent.putExtra("parentUnitId", parentUnitId);
        intent.putExtra("department", department);
        intent.putExtra("type", "accuracy");
        intent.putExtra("personnelType", personnelType);
        startActivity(intent);
    }

    @OnClick(IdRes.rl_average_completion_rate_list)
    public void onRlAverageCompletionRateListClicked() {
        Intent intent = new Intent(RankingActivity.this, AverageAccuracyRankingActivity.class);
        intent.putStringArrayListExtra("idList", (ArrayList<String>) idList);
        intent.putExtra("unitId", unitId);
        intent.putExtra("unitName", unitName);
        intent.putExtra("parentUnitId", parentUnitId);
        intent.putExtra("department", department);
        intent.putExtra("type", "completion");
        intent.putExtra("personnelType", personnelType);
        startActivity(intent);
    }

    @OnClick(IdRes.rl_total_integral_ranking)
    public void onRlTotalIntegralRankingClicked() {
        Intent intent = new Intent(RankingActivity.this, AverageScoreRankingActivity.class);
        intent.putStringArrayListExtra("idList", (ArrayList<String>) idList);
        intent.putExtra("unitId", unitId);
        intent.putExtra("unitName", unitName);
        intent.putExtra("parentUnitId", parentUnitId);
        intent.putExtra("department", department);
        intent.putExtra("type", "total");
        intent.putExtra("personnelType", personnelType);
        startActivity(intent);
    }

}
