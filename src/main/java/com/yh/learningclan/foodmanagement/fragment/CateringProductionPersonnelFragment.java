/*
 * Fragment that charts personnel statistics for one of two enterprise kinds, chosen by the
 * "personnelType" argument: "production" or "foodCirculation". onCreateView picks the unit type
 * codes and starts three asynchronous requests that all share those codes. When a response carries
 * resultCd "00", its handler fills fields and builds a chart. The count response feeds the pie
 * chart, and the per-street response feeds the horizontal bar chart. The coverage response is only
 * stored, and it is drawn when the line-chart tab icon is tapped. Every subscription is added to
 * the host's compositeSubscription, so the host activity must be a BaseActivity.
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
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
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
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitMemberBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberCountBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitMemberEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberCountEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberPrivilegeEntity;

import app.api.FoodManagementApi;

import rx.schedulers.Schedulers;

import formatter.AxisLabelFormatter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import marker.BarMarkerView;
import marker.CoverageMarkerView;

import rx.Subscription;
import rx.Subscriber;

/**
 * 生产、经营企业从业人员统计 图表
 */
public class CateringProductionPersonnelFragment extends Fragment implements OnChartValueSelectedListener{
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_bar_graph)
    ImageView ivBarGraph;
    @BindView(R.id.iv_some_figure)
    ImageView ivSomeFigure;
    @BindView(R.id.tv_personnel_statistics)
    TextView tvPersonnelStatistics;
    @BindView(R.id.tv_permissions_title)
    TextView tvPermissionsTitle;
    @BindView(R.id.rl_permissions)
    RelativeLayout rlPermissions;
    @BindView(R.id.pc_personnel)
    PieChart pcPersonnel;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.ll_entry)
    LinearLayout llEntry;
    @BindView(R.id.lc_coverage)
    LineChart lcCoverage;
    @BindView(R.id.hbc_expense)
    HorizontalBarChart hbcExpense;
    @BindView(R.id.ll_permissions)
    LinearLayout llPermissions;
    @BindView(R.id.ll_activation)
    LinearLayout llActivation;
    @BindView(R.id.ll_coverage)
    LinearLayout llCoverage;

    /**
     * 第一组人数
     */
    private int firstGroupCount;
    /**
     * 第二组人数
     */
    private int secondGroupCount;
    /**
     * 第三组人数
     */
    private int thirdGroupCount;
    /**
     * Built in onCreateView from HttpMethod. It is the only client used by the three load methods.
     */
    private FoodManagementApi apiService;

    /**
     * Unit type codes sent with every request. The same list instance is passed to all three
     * request entities. It stays null when personnelType matches neither branch, and in that case
     * no request is made.
     */
    private List<String> unitTypes;

    /**
     * 街道名称
     */
    private List<String> streetNames = new ArrayList<>();
    /**
     * 类型0 不同街道的数量
     */
    private List<String> type0Counts = new ArrayList<>();
    /**
     * 类型1 不同街道的数量
     */
    private List<String> type1Counts = new ArrayList<>();
    /**
     * 类型2 不同街道的数量
     */
    private List<String> type2Counts = new ArrayList<>();
    /**
     * 类型4 不同街道的数量
     */
    private List<String> type4Counts = new ArrayList<>();
    /**
     * 覆盖率折线图：x轴标签
     */
    private List<String> coverageAxisLabels;
    /**
     * 覆盖率折线图：点击后标记显示的内容
     */
    private List<String> coverageLabels;
    /**
     * 覆盖率折线图：数值
     */
    private List<String> coverageValues;
    /**
     * 覆盖率折线图：x轴标签数量
     */
    private int labelCount;
    /**
     * 从业人员类型：生产、经营企业
     */
    private String personnelType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catering_production_personnel, container, false);
        unbinder = ButterKnife.bind(this, view);
        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // getArguments() must be non-null here. If "personnelType" is missing or unknown, both
        // branches are skipped, so the view shows only the selected bar icon and the pie chart's
        // no-data text.
        personnelType = getArguments().getString("personnelType");
        // 默认选中柱状图
        ivBarGraph.setSelected(true);
        pcPersonnel.setNoDataText("暂无数据");
        if ("production".equals(personnelType)) {//生产企业从业人员统计
            tvPersonnelStatistics.setText("生产企业从业人员统计");
            tvPermissionsTitle.setText("生产企业权限使用情况分布");
            // unitTypes must be assigned before createCountRequest, createListRequest and
            // loadCoverage run, because each of them stores this list in its request.
            unitTypes = new ArrayList<>();
            unitTypes.add("7");
            // The three requests run concurrently, and their responses can arrive in any order.
            // Each handler draws only its own chart, so no chart waits on another.
            loadCountStats(createCountRequest());
            loadStreetStats(createListRequest());
            loadCoverage();
        } else if ("foodCirculation".equals(personnelType)){//经营企业从业人员统计
            tvPersonnelStatistics.setText("经营企业从业人员统计");
            tvPermissionsTitle.setText("经营企业权限使用情况分布");
            unitTypes = new ArrayList<>();
            // foodCirculation sends two unit types, "4" and "5". The count handler matches this by
            // adding two countList entries for its total.
            unitTypes.add("4");
            unitTypes.add("5");
            loadCountStats(createCountRequest());
            loadStreetStats(createListRequest());
            loadCoverage();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }

    /**
     * 柱状图
     */
    @OnClick(R.id.iv_bar_graph)
    public void onIvBarGraphClicked() {
        // Shows the bar chart with its permissions and activation sections and hides the coverage
        // section. resetTabSelection runs before setSelected so that only the bar icon ends up
        // selected.
        hbcExpense.setVisibility(View.VISIBLE);
        lcCoverage.setVisibility(View.GONE);
        resetTabSelection();
        ivBarGraph.setSelected(true);
        llPermissions.setVisibility(View.VISIBLE);
        llActivation.setVisibility(View.VISIBLE);
        llCoverage.setVisibility(View.GONE);
    }

    /**
     * 折线图
     */
    @OnClick(R.id.iv_some_figure)
    public void onIvSomeFigureClicked() {
        hbcExpense.setVisibility(View.GONE);
        lcCoverage.setVisibility(View.VISIBLE);
        resetTabSelection();
        ivSomeFigure.setSelected(true);
        llPermissions.setVisibility(View.GONE);
        llActivation.setVisibility(View.GONE);
        llCoverage.setVisibility(View.VISIBLE);
        // Runs on every tap. If coverage data has not arrived yet, the call returns early, and a
        // later tap draws the chart once the data is there.
        setupCoverageChart(); // 绑定数据
    }

    private void resetTabSelection() {
        // Clears both tab icons so that each click handler can then select exactly one.
        ivBarGraph.setSelected(false);
        ivSomeFigure.setSelected(false);
    }

    /**
     * Required by OnChartValueSelectedListener. Both callbacks do nothing.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * 柱状图：权限使用情况分布
     */
    private void setupExpenseChart() {
        hbcExpense.setDrawBarShadow(false);
        hbcExpense.setDrawValueAboveBar(true);
        hbcExpense.setPinchZoom(false);
        hbcExpense.setDrawGridBackground(false);
        hbcExpense.setScaleEnabled(false);
        hbcExpense.getAxisRight().setEnabled(false); // 右侧y轴是否显示

        Description description = hbcExpense.getDescription();
        description.setEnabled(false);
        XAxis xAxis = hbcExpense.getXAxis(); // 获取x轴
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The (int) cast truncates toward zero. For example, value 2.0 gives
                // streetNames.get(2), and the axis minimum of -0.5 also maps to index 0. A value
                // at or beyond streetNames.size() would throw IndexOutOfBoundsException.
                return streetNames.get((int) value);
            }
        });
        //  设置X轴显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true); // 是否显示x轴实线
        xAxis.setDrawGridLines(false); // 是否显示x轴虚线


        xAxis.setCenterAxisLabels(false); // 坐标轴标签不居中显示
        xAxis.setGranularity(1f); // 设置坐标间隔
        // With a bar width of 0.8, the bar at x = 0 spans -0.4 to 0.4. Starting the axis at -0.5
        // keeps that first bar fully visible.
        xAxis.setAxisMinimum(-0.5f); // 最小值
        // One label per street, so every bar gets its street name.
        xAxis.setLabelCount(streetNames.size());  // 设置标签的数量

        YAxis leftAxis = hbcExpense.getAxisLeft(); // 获取左侧坐标
        leftAxis.setDrawAxisLine(true); // 是否显示实线
        leftAxis.setDrawGridLines(true); // 是否显示虚线
        leftAxis.setAxisMinimum(0f); // 最小值
        leftAxis.setGranularity(1f);

        // setBarData reads index i of every count list for each street, so each of those lists
        // must hold at least streetNames.size() entries.
        setBarData(streetNames.size());

        hbcExpense.setFitBars(true);
        hbcExpense.animateXY(2000, 2000);
        hbcExpense.getLegend().setEnabled(false); // 图例隐藏
        /* ******************** 点击柱状图显示所有数值及标签 ******************** */
        BarMarkerView barMarkerView = new BarMarkerView(getActivity(), R.layout.layout_bar_marker_view, streetNames, type0Counts, type1Counts, type2Counts, type4Counts);
        barMarkerView.setChartView(hbcExpense); // For bounds control
        hbcExpense.setMarker(barMarkerView); // Set the marker to the chart
    }

    /**
     * 饼图：生产、经营企业从业人员统计
     */
    private void setupPersonnelPie() {
        Description description = pcPersonnel.getDescription();
        description.setEnabled(false);

        pcPersonnel.setDragDecelerationFrictionCoef(0.9f); // 设置摩擦系数(值越小，摩擦系数越大)(0-1)
        pcPersonnel.setDrawCenterText(true); // 是否在饼图中间添加文字
        pcPersonnel.setCenterText("共" + (firstGroupCount + secondGroupCount + thirdGroupCount) + "人");  // 饼图中间的文字

        pcPersonnel.setDrawHoleEnabled(true); // 设置是否显示中心的孔（空心圆）
        pcPersonnel.setHoleColor(Color.WHITE); // 显示中心的孔（空心圆）的颜色
        pcPersonnel.setCenterTextSize(14f);  //饼图中间的字体大小
        pcPersonnel.setCenterTextColor(getResources().getColor(R.color.text_blue));

        pcPersonnel.setTransparentCircleRadius(40f); // 设置透明圆的半径
        pcPersonnel.setHoleRadius(40f);

        // A rotation of 270 degrees starts the first slice at the top of the circle.
        pcPersonnel.setRotationAngle(270);

        pcPersonnel.setRotationEnabled(true); // 是否可以手动旋转
        pcPersonnel.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> entries = new ArrayList<>();
        // Groups with zero people are skipped. setPieData adds colors under the same three tests,
        // so color k stays paired with slice k. If all counts are zero, the pie has no entries.
        if (firstGroupCount != 0) {
            // The float cast avoids integer division. For counts 30, 50 and 20, the first slice
            // gets 30/100f*100 = 30.0 and the label "30人". With an int division, 30/100 would give
            // 0.
            entries.add(new PieEntry(firstGroupCount / (float) (firstGroupCount + secondGroupCount + thirdGroupCount) * 100, firstGroupCount + "人"));
        }
        if (secondGroupCount != 0) {
            entries.add(new PieEntry(secondGroupCount / (float) (firstGroupCount + secondGroupCount + thirdGroupCount) * 100, secondGroupCount + "人"));
        }
        if (thirdGroupCount != 0) {
            entries.add(new PieEntry(thirdGroupCount / (float) (firstGroupCount + secondGroupCount + thirdGroupCount) * 100, thirdGroupCount + "人"));
        }
        setPieData(entries);
        // 设置图例
        Legend l = pcPersonnel.getLegend();
        l.setEnabled(false); // 图例不显示

        pcPersonnel.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // 单独设置
        pcPersonnel.setEntryLabelColor(Color.WHITE); // 设置饼图上显示的文字预览的颜色
        pcPersonnel.setEntryLabelTextSize(14f); // 设置饼图上显示的文字预览的大小
    }

    /**
     * 折线图：覆盖率
     */
    private void setupCoverageChart() {
        lcCoverage.setNoDataText("没有数据");
        lcCoverage.setNoDataTextColor(Color.BLUE);
        // Until a "00" coverage response has arrived there is nothing to draw, and the chart shows
        // its no-data text.
        if (coverageValues == null) {
            return;
        }

        lcCoverage.setDrawGridBackground(false); // 不绘制表格背景
        // 是否给折线图添加边框，默认false
        lcCoverage.setDrawBorders(false);
        // 不显示描述内容
        Description description = lcCoverage.getDescription();
        description.setEnabled(false);
        // 禁止缩放
        lcCoverage.setScaleEnabled(false);

        YAxis yAxisRight = lcCoverage.getAxisRight(); // 获取右侧坐标
        yAxisRight.setEnabled(false);


        XAxis xAxis = lcCoverage.getXAxis(); // 获取x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置X轴显示位置
        // X positions 0..n-1 are labeled with the coverage admin names, in the same order as
        // coverageValues.
        xAxis.setValueFormatter(new AxisLabelFormatter(coverageAxisLabels));

        xAxis.setDrawGridLines(false); // 是否显示x轴虚线
        xAxis.setCenterAxisLabels(false); // 坐标轴标签不居中显示
        // 最小值
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setGranularity(1f); // 设置坐标间隔
        // Labels are rotated by -50 degrees so that long admin names fit under each point.
        xAxis.setLabelRotationAngle(-50f); // 设置标签的旋转角度
        // labelCount equals the number of coverage items, so the axis asks for one label per
        // point.
        xAxis.setLabelCount(labelCount);  // 设置标签的数量

        YAxis yAxisLeft = lcCoverage.getAxisLeft(); // 获取左侧坐标
        yAxisLeft.setTextSize(12f);
        yAxisLeft.setDrawGridLines(false); // 是否显示虚线
        yAxisLeft.setDrawAxisLine(true); //Y轴绘制实线
        yAxisLeft.setAxisMinimum(0f); // 设置左侧y轴为0.0开始
        yAxisLeft.setGranularity(1f); // 设置坐标标签的间距

        // 折线图图例 标签 设置
        Legend legend = lcCoverage.getLegend();
        legend.setEnabled(false); // 不显示图例

        /* ******************** 点击折线显示所有数值及标签 ******************** */
        MarkerView markerView = new CoverageMarkerView(getActivity(), R.layout.layout_line_marker_view, coverageLabels);
        markerView.setChartView(lcCoverage); // For bounds control
        lcCoverage.setMarker(markerView); // Set the marker to the chart

        /* ******************** 设置每条线路的样式 ******************** */
        ArrayList<Entry> yEntrys = new ArrayList<>();
        for (int i = 0; i < coverageValues.size(); i++) {
            // Each coverage string is parsed as a float. For example, "85.5" at index 3 becomes
            // the point (3, 85.5). A non-numeric string throws NumberFormatException.
            float curVal = Float.parseFloat(coverageValues.get(i));
            Entry entry = new Entry(i, curVal);
            yEntrys.add(entry);
        }

        LineDataSet lineDataSet = new LineDataSet(yEntrys, "覆盖率");

        lineDataSet.setColor(getResources().getColor(R.color.dayu_blue1)); // 设置折线颜色
        lineDataSet.setValueTextSize(12f); // 设置折线点上的文字大小
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setValueTextColor(getResources().getColor(R.color.dayu_blue1));
        lineDataSet.setCircleColor(getResources().getColor(R.color.dayu_blue1));
        lineDataSet.setLineWidth(0.0f); // 设置线宽
        // Point values are not drawn on the line. Exact numbers are shown only through the marker.
        lineDataSet.setDrawValues(false);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet);
        LineData lineData = new LineData(lineDataSets);
        lineData.setValueTextSize(10f);

        // set data 给lineChart添加数据
        lcCoverage.setData(lineData);
    }

    // 请求各监管所权限覆盖率（覆盖率折线图的数据）
    private void loadCoverage() {
        ListMsaUnitMemberPrivilegeEntity entity = new ListMsaUnitMemberPrivilegeEntity();
        entity.setAreaCode("310118");
        entity.setUnitTypeList(unitTypes);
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
                        if ("00".equals(bean.getResultCd())) {
                            // Each "00" response replaces all three lists. For every MsaAdminVo,
                            // the axis label and the marker label both take the admin name, and
                            // the value takes its coverage string.
                            coverageAxisLabels = new ArrayList<>();
                            coverageLabels = new ArrayList<>();
                            coverageValues = new ArrayList<>();
                            for (ListMsaUnitMemberPrivilegeBean.MsaAdminVoBean vo : bean.getMsaAdminVo()) {
                                coverageAxisLabels.add(vo.getAdminName());
                                coverageLabels.add(vo.getAdminName());
                                coverageValues.add(vo.getCoverage());
                            }
                            // Equals the number of admins in the response. setupCoverageChart uses
                            // it as the x-axis label count.
                            labelCount = coverageValues.size();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 用户接口：生产、经营企业从业人员统计
     */
    private void loadCountStats(CountMsaUnitMemberEntity countMsaUnitMemberEntity) {
        Subscription subscription = apiService.countMsaUnitMember(countMsaUnitMemberEntity)
                .subscribeOn(Schedulers.io()) // IO线程，请求网络
                .observeOn(AndroidSchedulers.mainThread()) // 主线程，响应
                .subscribe(new rx.Subscriber<CountMsaUnitMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CountMsaUnitMemberBean countMsaUnitMemberBean) {
                        if ("00".equals(countMsaUnitMemberBean.getResultCd())) {
                            firstGroupCount = Integer.parseInt(countMsaUnitMemberBean.getCountList().get(3));
                            secondGroupCount = Integer.parseInt(countMsaUnitMemberBean.getCountList().get(4));
                            if ("production".equals(personnelType)) {//生产企业从业人员统计
                                // For production, the total is read from index 2 alone.
                                thirdGroupCount = Integer.parseInt(countMsaUnitMemberBean.getCountList().get(2)) - firstGroupCount - secondGroupCount;
                            } else if ("foodCirculation".equals(personnelType)){//经营企业从业人员统计
                                // For foodCirculation, the total is the sum of indices 0 and 1,
                                // which matches the two unit types "4" and "5" sent in the
                                // request.
                                thirdGroupCount = Integer.parseInt(countMsaUnitMemberBean.getCountList().get(0)) + Integer.parseInt(countMsaUnitMemberBean.getCountList().get(1)) -
                                        firstGroupCount - secondGroupCount;
                            }
                            // 饼图：生产、经营企业从业人员统计
                            setupPersonnelPie();
                        }
                    }
                });
        // 将订阅添加到Activity的订阅管理中
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 请求参数：生产、经营企业从业人员统计
     */
    private CountMsaUnitMemberEntity createCountRequest() {
        CountMsaUnitMemberEntity countMsaUnitMemberEntity = new CountMsaUnitMemberEntity();

        countMsaUnitMemberEntity.setAreaCode("310118");
        countMsaUnitMemberEntity.setUnitTypeList(unitTypes);

        return countMsaUnitMemberEntity;
    }

    /**
     * 用户接口：街道各种从业人员 总汇总
     */
    private void loadStreetStats(ListMsaUnitMemberCountEntity listMsaUnitMemberCountEntity) {
        Subscription subscription = apiService.listMsaUnitMemberCount(listMsaUnitMemberCountEntity)
                .subscribeOn(Schedulers.io()) // IO线程，请求网络
                .observeOn(AndroidSchedulers.mainThread()) // 主线程，响应
                .subscribe(new rx.Subscriber<ListMsaUnitMemberCountBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaUnitMemberCountBean listMsaUnitMemberCountBean) {
                        if ("00".equals(listMsaUnitMemberCountBean.getResultCd())) {
                            // Street names are kept in response order. Bar i and marker row i both
                            // depend on this order.
                            for (ListMsaUnitMemberCountBean.StreetVoListBean streetVoListBean : listMsaUnitMemberCountBean.getStreetVoList())
                                streetNames.add(streetVoListBean.getName()); // 街道名称
                            // 条目数统计
                            for (int j = 0; j < listMsaUnitMemberCountBean.getStreetVoList().size(); j++) {
                                for (int i = 0; i < listMsaUnitMemberCountBean.getStreetVoList().get(j).getPersonTypeVoList().size(); i++) {
                                    if ("0".equals(listMsaUnitMemberCountBean.getStreetVoList().get(j).getPersonTypeVoList().get(i).getPersonType())) {
                                        type0Counts.add(listMsaUnitMemberCountBean.getStreetVoList().get(j).getPersonTypeVoList().get(i).getCount());
                                    } else if ("1".equals(listMsaUnitMemberCountBean.getStreetVoList().get(j).getPersonTypeVoList().get(i).getPersonType())) {
                                        type1Counts.add(listMsaUnitMemberCountBean.getStreetVoList().get(j).getPersonTypeVoList().get(i).getCount());
                                    } else if ("2".equals(listMsaUnitMemberCountBean.getStreetVoList().get(j).getPersonTypeVoList().get(i).getPersonType())) {
                                        type2Counts.add(listMsaUnitMemberCountBean.getStreetVoList().get(j).getPersonTypeVoList().get(i).getCount());
                                    } else if ("4".equals(listMsaUnitMemberCountBean.getStreetVoList().get(j).getPersonTypeVoList().get(i).getPersonType())) {
                                        type4Counts.add(listMsaUnitMemberCountBean.getStreetVoList().get(j).getPersonTypeVoList().get(i).getCount());
                                    }
                                }
                            }
                            // 柱状图：权限使用情况分布
                            setupExpenseChart();
                        }
                    }
                });
        // 将订阅添加到Activity的订阅管理中
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 请求参数：街道各类型从业人员 总汇总
     */
    private ListMsaUnitMemberCountEntity createListRequest() {
        ListMsaUnitMemberCountEntity listMsaUnitMemberCountEntity = new ListMsaUnitMemberCountEntity();

        listMsaUnitMemberCountEntity.setAreaCode("310118");
        listMsaUnitMemberCountEntity.setUnitTypeList(unitTypes);

        return listMsaUnitMemberCountEntity;
    }

    /**
     * 饼图：生产、经营企业从业人员统计,为饼图填充数据
     */
    private void setPieData(ArrayList<PieEntry> pieEntries) {
        PieDataSet dataSet = new PieDataSet(pieEntries, ""); // 第二个参数为数据集标签
        dataSet.setSelectionShift(5f);

        // 颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        if (firstGroupCount != 0)
            colors.add(getResources().getColor(R.color.green1));
        if (secondGroupCount != 0)
            colors.add(getResources().getColor(R.color.blue3));
        if (thirdGroupCount != 0)
            colors.add(getResources().getColor(R.color.yellow2));
        dataSet.setColors(colors);

        // 传入PieData 给 pcPersonnel
        PieData data = new PieData(dataSet);
        // The slice values are already percentages, so PercentFormatter only formats them and adds
        // the percent sign, for example 30.0 shown as "30.0 %".
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcPersonnel.setData(data);

        // undo all highlights
        pcPersonnel.highlightValues(null);

        // Value drawing is switched on for every data set, so each slice shows its percentage.
        for (IDataSet<?> set : pcPersonnel.getData().getDataSets()) {
            set.setDrawValues(true); // 显示数值
        }

        // Redraws the pie with the new data.
        pcPersonnel.invalidate();
    }

    /**
     * 柱状图：权限使用情况分布
     */
    private void setBarData(int count) {
        ArrayList<BarEntry> yValues0 = new ArrayList<>();
        ArrayList<BarEntry> yValues1 = new ArrayList<>();
        ArrayList<BarEntry> yValues2 = new ArrayList<>();
        ArrayList<BarEntry> yValues3 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            yValues0.add(new BarEntry(i, Float.parseFloat(type0Counts.get(i))));
            yValues1.add(new BarEntry(i, Float.parseFloat(type1Counts.get(i))));
            yValues2.add(new BarEntry(i, Float.parseFloat(type2Counts.get(i))));
            yValues3.add(new BarEntry(i, Float.parseFloat(type4Counts.get(i))));
        }

        // 0类：
        BarDataSet barDataSet5 = new BarDataSet(yValues0, "A类食品安全管理员");
        barDataSet5.setColor(getResources().getColor(R.color.green5));
        barDataSet5.setValueTextColor(getResources().getColor(R.color.green5));
        barDataSet5.setHighLightColor(getResources().getColor(R.color.orange));
        barDataSet5.setDrawValues(false);
        // 1类：
        BarDataSet barDataSet6 = new BarDataSet(yValues1, "B类负责人/业主/店长");
        barDataSet6.setColor(getResources().getColor(R.color.blue1));
        barDataSet6.setValueTextColor(getResources().getColor(R.color.blue1));
        barDataSet6.setHighLightColor(getResources().getColor(R.color.orange));
        barDataSet6.setDrawValues(false);
        // 2类：
        BarDataSet barDataSet7 = new BarDataSet(yValues2, "C类关键岗位操作人员");
        barDataSet7.setColor(getResources().getColor(R.color.green2));
        barDataSet7.setValueTextColor(getResources().getColor(R.color.green2));
        barDataSet7.setHighLightColor(getResources().getColor(R.color.orange));
        barDataSet7.setDrawValues(false);
        // 4类：
        BarDataSet barDataSet8 = new BarDataSet(yValues3, "D类网络");
        barDataSet8.setColor(getResources().getColor(R.color.green4));
        barDataSet8.setValueTextColor(getResources().getColor(R.color.green4));
        barDataSet8.setHighLightColor(getResources().getColor(R.color.orange));
        barDataSet8.setDrawValues(false);

        ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet5);
        barDataSets.add(barDataSet6);
        barDataSets.add(barDataSet7);
        barDataSets.add(barDataSet8);

        // The four sets go into one BarData, and the value text size applies to all of them.
        BarData data = new BarData(barDataSets);
        data.setValueTextSize(10f); // 为所有数据集设置文字尺寸
        // Each bar takes 0.8 of the one-unit spacing between streets, which leaves a gap of 0.2
        // between neighboring streets.
        data.setBarWidth(0.8f);

        hbcExpense.setData(data);
    }

}
