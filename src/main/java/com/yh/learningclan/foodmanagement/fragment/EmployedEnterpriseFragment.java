/*
 * Loads two unit statistics for one fixed area code and draws them as a pie chart and a horizontal
 * bar chart. onCreateView starts both requests at once. Each response handler parses its data into
 * fields and then builds its own chart, so the order in which the responses arrive does not
 * matter. The pie uses operatingCount and productionCount, and the bars use the three parallel
 * lists indexed by admin. Errors and result codes other than "00" leave the charts untouched, and
 * both subscriptions are added to the host activity's composite subscription.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitTypeBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitTypeBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitTypeEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitTypeEntity;

import java.util.ArrayList;
import java.util.List;

import app.api.FoodManagementApi;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import marker.ChartMarkerView;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

import rx.Subscription;
import rx.Subscriber;

public class EmployedEnterpriseFragment extends Fragment{

    Unbinder unbinder;

    @BindView(IdRes.hbc_enterprise_type)
    HorizontalBarChart hbcEnterpriseType;
    @BindView(IdRes.pc_enterprise)
    PieChart pcEnterprise;

    /**
     * The sum of the first two entries of the count response; the pie's operating slice.
     */
    private int operatingCount;
    private int productionCount;
    /**
     * The number of admins in the list response, which is also the number of bar positions and x
     * labels.
     */
    private int unitCount;
    private FoodManagementApi apiService;
    /**
     * adminNames, operatingValues and productionValues are parallel; index i describes the bar at
     * x = i.
     */
    private List<String> adminNames;
    private List<String> operatingValues;
    private List<String> productionValues;

    @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        final View v = inflater.inflate(LayoutRes.fragment_employed_enterprise, parent, false);
        unbinder = ButterKnife.bind(this, v);
        //获取网络请求接口
        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        //获取两张图所需数据
        loadCountByType(buildCountEntity());
        // The two requests are independent and either may finish first.
        loadMsaUnitList(buildListEntity());
        return v;
    }

    /**
     * The response must carry at least three numeric strings in countList; index 0 and 1 are added
     * together as operating and index 2 is production.
     */
    private void loadCountByType(CountMsaUnitTypeEntity entity) {
        final Subscription subscribe = apiService.countMsaUnitType(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CountMsaUnitTypeBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(CountMsaUnitTypeBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // For example, a countList of "3","4","5" gives operatingCount 7 and
                            // productionCount 5, and the pie's center text reads "共12个".
                            operatingCount = Integer.parseInt(bean.getCountList().get(0)) +
                                    Integer.parseInt(bean.getCountList().get(1));
                            productionCount = Integer.parseInt(bean.getCountList().get(2));
                            setupPieChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
    }

    /**
     * Both request entities use the same fixed area code, so the two charts describe the same
     * area.
     */
    private CountMsaUnitTypeEntity buildCountEntity() {
        CountMsaUnitTypeEntity entity = new CountMsaUnitTypeEntity();
        entity.setAreaCode("310118");
        return entity;
    }

    private ListMsaUnitTypeEntity buildListEntity() {
        ListMsaUnitTypeEntity entity = new ListMsaUnitTypeEntity();
        entity.setAreaCode("310118");
        return entity;
    }

    /**
     * Runs only after the list response has filled adminNames, unitCount and the value lists,
     * since the formatter, label count and bar data all read them.
     */
    private void setupBarChart() {
        hbcEnterpriseType.setDrawBarShadow(false);
        hbcEnterpriseType.setDrawValueAboveBar(true);

        hbcEnterpriseType.getDescription().setEnabled(false);
        hbcEnterpriseType.setNoDataText("正在加载");   //没有数据的时候显示，可以有自定义文本

        hbcEnterpriseType.setPinchZoom(false);

        hbcEnterpriseType.setDrawGridBackground(false);
        hbcEnterpriseType.setScaleEnabled(false);
        hbcEnterpriseType.getAxisRight().setEnabled(false);
        XAxis xAxis = hbcEnterpriseType.getXAxis();
        xAxis.setValueFormatter(new formatter.AxisLabelFormatter(adminNames));
        xAxis.setTextSize(12f);
        // A label is looked up in adminNames by the bar's x value, so the bar at x = 2 shows the
        // third admin's name.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return adminNames.get((int)value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);//是否绘制轴线
        xAxis.setDrawGridLines(false);//设置x轴上每个点对应的线
        xAxis.setCenterAxisLabels(false);//设置标签居中
        xAxis.setGranularity(1f);//设置最小间隔，防止当放大时，出现重复标签。　 放大时，相邻轴标签之间的间隔
        // The first bar is centered at x = 0 and is 0.8 wide, spanning -0.4 to 0.4; starting the
        // axis at -0.5 keeps its lower half from being cut off.
        xAxis.setAxisMinimum(-0.5f);//设置最小数才能让bottom空出左侧
        // One label per admin, together with granularity 1, gives one name per bar.
        xAxis.setLabelCount(unitCount);//设置x轴标签个数
        YAxis axisLeft = hbcEnterpriseType.getAxisLeft();
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisMinimum(0f);//Y轴从0开始
        setBarData(unitCount);
        hbcEnterpriseType.setFitBars(true);
        hbcEnterpriseType.animateXY(2000, 2000);  //位移动画，第一个表示X轴，第二个表示Y轴
        //获取图例
        Legend l = hbcEnterpriseType.getLegend();
        l.setEnabled(false);   //是否绘制
        //自定义弹窗
        MarkerView mv = new ChartMarkerView(getActivity(), LayoutRes.marker_msg, productionValues, adminNames);  //参数一Context参数2布局文件 参数3点击后从哪取值
        mv.setChartView(hbcEnterpriseType);
        hbcEnterpriseType.setMarker(mv);
    }

    /**
     * Called from the count response once operatingCount and productionCount are set.
     */
    private void setupPieChart() {
        pcEnterprise.getDescription().setEnabled(false);
        pcEnterprise.setDragDecelerationFrictionCoef(0.9f);
        pcEnterprise.setDrawCenterText(true);
        pcEnterprise.setCenterText("共" + (operatingCount + productionCount) + "个");
        //设置中间显示的文本
        pcEnterprise.setDrawHoleEnabled(true);
        pcEnterprise.setHoleColor(Color.WHITE);
        pcEnterprise.setCenterTextSize(14);
        pcEnterprise.setCenterTextColor(getResources().getColor(ColorRes.chart_text));

        pcEnterprise.setTransparentCircleRadius(40f);
        pcEnterprise.setHoleRadius(40f);
        pcEnterprise.setRotationAngle(270);  //圆起始位置角度+270 该例就是从上开始画
        pcEnterprise.setRotationEnabled(true);  //是否可以手动拖动
        pcEnterprise.setHighlightPerTapEnabled(true);  //点击后是否伸出某一块

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // When one count is zero, only the other slice is added, at 100%, so no empty zero-size
        // slice is drawn. When both are zero, no entry is added and the pie gets an empty data
        // set.
        if (operatingCount == 0 && productionCount != 0){
            // The 1f multiplier makes the division use floats; for operating 7 and production 5,
            // integer division would give 0, while this gives 58.33 and 41.67.
            entries.add(new PieEntry(productionCount/(operatingCount + productionCount*1f)*100,productionCount+"个"));
        }else if(operatingCount != 0 && productionCount == 0){
            entries.add(new PieEntry(operatingCount/(operatingCount + productionCount*1f)*100,operatingCount+"个"));
        }else if(operatingCount + productionCount > 0){
            entries.add(new PieEntry(operatingCount/(operatingCount + productionCount*1f)*100,operatingCount+"个"));
            entries.add(new PieEntry(productionCount/(operatingCount + productionCount*1f)*100,productionCount+"个"));
        }
        // setPieData repeats the same zero checks, so its colors line up with the slices added
        // here.
        setPieData(entries);
        pcEnterprise.getLegend().setEnabled(false);
        pcEnterprise.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcEnterprise.setEntryLabelColor(Color.WHITE);
        pcEnterprise.setEntryLabelTextSize(14f);
    }

    /**
     * Called once from onCreateView; a "00" response rebuilds the three parallel lists from
     * scratch and then draws the bar chart.
     */
    private void loadMsaUnitList(ListMsaUnitTypeEntity entity) {
        final Subscription subscribe = apiService.listMsaUnitType(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaUnitTypeBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(ListMsaUnitTypeBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // getMsaAdminVo must return a list for a "00" response, because size
                            // is called on it directly.
                            unitCount = bean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            operatingValues = new ArrayList<>();
                            productionValues = new ArrayList<>();
                            for (ListMsaUnitTypeBean.MsaAdminVoBean msaAdminVoBean : bean.getMsaAdminVo()) {
                                adminNames.add(msaAdminVoBean.getAdminName());
                            }
                            for (ListMsaUnitTypeBean.MsaAdminVoBean msaAdminVoBean : bean.getMsaAdminVo()) {
                                // The two ints are added before the string concatenation, so
                                // catering "2" and circulation "3" give "5", not "23". Non-numeric
                                // values throw here.
                                String value = Integer.parseInt(msaAdminVoBean.getCatering()) + Integer.parseInt(msaAdminVoBean.getCirculation()) +"";
                                operatingValues.add(value);
                            }
                            for (ListMsaUnitTypeBean.MsaAdminVoBean msaAdminVoBean : bean.getMsaAdminVo()) {
                                // Production is kept as the raw string and parsed as a float in
                                // setBarData.
                                String value = msaAdminVoBean.getProduction();
                                productionValues.add(value);
                            }
                            setupBarChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
    }

    /**
     * 横条图
     */
    private void setBarData(int count) {
        //一个对象就是一根直方图
        ArrayList<BarEntry> yValues1 = new ArrayList<>();
        // Each index gets one entry in each set at the same x, so both of an admin's values sit at
        // that admin's position.
        ArrayList<BarEntry> yValues2 = new ArrayList<>();
        float x;float y;
        // count is unitCount, and all three lists come from the same response, so each index up to
        // count exists in both value lists.
        for (int i = 0; i < count; i++) {
            y = Float.parseFloat(operatingValues.get(i));
            x = i;
            yValues1.add(new BarEntry(x,y));

            y = Float.parseFloat(productionValues.get(i));
            x = i;
            yValues2.add(new BarEntry(x,y));
        }
        //自定义结构体，并定义柱子的颜色,以及图例显示值
        BarDataSet barDataSet1 = new BarDataSet(yValues1, "经营");
        barDataSet1.setColor(getResources().getColor(ColorRes.chart_operating));
        barDataSet1.setValueTextColor(getResources().getColor(ColorRes.chart_text));
        barDataSet1.setDrawValues(false);//不绘制直方图上方的字体
        BarDataSet barDataSet2 = new BarDataSet(yValues2, "生产");
        barDataSet2.setColor(getResources().getColor(ColorRes.chart_production));
        barDataSet2.setValueTextColor(getResources().getColor(ColorRes.chart_text));
        barDataSet2.setDrawValues(false);//不绘制直方图上方的字体
        //将dataSet存入ArrayList中
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(barDataSet1);
        dataSets.add(barDataSet2);
        //将数据结构体打包成规定的结构
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // The width is in x units, so bars 0.8 wide at whole-number positions leave a 0.2 gap
        // between neighbours.
        data.setBarWidth(0.8f); // 设置条形宽度
        hbcEnterpriseType.setData(data);//图形化控件绘制的就是这个data了
    }

    private void setPieData(ArrayList<PieEntry> entries) {

        //一个dataSet对象就是一个饼状图
        PieDataSet dataSet = new PieDataSet(entries, "");
        //自定义数值部分
        dataSet.setSelectionShift(5f);	//设置选择的条目凸出来的距离（被选中的那一块）
        //指定饼块的颜色种类
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // The colors follow the same branches as the entries in setupPieChart, so operating is
        // always the first color when both slices exist. When both counts are zero, the last
        // branch supplies two colors for no slices.
        if (operatingCount == 0 && productionCount != 0){
            colors.add(getResources().getColor(ColorRes.chart_production));
        }else if(operatingCount != 0 && productionCount == 0){
            colors.add(getResources().getColor(ColorRes.chart_operating));
        }else {
            colors.add(getResources().getColor(ColorRes.chart_operating));
            colors.add(getResources().getColor(ColorRes.chart_production));
        }
        dataSet.setColors(colors);		//给饼图设置各个区域的颜色(一个颜色或多个，保证颜色种类不小于饼块数)
        //获得最终的结构数据
        PieData data = new PieData(dataSet);
        // The entries already hold values from 0 to 100, so the formatter only adds the percent
        // sign.
        data.setValueFormatter(new PercentFormatter());	//设置数据为百分比显示带%
        data.setValueTextSize(14f);//设置文字默认大小
        data.setValueTextColor(Color.WHITE);
        pcEnterprise.setData(data);	//设置为总控件pcEnterprise的数据源
        // Clears any slice left selected from an earlier data set.
        pcEnterprise.highlightValues(null);//把之前设置的亮色的部分去掉，（突出的那块地方）

        // Switches the percentages on for every set.
        for (IDataSet<?> set : pcEnterprise.getData().getDataSets())
            set.setDrawValues(true);
        // Redraws the chart with the new data and value settings.
        pcEnterprise.invalidate();	//落笔开始画图
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound chart fields are cleared here; the two subscriptions stay in the host
        // activity's composite subscription.
        unbinder.unbind();
    }

}
