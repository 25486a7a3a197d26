/*
 * Shows yearly training statistics as a ring figure for one metric and a horizontal bar chart with
 * one bar per admin name. Two tab groups drive it. The scope tabs (all, manage, production) choose
 * which unit-type codes go into every request. The metric tabs (completion, correct, learning
 * time) choose the ring styling and which bar-chart endpoint is called. The views' selected flags
 * are the only record of the current tabs, and the Rx callbacks read them to decide whether to
 * redraw or drop a response; picking a year repeats the ring request and the bar request for the
 * current tabs.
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
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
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

import formatter.AxisLabelFormatter;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import res.Colors;
import res.Ids;
import res.Layouts;

import rx.Subscription;
import rx.Subscriber;

/**
 * Views are bound in onCreateView before any loader or tab handler runs. The host activity must be
 * a BaseActivity, because every loader casts getActivity() to that type to register its
 * subscription.
 */
public class EmployedCourseFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Scope tabs: after onCreateView or any scope click exactly one of tvAll, tvManage and
     * tvProduction is selected, and that flag picks the unit-type list for later requests.
     */
    @BindView(Ids.tv_all)
    TextView tvAll;
    @BindView(Ids.tv_manage)
    TextView tvManage;
    @BindView(Ids.tv_production)
    TextView tvProduction;
    /**
     * Metric tabs: resetTabStyles clears all three, and every caller then selects one, so the
     * else-if chains elsewhere match exactly one branch.
     */
    @BindView(Ids.tv_completion)
    TextView tvCompletion;//学习覆盖率
    @BindView(Ids.tv_correct)
    TextView tvCorrect;//正答率
    @BindView(Ids.tv_learning_time)
    TextView tvLearningTime;//学习时长
    /**
     * Its colour and value are rewritten by whichever show method runs last, using the cached ring
     * fields.
     */
    @BindView(Ids.clv_learning)
    CourseLearningView clvLearning;//环形圆
    /**
     * One chart instance shared by all three metrics; the last accepted bar response under the
     * selected tab decides its contents.
     */
    @BindView(Ids.hbc_learning_statistical)
    HorizontalBarChart hbcLearningStatistical;//柱形统计图
    @BindView(Ids.tv_round_meaning)
    TextView tvRoundMeaning;//环形图含义
    @BindView(Ids.tv_histogram_meaning)
    TextView tvHistogramMeaning;//柱状图含义
    @BindView(Ids.tv_explain)
    TextView tvExplain;
    @BindView(Ids.tv_year)
    TextView tvYear;//选择年份

    /**
     * Used only in onCreateView to derive the starting year; the picker callback builds its own
     * format.
     */
    private SimpleDateFormat yearFormat;//年 格式化
    private Date today;//今天
    /**
     * Four-digit year string copied into every request entity by the build methods, so it must be
     * set before the first build, which onCreateView does.
     */
    private String year;//选中的年
    /**
     * Built once in setupYearPicker, called from onCreateView; onTvYearClicked relies on it being
     * non-null.
     */
    private TimePickerView yearPicker;

    private FoodManagementApi service;
    /**
     * Two-decimal fraction string in US format, written by the ring response handler.
     */
    private String completionRate;//学习覆盖率
    /**
     * Whole-number percentage from integer division, for example 85. It stays 0 until a ring
     * response arrives, so showCorrectStats needs no null check.
     */
    private int correctRate;//正确率
    /**
     * Either "0" or a two-decimal string such as "1.50"; showLearningTimeStats multiplies it by
     * 360 to get the ring sweep.
     */
    private String learningHours;//学习时长

    /**
     * Always the size of the latest accepted bar response. The fill methods loop this many times
     * over the value list, so it must match that list's length.
     */
    private int adminCount;//所和大队数量（用于画直方图）
    /**
     * The entry at index i labels the bar drawn at x = i.
     */
    private List<String> adminNames;//所和大队名称
    /**
     * Each value list is replaced only by its own loader, and it is read only by the fill method
     * that loader triggers, so a stale list for another metric is never drawn.
     */
    private List<String> startPercentages;//所和大队开始学习率
    private List<String> correctPercentages;//所和大队正确率
    private List<String> finishTeachingValues;//所和大队学习时长

    /**
     * Rounded-down per-person quotient of finishTeaching over certMember, for example 9000 / 150 =
     * 60; it is passed to the ring view and shown in the learning-time label.
     */
    private int finishTeachingCount;//人均学时（用于环形图）

    /**
     * Clears selection and restores the default colour on the three metric tabs only; the scope
     * tabs are set by their own click handlers.
     */
    private void resetTabStyles() {
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);
        tvCompletion.setTextColor(getResources().getColor(Colors.color_FF444444));
        tvCorrect.setTextColor(getResources().getColor(Colors.color_FF444444));
        tvLearningTime.setTextColor(getResources().getColor(Colors.color_FF444444));
    }

    /**
     * Switches the ring and captions to the completion metric using the cached completionRate,
     * without any request. The ring response handler calls it again to redraw with fresh data.
     */
    private void showCompletionStats() {
        resetTabStyles();
        tvExplain.setText("开始学习的人数占总人数的百分比");
        tvHistogramMeaning.setText("各所和大队从业人员覆盖率统计");
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(Colors.color_FF42D3A2));
        tvRoundMeaning.setText("学习覆盖率");
        clvLearning.setColor(getResources().getColor(Colors.color_FF22A9F0));
        // completionRate is a fraction string such as "0.30". Times 360 gives a sweep of 108
        // degrees, and times 100 gives the shown number 30. It stays null until the first ring
        // response has been handled; until then the ring is left as it is.
        if (completionRate != null) {
            clvLearning.setValue(Float.parseFloat(completionRate) * 360);
            clvLearning.setNumbers((int) (Float.parseFloat(completionRate) * 100));
        }
        clvLearning.setRedrawText(true);
    }

    /**
     * The learning-time sweep is learningHours times 360: "0.50" gives 180 degrees and "1.00" a
     * full circle.
     */
    private void showLearningTimeStats() {
        resetTabStyles();
        tvExplain.setText("培训课程的学习时长统计");
        tvHistogramMeaning.setText("各所和大队从业人员人均学习时长统计");
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(Colors.color_FF42D3A2));
        // The label embeds finishTeachingCount as it stands now, so it reads 0 until the first
        // ring response, which calls this method again with the new count.
        tvRoundMeaning.setText("人均获得学时（" + finishTeachingCount + "星）");
        clvLearning.setColor(getResources().getColor(Colors.color_FF5C70A4));
        if (learningHours != null) {
            clvLearning.setValue(Float.parseFloat(learningHours) * 360);
        }
        // Unlike the other two metrics, no number goes through setNumbers; the view receives
        // finishTeachingCount through setFinishTeaching instead.
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(finishTeachingCount);
    }

    /**
     * A correctRate of 85 gives (85 / 100f) * 360 = 306 degrees and shows 85. Without the float
     * cast, the integer division 85 / 100 would give 0.
     */
    private void showCorrectStats() {
        resetTabStyles();
        tvExplain.setText("开始学习的人数的答题平均正确率");
        tvHistogramMeaning.setText("各所和大队从业人员正确率统计");
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(Colors.color_FF42D3A2));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(Colors.color_FFFF5D16));
        clvLearning.setValue(((float) correctRate / 100) * 360);
        clvLearning.setNumbers(correctRate);
        clvLearning.setRedrawText(true);
    }

    /**
     * The twelve build methods differ only in entity type and unit-type list. Each sets the same
     * area code and copies the current year, so they must run after year is set. Manage scope
     * sends "4" and "5", production sends "7", and all sends all three.
     */
    private GetMsaMemberLearningEntity buildManageLearningEntity() {
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    private ListMsaMemberCorrectPercentageEntity buildManageCorrectEntity() {
        ListMsaMemberCorrectPercentageEntity entity = new ListMsaMemberCorrectPercentageEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    private ListMsaMemberFinishTeachingEntity buildManageFinishTeachingEntity() {
        ListMsaMemberFinishTeachingEntity entity = new ListMsaMemberFinishTeachingEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    private ListMsaMemberStartLearningEntity buildManageStartLearningEntity() {
        ListMsaMemberStartLearningEntity entity = new ListMsaMemberStartLearningEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * Production scope sends the single unit-type code "7".
     */
    private GetMsaMemberLearningEntity buildProductionLearningEntity() {
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    private ListMsaMemberCorrectPercentageEntity buildProductionCorrectEntity() {
        ListMsaMemberCorrectPercentageEntity entity = new ListMsaMemberCorrectPercentageEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    private ListMsaMemberFinishTeachingEntity buildProductionFinishTeachingEntity() {
        ListMsaMemberFinishTeachingEntity entity = new ListMsaMemberFinishTeachingEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    private ListMsaMemberStartLearningEntity buildProductionStartLearningEntity() {
        ListMsaMemberStartLearningEntity entity = new ListMsaMemberStartLearningEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * The all scope sends the manage and production codes together in one request.
     */
    private ListMsaMemberCorrectPercentageEntity buildAllCorrectEntity() {
        ListMsaMemberCorrectPercentageEntity entity = new ListMsaMemberCorrectPercentageEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    private ListMsaMemberFinishTeachingEntity buildAllFinishTeachingEntity() {
        ListMsaMemberFinishTeachingEntity entity = new ListMsaMemberFinishTeachingEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    private GetMsaMemberLearningEntity buildAllLearningEntity() {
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

    private ListMsaMemberStartLearningEntity buildAllStartLearningEntity() {
        ListMsaMemberStartLearningEntity entity = new ListMsaMemberStartLearningEntity();
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    //环形图（学习覆盖率，人均获得学时，人均答题正确率）
    private void loadLearningStats(GetMsaMemberLearningEntity entity) {
        // One response fills completionRate, correctRate, finishTeachingCount and learningHours,
        // then redraws the selected metric, so switching metric tabs later needs no new ring
        // request. The work runs on an IO thread and is delivered on the main thread, where views
        // may be touched.
        Subscription subscription = service.getMsaMemberLearning(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetMsaMemberLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An error ends the subscription with nothing shown, and the ring keeps its
                    // previous values.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMsaMemberLearningBean getMsaMemberLearningBean) {
                        // Only result code "00" is processed, and only the first element of
                        // getMsaAdminVo is read; any other code leaves every cached field
                        // unchanged.
                        if ("00".equals(getMsaMemberLearningBean.getResultCd())) {
                            // US symbols keep '.' as the decimal separator, so Float.parseFloat in
                            // the show methods can read these strings back whatever the device
                            // locale.
                            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

                            //学习覆盖率
                            int completion = (int) ((float) Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getStartLearning()) /
                                    Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getCertMember()) * 100);
                            // The completion value is truncated to a whole percent before
                            // formatting. With startLearning 45 and certMember 150, 45 / 150 * 100
                            // = 30, and 30 / 100 formats as "0.30"; 2 of 3 gives 66.67, truncated
                            // to 66, which formats as "0.66".
                            completionRate = decimalFormat.format((float) completion / 100 / 1);

                            //人均答题正确率
                            int certMember = Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getCertMember());
                            // Integer division averages the correctPercentage sum per member and
                            // rounds down, for example 12750 / 150 = 85; a certMember of 0 gives 0
                            // instead of a division.
                            correctRate = certMember == 0 ? 0 : Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getCorrectPercentage()) / certMember;

                            //人均获得学时
                            finishTeachingCount = certMember == 0 ? 0 : Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getFinishTeaching()) / certMember;
                            // Below one whole unit per person the ring gets "0". Otherwise
                            // learningHours is the float quotient divided again by 60: 9000 / 150
                            // / 60 = 1.0, formatted "1.00".
                            if (finishTeachingCount < 1) {
                                learningHours = "0";
                            } else {
                                learningHours = decimalFormat.format((float) Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getFinishTeaching()) /
                                        Integer.parseInt(getMsaMemberLearningBean.getMsaAdminVo().get(0).getCertMember()) / 60);
                            }

                            // Redraws the selected metric so the ring picks up the values just
                            // cached.
                            if (tvCompletion.isSelected()) {
                                showCompletionStats();
                            } else if (tvCorrect.isSelected()) {
                                showCorrectStats();
                            } else if (tvLearningTime.isSelected()) {
                                showLearningTimeStats();
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    //柱状图 学习覆盖率
    private void loadStartLearningStats(ListMsaMemberStartLearningEntity entity) {
        // Bar data for the completion metric; the reply is used only while tvCompletion is
        // selected.
        Subscription subscription = service.listMsaMemberStartLearning(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaMemberStartLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaMemberStartLearningBean listMsaMemberStartLearningBean) {
                        if ("00".equals(listMsaMemberStartLearningBean.getResultCd()) && tvCompletion.isSelected()) {
                            // adminCount and adminNames are shared by all three bar charts; a
                            // response for a metric tab no longer selected is dropped. The draw call
                            // follows straight away, so the count, names and values used come from
                            // this same response.
                            adminCount = listMsaMemberStartLearningBean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            startPercentages = new ArrayList<>();

                            // Both passes walk the same list, so adminNames and startPercentages
                            // have the same length and order, and index i in each refers to one
                            // bar.
                            for (ListMsaMemberStartLearningBean.MsaAdminVoBean part : listMsaMemberStartLearningBean.getMsaAdminVo()) {
                                adminNames.add(part.getAdminName());
                            }
                            for (ListMsaMemberStartLearningBean.MsaAdminVoBean part : listMsaMemberStartLearningBean.getMsaAdminVo()) {
                                startPercentages.add(part.getPercentage());
                            }

                            // Draws with the adminCount and lists set just above.
                            drawCompletionChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    //柱状图 人均获得学时
    private void loadFinishTeachingStats(ListMsaMemberFinishTeachingEntity entity) {
        // Bar data for the learning-time metric, following the same pattern as
        // loadStartLearningStats but storing getFinishTeaching strings.
        Subscription subscription = service.listMsaMemberFinishTeaching(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaMemberFinishTeachingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaMemberFinishTeachingBean listMsaMemberFinishTeachingBean) {
                        // The same drop rule as the completion loader, keyed here on
                        // tvLearningTime.
                        if ("00".equals(listMsaMemberFinishTeachingBean.getResultCd()) && tvLearningTime.isSelected()) {
                            adminCount = listMsaMemberFinishTeachingBean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            finishTeachingValues = new ArrayList<>();

                            for (ListMsaMemberFinishTeachingBean.MsaAdminVoBean part : listMsaMemberFinishTeachingBean.getMsaAdminVo()) {
                                adminNames.add(part.getAdminName());
                            }
                            for (ListMsaMemberFinishTeachingBean.MsaAdminVoBean part : listMsaMemberFinishTeachingBean.getMsaAdminVo()) {
                                finishTeachingValues.add(part.getFinishTeaching());
                            }

                            drawLearningTimeChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    //柱状图 人均答题正确率
    private void loadCorrectStats(ListMsaMemberCorrectPercentageEntity entity) {
        // Bar data for the correct-rate metric, kept only while tvCorrect is selected; the values
        // are the per-admin getCorrectPercentage strings.
        Subscription subscription = service.listMsaMemberCorrectPercentage(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaMemberCorrectPercentageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaMemberCorrectPercentageBean listMsaMemberCorrectPercentageBean) {
                        if ("00".equals(listMsaMemberCorrectPercentageBean.getResultCd()) && tvCorrect.isSelected()) {
                            adminCount = listMsaMemberCorrectPercentageBean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            correctPercentages = new ArrayList<>();

                            for (ListMsaMemberCorrectPercentageBean.MsaAdminVoBean part : listMsaMemberCorrectPercentageBean.getMsaAdminVo()) {
                                adminNames.add(part.getAdminName());
                            }
                            for (ListMsaMemberCorrectPercentageBean.MsaAdminVoBean part : listMsaMemberCorrectPercentageBean.getMsaAdminVo()) {
                                correctPercentages.add(part.getCorrectPercentage());
                            }

                            drawCorrectChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    //学习覆盖率 绘制样式
    private void drawCompletionChart() {
        // Each draw method sets the chart options again before filling it, because all three
        // metrics reuse one chart. The three differ in the fill call, and the learning-time
        // version also sets a left-axis granularity.
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);

        hbcLearningStatistical.getAxisRight().setEnabled(false);

        XAxis xLabels = hbcLearningStatistical.getXAxis();
        // The formatter receives the adminNames list the caller just replaced, so the labels
        // follow the bars of this response.
        xLabels.setValueFormatter(new AxisLabelFormatter(adminNames));
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.setDrawAxisLine(true);
        xLabels.setDrawGridLines(false);
        xLabels.setCenterAxisLabels(false);
        // Granularity 1 keeps labels on whole x positions that match bar indices. The minimum of
        // -0.5 leaves room for the first bar, which is centred on x = 0 and is 0.8 wide.
        xLabels.setGranularity(1);
        xLabels.setAxisMinimum(-0.5f);
        // One label per bar: six admin entries give six labels.
        xLabels.setLabelCount(adminCount);

        AxisBase yLabels = hbcLearningStatistical.getAxisLeft();
        yLabels.setDrawAxisLine(true);
        yLabels.setDrawGridLines(true);
        // The value axis starts at 0, so bar lengths are proportional to their values.
        yLabels.setAxisMinimum(0f);

        fillCompletionBars(adminCount);

        hbcLearningStatistical.setFitBars(true);
        // Both axes animate over 2000 ms each time new data is drawn.
        hbcLearningStatistical.animateXY(2000, 2000);
        hbcLearningStatistical.getLegend().setEnabled(false);
    }

    //人均获得学时 绘制样式
    private void drawLearningTimeChart() {
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);

        hbcLearningStatistical.getAxisRight().setEnabled(false);

        XAxis xLabels = hbcLearningStatistical.getXAxis();
        xLabels.setValueFormatter(new AxisLabelFormatter(adminNames));
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.setDrawAxisLine(true);
        xLabels.setDrawGridLines(false);
        xLabels.setCenterAxisLabels(false);
        xLabels.setGranularity(1);
        xLabels.setAxisMinimum(-0.5f);
        xLabels.setLabelCount(adminCount);

        AxisBase yLabels = hbcLearningStatistical.getAxisLeft();
        yLabels.setDrawAxisLine(true);
        yLabels.setDrawGridLines(true);
        yLabels.setAxisMinimum(0f);
        // Whole-number steps on the value axis, matching this chart's integer value labels.
        yLabels.setGranularity(1);

        fillLearningTimeBars(adminCount);

        hbcLearningStatistical.setFitBars(true);
        hbcLearningStatistical.animateXY(2000, 2000);
        hbcLearningStatistical.getLegend().setEnabled(false);
    }

    //人均答题正确率 绘制样式
    private void drawCorrectChart() {
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);

        hbcLearningStatistical.getAxisRight().setEnabled(false);

        XAxis xLabels = hbcLearningStatistical.getXAxis();
        xLabels.setValueFormatter(new AxisLabelFormatter(adminNames));
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.setDrawAxisLine(true);
        xLabels.setDrawGridLines(false);
        xLabels.setCenterAxisLabels(false);
        xLabels.setGranularity(1);
        xLabels.setAxisMinimum(-0.5f);
        xLabels.setLabelCount(adminCount);

        AxisBase yLabels = hbcLearningStatistical.getAxisLeft();
        yLabels.setDrawAxisLine(true);
        yLabels.setDrawGridLines(true);
        yLabels.setAxisMinimum(0f);

        fillCorrectBars(adminCount);

        hbcLearningStatistical.setFitBars(true);
        hbcLearningStatistical.animateXY(2000, 2000);
        hbcLearningStatistical.getLegend().setEnabled(false);
    }

    //学习覆盖率 数据初始化
    private void fillCompletionBars(int count) {
        // Bar i sits at x = i with its parsed percentage as length. count comes from adminCount,
        // which the loader took from the same response that filled startPercentages; a non-numeric
        // string makes Float.parseFloat throw.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float value = Float.parseFloat(startPercentages.get(i));
            values.add(new BarEntry(i * 1f, value));
        }

        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        set1.setValueTextSize(12);

        set1.setColor(getResources().getColor(Colors.color_FF22A9F0));
        set1.setValueTextColor(getResources().getColor(Colors.color_FF9E9D9D));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Labels drop the fraction, so 87.6 shows as "87%".
                return (int) value + "%";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // A width of 0.8 at spacing 1 leaves a 0.2 gap between neighbouring bars.
        data.setBarWidth(.8f);
        hbcLearningStatistical.setData(data);
    }

    //人均获得学时 数据初始化
    private void fillLearningTimeBars(int count) {
        // Same layout as fillCompletionBars, using the learning-time values. Labels have no
        // percent sign, so 12.9 shows as "12".
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float value = Float.parseFloat(finishTeachingValues.get(i));
            values.add(new BarEntry(i * 1f, value));
        }

        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        set1.setValueTextSize(12);

        set1.setColor(getResources().getColor(Colors.color_FF5C70A4));
        set1.setValueTextColor(getResources().getColor(Colors.color_FF9E9D9D));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int) value + "";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(.8f);
        hbcLearningStatistical.setData(data);
    }

    //人均答题正确率 数据初始化
    private void fillCorrectBars(int count) {
        // Same layout using the correct-rate percentages, with labels truncated like the
        // completion chart.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float value = Float.parseFloat(correctPercentages.get(i));
            values.add(new BarEntry(i * 1f, value));
        }

        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        set1.setValueTextSize(12);

        set1.setColor(getResources().getColor(Colors.color_FFFF5D16));
        set1.setValueTextColor(getResources().getColor(Colors.color_FF9E9D9D));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int) value + "%";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(.8f);
        hbcLearningStatistical.setData(data);
    }

    /**
     * Builds the year-only picker once. Its callback stores the chosen year, then repeats the
     * dispatch onCreateView does: the ring request for the selected scope plus the bar request for
     * the selected metric.
     */
    private void setupYearPicker() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 1, 1);
        Calendar endDate = Calendar.getInstance();
        int thisYear = endDate.get(Calendar.YEAR);

        yearPicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked Date is reduced to its four-digit year, which every later build uses
                // until the next pick.
                SimpleDateFormat format = new SimpleDateFormat("yyyy");
                year = format.format(new Date(date.getTime()));
                tvYear.setText(year + "年");

                // Exactly one scope tab is selected, so each pick sends one ring request and one
                // bar request.
                if (tvAll.isSelected()) {
                    loadLearningStats(buildAllLearningEntity());
                    if (tvCompletion.isSelected()) {
                        loadStartLearningStats(buildAllStartLearningEntity());
                    } else if (tvCorrect.isSelected()) {
                        loadCorrectStats(buildAllCorrectEntity());
                    } else if (tvLearningTime.isSelected()) {
                        loadFinishTeachingStats(buildAllFinishTeachingEntity());
                    }
                } else if (tvManage.isSelected()) {
                    loadLearningStats(buildManageLearningEntity());
                    if (tvCompletion.isSelected()) {
                        loadStartLearningStats(buildManageStartLearningEntity());
                    } else if (tvCorrect.isSelected()) {
                        loadCorrectStats(buildManageCorrectEntity());
                    } else if (tvLearningTime.isSelected()) {
                        loadFinishTeachingStats(buildManageFinishTeachingEntity());
                    }
                } else if (tvProduction.isSelected()) {
                    loadLearningStats(buildProductionLearningEntity());
                    if (tvCompletion.isSelected()) {
                        loadStartLearningStats(buildProductionStartLearningEntity());
                    } else if (tvCorrect.isSelected()) {
                        loadCorrectStats(buildProductionCorrectEntity());
                    } else if (tvLearningTime.isSelected()) {
                        loadFinishTeachingStats(buildProductionFinishTeachingEntity());
                    }
                }
            }
        }).setType(new boolean[]{true, false, false, false, false, false}).setCancelText("取消")//取消按钮文字
                .setSubmitText("确认").setDate(endDate)
                .setRangDate(startDate, endDate).isDialog(false).build();
    }

    /**
     * Order matters here. The builders read year, and the response handlers drop data unless the
     * matching tabs are selected, so views are bound, the service is created, the default tabs are
     * selected and the year is set before the first loads.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(Layouts.fragment_employed_course, container, false);
        unbinder = ButterKnife.bind(this, root);

        service = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        // The defaults are the all scope and the completion metric; because tvCompletion was just
        // selected, the chain below always takes its first branch.
        tvAll.setSelected(true);
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(Colors.color_FF42D3A2));
        yearFormat = new SimpleDateFormat("yyyy");
        today = new Date();
        year = yearFormat.format(today);
        tvYear.setText(year + "年");

        loadLearningStats(buildAllLearningEntity());
        if (tvCompletion.isSelected()) {
            loadStartLearningStats(buildAllStartLearningEntity());
        } else if (tvCorrect.isSelected()) {
            loadCorrectStats(buildAllCorrectEntity());
        } else if (tvLearningTime.isSelected()) {
            loadFinishTeachingStats(buildAllFinishTeachingEntity());
        }

        // Created after the initial loads; it must exist before onTvYearClicked can show it.
        setupYearPicker();//时间控件

        return root;
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Switching scope resets the metric to completion and sets its captions, then fetches the ring
     * data and completion bars for all three unit types. The ring's colour and value are applied
     * by showCompletionStats when the ring response arrives.
     */
    @OnClick(Ids.tv_all)
    public void onTvAllClicked() {
        tvAll.setSelected(true);
        tvManage.setSelected(false);
        tvProduction.setSelected(false);
        resetTabStyles();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(Colors.color_FF42D3A2));
        tvRoundMeaning.setText("学习覆盖率");
        tvHistogramMeaning.setText("各所和大队从业人员覆盖率统计");

        loadLearningStats(buildAllLearningEntity());
        loadStartLearningStats(buildAllStartLearningEntity());
    }

    /**
     * Updates the ring at once from cached values, then fetches only the bar data for the selected
     * scope, since ring data does not depend on the metric. The tab is selected first because the
     * bar response is dropped otherwise.
     */
    @OnClick(Ids.tv_completion)
    public void onTvCompletionClicked() {
        showCompletionStats();
        if (tvAll.isSelected()) {
            loadStartLearningStats(buildAllStartLearningEntity());
        } else if (tvManage.isSelected()) {
            loadStartLearningStats(buildManageStartLearningEntity());
        } else if (tvProduction.isSelected()) {
            loadStartLearningStats(buildProductionStartLearningEntity());
        }
    }

    /**
     * Same flow as onTvCompletionClicked, for the correct-rate metric.
     */
    @OnClick(Ids.tv_correct)
    public void onTvCorrectClicked() {
        showCorrectStats();
        if (tvAll.isSelected()) {
            loadCorrectStats(buildAllCorrectEntity());
        } else if (tvManage.isSelected()) {
            loadCorrectStats(buildManageCorrectEntity());
        } else if (tvProduction.isSelected()) {
            loadCorrectStats(buildProductionCorrectEntity());
        }
    }

    /**
     * Same flow as onTvCompletionClicked, for the learning-time metric.
     */
    @OnClick(Ids.tv_learning_time)
    public void onTvLearningTimeClicked() {
        showLearningTimeStats();
        if (tvAll.isSelected()) {
            loadFinishTeachingStats(buildAllFinishTeachingEntity());
        } else if (tvManage.isSelected()) {
            loadFinishTeachingStats(buildManageFinishTeachingEntity());
        } else if (tvProduction.isSelected()) {
            loadFinishTeachingStats(buildProductionFinishTeachingEntity());
        }
    }

    /**
     * Same reset as onTvAllClicked, but requesting with the manage unit-type codes.
     */
    @OnClick(Ids.tv_manage)
    public void onTvManageClicked() {
        tvAll.setSelected(false);
        tvManage.setSelected(true);
        tvProduction.setSelected(false);
        resetTabStyles();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(Colors.color_FF42D3A2));
        tvRoundMeaning.setText("学习覆盖率");
        tvHistogramMeaning.setText("各所和大队从业人员覆盖率统计");

        loadLearningStats(buildManageLearningEntity());
        loadStartLearningStats(buildManageStartLearningEntity());
    }

    /**
     * Same reset as onTvAllClicked, but requesting with the production unit-type code.
     */
    @OnClick(Ids.tv_production)
    public void onTvProductionClicked() {
        tvAll.setSelected(false);
        tvManage.setSelected(false);
        tvProduction.setSelected(true);
        resetTabStyles();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(Colors.color_FF42D3A2));
        tvRoundMeaning.setText("学习覆盖率");
        tvHistogramMeaning.setText("各所和大队从业人员覆盖率统计");

        loadLearningStats(buildProductionLearningEntity());
        loadStartLearningStats(buildProductionStartLearningEntity());
    }

    /**
     * yearPicker was built in onCreateView; choosing a year triggers the reloads in its callback.
     */
    @OnClick(Ids.tv_year)
    public void onTvYearClicked() {
        yearPicker.show();
    }
}
