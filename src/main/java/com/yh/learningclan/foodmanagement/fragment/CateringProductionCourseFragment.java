/*
 * Shows one year of learning statistics for one group of staff, chosen by the "personnelType"
 * argument. A ring view gives a single summary figure and a horizontal bar chart gives one bar per
 * admin unit, both switched between coverage, correct rate and learning time by three tab
 * TextViews. Every request is built from the shared fields unitTypes and year, runs on the io
 * scheduler and is handled on the main thread, where the handler overwrites shared fields and
 * redraws. The overview response feeds only the ring, and each chart response feeds only the bar
 * chart. Chart responses are drawn only while their own tab is still selected. Tab clicks and year
 * picks trigger fresh requests.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberStartLearningBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberStartLearningEntity;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.api.FoodManagementApi;

import rx.android.schedulers.AndroidSchedulers;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import rx.schedulers.Schedulers;

import formatter.AxisLabelFormatter;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import rx.Subscription;
import rx.Subscriber;

/**
 * 生产、经营人员-课程统计
 */
public class CateringProductionCourseFragment extends Fragment {

    /**
     * Whether tvCompletion, tvCorrect or tvLearningTime is selected is the only record of the
     * active tab; the response handlers and the year picker read it to decide what to draw or
     * fetch.
     */
    @BindView(R2.id.tv_completion)
    TextView tvCompletion;
    @BindView(R2.id.tv_correct)
    TextView tvCorrect;
    @BindView(R2.id.tv_learning_time)
    TextView tvLearningTime;
    @BindView(R2.id.hbc_learning_statistical)
    HorizontalBarChart hbcLearningStatistical;
    @BindView(R2.id.clv_learning)
    CourseLearningView clvLearning;
    @BindView(R2.id.tv_explain)
    TextView tvExplain;
    @BindView(R2.id.tv_round_meaning)
    TextView tvRoundMeaning;
    @BindView(R2.id.tv_histogram_meaning)
    TextView tvHistogramMeaning;
    @BindView(R2.id.tv_course_statistics)
    TextView tvCourseStatistics;
    @BindView(R2.id.tv_year)
    TextView tvYear;

    /**
     * Created in onCreateView before any load method runs; every request in this class goes
     * through it.
     */
    private FoodManagementApi courseService;
    /**
     * Built once by showYearPicker at the end of onCreateView, so onTvYearClicked depends on that
     * call having happened.
     */
    private TimePickerView yearPicker;
    private SimpleDateFormat yearFormat;
    private Date today;
    private List<String> unitTypes;
    Unbinder unbinder;
    private String personnelType;//生产、经营机构的人员
    /**
     * Taken from the size of the latest chart response and passed to the matching fill method, so
     * it always matches the list that response filled.
     */
    private int barCount;//直方图的条形数量
    private List<String> startLearningValues;//开始学习的人数占总人数的百分比数据集合
    private List<String> correctValues;//人均正确率数据集合
    private List<String> finishTeachingValues;//完成学时数据集合
    private List<String> adminNames;//管理单位名称数据集合
    /**
     * Two-decimal fraction text with a '.' separator, such as "0.66", and null until the first
     * overview succeeds.
     */
    private String completionRate;//学习覆盖率
    private int correctRate;//人均正确率
    private String learningTimeAverage;//人均学习时长
    private int finishTeachingCount;//人均获得学时
    /**
     * Four-digit year text. Every builder copies it into its request, so it must be set before any
     * request is built.
     */
    private String year;

