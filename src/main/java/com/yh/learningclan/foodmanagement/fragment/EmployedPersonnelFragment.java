/*
 * Shows food-safety personnel statistics for one fixed area code in three charts: a pie chart
 * splitting the staff total into two groups, a horizontal bar chart of per-street counts for four
 * person types, and a line chart of coverage per admin unit. onCreateView binds the views, creates
 * the API service, fills unitTypeList and then starts three independent requests. Each request's
 * onNext runs on the main thread, stores the response in fields and, for the pie and bar charts,
 * draws at once. The coverage chart is drawn only when its tab icon is tapped, from whatever
 * loadCoverage has stored by then. Every subscription is handed to the host activity's
 * compositeSubscription, so the host must be a BaseActivity.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitMemberBean;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberPrivilegeEntity;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberCountBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitMemberEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberCountEntity;

import java.util.ArrayList;
import java.util.List;

import app.api.FoodManagementApi;

import rx.android.schedulers.AndroidSchedulers;

import res.LayoutRes;
import res.StringRes;

import rx.schedulers.Schedulers;

import formatter.AxisLabelFormatter;

import marker.BarMarkerView;
import marker.CoverageMarkerView;

import rx.Subscription;
import rx.Subscriber;

public class EmployedPersonnelFragment extends Fragment implements OnChartValueSelectedListener {

    @BindView(R2.id.tv_use_number)
    TextView tvUseNumber;
    @BindView(R2.id.tv_unused_number)
    TextView tvUnusedNumber;
    @BindView(R2.id.tv_no_permission_number)
    TextView tvNoPermissionNumber;
    @BindView(R2.id.rl_permissions)
    RelativeLayout rlPermissions;
    @BindView(R2.id.tv_permissions_title)
    TextView tvPermissionsTitle;
    @BindView(R2.id.v_line)
    View vLine;
    @BindView(R2.id.ll_entry)
    LinearLayout llEntry;
    @BindView(R2.id.tv_personnel_statistics)
    TextView tvPersonnelStatistics;
    @BindView(R2.id.pc_personnel)
    PieChart pcPersonnel;
    @BindView(R2.id.ll_permissions)
    LinearLayout llPermissions;
    @BindView(R2.id.hbc_expense)
    HorizontalBarChart hbcExpense;
    @BindView(R2.id.ll_activation)
    LinearLayout llActivation;
    @BindView(R2.id.lc_coverage)
    LineChart lcCoverage;
    @BindView(R2.id.ll_coverage)
    LinearLayout llCoverage;
    @BindView(R2.id.ll_type)
    LinearLayout llType;
    @BindView(R2.id.iv_bar_graph)
    ImageView ivBarGraph;
    @BindView(R2.id.iv_some_figure)
    ImageView ivSomeFigure;

    // 街道名字
    private List<String> streetNames = new ArrayList<>();
    /**
     * Per-street counts kept as strings, appended in the same street order as streetNames;
     * setBarData reads index i from all four lists, so each needs one entry per street.
     */
    private List<String> typeZeroCounts = new ArrayList<>();
    private List<String> typeOneCounts = new ArrayList<>();
    private List<String> typeTwoCounts = new ArrayList<>();
    private List<String> typeFourCounts = new ArrayList<>();

    // 用来接收通过RxJava获取的服务器数据
    private int typeOneCount;
    private int typeTwoCount;

    // 覆盖率X轴标签数
    private int labelCount;
    // 覆盖率X轴标签
    private List<String> coverageAxisLabels;
    /**
     * Same admin names as coverageAxisLabels, passed separately to the marker view shown when a
     * point is tapped.
     */
    private List<String> coverageMarkerLabels;
    /**
     * Coverage per admin as strings, parsed to floats when the line chart is built; stays null
     * until a "00" coverage response arrives.
     */
    private List<String> coverageValues;
    // 从业人员统计用的类别
    private List<String> unitTypeList;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Created in onCreateView before any request is sent; all three load methods depend on it.
     */
    private FoodManagementApi apiService;

    // 请求从业人员人数统计
    private void loadMemberCount(CountMsaUnitMemberEntity entity) {
        // Runs the count request on the io scheduler and handles the result on the main thread,
        // because onNext writes to views. Errors are swallowed, leaving the texts and pie chart
        // unchanged.
        Subscription subscription = apiService.countMsaUnitMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CountMsaUnitMemberBean>() {
                               @Override
                               public void onCompleted() {
                               }

                               @Override
                               public void onError(Throwable e) {

                               }

                               @Override
                               public void onNext(CountMsaUnitMemberBean countMsaUnitMemberBean) {
                                   // Only "00" is treated as success; "91" sends the user through
                                   // re-login and every other code is ignored.
                                   if ("00".equals(countMsaUnitMemberBean.getResultCd())) {

                                       // countList must hold at least five numeric strings.
                                       // Example: ["3","5","4","6","2"] gives typeOneCount 8 and
                                       // typeTwoCount 4.
                                       typeOneCount = Integer.parseInt(countMsaUnitMemberBean.getCountList().get(0)) +
                                               Integer.parseInt(countMsaUnitMemberBean.getCountList().get(1));
                                       typeTwoCount = Integer.parseInt(countMsaUnitMemberBean.getCountList().get(2));

                                       // Entries 3 and 4 are shown as given, without parsing, so
                                       // the text matches the server string exactly.
                                       tvUseNumber.setText("自费人数：" + countMsaUnitMemberBean.getCountList().get(3) + "人");

                                       tvUnusedNumber.setText("公费人数：" + countMsaUnitMemberBean.getCountList().get(4) + "人");

                                       // 无权限人数
                                       tvNoPermissionNumber.setText("无权限人数："
                                               + (typeOneCount + typeTwoCount -
                                               Integer.parseInt(countMsaUnitMemberBean.getCountList().get(3)) - Integer.parseInt(countMsaUnitMemberBean.getCountList().get(4)))
                                               + "人");

                                       // Called only after both counts are set, because the pie
                                       // slices and centre text are computed from these fields.
                                       setupPersonnelPie();
                                   } else if ("91".equals(countMsaUnitMemberBean.getResultCd())) {
                                       ReLoginUtil.reLogin();
                                   }
                               }
                           }
                );

        // 把当前订阅交给Activity管理
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    // 创建_从业人员统计请求
    private CountMsaUnitMemberEntity buildCountRequest() {
        CountMsaUnitMemberEntity entity = new CountMsaUnitMemberEntity();
        // The request holds a reference to unitTypeList, so this must run after onCreateView has
        // filled that list.
        entity.setAreaCode("310118");
        entity.setUnitTypeList(unitTypeList);

        return entity;
    }

    // 创建_各街道人员类别人数请求
    private ListMsaUnitMemberCountEntity buildListRequest() {
        ListMsaUnitMemberCountEntity entity = new ListMsaUnitMemberCountEntity();
        // Carries the same area code and type list as the count request, so both charts describe
        // the same population.
        entity.setAreaCode("310118");
        entity.setUnitTypeList(unitTypeList);

        return entity;
    }

    // 设置覆盖率折线图
    private void setupCoverageChart() {
        // 如果没有数据，在图表区域展示的文本
        lcCoverage.setNoDataText("没有数据");
        // Colour of the no-data text, which the chart shows until setData is called with entries.
        lcCoverage.setNoDataTextColor(Color.BLUE);
        // Until a "00" coverage response has arrived there is nothing to draw, and the chart shows
        // its no-data text.
        if (coverageValues == null) {
            return;
        }

        // 整个图表区域背景设定
        lcCoverage.setDrawGridBackground(false);

        // 是否绘制一个边框图表
        lcCoverage.setDrawBorders(false);

        // The description label is turned off; the chart has no caption text of its own.
        Description desc = lcCoverage.getDescription();
        desc.setEnabled(false);

        // 禁止缩放
        lcCoverage.setScaleEnabled(false);

        // 不显示右侧Y轴
        lcCoverage.getAxisRight().setEnabled(false);

        // XAxis
        XAxis xAxis = lcCoverage.getXAxis();
        // X轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 显示X轴标签
        xAxis.setValueFormatter(new AxisLabelFormatter(coverageAxisLabels));
        // Entries are placed at x = 0, 1, 2…, matching the order of coverageAxisLabels handed to
        // the formatter, so a label's position matches its entry.
        xAxis.setDrawGridLines(false);
        // 标签不居中
        xAxis.setCenterAxisLabels(false);
        // 最小值设为-0.5，避免第一项被切掉
        xAxis.setAxisMinimum(-0.5f);
        // 间隔为1
        xAxis.setGranularity(1f);
        // 设置文本方向是逆时针方向
        xAxis.setLabelRotationAngle(-50f);
        // 设置X轴标签数
        xAxis.setLabelCount(labelCount);

        // 左侧Y轴
        YAxis leftAxis = lcCoverage.getAxisLeft();
        // The axis is fixed at 0 to 100, so coverage values are plotted on a percent-like scale
        // without autoscaling; a value above 100 lies beyond the top of the axis.
        leftAxis.setTextSize(12f);
        // 不画网格线
        leftAxis.setDrawGridLines(false);
        // 是否要画Y轴的轴线（左边那根）
        leftAxis.setDrawAxisLine(true);
        // 最小值为0
        leftAxis.setAxisMinimum(0f);
        // 间隔为1
        leftAxis.setGranularity(1f);
        // 手动设置最大值
        leftAxis.setAxisMaximum(100f);
        // Y轴标签数为10
        leftAxis.setLabelCount(10, false);

        // The legend is off because there is only one data set.
        Legend coverageLegend = lcCoverage.getLegend();
        // 不显示图例
        coverageLegend.setEnabled(false);

        // 点击数据点时显示的标记
        CoverageMarkerView coverageMarkerView = new CoverageMarkerView(getActivity(), LayoutRes.coverageMarkerLayout, coverageMarkerLabels);
        // The marker must know its chart so it can position itself relative to the tapped point.
        coverageMarkerView.setChartView(lcCoverage);
        lcCoverage.setMarker(coverageMarkerView);

        // 覆盖率数据
        ArrayList<Entry> values = new ArrayList<>();
        // Each entry's x is its list index. A non-numeric string throws NumberFormatException and
        // a null throws NullPointerException from Float.parseFloat.
        for (int i = 0; i < coverageValues.size(); i++) {

            float val = Float.parseFloat(coverageValues.get(i));
            values.add(new Entry(i, val));
        }

        // 创建数据集
        LineDataSet coverageLineDataSet = new LineDataSet(values, "覆盖率");
        coverageLineDataSet.setColor(getResources().getColor(StringRes.colorCoverage));
        // Value text is turned off below, so this size has no visible effect while
        // setDrawValues(false) holds.
        coverageLineDataSet.setValueTextSize(12f);
        // 绘制圆点中心的孔
        coverageLineDataSet.setDrawCircleHole(true);

        coverageLineDataSet.setValueTextColor(getResources().getColor(StringRes.colorCoverage));
        coverageLineDataSet.setCircleColor(getResources().getColor(StringRes.colorCoverage));
        // 设置线宽0。看起来不是一条线
        coverageLineDataSet.setLineWidth(0f);
        // 不显示数值
        coverageLineDataSet.setDrawValues(false);

        // LineData takes a list of data sets; this chart only ever uses the single coverage set.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(coverageLineDataSet);

        // 创建一个数据对象(LineData)
        LineData lineData = new LineData(dataSets);
        // As with the data set, values are not drawn, so this size is not shown.
        lineData.setValueTextSize(10f);

        // 设置数据
        lcCoverage.setData(lineData);
    }

    // 设置各街道人员类别柱状图
    private void setupExpenseChart() {
        // 不绘制柱子阴影
        hbcExpense.setDrawBarShadow(false);
        // 数值显示在柱子上方
        hbcExpense.setDrawValueAboveBar(true);
        // 禁止双指缩放
        hbcExpense.setPinchZoom(false);
        // 设置是否绘制背景
        hbcExpense.setDrawGridBackground(false);

        // 禁止缩放
        hbcExpense.setScaleEnabled(false);

        // 不显示右侧Y轴
        hbcExpense.getAxisRight().setEnabled(false);

        // Description is disabled here too; street names come from the axis formatter instead.
        Description desc = hbcExpense.getDescription();
        // 不显示描述
        desc.setEnabled(false);

        // XAxis
        XAxis xAxis = hbcExpense.getXAxis();

        // X轴标签显示街道名
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is cast to int to index streetNames. With granularity 1 and a
                // minimum of -0.5, labels fall on whole indices; a value of -0.5 truncates to 0.
                return streetNames.get((int) value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 是否要画x轴的轴线（底部那根）
        xAxis.setDrawAxisLine(true);
        // 你可以 显示 或 去除你的 柱形图后面的表格
        xAxis.setDrawGridLines(false);
        // Labels sit at each bar's x, not between bars.
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        // 最小值设为-0.5，避免第一项被切掉
        xAxis.setAxisMinimum(-0.5f);
        // 每个街道一个标签
        xAxis.setLabelCount(streetNames.size());

        // 左侧Y轴
        YAxis leftAxis = hbcExpense.getAxisLeft();
        // 是否要画Y轴的轴线（左边那根）
        leftAxis.setDrawAxisLine(true);
        // 画网格线
        leftAxis.setDrawGridLines(true);
        // 最小值为0
        leftAxis.setAxisMinimum(0f);
        // 间隔为1
        leftAxis.setGranularity(1f);

        // 导入数据
        setBarData(streetNames.size());
        // 使柱子完整显示在X轴范围内
        hbcExpense.setFitBars(true);
        // Both axes animate over 2000 ms when the data is first shown.
        hbcExpense.animateXY(2000, 2000);

        // The legend is off; type names and per-street counts appear in the marker instead.
        Legend l = hbcExpense.getLegend();
        // 不显示图例
        l.setEnabled(false);

        // 点击柱子时显示的标记
        BarMarkerView barMarkerView = new BarMarkerView(getActivity(), LayoutRes.barMarkerLayout, streetNames, typeZeroCounts, typeOneCounts, typeTwoCounts, typeFourCounts);
        barMarkerView.setChartView(hbcExpense);
        hbcExpense.setMarker(barMarkerView);
    }

    // 设置从业人员统计
    private void setupPersonnelPie() {

        // Called after each successful count response; it rebuilds the chart settings and data
        // from typeOneCount and typeTwoCount.
        pcPersonnel.getDescription().setEnabled(false);
        pcPersonnel.setDragDecelerationFrictionCoef(0.9f);

        // 在中间绘从业人员总数
        pcPersonnel.setDrawCenterText(true);
        // Centre shows the total, e.g. 8 + 4 gives "共12人".
        pcPersonnel.setCenterText("共" + (typeOneCount + typeTwoCount) + "人");

        // 在中心文本周围是否绘制了一个孔
        pcPersonnel.setDrawHoleEnabled(true);
        // 环形图内，圆形填充颜色
        pcPersonnel.setHoleColor(Color.WHITE);
        // 中字区字体大小
        pcPersonnel.setCenterTextSize(14f);
        // Colour comes from the colour resource referenced by StringRes.colorCenterText.
        pcPersonnel.setCenterTextColor(getResources().getColor(StringRes.colorCenterText));
        // 透明圆半径
        pcPersonnel.setTransparentCircleRadius(40);
        // 中心孔的半径
        pcPersonnel.setHoleRadius(40);
        pcPersonnel.setRotationAngle(270);
        // 启用或禁用圆形旋转的可能性
        pcPersonnel.setRotationEnabled(true);
        // Tapping a slice highlights it; the selection shift set in setPieData pushes it outward.
        pcPersonnel.setHighlightPerTapEnabled(true);

        // Slice values are percentages computed here, not raw counts, while each slice label shows
        // the raw count.
        ArrayList<PieEntry> values = new ArrayList<>();

        // 只有一类人数不为0时只添加一项
        if (typeOneCount == 0 && typeTwoCount != 0) {

            values.add(new PieEntry((typeTwoCount / (float) (typeOneCount + typeTwoCount)) * 100, typeTwoCount + "人"));

        } else if (typeOneCount != 0 && typeTwoCount == 0) {

            values.add(new PieEntry((typeOneCount / (float) (typeOneCount + typeTwoCount)) * 100, typeOneCount + "人"));

        } else if (typeOneCount + typeTwoCount != 0) {
            // Both groups non-zero: with 8 and 4 the slices are 66.67 and 33.33 labelled "8人" and
            // "4人". When both are zero no branch matches, no entry is added and the division by
            // zero is never reached.
            values.add(new PieEntry((typeOneCount / (float) (typeOneCount + typeTwoCount)) * 100, typeOneCount + "人"));
            values.add(new PieEntry((typeTwoCount / (float) (typeOneCount + typeTwoCount)) * 100, typeTwoCount + "人"));
        }

        // 输入数据
        setPieData(values);

        // The legend is off because each slice carries its own count label.
        pcPersonnel.getLegend().setEnabled(false);

        // The slices sweep in over 1400 ms with ease-in-out.
        pcPersonnel.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // 扇区标签
        pcPersonnel.setEntryLabelColor(Color.WHITE);
        // Slice labels are white at 14 so they read on the coloured slices.
        pcPersonnel.setEntryLabelTextSize(14f);
    }

    // 请求各街道人员类别人数
    private void loadStreetCounts(ListMsaUnitMemberCountEntity entity) {
        // Same thread handling as loadMemberCount. Only "00" is handled; other codes, including
        // "91", do nothing, and errors are swallowed.
        Subscription subscription = apiService.listMsaUnitMemberCount(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaUnitMemberCountBean>() {
                               @Override
                               public void onCompleted() {
                               }

                               @Override
                               public void onError(Throwable e) {

                               }

                               @Override
                               public void onNext(ListMsaUnitMemberCountBean listMsaUnitMemberCountBean) {
                                   // On success the lists are filled and the bar chart is built
                                   // once; nothing here clears them before appending.
                                   if ("00".equals(listMsaUnitMemberCountBean.getResultCd())) {

                                       // 街道名
                                       for (ListMsaUnitMemberCountBean.StreetVoListBean streetVoList : listMsaUnitMemberCountBean.getStreetVoList()) {
                                           // Street order here sets the bar index for every list
                                           // below.
                                           streetNames.add(streetVoList.getName());
                                       }

                                       // For each street, its person-type entries are sorted into
                                       // the list for types "0", "1", "2" or "4"; any other type
                                       // code is skipped. Each street is expected to report each
                                       // of these four types once, so list index i matches street
                                       // i.
                                       for (int i = 0; i < listMsaUnitMemberCountBean.getStreetVoList().size(); i++) {
                                           for (int j = 0; j < listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().size(); j++) {
                                               // A
                                               if ("0".equals(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(j).getPersonType())) {
                                                   typeZeroCounts.add(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(j).getCount());
                                              // B
                                               } else if ("1".equals(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(j).getPersonType())) {
                                                   typeOneCounts.add(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(j).getCount());
                                              // C
                                               } else if ("2".equals(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(j).getPersonType())) {
                                                   typeTwoCounts.add(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(j).getCount());
                                              // D
                                               } else if ("4".equals(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(j).getPersonType())) {
                                                   typeFourCounts.add(listMsaUnitMemberCountBean.getStreetVoList().get(i).getPersonTypeVoList().get(j).getCount());
                                               }
                                           }
                                       }

                                       // Built only after every list is filled, since setBarData
                                       // and the marker read them by index.
                                       setupExpenseChart();
                                   }
                               }
                           }
                );

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Clears both tab icons so that, after the caller selects one, exactly one shows as selected.
     */
    private void resetTabSelection() {
        ivBarGraph.setSelected(false);
        ivSomeFigure.setSelected(false);
    }

    /**
     * PieDateSet设置饼状图数据。
     *
     * @param PieEntryArrayList 输入是ArrayList<PieEntry>。
     */
    private void setPieData(ArrayList<PieEntry> PieEntryArrayList) {
        // 配置PieDataSet 对象设置饼状图显示的数据。
        PieDataSet dataSet = new PieDataSet(PieEntryArrayList, "");
        // A highlighted slice is shifted 5 outward from the centre.
        dataSet.setSelectionShift(5f);

        // 添加颜色
        ArrayList<Integer> colors = new ArrayList<>();

        // 只有一类人数不为0时只添加一种颜色
        if (typeOneCount == 0 && typeTwoCount != 0) {

            // One colour for one slice; the slice order is type one first, then type two, matching
            // the entries built in setupPersonnelPie.
            colors.add(getResources().getColor(StringRes.colorSecond));

        } else if (typeOneCount != 0 && typeTwoCount == 0) {

            colors.add(getResources().getColor(StringRes.colorFirst));

        } else {
            // Also reached when both counts are zero; there are then two colours and no slices, so
            // nothing is drawn.
            colors.add(getResources().getColor(StringRes.colorFirst));
            colors.add(getResources().getColor(StringRes.colorSecond));
        }

        // Colours are applied to slices in list order.
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        // 以百分比显示数值
        data.setValueFormatter(new PercentFormatter());

        data.setValueTextSize(14f);
        // White value text is drawn on the coloured slices.
        data.setValueTextColor(Color.WHITE);

        // Replaces any earlier pie data with the new data set.
        pcPersonnel.setData(data);

        // 取消高亮
        pcPersonnel.highlightValues(null);

        // 每个数据集都显示数值
        for (IDataSet set : pcPersonnel.getData().getDataSets()) {
            // Turns value drawing on for each data set in the chart, here the single slice set.
            set.setDrawValues(true);
        }

        // 刷新图表
        pcPersonnel.invalidate();
    }

    /**
     * Builds four bar data sets with one entry per street at x = i, one set per person type. Each
     * count string is parsed with Float.parseFloat, so a non-numeric count throws.
     */
    private void setBarData(int count) {

        // One entry list per type; the names follow list position, with barEntriesThree holding
        // type "4".
        ArrayList<BarEntry> barEntriesZero = new ArrayList<>();
        ArrayList<BarEntry> barEntriesOne = new ArrayList<>();
        ArrayList<BarEntry> barEntriesTwo = new ArrayList<>();
        ArrayList<BarEntry> barEntriesThree = new ArrayList<>();
        // Example: with two streets and typeZeroCounts ["3","1"], the first set gets entries (0,
        // 3) and (1, 1).
        for (int i = 0; i < count; i++) {
            float val1 = Float.parseFloat(typeZeroCounts.get(i));
            barEntriesZero.add(new BarEntry(i, val1));
            float val2 = Float.parseFloat(typeOneCounts.get(i));
            barEntriesOne.add(new BarEntry(i, val2));
            float val3 = Float.parseFloat(typeTwoCounts.get(i));
            barEntriesTwo.add(new BarEntry(i, val3));
            float val4 = Float.parseFloat(typeFourCounts.get(i));
            barEntriesThree.add(new BarEntry(i, val4));
        }

        // 项一
        BarDataSet barDataSetZore = new BarDataSet(barEntriesZero, "A类食品安全管理员");
        barDataSetZore.setColor(getResources().getColor(StringRes.colorA));
        barDataSetZore.setValueTextColor(getResources().getColor(StringRes.colorA));
        barDataSetZore.setHighLightColor(getResources().getColor(StringRes.colorHighlight));
        // Values on bars are off; tapping a bar shows the counts through the marker.
        barDataSetZore.setDrawValues(false);

        // 项二
        BarDataSet barDataSetOne = new BarDataSet(barEntriesOne, "B类负责人/业主/店长");
        barDataSetOne.setColor(getResources().getColor(StringRes.colorB));
        barDataSetOne.setValueTextColor(getResources().getColor(StringRes.colorB));
        barDataSetOne.setHighLightColor(getResources().getColor(StringRes.colorHighlight));
        barDataSetOne.setDrawValues(false);

        // 项三
        BarDataSet barDataSetTwo = new BarDataSet(barEntriesTwo, "C类关键岗位操作人员");
        barDataSetTwo.setColor(getResources().getColor(StringRes.colorC));
        barDataSetTwo.setValueTextColor(getResources().getColor(StringRes.colorC));
        barDataSetTwo.setHighLightColor(getResources().getColor(StringRes.colorHighlight));
        barDataSetTwo.setDrawValues(false);

        // 项四
        BarDataSet barDataSetThree = new BarDataSet(barEntriesThree, "D类网络");
        barDataSetThree.setColor(getResources().getColor(StringRes.colorD));
        barDataSetThree.setValueTextColor(getResources().getColor(StringRes.colorD));
        barDataSetThree.setHighLightColor(getResources().getColor(StringRes.colorHighlight));
        // All four sets share one highlight colour, so a tapped bar is marked the same way
        // whatever its type.
        barDataSetThree.setDrawValues(false);

        // Added in type order 0, 1, 2, 4, matching the list order passed to the marker view.
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSetZore);
        dataSets.add(barDataSetOne);
        dataSets.add(barDataSetTwo);
        dataSets.add(barDataSetThree);

        // 创建一个数据对象(BarData)
        BarData barData = new BarData(dataSets);
        // Value text is off on every set, so this size is not shown.
        barData.setValueTextSize(10f);
        // 柱子宽度
        barData.setBarWidth(0.8f);

        // 设置数据
        hbcExpense.setData(barData);
    }

    // 请求各监管所权限覆盖率（覆盖率折线图的数据）
    private void loadCoverage() {
        // Builds its request inline with the same area code and type list as the other two
        // requests.
        ListMsaUnitMemberPrivilegeEntity entity = new ListMsaUnitMemberPrivilegeEntity();
        entity.setAreaCode("310118");
        entity.setUnitTypeList(unitTypeList);
        // Same thread handling as the other requests; errors are swallowed and non-"00" codes are
        // ignored.
        Subscription subscription = apiService.listMsaUnitMemberPrivilege(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaUnitMemberPrivilegeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListMsaUnitMemberPrivilegeBean bean) {
                        // On success the three lists are replaced, not appended, so a later
                        // response overwrites the earlier one.
                        if ("00".equals(bean.getResultCd())) {
                            // Axis and marker labels are separate lists holding the same admin
                            // names in the same order as coverageValues.
                            coverageAxisLabels = new ArrayList<>();
                            coverageMarkerLabels = new ArrayList<>();
                            coverageValues = new ArrayList<>();
                            for (ListMsaUnitMemberPrivilegeBean.MsaAdminVoBean vo : bean.getMsaAdminVo()) {
                                coverageAxisLabels.add(vo.getAdminName());
                                coverageMarkerLabels.add(vo.getAdminName());
                                coverageValues.add(vo.getCoverage());
                            }
                            // One x-axis label per coverage entry. The chart is not drawn here; it
                            // is built the next time the coverage tab is tapped, so a response
                            // arriving after that tap shows only on a later tap.
                            labelCount = coverageValues.size();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching to the container; the fragment manager attaches
        // the returned view.
        View view = layoutInflater.inflate(LayoutRes.fragmentEmployedPersonnel, container, false);
        // Views must be bound before anything below touches them, including the initial tab state.
        unbinder = ButterKnife.bind(this, view);

        // 创建接口服务
        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        // The bar-chart tab starts selected, matching the bar chart and its panels being the
        // visible view.
        ivBarGraph.setSelected(true);

        // 从业人员统计用的类别
        unitTypeList = new ArrayList<>();
        // The same list object goes into all three request entities, so it must be filled before
        // the builders run.
        unitTypeList.add("4");
        unitTypeList.add("5");
        unitTypeList.add("7");

        // The three requests run concurrently and may finish in any order; each fills only its own
        // fields, so no order between them is needed.
        loadMemberCount(buildCountRequest());

        loadStreetCounts(buildListRequest());
        loadCoverage();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the subscriptions stay with the
        // activity's compositeSubscription.
        unbinder.unbind();
    }

    @OnClick(R2.id.iv_bar_graph)
    public void onIvBarGraphClicked() {
        // Shows the bar chart and hides the line chart; the bar chart is not redrawn, since it was
        // built when its data arrived.
        hbcExpense.setVisibility(View.VISIBLE);
        lcCoverage.setVisibility(View.GONE);
        resetTabSelection();
        ivBarGraph.setSelected(true);

        // The permission and activation panels belong to the bar-chart view and the coverage panel
        // to the line-chart view.
        llPermissions.setVisibility(View.VISIBLE);
        llActivation.setVisibility(View.VISIBLE);
        llCoverage.setVisibility(View.GONE);
    }

    @OnClick(R2.id.iv_some_figure)
    public void onIvSomeFigureClicked() {
        // Swaps to the coverage view: the line chart and its panel become visible and the
        // bar-chart panels are hidden.
        hbcExpense.setVisibility(View.GONE);
        lcCoverage.setVisibility(View.VISIBLE);
        // 取消所有切换按钮的选中状态
        resetTabSelection();
        // 变换为选中状态
        ivSomeFigure.setSelected(true);

        llPermissions.setVisibility(View.GONE);
        llActivation.setVisibility(View.GONE);
        llCoverage.setVisibility(View.VISIBLE);

        // Rebuilds the line chart on each tap from the latest coverage lists; if no "00" response
        // has arrived, it only shows the no-data text.
        setupCoverageChart();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
