/*
 * Shows learning statistics for one area in two views: a circle view that sums up a single ratio,
 * and a horizontal bar chart with one bar per admin. onCreateView selects the first tab and sends
 * two requests. The overview response fills three cached ratio strings and redraws the circle for
 * whichever tab is selected. Each tab's list response rebuilds adminNames, adminCount and its own
 * value list, and then the matching configure method rebuilds the chart through its draw method. A
 * tab click resets all three tabs, marks one, recolours the circle from the cached ratio if it has
 * arrived, and requests that tab's list. All requests run on the io scheduler, deliver on the main
 * thread and are added to the host activity's compositeSubscription.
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
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberHalfLearningBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberHalfLearningEntity;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.api.FoodManagementApi;

import formatter.AxisLabelFormatter;

import res.R;

import rx.Subscription;
import rx.Subscriber;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 学习统计界面。
 */
public class LawEnforcementCourseFragment extends Fragment {

    /**
     * The three tab views act as one radio group. After any click handler runs, exactly one is
     * selected, and the overview callback reads isSelected() to choose which ratio to draw.
     */
    @BindView(R.id.tv_completion)
    TextView tvCompletion;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_learning_time)
    TextView tvLearningTime;

    /**
     * The circle view is driven through setColor, setValue and setRedrawText; only the
     * learning-time path also calls setFinishTeaching.
     */
    @BindView(R.id.clv_learning)
    CourseLearningView clvLearning;
    /**
     * Caption under the circle, rewritten by each tab click.
     */
    @BindView(R.id.tv_round_meaning)
    TextView tvRoundMeaning;

    /**
     * One chart shared by all three tabs: each list response replaces its axis setup and data.
     */
    @BindView(R.id.hbc_learning_statistical)
    HorizontalBarChart hbcLearningStatistical;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Ratios from the overview response, kept as two-decimal strings such as "0.75". Each stays
     * null until that response succeeds with a nonzero member count, so the click handlers skip
     * setValue until then.
     */
    private String halfLearningRatio;
    private String correctRatio;
    private String finishTeachingRatio;
    /**
     * Per-member finish-teaching value after integer division, so 810 / 40 gives 20. It is 0 until
     * the overview response arrives.
     */
    private int finishTeachingCount;

    /**
     * Shared by all three list loaders. Each success replaces adminNames and adminCount, so the
     * bars are labelled from whichever list response arrived last.
     */
    private List<String> adminNames;
    /**
     * Numeric strings read with Float.parseFloat when bars are drawn. Index i lines up with
     * adminNames index i.
     */
    private List<String> halfLearningPercentages;
    private List<String> correctPercentages;
    private List<String> finishTeachingList;
    /**
     * Equals the size of the most recently received list and bounds the loops in the draw methods.
     */
    private int adminCount;

    /**
     * Created in onCreateView before any load call, since every loader dereferences it.
     */
    private FoodManagementApi api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_law_enforcement_course, container, false);
        // Binding must come before the tab and chart calls below, which read the bound fields.
        unbinder = ButterKnife.bind(this,view);

        api = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        // 默认选中学习过半的tab。
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.text_color_8));

        // 请求学习数据。
        loadLearning(createLearningRequest());
        // 请求学习过半数据。
        loadHalfLearning(createHalfLearningRequest());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the tab click listeners through the generated
        // binding.
        unbinder.unbind();
    }

    /**
     * Before the overview response arrives, halfLearningRatio is null, so only the colour and
     * caption change. The per-admin list is requested on every click, even when this tab is
     * already selected.
     */
    @OnClick(R.id.tv_completion)
    public void onTvCompletionClicked() {
        resetTabs();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.text_color_8));
        tvRoundMeaning.setText("学习过半人数占比");
        clvLearning.setColor(getResources().getColor(R.color.color_2));
        if (halfLearningRatio != null) {
            // Scales the ratio by 360, so "0.75" becomes 270.
            clvLearning.setValue(Float.parseFloat(halfLearningRatio) * 360f);
        }
        clvLearning.setRedrawText(true);
        loadHalfLearning(createHalfLearningRequest());
    }

    @OnClick(R.id.tv_correct)
    public void onTvCorrectClicked() {
        resetTabs();
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.text_color_8));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(R.color.color_1));
        if (correctRatio != null) {
            // For example, "0.80" becomes 288.
            clvLearning.setValue(Float.parseFloat(correctRatio) * 360f);
        }
        clvLearning.setRedrawText(true);
        loadCorrectPercentage(createCorrectPercentageRequest());
    }

    /**
     * Unlike the other two tabs, this one turns redrawn text off and passes the circle the
     * truncated per-member count.
     */
    @OnClick(R.id.tv_learning_time)
    public void onTvLearningTimeClicked() {
        resetTabs();
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.text_color_8));
        tvRoundMeaning.setText("人均学习时长");
        clvLearning.setColor(getResources().getColor(R.color.color_3));
        if (finishTeachingRatio != null) {
            // This ratio is the per-member value divided by 40, so it can go above 1. For example,
            // "0.50" gives 180, while a per-member value of 60 gives "1.50" and 540.
            clvLearning.setValue(Float.parseFloat(finishTeachingRatio) * 360f);
        }
        clvLearning.setRedrawText(false);
        // Passes 0 if the overview response has not yet set the count.
        clvLearning.setFinishTeaching(finishTeachingCount);
        loadFinishTeaching(createFinishTeachingRequest());
    }

    /**
     * Unselects all three tabs and gives them the unselected text colour, so each handler only has
     * to mark its own tab.
     */
    private void resetTabs() {
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);
        tvCompletion.setTextColor(getResources().getColor(R.color.text_color_7));
        tvCorrect.setTextColor(getResources().getColor(R.color.text_color_7));
        tvLearningTime.setTextColor(getResources().getColor(R.color.text_color_7));
    }

    /**
     * All four request builders set the same area code and type and differ only in entity class,
     * so changing either value means editing all four.
     */
    private GetMsaAdminMemberLearningEntity createLearningRequest() {
        GetMsaAdminMemberLearningEntity getMsaAdminMemberLearningEntity = new GetMsaAdminMemberLearningEntity();
        getMsaAdminMemberLearningEntity.setAreaCode("310118");
        getMsaAdminMemberLearningEntity.setType("1");
        return getMsaAdminMemberLearningEntity;
    }

    private ListMsaAdminMemberHalfLearningEntity createHalfLearningRequest() {
        ListMsaAdminMemberHalfLearningEntity listMsaAdminMemberHalfLearningEntity = new ListMsaAdminMemberHalfLearningEntity();
        listMsaAdminMemberHalfLearningEntity.setAreaCode("310118");
        listMsaAdminMemberHalfLearningEntity.setType("1");
        return listMsaAdminMemberHalfLearningEntity;
    }

    private ListMsaAdminMemberCorrectPercentageEntity createCorrectPercentageRequest() {
        ListMsaAdminMemberCorrectPercentageEntity listMsaAdminMemberCorrectPercentageEntity = new ListMsaAdminMemberCorrectPercentageEntity();
        listMsaAdminMemberCorrectPercentageEntity.setAreaCode("310118");
        listMsaAdminMemberCorrectPercentageEntity.setType("1");
        return listMsaAdminMemberCorrectPercentageEntity;
    }

    private ListMsaAdminMemberFinishTeachingEntity createFinishTeachingRequest() {
        ListMsaAdminMemberFinishTeachingEntity listMsaAdminMemberFinishTeachingEntity = new ListMsaAdminMemberFinishTeachingEntity();
        listMsaAdminMemberFinishTeachingEntity.setAreaCode("310118");
        listMsaAdminMemberFinishTeachingEntity.setType("1");
        return listMsaAdminMemberFinishTeachingEntity;
    }

    /**
     * Fetches a one-row overview and derives three ratios from row 0, each divided by that row's
     * member count.
     */
    private void loadLearning(GetMsaAdminMemberLearningEntity entity) {

        // The host activity must be a BaseActivity, since the subscription is added to its
        // compositeSubscription.
        Subscription subscription = api.getMsaAdminMemberLearning(entity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<GetMsaAdminMemberLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMsaAdminMemberLearningBean getMsaAdminMemberLearningBean) {

                        // Only a result code of "00" is processed; any other code leaves the
                        // cached ratios and the circle as they were.
                        if ("00".equals(getMsaAdminMemberLearningBean.getResultCd())) {

                            // A zero member count returns here before any division, so the ratios
                            // keep their previous values.
                            if (Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember()) == 0) {
                                return;
                            }
                            // US symbols force '.' as the decimal separator, so Float.parseFloat
                            // can read these strings back under any device locale. With
                            // countMember 40: halfLearning 30 gives "0.75". correctPercentage 3200
                            // gives 80 per member, then /100 gives "0.80". finishTeaching 800
                            // gives 20 per member, then /40 gives "0.50", and finishTeachingCount
                            // is 20.
                            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // 学习过半人数占比。
                            halfLearningRatio = df.format((float) Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getHalfLearning())
                                    / Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember()));

                            // 正确率。
                            correctRatio = df.format((float) Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCorrectPercentage())
                                    / Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember()) / 100f);

                            // 学习时长。
                            finishTeachingRatio = df.format((float) Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getFinishTeaching())
                                    / Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember()) / 40f);
                            // 把人均的学习时长的数值转换成int再传给自定义控件。
                            finishTeachingCount = Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getFinishTeaching())
                                    / Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember());

                            // 更新总览。
                            // Redraws the circle for whichever tab is selected when the response
                            // arrives.
                            if (tvCompletion.isSelected()) {
                                clvLearning.setColor(getResources().getColor(R.color.color_2));
                                // Uses the same 360 scaling as the click handlers, so the circle
                                // looks the same whether the data or the click comes first.
                                clvLearning.setValue(Float.parseFloat(halfLearningRatio) * 360f);
                                clvLearning.setRedrawText(true);
                            } else if (tvCorrect.isSelected()) {
                                clvLearning.setColor(getResources().getColor(R.color.color_1));
                                clvLearning.setValue(Float.parseFloat(correctRatio) * 360f);
                                clvLearning.setRedrawText(true);
                            } else {
                                // Reached when neither of the other two tabs is selected, which
                                // means the learning-time tab.
                                clvLearning.setColor(getResources().getColor(R.color.color_3));
                                clvLearning.setValue(Float.parseFloat(finishTeachingRatio) * 360f);
                                clvLearning.setRedrawText(false);
                                clvLearning.setFinishTeaching(finishTeachingCount);
                            }
                        }
                    }
                });

        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Rebuilds the admin names and half-learning percentages from the per-admin list, then
     * reconfigures the shared chart.
     */
    private void loadHalfLearning(ListMsaAdminMemberHalfLearningEntity entity) {

        Subscription subscription = api.listMsaAdminMemberHalfLearning(entity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<ListMsaAdminMemberHalfLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaAdminMemberHalfLearningBean listMsaAdminMemberHalfLearningBean) {

                        // Other result codes leave the previous chart in place.
                        if ("00".equals(listMsaAdminMemberHalfLearningBean.getResultCd())) {

                            // 管理员个数。
                            adminCount = listMsaAdminMemberHalfLearningBean.getMsaAdminVo().size();

                            // New lists are created rather than appended to, so they hold only
                            // this response's admins, in response order.
                            adminNames = new ArrayList<>();
                            halfLearningPercentages = new ArrayList<>();

                            // 遍历列表。
                            for (ListMsaAdminMemberHalfLearningBean.MsaAdminVoBean msaAdminVoBean : listMsaAdminMemberHalfLearningBean.getMsaAdminVo()) {
                                // 收集管理员名字。
                                adminNames.add(msaAdminVoBean.getAdminName());
                            }

                            // A second pass over the same list keeps the percentages index-aligned
                            // with adminNames, which the draw loop relies on.
                            for (ListMsaAdminMemberHalfLearningBean.MsaAdminVoBean msaAdminVoBean : listMsaAdminMemberHalfLearningBean.getMsaAdminVo()) {
                                // 收集百分比。
                                halfLearningPercentages.add(msaAdminVoBean.getPercentage());
                            }

                            // Runs only after both lists and adminCount are set, since the chart
                            // setup reads all three.
                            configureHalfLearningChart();
                        }
                    }
                });

        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Same flow as loadHalfLearning, but it fills correctPercentages from each admin's
     * correct-answer value.
     */
    private void loadCorrectPercentage(ListMsaAdminMemberCorrectPercentageEntity entity) {

        Subscription subscription = api.listMsaAdminMemberCorrectPercentage(entity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<ListMsaAdminMemberCorrectPercentageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaAdminMemberCorrectPercentageBean listMsaAdminMemberCorrectPercentageBean) {

                        // Other result codes leave the previous chart in place.
                        if ("00".equals(listMsaAdminMemberCorrectPercentageBean.getResultCd())) {

                            // 管理员个数。
                            adminCount = listMsaAdminMemberCorrectPercentageBean.getMsaAdminVo().size();

                            adminNames = new ArrayList<>();
                            correctPercentages = new ArrayList<>();

                            // 遍历列表。
                            for (ListMsaAdminMemberCorrectPercentageBean.MsaAdminVoBean msaAdminVoBean : listMsaAdminMemberCorrectPercentageBean.getMsaAdminVo()) {
                                // 收集管理员名字。
                                adminNames.add(msaAdminVoBean.getAdminName());
                            }

                            for (ListMsaAdminMemberCorrectPercentageBean.MsaAdminVoBean msaAdminVoBean : listMsaAdminMemberCorrectPercentageBean.getMsaAdminVo()) {
                                // 收集百分比。
                                correctPercentages.add(msaAdminVoBean.getCorrectPercentage());
                            }

                            // Called after adminNames, correctPercentages and adminCount are all
                            // filled.
                            configureCorrectChart();
                        }
                    }
                });

        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Same flow again, filling finishTeachingList with each admin's finish-teaching value.
     */
    private void loadFinishTeaching(ListMsaAdminMemberFinishTeachingEntity entity) {

        Subscription subscription = api.listMsaAdminMemberFinishTeaching(entity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<ListMsaAdminMemberFinishTeachingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaAdminMemberFinishTeachingBean listMsaAdminMemberFinishTeachingBean) {

                        // Other result codes leave the previous chart in place.
                        if ("00".equals(listMsaAdminMemberFinishTeachingBean.getResultCd())) {

                            // 管理员个数。
                            adminCount = listMsaAdminMemberFinishTeachingBean.getMsaAdminVo().size();

                            adminNames = new ArrayList<>();
                            finishTeachingList = new ArrayList<>();

                            // 遍历列表。
                            for (ListMsaAdminMemberFinishTeachingBean.MsaAdminVoBean msaAdminVoBean : listMsaAdminMemberFinishTeachingBean.getMsaAdminVo()) {
                                // 收集管理员名字。
                                adminNames.add(msaAdminVoBean.getAdminName());
                            }

                            for (ListMsaAdminMemberFinishTeachingBean.MsaAdminVoBean msaAdminVoBean : listMsaAdminMemberFinishTeachingBean.getMsaAdminVo()) {
                                // 收集学习时长。
                                finishTeachingList.add(msaAdminVoBean.getFinishTeaching());
                            }

                            // Called after adminNames, finishTeachingList and adminCount are all
                            // filled.
                            configureFinishTeachingChart();
                        }
                    }
                });

        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Applies the chart setup shared by all tabs, then draws bars from halfLearningPercentages.
     * The three configure methods differ only in which draw method they call.
     */
    private void configureHalfLearningChart() {

        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);

        hbcLearningStatistical.getDescription().setEnabled(false);
        // Text the chart shows while it has no data, which is until the first list response is
        // drawn.
        hbcLearningStatistical.setNoDataText("正在加载");

        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);// 禁止缩放

        AxisBase rightYAxis = hbcLearningStatistical.getAxisRight();
        // 右侧YAxis失效。
        rightYAxis.setEnabled(false);

        XAxis topXAxis = hbcLearningStatistical.getXAxis();
        // 设置x轴值格式化器。
        topXAxis.setValueFormatter(new AxisLabelFormatter(adminNames));
        // 设置x轴标签在底部。
        topXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 绘制轴线。
        topXAxis.setDrawAxisLine(true);
        // 不绘制网格线。
        topXAxis.setDrawGridLines(false);
        // 标签不居中
        topXAxis.setCenterAxisLabels(false);
        // Granularity 1 keeps the category labels on whole indices, matching the integer bar
        // positions set by the draw methods.
        topXAxis.setGranularity(1f);
        // 设置X轴最小值。
        topXAxis.setAxisMinimum(-0.5f);
        // One label per admin. With the minimum at -0.5, the first bar is centred at 0 and spans
        // -0.4 to 0.4 at width 0.8, so it is not cut off.
        topXAxis.setLabelCount(adminCount);

        AxisBase leftYAxis = hbcLearningStatistical.getAxisLeft();
        // 绘制轴线。
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setDrawGridLines(true);
        // The value axis starts at zero, so bar lengths are proportional to their values.
        leftYAxis.setAxisMinimum(0f);

        leftYAxis.setGranularity(1f);

        // 画条形图。
        drawHalfLearningBars(adminCount);

        // setFitBars pads the category range by half a bar width on each side, so the bars at the
        // edges are drawn in full.
        hbcLearningStatistical.setFitBars(true);

        // Animates both axes for 2000 ms, replayed each time a list response rebuilds the chart.
        hbcLearningStatistical.animateXY(2000, 2000);

        // 不画图例。
        hbcLearningStatistical.getLegend().setEnabled(false);

    }

    /**
     * Same setup as configureHalfLearningChart, but it draws correctPercentages.
     */
    private void configureCorrectChart() {

        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);

        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");

        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);// 禁止缩放

        AxisBase rightYAxis = hbcLearningStatistical.getAxisRight();
        // 右侧YAxis失效。
        rightYAxis.setEnabled(false);

        XAxis topXAxis = hbcLearningStatistical.getXAxis();
        // 设置x轴值格式化器。
        topXAxis.setValueFormatter(new AxisLabelFormatter(adminNames));
        // 设置x轴标签在底部。
        topXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 绘制轴线。
        topXAxis.setDrawAxisLine(true);
        // 不绘制网格线。
        topXAxis.setDrawGridLines(false);
        // 标签不居中
        topXAxis.setCenterAxisLabels(false);
        topXAxis.setGranularity(1f);
        // 设置X轴最小值。
        topXAxis.setAxisMinimum(-0.5f);
        topXAxis.setLabelCount(adminCount);

        AxisBase leftYAxis = hbcLearningStatistical.getAxisLeft();
        // 绘制轴线。
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setAxisMinimum(0f);

        leftYAxis.setGranularity(1f);

        // 画条形图。
        drawCorrectBars(adminCount);

        hbcLearningStatistical.setFitBars(true);

        hbcLearningStatistical.animateXY(2000, 2000);

        // 不画图例。
        hbcLearningStatistical.getLegend().setEnabled(false);

    }

    /**
     * Same setup as configureHalfLearningChart, but it draws finishTeachingList.
     */
    private void configureFinishTeachingChart() {

        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);

        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");

        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);// 禁止缩放

        AxisBase rightYAxis = hbcLearningStatistical.getAxisRight();
        // 右侧YAxis失效。
        rightYAxis.setEnabled(false);

        XAxis topXAxis = hbcLearningStatistical.getXAxis();
        // 设置x轴值格式化器。
        topXAxis.setValueFormatter(new AxisLabelFormatter(adminNames));
        // 设置x轴标签在底部。
        topXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 绘制轴线。
        topXAxis.setDrawAxisLine(true);
        // 不绘制网格线。
        topXAxis.setDrawGridLines(false);
        // 标签不居中
        topXAxis.setCenterAxisLabels(false);
        topXAxis.setGranularity(1f);
        // 设置X轴最小值。
        topXAxis.setAxisMinimum(-0.5f);
        topXAxis.setLabelCount(adminCount);

        AxisBase leftYAxis = hbcLearningStatistical.getAxisLeft();
        // 绘制轴线。
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setAxisMinimum(0f);

        leftYAxis.setGranularity(1f);

        // 画条形图。
        drawFinishTeachingBars(adminCount);

        hbcLearningStatistical.setFitBars(true);

        hbcLearningStatistical.animateXY(2000, 2000);

        // 不画图例。
        hbcLearningStatistical.getLegend().setEnabled(false);

    }

    /**
     * Places admin i at position i, with its parsed percentage as the bar length. The loop stays
     * in range because adminCount and the list come from the same response, but a non-numeric
     * string makes Float.parseFloat throw.
     */
    private void drawHalfLearningBars(int adminCount) {

        ArrayList<BarEntry> yValues = new ArrayList<>();

        for (int i = 0; i < adminCount; i++) {
            float val = Float.parseFloat(halfLearningPercentages.get(i));
            yValues.add(new BarEntry(i * 1f, val));
        }

        BarDataSet set1 = new BarDataSet(yValues, "");

        set1.setValueTextSize(12f);
        set1.setColor(getResources().getColor(R.color.color_2));
        set1.setValueTextColor(getResources().getColor(R.color.text_color_4));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Truncates to a whole percent, so 87.6 shows as "87%".
                return (int)value + "%";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        // Set on the whole BarData after set1 is added, so this 10f replaces the 12f set on set1
        // above.
        data.setValueTextSize(10f);
        // 设置条形图的宽度。
        float barWidth = 0.8f;

        // A width of 0.8 within the 1.0 spacing leaves a 0.2 gap between neighbouring bars.
        data.setBarWidth(barWidth);
        // Replaces whatever bars the previously loaded tab had drawn.
        hbcLearningStatistical.setData(data);
    }

    /**
     * Same layout as drawHalfLearningBars, using correctPercentages and color_1; values also get a
     * percent suffix.
     */
    private void drawCorrectBars(int adminCount) {

        ArrayList<BarEntry> yValues = new ArrayList<>();

        for (int i = 0; i < adminCount; i++) {
            float val = Float.parseFloat(correctPercentages.get(i));
            yValues.add(new BarEntry(i * 1f, val));
        }

        BarDataSet set1 = new BarDataSet(yValues, "");

        set1.setValueTextSize(12f);
        set1.setColor(getResources().getColor(R.color.color_1));
        set1.setValueTextColor(getResources().getColor(R.color.text_color_4));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int)value + "%";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // 设置条形图的宽度。
        float barWidth = 0.8f;

        data.setBarWidth(barWidth);
        hbcLearningStatistical.setData(data);
    }

    /**
     * Same layout, using finishTeachingList and color_3; labels show whole numbers with no percent
     * sign.
     */
    private void drawFinishTeachingBars(int adminCount) {

        ArrayList<BarEntry> yValues = new ArrayList<>();

        for (int i = 0; i < adminCount; i++) {
            float val = Float.parseFloat(finishTeachingList.get(i));
            yValues.add(new BarEntry(i * 1f, val));
        }

        BarDataSet set1 = new BarDataSet(yValues, "");

        set1.setValueTextSize(12f);
        set1.setColor(getResources().getColor(R.color.color_3));
        set1.setValueTextColor(getResources().getColor(R.color.text_color_4));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The int cast truncates toward zero.
                return String.valueOf((int)value);
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // 设置条形图的宽度。
        float barWidth = 0.8f;

        data.setBarWidth(barWidth);
        hbcLearningStatistical.setData(data);
    }
}