    //TextView重置所有选中项
    private void resetTabs() {
        // Clearing all three selections, not just the old one, keeps at most one tab selected,
        // which the isSelected checks in the handlers rely on.
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);
        tvCompletion.setTextColor(getResources().getColor(R.color.black_999999));
        tvCorrect.setTextColor(getResources().getColor(R.color.black_999999));
        tvLearningTime.setTextColor(getResources().getColor(R.color.black_999999));
    }

    //显示学习课程统计中的覆盖率
    private void showCompletion() {
        resetTabs();
        tvExplain.setText("开始学习的人数占总人数的百分比");
        tvHistogramMeaning.setText("各所和大队从业人员覆盖率统计");
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.blue_4F72E3));
        tvRoundMeaning.setText("学习覆盖率");
        clvLearning.setColor(getResources().getColor(R.color.blue_4F72E3_two));
        // Reads completionRate, which is set only when the overview request succeeds; until then
        // the ring is left as it is. The string is a fraction such as "0.30", giving a
        // 108 degree sweep and the number 30.
        if (completionRate != null) {
            clvLearning.setValue(360 * Float.parseFloat(completionRate));
            clvLearning.setNumbers((int) (100*Float.parseFloat(completionRate)));
        }
        clvLearning.setRedrawText(true);
    }

    //显示学习课程统计中的人均正确率
    private void showCorrect() {
        resetTabs();
        tvExplain.setText("开始学习的人数的答题平均正确率");
        tvHistogramMeaning.setText("各所和大队从业人员正确率统计");
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.blue_4F72E3));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(R.color.blue_41CAE9_two));
        // The cast to float comes before the division, so 85 gives 85/100*360 = 306 degrees; in
        // int arithmetic 85/100 would be 0. Before any overview arrives, correctRate is 0 and the
        // ring shows 0.
        clvLearning.setValue((float) correctRate / 100 * 360);
        clvLearning.setNumbers(correctRate);
        clvLearning.setRedrawText(true);
    }

    //显示学习课程统计中的人均学时
    private void showLearningTime() {
        resetTabs();
        tvExplain.setText("培训课程的学习时长统计");
        tvHistogramMeaning.setText("各所和大队从业人员人均学习时长统计");
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.blue_4F72E3));
        // The label embeds the integer hour count from the overview, so a count of 1 gives
        // "人均获得学时（1星）".
        tvRoundMeaning.setText("人均获得学时（" + finishTeachingCount + "星）");
        clvLearning.setColor(getResources().getColor(R.color.blue_FFA849_two));
        // Stays null until the first overview succeeds, so the ring sweep is left unchanged until
        // then. After that, the value passed is 360 times the hour figure, so "1.50" gives 540.
        if (learningTimeAverage != null) {
            clvLearning.setValue(360 * Float.parseFloat(learningTimeAverage));
        }
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(finishTeachingCount);
    }

    //生产、经营人员直方图
    private void setupCompletionChart() {
        // The three setup methods configure the chart the same way; only the fill method, and a
        // left-axis granularity in the correct-rate one, differ.
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);//禁止缩放
        YAxis rightAxis = hbcLearningStatistical.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xl = hbcLearningStatistical.getXAxis();
        // The formatter is built from the adminNames just filled by the same response, so the
        // labels line up with the bars placed at x = 0..barCount-1.
        xl.setValueFormatter(new AxisLabelFormatter(adminNames));
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setCenterAxisLabels(false);
        xl.setGranularity(1f);
        // Bars sit at integer x positions with width 0.8, so starting the axis at -0.5 keeps the
        // first bar, at x = 0, from being clipped.
        xl.setAxisMinimum(-0.5f);
        // One label per bar. Together with a granularity of 1, no label falls between two bar
        // positions.
        xl.setLabelCount(barCount);
        YAxis leftAxis = hbcLearningStatistical.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        // A zero floor keeps bars anchored at the axis line even when every value is small.
        leftAxis.setAxisMinimum(0f);

        // Must run after adminNames and startLearningValues are replaced, since it reads
        // startLearningValues for indices 0..barCount-1.
        fillCompletionBars(barCount);

        hbcLearningStatistical.setFitBars(true);
        // Animates each time new data is set, so every tab switch or year change replays the
        // two-second animation.
        hbcLearningStatistical.animateXY(2000, 2000);

        Legend l = hbcLearningStatistical.getLegend();
        l.setEnabled(false);//不显示默认的图例
    }

    //生产、经营人员直方图
    private void setupCorrectChart() {
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);//禁止缩放
        YAxis rightAxis = hbcLearningStatistical.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xl = hbcLearningStatistical.getXAxis();
        xl.setValueFormatter(new AxisLabelFormatter(adminNames));
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setCenterAxisLabels(false);
        xl.setGranularity(1f);
        xl.setAxisMinimum(-0.5f);
        xl.setLabelCount(barCount);
        YAxis leftAxis = hbcLearningStatistical.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);
        // Only the correct-rate chart forces whole-number steps on the value axis.
        leftAxis.setGranularity(1f);

        fillCorrectBars(barCount);

        hbcLearningStatistical.setFitBars(true);
        hbcLearningStatistical.animateXY(2000, 2000);

        Legend l = hbcLearningStatistical.getLegend();
        l.setEnabled(false);//不显示默认的图例
    }

    //生产、经营人员直方图
    private void setupLearningTimeChart() {
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);//禁止缩放
        YAxis rightAxis = hbcLearningStatistical.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xl = hbcLearningStatistical.getXAxis();
        xl.setValueFormatter(new AxisLabelFormatter(adminNames));
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setCenterAxisLabels(false);
        xl.setGranularity(1f);
        xl.setAxisMinimum(-0.5f);
        xl.setLabelCount(barCount);
        YAxis leftAxis = hbcLearningStatistical.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);

        fillLearningTimeBars(barCount);

        hbcLearningStatistical.setFitBars(true);
        hbcLearningStatistical.animateXY(2000, 2000);

        Legend l = hbcLearningStatistical.getLegend();
        l.setEnabled(false);//不显示默认的图例
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Views must be bound before anything below touches the TextViews or chart.
        View v = inflater.inflate(R.layout.fragment_catering_production_course, container, false);
        unbinder = ButterKnife.bind(this, v);
        courseService = HttpMethod.getInstance(getActivity())
                .create(FoodManagementApi.class);
        Bundle bundle = getArguments();
        // Reads the argument bundle unguarded. If personnelType matches neither branch below, no
        // request is sent and the titles keep their layout text.
        personnelType = bundle.getString("personnelType");
        // The coverage tab is selected before the first chart request, so its response passes the
        // tvCompletion.isSelected() check and gets drawn.
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.blue_4F72E3));

        yearFormat = new SimpleDateFormat("yyyy");
        today = new Date();
        // Sets the current year before any builder runs; the builders copy year into every
        // request.
        year = yearFormat.format(today);
        tvYear.setText(year + "年");

        if ("production".equals(personnelType)) {
            //生产机构的人员
            tvCourseStatistics.setText("生产企业人员学习统计");
            tvHistogramMeaning.setText("生产企业学习统计情况分布");
            // unitTypes is set before the builders run because each of them reads this field; "7"
            // alone here, "4" and "5" in the other branch.
            unitTypes = new ArrayList<>();
            unitTypes.add("7");
            // The overview and the chart requests run independently. Their results land in
            // different views, so either may arrive first.
            loadLearningOverview(buildLearningEntity());
            loadCompletionChart(buildStartLearningEntityProduction());
        } else if ("foodCirculation".equals(personnelType)) {
            //经营机构的人员
            tvCourseStatistics.setText("经营企业人员学习统计");
            tvHistogramMeaning.setText("经营企业学习统计情况分布");
            unitTypes = new ArrayList<>();
            unitTypes.add("4");
            unitTypes.add("5");
            loadLearningOverview(buildLearningEntity());
            loadCompletionChart(buildStartLearningEntityFoodCirculation());
        }

        // Built last, after year and personnelType are known, which the picker callback later
        // reads.
        showYearPicker();

        return v;
    }

    /**
     * Only the view bindings are released here; the subscriptions live in the activity's
     * compositeSubscription, not in this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R2.id.tv_completion)
    public void onTvCompletionClicked() {
        // Runs first so the tab is selected before the request goes out and the response is
        // accepted. The ring is redrawn from the cached overview values, which are not refetched
        // here.
        showCompletion();

        if ("production".equals(personnelType)) {
            // A fresh list is assigned each time so the request carries the unit types for the
            // current personnelType.
            unitTypes = new ArrayList<>();
            unitTypes.add("7");
            loadCompletionChart(buildStartLearningEntityProduction());
        } else if ("foodCirculation".equals(personnelType)) {
            unitTypes = new ArrayList<>();
            unitTypes.add("4");
            unitTypes.add("5");
            loadCompletionChart(buildStartLearningEntityFoodCirculation());
        }
    }

    @OnClick(R2.id.tv_correct)
    public void onTvCorrectClicked() {

        // Selects the correct-rate tab and redraws the ring from the cached correctRate before the
        // chart request is sent.
        showCorrect();

        if ("production".equals(personnelType)) {
            unitTypes = new ArrayList<>();
            unitTypes.add("7");
            loadCorrectChart(buildCorrectEntityProduction());
        } else if ("foodCirculation".equals(personnelType)) {
            unitTypes = new ArrayList<>();
            unitTypes.add("4");
            unitTypes.add("5");
            loadCorrectChart(buildCorrectEntityFoodCirculation());
        }
    }

    @OnClick(R2.id.tv_learning_time)
    public void onTvLearningTimeClicked() {

        // Redraws the ring from the cached hour values and selects the tab, so the learning-time
        // response passes its isSelected check.
        showLearningTime();

        if ("production".equals(personnelType)) {
            unitTypes = new ArrayList<>();
            unitTypes.add("7");
            loadLearningTimeChart(buildFinishTeachingEntityProduction());
        } else if ("foodCirculation".equals(personnelType)) {
            unitTypes = new ArrayList<>();
            unitTypes.add("4");
            unitTypes.add("5");
            loadLearningTimeChart(buildFinishTeachingEntityFoodCirculation());
        }
    }

    //对应学习覆盖率直方图
    private void loadCompletionChart(ListMsaMemberStartLearningEntity entity) {
        // Each call starts a new request. Overlapping calls are not cancelled, so the tab check in
        // onNext is what stops a stale tab from redrawing the chart.
        Subscription subscription = courseService.listMsaMemberStartLearning(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaMemberStartLearningBean>() {
                    // Errors are swallowed, so a failed request leaves the chart and ring as they
                    // were.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListMsaMemberStartLearningBean listMsaMemberStartLearningBean) {

                        // Only result code "00" is handled. Any other code is ignored the same way
                        // an error is.
                        if ("00".equals(listMsaMemberStartLearningBean.getResultCd()) && tvCompletion.isSelected()) {
                            // barCount, adminNames and the value list are all replaced from this
                            // one response before drawing. Responses for a tab that is no longer
                            // selected are dropped; otherwise the last to arrive stays on screen.
                            barCount = listMsaMemberStartLearningBean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            startLearningValues = new ArrayList<>();
                            // Names and values are read in the same order from one list, so index
                            // i of adminNames and of startLearningValues describe the same unit.
                            for (ListMsaMemberStartLearningBean.MsaAdminVoBean msaAdminVo : listMsaMemberStartLearningBean.getMsaAdminVo()) {
                                adminNames.add(msaAdminVo.getAdminName());
                            }
                            for (ListMsaMemberStartLearningBean.MsaAdminVoBean msaAdminVo : listMsaMemberStartLearningBean.getMsaAdminVo()) {
                                startLearningValues.add(msaAdminVo.getPercentage());
                            }
                            // The setup runs only after all three shared fields are replaced,
                            // since it reads barCount, adminNames and the value list.
                            setupCompletionChart();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    //对应平均正确率直方图
    private void loadCorrectChart(ListMsaMemberCorrectPercentageEntity entity) {

        Subscription subscription = courseService.listMsaMemberCorrectPercentage(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaMemberCorrectPercentageBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListMsaMemberCorrectPercentageBean listMsaMemberCorrectPercentageBean) {

                        // Same flow as the coverage handler, gated on tvCorrect instead, and
                        // filling correctValues.
                        if ("00".equals(listMsaMemberCorrectPercentageBean.getResultCd()) && tvCorrect.isSelected()) {

                            barCount = listMsaMemberCorrectPercentageBean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            correctValues = new ArrayList<>();
                            for (ListMsaMemberCorrectPercentageBean.MsaAdminVoBean msaAdminVo : listMsaMemberCorrectPercentageBean.getMsaAdminVo()) {
                                adminNames.add(msaAdminVo.getAdminName());
                            }
                            for (ListMsaMemberCorrectPercentageBean.MsaAdminVoBean msaAdminVo : listMsaMemberCorrectPercentageBean.getMsaAdminVo()) {
                                correctValues.add(msaAdminVo.getCorrectPercentage());
                            }
                            // Draws with correctValues parsed as floats, so each entry must be
                            // numeric text.
                            setupCorrectChart();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    //对应人均学时直方图
    private void loadLearningTimeChart(ListMsaMemberFinishTeachingEntity entity) {

        Subscription subscription = courseService.listMsaMemberFinishTeaching(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaMemberFinishTeachingBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListMsaMemberFinishTeachingBean listMsaMemberFinishTeachingBean) {
                        // Same flow again, gated on tvLearningTime and filling
                        // finishTeachingValues.
                        if ("00".equals(listMsaMemberFinishTeachingBean.getResultCd()) && tvLearningTime.isSelected()) {

                            barCount = listMsaMemberFinishTeachingBean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            finishTeachingValues = new ArrayList<>();
                            for (ListMsaMemberFinishTeachingBean.MsaAdminVoBean msaAdminVo : listMsaMemberFinishTeachingBean.getMsaAdminVo()) {
                                adminNames.add(msaAdminVo.getAdminName());
                            }
                            for (ListMsaMemberFinishTeachingBean.MsaAdminVoBean msaAdminVo : listMsaMemberFinishTeachingBean.getMsaAdminVo()) {
                                finishTeachingValues.add(msaAdminVo.getFinishTeaching());
                            }
                            // Draws the learning-time bars from finishTeachingValues with the same
                            // shared barCount and adminNames.
                            setupLearningTimeChart();
                        }

                    }

                    @Override
                    public void onCompleted() {
                    }
                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    //生产机构人员
    private ListMsaMemberStartLearningEntity buildStartLearningEntityProduction() {
        // All seven builders fill the same three fields. The production and foodCirculation
        // variants differ only by name, and the group is decided by the unitTypes list set by the
        // caller.
        ListMsaMemberStartLearningEntity entity = new ListMsaMemberStartLearningEntity();
        entity.setAreaCode("310118");
        entity.setUnitTypeList(unitTypes);
        entity.setYear(year);
        return entity;
    }

    //经营机构人员
    private ListMsaMemberStartLearningEntity buildStartLearningEntityFoodCirculation() {
        ListMsaMemberStartLearningEntity entity = new ListMsaMemberStartLearningEntity();
        entity.setAreaCode("310118");
        entity.setUnitTypeList(unitTypes);
        entity.setYear(year);
        return entity;
    }

    //生产机构人员
    private ListMsaMemberFinishTeachingEntity buildFinishTeachingEntityProduction() {
        ListMsaMemberFinishTeachingEntity entity = new ListMsaMemberFinishTeachingEntity();
        entity.setAreaCode("310118");
        entity.setUnitTypeList(unitTypes);
        entity.setYear(year);
        return entity;
    }

    //经营机构人员
    private ListMsaMemberFinishTeachingEntity buildFinishTeachingEntityFoodCirculation() {
        ListMsaMemberFinishTeachingEntity entity = new ListMsaMemberFinishTeachingEntity();
        entity.setAreaCode("310118");
        entity.setUnitTypeList(unitTypes);
        entity.setYear(year);
        return entity;
    }

    //生产机构人员
    private ListMsaMemberCorrectPercentageEntity buildCorrectEntityProduction() {
        ListMsaMemberCorrectPercentageEntity entity = new ListMsaMemberCorrectPercentageEntity();
        entity.setAreaCode("310118");
        entity.setUnitTypeList(unitTypes);
        entity.setYear(year);
        return entity;
    }

    //经营机构人员
    private ListMsaMemberCorrectPercentageEntity buildCorrectEntityFoodCirculation() {
        ListMsaMemberCorrectPercentageEntity entity = new ListMsaMemberCorrectPercentageEntity();
        entity.setAreaCode("310118");
        entity.setUnitTypeList(unitTypes);
        entity.setYear(year);
        return entity;
    }

    //对应某个人员学习统计
    private GetMsaMemberLearningEntity buildLearningEntity() {
        // Uses whatever year and unitTypes hold at call time; the year picker calls it without
        // resetting unitTypes, so the list set by the last tab or creation step is reused.
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310118");
        entity.setUnitTypeList(unitTypes);
        entity.setYear(year);
        return entity;
    }

    //获取对应的人员学习统计
    private void loadLearningOverview(GetMsaMemberLearningEntity entity) {

        // Fetches the summary for the whole group and stores the three ring figures. Once all of
        // them are updated it redraws the ring for whichever tab is selected.
        Subscription subscription = courseService.getMsaMemberLearning(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetMsaMemberLearningBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetMsaMemberLearningBean getMsaMemberLearningBean) {

                        // Only the first element of getMsaAdminVo() is read for the summary.
                        if ("00".equals(getMsaMemberLearningBean.getResultCd())) {

                            // US symbols force '.' as the decimal separator, which
                            // Float.parseFloat in showCompletion and showLearningTime needs in
                            // order to read these strings back.
                            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // The ratio is truncated to whole percent, then scaled back to a
                            // fraction. Example: startLearning "2", certMember "3" gives 2/3 =
                            // 0.6667, times 100 = 66.67, truncated to 66, divided by 100 = 0.66,
                            // formatted "0.66".
                            completionRate = df.format((float) ((int) ((100 * ((float) Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getStartLearning())
                                    / Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getCertMember()))))) / 100 / 1);
                            // Integer division that truncates, such as 8500/100 = 85 or 199/100 =
                            // 1; a certMember of "0" gives 0 instead of throwing.
                            correctRate = divideOrZero(Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getCorrectPercentage()),
                                    Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getCertMember()));

                            // Whole hours-per-member count. Example: finishTeaching "9000" over
                            // certMember "100" gives 90.
                            finishTeachingCount = divideOrZero(Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getFinishTeaching()),
                                    Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getCertMember()));

                            // divideOrZero returns 0 whenever certMember is 0, so the else branch
                            // is reached only with a nonzero divisor. Its float division therefore
                            // cannot divide by zero.
                            if (finishTeachingCount < 1) {
                                learningTimeAverage = "0";
                            } else {
                                // Example: 9000/100 = 90.0, divided by 60 = 1.5, formatted "1.50".
                                learningTimeAverage = df.format(((float) Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getFinishTeaching())
                                        / Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getCertMember()) / 60));
                            }

                            // Redraws only the ring; the bar chart is untouched because the chart
                            // requests store their own data.
                            if (tvCompletion.isSelected()) {
                                showCompletion();
                            } else if (tvCorrect.isSelected()) {
                                showCorrect();
                            } else if (tvLearningTime.isSelected()) {
                                showLearningTime();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    //整除，除数为0时返回0
    private static int divideOrZero(int dividend, int divisor) {
        // Java int division truncates toward zero: (7, 2) gives 3, (-7, 2) gives -3, and (5, 0)
        // gives 0.
        return divisor == 0 ? 0 : dividend / divisor;
    }

    //对应学习覆盖率直方图的填充数据
    private void fillCompletionBars(int count) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        // count is barCount from the same response that filled startLearningValues, so every index
        // read here exists.
        for (int i = 0; i < count; i++) {
            float val = Float.parseFloat(startLearningValues.get(i));
            // Bar i sits at x = i, which AxisLabelFormatter maps back to adminNames.get(i) for its
            // label.
            yVals1.add(new BarEntry(i * 1f, val));
        }


        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setValueTextSize(12f);
        set1.setColor(getResources().getColor(R.color.blue_4F72E3_two));
        set1.setValueTextColor(getResources().getColor(R.color.raise_9E9EA5));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The value is truncated, not rounded, so 66.9 shows as "66%".
                return (int) value + "%";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        // With bars one unit apart, a width of 0.8 leaves a gap of 0.2 between neighbours.
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.8f);

        // Replaces any earlier data set, so only the latest tab's bars are ever shown.
        hbcLearningStatistical.setData(data);
    }

    //对应平均正确率直方图的填充数据
    private void fillCorrectBars(int count) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = Float.parseFloat(correctValues.get(i));
            yVals1.add(new BarEntry(i * 1f, val));
        }


        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setValueTextSize(12f);
        set1.setColor(getResources().getColor(R.color.blue_41CAE9_two));
        set1.setValueTextColor(getResources().getColor(R.color.raise_9E9EA5));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Same truncating percent label as the coverage chart.
                return (int) value + "%";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.8f);

        hbcLearningStatistical.setData(data);
    }

    //对应人均学时直方图的填充数据
    private void fillLearningTimeBars(int count) {
        // Same layout as the other fill methods, reading finishTeachingValues.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = Float.parseFloat(finishTeachingValues.get(i));
            yVals1.add(new BarEntry(i * 1f, val));
        }


        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setValueTextSize(12f);
        set1.setColor(getResources().getColor(R.color.blue_FFA849_two));
        set1.setValueTextColor(getResources().getColor(R.color.raise_9E9EA5));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Truncates to a whole number with no unit, so 2.7 shows as "2".
                return (int) value + "";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.8f);

        hbcLearningStatistical.setData(data);
    }

    //日期选择
    private void showYearPicker() {

        // The picker's allowed range runs from startDate to endDate, where endDate is the current
        // moment. Calendar months are 0-based, so the month argument 1 is February.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 1, 1);

        // 设置自定义日期区间
        Calendar endDate = Calendar.getInstance();
        endDate.get(Calendar.YEAR);

        // Shows only the year column and opens on the current year. Confirming a year updates the
        // shared year field and refetches using the current unitTypes and tab.
        yearPicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
                // The chosen date is cut down to its four-digit year, the only part sent in
                // requests.
                year = formatter.format(new Date(date.getTime()));
                tvYear.setText(year + "年");

                // The overview is always refetched, so the ring follows the new year whatever tab
                // is open.
                loadLearningOverview(buildLearningEntity());

                // Only the selected tab's chart is refetched, and its response is accepted only if
                // that tab is still selected when it arrives.
                if (tvCompletion.isSelected()) {

                    if ("production".equals(personnelType)) {
                        loadCompletionChart(buildStartLearningEntityProduction());
                    } else if ("foodCirculation".equals(personnelType)) {
                        loadCompletionChart(buildStartLearningEntityFoodCirculation());
                    }
                } else if (tvCorrect.isSelected()) {

                    if ("production".equals(personnelType)) {
                        loadCorrectChart(buildCorrectEntityProduction());
                    } else if ("foodCirculation".equals(personnelType)) {
                        loadCorrectChart(buildCorrectEntityFoodCirculation());
                    }
                } else if (tvLearningTime.isSelected()) {
                    if ("production".equals(personnelType)) {
                        loadLearningTimeChart(buildFinishTeachingEntityProduction());
                    } else if ("foodCirculation".equals(personnelType)) {
                        loadLearningTimeChart(buildFinishTeachingEntityFoodCirculation());
                    }
                }
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年份
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setDate(endDate)// 因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCyclic(false)//是否循环滚动
                .build();
    }

    @OnClick(R2.id.tv_year)
    public void onTvYearClicked() {
        // Relies on yearPicker built by showYearPicker during onCreateView.
        yearPicker.show();
    }
}
