/*
 * Shows one admin's yearly course-learning figures (how many started, average correct rate, study
 * time) as a ring chart, and compares each with the same figures fetched for the whole area
 * without the admin filter. Two tab groups drive it: the scope tabs (all, manage, production) pick
 * which unit types are requested, and the metric tabs pick which stored figure is drawn. A year
 * picker changes the shared year field and re-runs the request for the selected scope. Each
 * successful own-figures request stores its results, redraws the selected metric and only then
 * starts the matching area-average request, whose results drive the comparison text.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningEntity;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;

import app.api.FoodManagementApi;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import foodmanagement.R;
import foodmanagement.R2;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import rx.Subscriber;
import rx.Subscription;

import rx.schedulers.Schedulers;

/**
 * Expects a fragment argument "adminId" and a host activity that is a BaseActivity, because
 * request subscriptions are added to that activity's compositeSubscription.
 */
public class RegulatoryEmployedCourseFragment extends Fragment {

    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.tv_manage)
    TextView tvManage;
    @BindView(R2.id.tv_production)
    TextView tvProduction;
    @BindView(R2.id.tv_completion)
    TextView tvCompletion;
    @BindView(R2.id.tv_correct)
    TextView tvCorrect;
    @BindView(R2.id.tv_learning_time)
    TextView tvLearningTime;
    @BindView(R2.id.tv_explain)
    TextView tvExplain;
    @BindView(R2.id.tv_round_meaning)
    TextView tvRoundMeaning;
    @BindView(R2.id.clv_learning)
    CourseLearningView clvLearning;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    @BindView(R2.id.tv_average_value)
    TextView tvAverageValue;

    Unbinder unbinder;

    private FoodManagementApi apiService;

    /**
     * Sent only in the own-figures entities. The average entities leave it out so they cover the
     * whole area.
     */
    private String adminId;

    /**
     * Four-digit year string sent in every request entity. It is changed only by onCreateView and
     * the year picker.
     */
    private String year;
    private Date currentDate;
    /**
     * Built once in onCreateView and only shown when the year label is tapped.
     */
    private TimePickerView yearPicker;
    private SimpleDateFormat yearFormat;

    /**
     * Completion fraction as a two-decimal string such as "0.30", null until the first successful
     * load. The metric methods parse it back to a float.
     */
    private String completionRate;
    /**
     * Both of these are integer quotients of a server total by certMember, so any fraction is
     * dropped. They stay 0 until a load succeeds.
     */
    private int correctRate;
    private int studyTime;

    /**
     * Area-wide counterparts of the three fields above, filled only by loadAverageData.
     */
    private String averageCompletionRate;
    private int averageCorrectRate;
    private int averageStudyTime;
    /**
     * Worked out from this scope's own figures, not the area ones: finishTeaching / certMember /
     * 60 as a two-decimal string, or "0" when studyTime is below 1.
     */
    private String averageStudyHours;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regulatory_employed_course, container, false);

        unbinder = ButterKnife.bind(this, view);

        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        // getArguments() must be set and hold "adminId", or this line throws or stores null.
        adminId = getArguments().getString("adminId");

        // The initial state is the "all" scope with the completion metric, which is also the state
        // each scope-tab click resets to.
        tvAll.setSelected(true);
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.main_blue));
        tvExplain.setText("开始学习的人数占总人数的百分比");

        yearFormat = new SimpleDateFormat("yyyy");
        currentDate = new Date();
        // Defaults to the current year, e.g. "2024" shown as "2024年", until the picker changes it.
        year = yearFormat.format(currentDate);
        tvYear.setText(year + "年");

        // Only the first branch can run here, because tvAll was selected just above.
        if (tvAll.isSelected()) {
            loadStatistics(buildAllEntity());
        } else if (tvManage.isSelected()) {
            loadStatistics(buildManageEntity());
        } else if (tvProduction.isSelected()) {
            loadStatistics(buildProductionEntity());
        }

        // The picker is built after the first request has started. That request reads year
        // straight from the field, so it does not wait for the picker.
        initYearPicker();

        return view;
    }

    /**
     * Builds a picker that shows only the year column. Picking a year overwrites year and reloads
     * the figures for whichever scope tab is selected.
     */
    private void initYearPicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so this sets the earliest selectable date to 1 February
        // 2018. The latest is today.
        selectedDate.set(2018, 1, 1);

        Calendar nowDate = Calendar.getInstance();
        nowDate.get(Calendar.YEAR);
        yearPicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                // Runs when the user confirms. The date is reduced to its four-digit year, so
                // month and day are dropped.
                RegulatoryEmployedCourseFragment.this.year = yearFormat.format(new Date(date.getTime()));
                tvYear.setText(RegulatoryEmployedCourseFragment.this.year + "年");

                if (tvAll.isSelected()) {
                    loadStatistics(buildAllEntity());
                } else if (tvManage.isSelected()) {
                    loadStatistics(buildManageEntity());
                } else if (tvProduction.isSelected()) {
                    loadStatistics(buildProductionEntity());
                }

            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDate(nowDate)
                .setRangDate(selectedDate, nowDate)
                .isCenterLabel(false)
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. Replies arriving after this still touch the views
        // through the response handlers.
        unbinder.unbind();
    }

    @OnClick(R2.id.tv_all)
    public void onTvAllClicked() {
        // Each scope tab makes itself the only selected scope, resets the metric to completion and
        // starts a fresh request. The old figures stay on screen until the reply arrives.
        tvAll.setSelected(true);
        tvManage.setSelected(false);
        tvProduction.setSelected(false);

        resetTabStyles();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.main_blue));
        tvRoundMeaning.setText("学习覆盖率");

        loadStatistics(buildAllEntity());
    }

    @OnClick(R2.id.tv_manage)
    public void onTvManageClicked() {
        // Same sequence as onTvAllClicked, but only unit types "4" and "5" are requested.
        tvAll.setSelected(false);
        tvManage.setSelected(true);
        tvProduction.setSelected(false);

        resetTabStyles();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.main_blue));
        tvRoundMeaning.setText("学习覆盖率");

        loadStatistics(buildManageEntity());
    }

    @OnClick(R2.id.tv_production)
    public void onTvProductionClicked() {
        // Same sequence as onTvAllClicked, but only unit type "7" is requested.
        tvAll.setSelected(false);
        tvManage.setSelected(false);
        tvProduction.setSelected(true);

        resetTabStyles();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.main_blue));
        tvRoundMeaning.setText("学习覆盖率");

        loadStatistics(buildProductionEntity());
    }

    @OnClick(R2.id.tv_completion)
    public void onTvCompletionClicked() {
        // Metric tab clicks only redraw from stored values and send no request. Figures not yet
        // loaded are left as they are.
        showCompletionRate();
        showCompletionComparison();
    }

    @OnClick(R2.id.tv_correct)
    public void onTvCorrectClicked() {
        // Redraws from the stored integers, which are 0 until a load has succeeded.
        showCorrectRate();
        showCorrectComparison();
    }

    @OnClick(R2.id.tv_learning_time)
    public void onTvLearningTimeClicked() {
        // Redraws from stored values only. If no load has succeeded yet, the ring keeps its
        // previous sweep.
        showStudyTime();
        showStudyTimeComparison();
    }

    @OnClick(R2.id.tv_year)
    public void onTvYearClicked() {
        yearPicker.show();
    }

    /**
     * Requests this admin's figures on an IO thread and handles the reply on the main thread. On
     * result code "00" with data, it stores the derived values, redraws the selected metric and
     * then asks for the matching area average.
     */
    private void loadStatistics(GetMsaMemberLearningEntity entity) {
        Subscription subscription = apiService.getMsaMemberLearning(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaMemberLearningBean>() {
                    // Both handlers are empty, so a failed request changes nothing on screen and
                    // no average request is made.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMsaMemberLearningBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // An empty or missing list returns before any field is written, so the
                            // last figures stay as they were.
                            if (bean.getMsaAdminVo() == null || bean.getMsaAdminVo().isEmpty()) {
                                return;
                            }

                            // The US symbols make the separator a period, so Float.parseFloat can
                            // read the string back later in any device locale.
                            DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

                            // Float division, then truncation. Example: startLearning 37 and
                            // certMember 120 give 0.3083 × 100 = 30.83, cut to 30, which is stored
                            // below as "0.30".
                            int completion = (int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()) * 100);
                            completionRate = format.format(completion / 100f);

                            int certMember = Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember());
                            // Integer division. Example: correctPercentage 1710 and certMember 20
                            // give 85, while 1719 would also give 85. A certMember of 0 yields 0
                            // instead of dividing.
                            correctRate = certMember == 0 ? 0 : Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage()) / certMember;
                            studyTime = certMember == 0 ? 0 : Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / certMember;
                            // Example: finishTeaching 300 and certMember 100 give studyTime 3.
                            // That is not below 1, so averageStudyHours becomes 300 / 100 / 60 =
                            // 0.05, formatted "0.05".
                            if (studyTime < 1) {
                                averageStudyHours = "0";
                            } else {
                                averageStudyHours = format.format((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()) / 60);
                            }

                            // Only the ring is refreshed here. The comparison text waits for the
                            // average reply, which needs the fresh own values.
                            if (tvCompletion.isSelected()) {
                                showCompletionRate();
                            } else if (tvCorrect.isSelected()) {
                                showCorrectRate();
                            } else if (tvLearningTime.isSelected()) {
                                showStudyTime();
                            }

                            // The average request is chained from here, so it only runs after the
                            // own figures succeed. It uses the same scope and year, without the
                            // adminId.
                            if (tvAll.isSelected()) {
                                loadAverageData(buildAllAverageEntity());
                            } else if (tvManage.isSelected()) {
                                loadAverageData(buildManageAverageEntity());
                            } else if (tvProduction.isSelected()) {
                                loadAverageData(buildProductionAverageEntity());
                            }
                        } else if ("91".equals(bean.getResultCd())){
                            // Result code "91" hands off to ReLoginUtil. Any other code is
                            // ignored.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    // Loads the area-wide figures (no admin filter) used for the average comparison.
    private void loadAverageData(GetMsaMemberLearningEntity entity) {
        Subscription subscription = apiService.getMsaMemberLearning(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaMemberLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMsaMemberLearningBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

                            // Same truncating formula as in loadStatistics, applied to the first
                            // item of the area-wide list.
                            int completion = (int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()) * 100);
                            averageCompletionRate = format.format(completion / 100f);
                            int certMember = Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember());
                            averageCorrectRate = certMember == 0 ? 0 : Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage()) / certMember;
                            averageStudyTime = certMember == 0 ? 0 : Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / certMember;

                            // Only the selected metric's comparison is written. The others are
                            // written later from the stored fields when their tab is clicked.
                            if (tvCompletion.isSelected()) {
                                showCompletionComparison();
                            } else if (tvCorrect.isSelected()) {
                                showCorrectComparison();
                            } else if (tvLearningTime.isSelected()) {
                                showStudyTimeComparison();
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void showCompletionComparison() {
        // Both sides are the two-decimal strings built above. The shown average is the fraction
        // times 100 cast to int, which truncates rather than rounds. Until both have loaded the
        // text is left as it is.
        if (completionRate == null || averageCompletionRate == null) {
            return;
        }
        if (Float.parseFloat(completionRate) > Float.parseFloat(averageCompletionRate)) {
            tvAverageValue.setText("该表现高于全区平均值（平均：" + (int)(Float.parseFloat(averageCompletionRate)*100) + "%）");
        } else if (Float.parseFloat(completionRate) == Float.parseFloat(averageCompletionRate)) {
            tvAverageValue.setText("该表现等于全区平均值（平均：" + (int)(Float.parseFloat(averageCompletionRate)*100) + "%）");
        } else if (Float.parseFloat(completionRate) < Float.parseFloat(averageCompletionRate)) {
            tvAverageValue.setText("该表现低于全区平均值（平均：" + (int)(Float.parseFloat(averageCompletionRate)*100) + "%）");
        }
    }

    /**
     * Plain integer comparison of the stored quotients. Before any load both are 0, so the "equal"
     * text with 0% appears.
     */
    private void showCorrectComparison() {
        if (correctRate > averageCorrectRate) {
            tvAverageValue.setText("该表现高于全区平均值（平均：" + averageCorrectRate + "%）");
        } else if (correctRate == averageCorrectRate) {
            tvAverageValue.setText("该表现等于全区平均值（平均：" + averageCorrectRate + "%）");
        } else if (correctRate < averageCorrectRate) {
            tvAverageValue.setText("该表现低于全区平均值（平均：" + averageCorrectRate + "%）");
        }
    }

    /**
     * Same three-way comparison, for study time. The average is shown as a bare number with no %
     * sign.
     */
    private void showStudyTimeComparison() {
        if (studyTime > averageStudyTime) {
            tvAverageValue.setText("该表现高于全区平均值（平均：" + averageStudyTime + "）");
        } else if (studyTime == averageStudyTime) {
            tvAverageValue.setText("该表现等于全区平均值（平均：" + averageStudyTime + "）");
        } else if (studyTime < averageStudyTime) {
            tvAverageValue.setText("该表现低于全区平均值（平均：" + averageStudyTime + "）");
        }
    }

    /**
     * Marks the completion tab and draws the rate as a sweep of 360 × fraction. Example: "0.30"
     * gives 108 degrees and the number 30.
     */
    private void showCompletionRate() {
        resetTabStyles();
        tvExplain.setText("开始学习的人数占总人数的百分比");
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.main_blue));
        tvRoundMeaning.setText("学习覆盖率");
        clvLearning.setColor(getResources().getColor(R.color.circle_15));
        if (completionRate != null) {
            // Skipped until the first load, so the ring keeps whatever it last showed.
            clvLearning.setValue(360 * Float.parseFloat(completionRate));
            clvLearning.setNumbers((int) (Float.parseFloat(completionRate)*100));
        }
        clvLearning.setRedrawText(true);
    }

    /**
     * Example: correctRate 85 gives a sweep of 360 × 0.85 = 306 degrees with the number 85.
     */
    private void showCorrectRate() {
        resetTabStyles();
        tvExplain.setText("开始学习的人数的答题平均正确率");
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.main_blue));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(R.color.main_yellow));
        clvLearning.setValue(360 * (correctRate / 100f));
        clvLearning.setNumbers(correctRate);
        clvLearning.setRedrawText(true);
    }

    /**
     * Unlike the other two metrics, text redraw is turned off and studyTime goes to
     * setFinishTeaching instead of setNumbers. The label also shows studyTime followed by "星".
     */
    private void showStudyTime() {
        resetTabStyles();
        tvExplain.setText("培训课程的学习时长统计");
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.main_blue));
        tvRoundMeaning.setText("人均获得学时（" + studyTime + "星）");
        clvLearning.setColor(getResources().getColor(R.color.main_green));
        if (averageStudyHours != null) {
            // Example: averageStudyHours "0.05" gives a sweep of 18 degrees, and "0" gives none.
            clvLearning.setValue(360 * Float.parseFloat(averageStudyHours));
        }
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(studyTime);
    }

    /**
     * Clears the selection and colour of all three metric tabs. Every caller then selects exactly
     * one, which the reply handlers rely on to pick what to redraw.
     */
    private void resetTabStyles() {
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);

        tvCompletion.setTextColor(getResources().getColor(R.color.black4));
        tvCorrect.setTextColor(getResources().getColor(R.color.black4));
        tvLearningTime.setTextColor(getResources().getColor(R.color.black4));
    }

    /**
     * Scope "all" for this admin: fixed area code, the current year field and unit types "4", "5"
     * and "7".
     */
    private GetMsaMemberLearningEntity buildAllEntity() {
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310118");
        entity.setAdminId(adminId);
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);

        return entity;
    }

    /**
     * Same filters as buildAllEntity without adminId, giving the area-wide figures to compare
     * against.
     */
    private GetMsaMemberLearningEntity buildAllAverageEntity() {
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);

        return entity;
    }

    /**
     * Scope "manage" for this admin: unit types "4" and "5" only.
     */
    private GetMsaMemberLearningEntity buildManageEntity() {
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310118");
        entity.setAdminId(adminId);
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        entity.setUnitTypeList(unitTypeList);

        return entity;
    }

    /**
     * Area-wide version of buildManageEntity, with no adminId.
     */
    private GetMsaMemberLearningEntity buildManageAverageEntity() {
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        entity.setUnitTypeList(unitTypeList);

        return entity;
    }

    /**
     * Scope "production" for this admin: unit type "7" only.
     */
    private GetMsaMemberLearningEntity buildProductionEntity() {
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310118");
        entity.setAdminId(adminId);
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);

        return entity;
    }

    /**
     * Area-wide version of buildProductionEntity, with no adminId. Year is read when the entity is
     * built, so it matches the own-figures request that triggered it.
     */
    private GetMsaMemberLearningEntity buildProductionAverageEntity() {
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);

        return entity;
    }

}
