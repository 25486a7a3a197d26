/*
 * Shows a food-safety training dashboard with three tabs: half-learning share, answer correctness
 * and learning time. Each tab drives a ring progress view and a horizontal bar chart of per-admin
 * figures. onCreateView binds the views, builds the API client, selects the completion tab and
 * starts two requests: loadLearning turns one summary record into three two-decimal rate strings
 * and a per-person count for the ring, and loadHalfLearning fills the chart. A tab click resets
 * all tabs, selects one, redraws the ring from the cached rates and requests that tab's per-admin
 * list, which is drawn only while its tab is still selected and then overwrites the shared
 * adminCount and adminNames. Every request runs on an IO thread, is handled on the main thread and
 * is added to the host activity's compositeSubscription, so the host must be a BaseActivity.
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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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

import app.api.FoodManagementApi;

import formatter.AxisLabelFormatter;

import rx.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

import rx.Subscription;
import rx.Subscriber;

public class FoodSafetyProgramFragment extends Fragment {

    /**
     * 完成占比 tv
     */
    @BindView(IdRes.tv_completion)
    TextView tvCompletion;
    /**
     * 正确占比 tv
     */
    @BindView(IdRes.tv_correct)
    TextView tvCorrect;
    /**
     * 学习时长 tv
     */
    @BindView(IdRes.tv_learning_time)
    TextView tvLearningTime;
    /**
     * 圆形进度条
     */
    @BindView(IdRes.clv_learning)
    CourseLearningView clvLearning;
    /**
     * 圆形进度条含义说明
     */
    @BindView(IdRes.tv_round_meaning)
    TextView tvRoundMeaning;
    /**
     * 食品安全人员水平图
     */
    @BindView(IdRes.hbc_food_security_personnel)
    HorizontalBarChart hbcFoodSecurityPersonnel;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are usable only
     * between those two calls.
     */
    Unbinder unbinder;

    /**
     * Built in onCreateView before any request is made; every load method calls through it, so
     * none of them can run earlier.
     */
    private FoodManagementApi apiService;

    /**
     * 学习过半占比
     */
    private String halfLearningRate;
    /**
     * 答题正确占比
     */
    private String correctRate;
    /**
     * 学习时长
     */
    private String finishTeachingRate;
    /**
     * 人均完成教学数
     */
    private int finishTeachingCount;
    /**
     * 管理员个数
     */
    private int adminCount;
    /**
     * 管理员名称数组
     */
    private List<String> adminNames;
    /**
     * 学习完成时长数组
     */
    private List<String> finishTeachingValues;
    /**
     * 学习过半数数组
     */
    private List<String> halfLearningValues;
    /**
     * 学习答题正确率数组
     */
    private List<String> correctValues;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters here. Views are bound before any is touched, and apiService exists
        // before the loads. The completion tab is selected before both requests, so the
        // half-learning response passes its isSelected check and the summary response fills the
        // ring from the completion branch.
        View view = inflater.inflate(LayoutRes.fragment_food_safety_program, container, false);
        unbinder = ButterKnife.bind(this, view);
        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(ColorRes.white));
        // The two requests run concurrently and their responses may arrive in either order; they
        // write different fields, so neither result depends on the other.
        loadLearning(buildLearningEntity());
        loadHalfLearning(buildHalfLearningEntity());
        return view;
    }

    /**
     * 显示图表
     */
    private void showCorrectChart() {
        // Reconfigures the one shared chart each time a correct-percentage list arrives. The three
        // show methods apply identical settings and differ only in which set method fills the
        // data, so a style change has to be made in all three.
        hbcFoodSecurityPersonnel.setDrawBarShadow(false);
        hbcFoodSecurityPersonnel.setDrawValueAboveBar(true);
        Description description = hbcFoodSecurityPersonnel.getDescription();
        description.setEnabled(false);
        hbcFoodSecurityPersonnel.setNoDataText("正在加载");
        // scaling can now only be done on x- and y-axis separately
        hbcFoodSecurityPersonnel.setPinchZoom(false);
        hbcFoodSecurityPersonnel.setDrawGridBackground(false);
        // 禁止对图标进行缩放
        hbcFoodSecurityPersonnel.setScaleEnabled(false);

        AxisBase rightYAxis = hbcFoodSecurityPersonnel.getAxisRight();
        rightYAxis.setEnabled(false);
        XAxis xAxis = hbcFoodSecurityPersonnel.getXAxis();
        // 设置x轴
        xAxis.setValueFormatter(new AxisLabelFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // 不画X轴上的直线
        xAxis.setDrawGridLines(false);
        // 设置X轴中标签居中显示 true则居中
        xAxis.setCenterAxisLabels(false);
        // Bars sit at x = 0, 1, …, adminCount - 1 (see the set methods), so a granularity of 1 and
        // adminCount labels give one label per admin. The -0.5 minimum leaves room for the first
        // 0.8-wide bar centred at 0.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);
        // 设置y轴
        AxisBase leftAxis = hbcFoodSecurityPersonnel.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        // The value axis starts at zero, so bar lengths stay proportional to their values.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        // 设置数据
        setCorrectData(adminCount);
        // setFitBars pads the x-axis by half a bar width at each end so the outer bars are not cut
        // off.
        hbcFoodSecurityPersonnel.setFitBars(true);
        // 设置展示动画
        hbcFoodSecurityPersonnel.animateXY(2000, 2000);
        // 隐藏图例
        Legend legend = hbcFoodSecurityPersonnel.getLegend();
        legend.setEnabled(false);
    }

    /**
     * 显示图表
     */
    private void showFinishTeachingChart() {
        // Same setup as showCorrectChart, fed by setFinishTeachingData with the names from the
        // latest learning-time response.
        hbcFoodSecurityPersonnel.setDrawBarShadow(false);
        hbcFoodSecurityPersonnel.setDrawValueAboveBar(true);
        Description description = hbcFoodSecurityPersonnel.getDescription();
        description.setEnabled(false);
        hbcFoodSecurityPersonnel.setNoDataText("正在加载");
        // scaling can now only be done on x- and y-axis separately
        hbcFoodSecurityPersonnel.setPinchZoom(false);
        hbcFoodSecurityPersonnel.setDrawGridBackground(false);
        // 禁止对图标进行缩放
        hbcFoodSecurityPersonnel.setScaleEnabled(false);

        AxisBase rightYAxis = hbcFoodSecurityPersonnel.getAxisRight();
        rightYAxis.setEnabled(false);
        XAxis xAxis = hbcFoodSecurityPersonnel.getXAxis();
        // 设置x轴
        xAxis.setValueFormatter(new AxisLabelFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // 不画X轴上的直线
        xAxis.setDrawGridLines(false);
        // 设置X轴中标签居中显示 true则居中
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);
        // 设置y轴
        AxisBase leftAxis = hbcFoodSecurityPersonnel.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        // 设置数据
        setFinishTeachingData(adminCount);
        hbcFoodSecurityPersonnel.setFitBars(true);
        // 设置展示动画
        hbcFoodSecurityPersonnel.animateXY(2000, 2000);
        // 隐藏图例
        Legend legend = hbcFoodSecurityPersonnel.getLegend();
        legend.setEnabled(false);
    }

    /**
     * 显示图表
     */
    private void showHalfLearningChart() {
        // Same setup again, fed by setHalfLearningData; it runs at start-up and whenever the
        // completion tab's list arrives.
        hbcFoodSecurityPersonnel.setDrawBarShadow(false);
        hbcFoodSecurityPersonnel.setDrawValueAboveBar(true);
        Description description = hbcFoodSecurityPersonnel.getDescription();
        description.setEnabled(false);
        hbcFoodSecurityPersonnel.setNoDataText("正在加载");
        // scaling can now only be done on x- and y-axis separately
        hbcFoodSecurityPersonnel.setPinchZoom(false);
        hbcFoodSecurityPersonnel.setDrawGridBackground(false);
        // 禁止对图标进行缩放
        hbcFoodSecurityPersonnel.setScaleEnabled(false);

        AxisBase rightYAxis = hbcFoodSecurityPersonnel.getAxisRight();
        rightYAxis.setEnabled(false);
        XAxis xAxis = hbcFoodSecurityPersonnel.getXAxis();
        // 设置x轴
        xAxis.setValueFormatter(new AxisLabelFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // 不画X轴上的直线
        xAxis.setDrawGridLines(false);
        // 设置X轴中标签居中显示 true则居中
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);
        // 设置y轴
        AxisBase leftAxis = hbcFoodSecurityPersonnel.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        // 设置数据
        setHalfLearningData(adminCount);
        hbcFoodSecurityPersonnel.setFitBars(true);
        // 设置展示动画
        hbcFoodSecurityPersonnel.animateXY(2000, 2000);
        // 隐藏图例
        Legend legend = hbcFoodSecurityPersonnel.getLegend();
        legend.setEnabled(false);
    }

    /**
     * 学习答题正确率
     */
    private void loadCorrectPercentage(ListMsaAdminMemberCorrectPercentageEntity listMsaAdminMemberCorrectPercentageEntity) {
        // The request is subscribed on an IO thread and observed on the main thread, so onNext can
        // touch views directly. The subscription is registered with the host BaseActivity's
        // compositeSubscription.
        Subscription subscription = apiService.listMsaAdminMemberCorrectPercentage(listMsaAdminMemberCorrectPercentageEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaAdminMemberCorrectPercentageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaAdminMemberCorrectPercentageBean listMsaAdminMemberCorrectPercentageBean) {
                        // A response whose result code is not "00" changes nothing, so the chart
                        // keeps the data it already had.
                        if ("00".equals(listMsaAdminMemberCorrectPercentageBean.getResultCd()) && tvCorrect.isSelected()) {
                            // adminCount and adminNames are shared by all three lists. A response
                            // for a tab no longer selected is dropped.
                            adminCount = listMsaAdminMemberCorrectPercentageBean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            correctValues = new ArrayList<>();
                            // Two passes over the same list keep adminNames and correctValues
                            // index-aligned: entry i of each belongs to the i-th admin.
                            // setCorrectData and the x-axis labels rely on that alignment.
                            for (ListMsaAdminMemberCorrectPercentageBean.MsaAdminVoBean msaAdminVoBean : listMsaAdminMemberCorrectPercentageBean.getMsaAdminVo()) {
                                adminNames.add(msaAdminVoBean.getAdminName());
                            }
                            for (ListMsaAdminMemberCorrectPercentageBean.MsaAdminVoBean msaAdminVoBean : listMsaAdminMemberCorrectPercentageBean.getMsaAdminVo()) {
                                correctValues.add(msaAdminVoBean.getCorrectPercentage());
                            }
                            // adminCount, adminNames and correctValues are all set before this
                            // call because showCorrectChart reads them.
                            showCorrectChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 完成时长
     */
    private void loadFinishTeaching(ListMsaAdminMemberFinishTeachingEntity listMsaAdminMemberFinishTeachingEntity) {
        // Same flow as loadCorrectPercentage, but for per-admin learning-time figures; its
        // response is drawn only while tvLearningTime is selected.
        Subscription subscription = apiService.listMsaAdminMemberFinishTeaching(listMsaAdminMemberFinishTeachingEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaAdminMemberFinishTeachingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaAdminMemberFinishTeachingBean listMsaAdminMemberFinishTeachingBean) {
                        if ("00".equals(listMsaAdminMemberFinishTeachingBean.getResultCd()) && tvLearningTime.isSelected()) {
                            adminCount = listMsaAdminMemberFinishTeachingBean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            finishTeachingValues = new ArrayList<>();
                            // Names and values are filled in list order, so index i of adminNames
                            // and of finishTeachingValues refers to the same admin.
                            for (ListMsaAdminMemberFinishTeachingBean.MsaAdminVoBean msaAdminVoBean : listMsaAdminMemberFinishTeachingBean.getMsaAdminVo()) {
                                adminNames.add(msaAdminVoBean.getAdminName());
                            }
                            for (ListMsaAdminMemberFinishTeachingBean.MsaAdminVoBean msaAdminVoBean : listMsaAdminMemberFinishTeachingBean.getMsaAdminVo()) {
                                finishTeachingValues.add(msaAdminVoBean.getFinishTeaching());
                            }
                            showFinishTeachingChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 学习过半数
     */
    private void loadHalfLearning(ListMsaAdminMemberHalfLearningEntity listMsaAdminMemberHalfLearningEntity) {
        // Same flow for the per-admin half-learning percentages. onCreateView calls it once, and
        // the completion tab calls it again on each click with a fresh request.
        Subscription subscription = apiService.listMsaAdminMemberHalfLearning(listMsaAdminMemberHalfLearningEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaAdminMemberHalfLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaAdminMemberHalfLearningBean listMsaAdminMemberHalfLearningBean) {
                        // 获取到学习过半数
                        if ("00".equals(listMsaAdminMemberHalfLearningBean.getResultCd()) && tvCompletion.isSelected()) {
                            // Overwrites the adminCount and adminNames left by any other tab's
                            // response before the half-learning chart is rebuilt.
                            adminCount = listMsaAdminMemberHalfLearningBean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            halfLearningValues = new ArrayList<>();
                            for (ListMsaAdminMemberHalfLearningBean.MsaAdminVoBean msaAdminVoBean : listMsaAdminMemberHalfLearningBean.getMsaAdminVo()) {
                                adminNames.add(msaAdminVoBean.getAdminName());
                            }
                            for (ListMsaAdminMemberHalfLearningBean.MsaAdminVoBean msaAdminVoBean : listMsaAdminMemberHalfLearningBean.getMsaAdminVo()) {
                                halfLearningValues.add(msaAdminVoBean.getPercentage());
                            }
                            showHalfLearningChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 设置学习答题正确率
     */
    private void setCorrectData(int count) {
        // Builds one bar per admin with x = i and y = the parsed value, reading count entries of
        // correctValues; both come from the same response, so the sizes agree. For values ["85",
        // "60.5"] this gives bars (0, 85) and (1, 60.5), labelled "85%" and "60%".
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each value must be a numeric string; Float.parseFloat throws NumberFormatException
            // on anything else.
            float val = Float.parseFloat(correctValues.get(i));
            yVals1.add(new BarEntry(i * 1f, val));
        }
        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "");
        set1.setValueTextSize(12);
        set1.setColor(getResources().getColor(ColorRes.second_color_blue));
        set1.setValueTextColor(getResources().getColor(ColorRes.first_gray));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The fractional part is dropped, not rounded: 99.9 shows as "99%".
                return (int) value + "%";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);

        // BarData.setValueTextSize applies to every data set it holds, so this 10-point size is
        // the one drawn, replacing the 12 set on set1.
        data.setValueTextSize(10f);
        // With bars one unit apart, a width of 0.8 leaves a gap of 0.2 between neighbours.
        data.setBarWidth(0.8f);
        hbcFoodSecurityPersonnel.setData(data);
    }

    /**
     * 设置完成时长
     */
    private void setFinishTeachingData(int count) {
        // Same construction as setCorrectData, but over finishTeachingValues, and the labels are
        // plain numbers with no percent sign.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = Float.parseFloat(finishTeachingValues.get(i));
            yVals1.add(new BarEntry(i * 1f, val));
        }
        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "");
        set1.setValueTextSize(12);
        // The bar colour matches the ring colour that onTvLearningTimeClicked sets, so the chart
        // and the ring share one colour per tab.
        set1.setColor(getResources().getColor(ColorRes.third_color_blue));
        set1.setValueTextColor(getResources().getColor(ColorRes.first_gray));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Truncated toward zero, for example 12.6 shows as "12".
                return String.valueOf((int) value);
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);

        data.setValueTextSize(10f);
        data.setBarWidth(0.8f);
        hbcFoodSecurityPersonnel.setData(data);
    }

    /**
     * 设置学习过半数
     */
    private void setHalfLearningData(int count) {
        // Same construction over halfLearningValues; the labels get a percent sign, and the colour
        // matches the completion tab's ring.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = Float.parseFloat(halfLearningValues.get(i));
            yVals1.add(new BarEntry(i * 1f, val));
        }
        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "");
        set1.setValueTextSize(12);
        set1.setColor(getResources().getColor(ColorRes.fourth_color_blue));
        set1.setValueTextColor(getResources().getColor(ColorRes.first_gray));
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
        data.setBarWidth(0.8f);
        hbcFoodSecurityPersonnel.setData(data);
    }

    /**
     * 重置tab
     */
    private void resetTabs() {
        // Clears the selected state of all three tabs. Callers select exactly one right after, and
        // that selection is what every response handler checks before drawing.
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);
        tvCompletion.setTextColor(getResources().getColor(ColorRes.tab_text_normal));
        tvCorrect.setTextColor(getResources().getColor(ColorRes.tab_text_normal));
        tvLearningTime.setTextColor(getResources().getColor(ColorRes.tab_text_normal));
    }

    /**
     * 构造请求实体
     */
    private GetMsaAdminMemberLearningEntity buildLearningEntity() {
        // All four builders send the same fixed area code and type; they differ only in which
        // request class they fill.
        GetMsaAdminMemberLearningEntity getMsaAdminMemberLearningEntity = new GetMsaAdminMemberLearningEntity();
        getMsaAdminMemberLearningEntity.setAreaCode("310118");
        getMsaAdminMemberLearningEntity.setType("11");
        return getMsaAdminMemberLearningEntity;
    }

    private ListMsaAdminMemberCorrectPercentageEntity buildCorrectPercentageEntity() {
        ListMsaAdminMemberCorrectPercentageEntity listMsaAdminMemberCorrectPercentageEntity = new ListMsaAdminMemberCorrectPercentageEntity();
        listMsaAdminMemberCorrectPercentageEntity.setAreaCode("310118");
        listMsaAdminMemberCorrectPercentageEntity.setType("11");
        return listMsaAdminMemberCorrectPercentageEntity;
    }

    private ListMsaAdminMemberFinishTeachingEntity buildFinishTeachingEntity() {
        ListMsaAdminMemberFinishTeachingEntity listMsaAdminMemberFinishTeachingEntity = new ListMsaAdminMemberFinishTeachingEntity();
        listMsaAdminMemberFinishTeachingEntity.setAreaCode("310118");
        listMsaAdminMemberFinishTeachingEntity.setType("11");
        return listMsaAdminMemberFinishTeachingEntity;
    }

    private ListMsaAdminMemberHalfLearningEntity buildHalfLearningEntity() {
        ListMsaAdminMemberHalfLearningEntity listMsaAdminMemberHalfLearningEntity = new ListMsaAdminMemberHalfLearningEntity();
        listMsaAdminMemberHalfLearningEntity.setAreaCode("310118");
        listMsaAdminMemberHalfLearningEntity.setType("11");
        return listMsaAdminMemberHalfLearningEntity;
    }

    /**
     * 食品安全基本培训情况
     */
    private void loadLearning(GetMsaAdminMemberLearningEntity getMsaAdminMemberLearningEntity) {
        // Loads the single summary record that feeds the ring. It runs once from onCreateView, and
        // the tab handlers later reuse the rates it stores.
        Subscription subscription = apiService.getMsaAdminMemberLearning(getMsaAdminMemberLearningEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetMsaAdminMemberLearningBean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(GetMsaAdminMemberLearningBean getMsaAdminMemberLearningBean) {
                        if ("00".equals(getMsaAdminMemberLearningBean.getResultCd())) {
                            // Only the record at index 0 is read. A zero member count returns
                            // before the divisions below, leaving the rate fields as they were,
                            // which is null on the first load.
                            if (Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember()) == 0) {
                                return;
                            }
                            // 学习过半占比
                            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // The US symbols give a "." decimal separator, so these strings can be
                            // read back with Float.parseFloat. Casting the first operand to float
                            // makes each division floating-point: 30 half-learning members out of
                            // 50 gives "0.60", a correct-percentage field of 4000 over 50 members
                            // gives 80 / 100 = "0.80", and a finish-teaching field of 1000 over 50
                            // gives 20 / 40 = "0.50".
                            halfLearningRate = decimalFormat.format((float) (Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getHalfLearning()))
                                    / Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember()));
                            // 答题正确占比
                            correctRate = decimalFormat.format((float) (Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCorrectPercentage()))
                                    / Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember()) / 100f);
                            // 学习时长占比(满值40)
                            finishTeachingRate = decimalFormat.format((float) (Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getFinishTeaching()))
                                    / Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember()) / 40f);
                            // This is integer division, so the result is truncated: 1010 / 50
                            // gives 20.
                            finishTeachingCount = Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getFinishTeaching())
                                    / Integer.parseInt(getMsaAdminMemberLearningBean.getMsaAdminVo().get(0).getCountMember());
                            // With "0.60" the ring value is 0.60 * 360 = 216. The ring shows the
                            // figure of whichever tab is selected when the response arrives.
                            if (tvCompletion.isSelected()) {
                                // A tab clicked before this response arrived found its rate still
                                // null and skipped setValue, so this is where the ring first gets
                                // a value.
                                clvLearning.setColor(getResources().getColor(ColorRes.fourth_color_blue));
                                clvLearning.setValue(Float.parseFloat(halfLearningRate) * 360);
                                clvLearning.setRedrawText(true);
                            } else if (tvCorrect.isSelected()) {
                                clvLearning.setColor(getResources().getColor(ColorRes.second_color_blue));
                                clvLearning.setValue(Float.parseFloat(correctRate) * 360);
                                clvLearning.setRedrawText(true);
                            } else {
                                // The else branch covers the learning-time tab. It turns text
                                // redraw off and hands the ring the truncated per-person count
                                // computed above.
                                clvLearning.setColor(getResources().getColor(ColorRes.third_color_blue));
                                clvLearning.setValue(Float.parseFloat(finishTeachingRate) * 360);
                                clvLearning.setRedrawText(false);
                                clvLearning.setFinishTeaching(finishTeachingCount);
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the binding's unbind throws
        // IllegalStateException if it is called a second time.
        unbinder.unbind();
    }

    /**
     * Every tab handler follows the same order: reset the tabs, select and recolour this tab,
     * relabel and recolour the ring, update the ring from the cached rate, then request the tab's
     * list. Selecting before the request lets its response pass the isSelected check.
     */
    @OnClick(IdRes.tv_completion)
    public void onTvCompletionClicked() {
        resetTabs();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(ColorRes.white));
        tvRoundMeaning.setText("学习过半人数占比");
        clvLearning.setColor(getResources().getColor(ColorRes.fourth_color_blue));
        // The rates stay null until loadLearning has delivered; until then the ring is left as it is.
        if (halfLearningRate != null) {
            clvLearning.setValue(Float.parseFloat(halfLearningRate) * 360);
        }
        clvLearning.setRedrawText(true);
        loadHalfLearning(buildHalfLearningEntity());
    }

    @OnClick(IdRes.tv_correct)
    public void onTvCorrectClicked() {
        resetTabs();
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(ColorRes.white));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(ColorRes.second_color_blue));
        if (correctRate != null) {
            clvLearning.setValue(Float.parseFloat(correctRate) * 360);
        }
        clvLearning.setRedrawText(true);
        // A new request is sent on each click, even when this tab was already selected.
        loadCorrectPercentage(buildCorrectPercentageEntity());
    }

    @OnClick(IdRes.tv_learning_time)
    public void onTvLearningTimeClicked() {
        resetTabs();
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(ColorRes.white));
        tvRoundMeaning.setText("人均学习时长");
        clvLearning.setColor(getResources().getColor(ColorRes.third_color_blue));
        if (finishTeachingRate != null) {
            clvLearning.setValue(Float.parseFloat(finishTeachingRate) * 360);
        }
        clvLearning.setRedrawText(false);
        // finishTeachingCount stays 0 until loadLearning has delivered a record with a non-zero
        // member count.
        clvLearning.setFinishTeaching(finishTeachingCount);
        loadFinishTeaching(buildFinishTeachingEntity());
    }
}
