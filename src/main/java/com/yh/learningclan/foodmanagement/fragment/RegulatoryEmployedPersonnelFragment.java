/*
 * Shows staff statistics for a regulatory unit: a donut pie chart of two member groups, three text
 * counts, and one bar chart that is either filled by category counts (A–D) or by privilege counts
 * for the chosen tab. onCreateView fires two Rx requests, one for the text counts and pie and one
 * for the category bars. Each tab click fires a third request type that replaces the bar chart.
 * Each response is stored in fields on the main thread and then fed to a setup method that builds
 * chart data from those fields. All requests share the adminId read from the fragment arguments.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitMemberBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberCountBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitMemberEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberCountEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberPrivilegeEntity;

import java.util.ArrayList;
import java.util.List;

import app.api.FoodManagementApi;

import res.Colors;
import res.Ids;
import res.Layouts;

import rx.Subscription;
import rx.Subscriber;

/**
 * Must be hosted by a BaseActivity, since every loader casts getActivity() to it to register its
 * subscription, and must be created with an arguments Bundle holding "adminId".
 */
public class RegulatoryEmployedPersonnelFragment extends Fragment {

    @BindView(Ids.tv_total_access)
    TextView tvTotalAccess;
    @BindView(Ids.tv_business)
    TextView tvBusiness;
    @BindView(Ids.tv_production)
    TextView tvProduction;

    @BindView(Ids.pc_admiralty_personnel)
    PieChart pcAdmiraltyPersonnel;

    @BindView(Ids.tv_oneself_expense)
    TextView tvOneselfExpense;
    @BindView(Ids.tv_public_expense)
    TextView tvPublicExpense;
    @BindView(Ids.tv_no_permission_number)
    TextView tvNoPermissionNumber;
    @BindView(Ids.bc_permissions)
    BarChart bcPermissions;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * are only usable between those two calls.
     */
    Unbinder unbinder;

    /**
     * Filled from the count response and read by both setupPieChart and setPieData, so both must
     * be assigned before setupPieChart runs.
     */
    private int privilegedCount;
    private int unprivilegedCount;
    /**
     * These seven strings hold raw server text and are later passed to Float.parseFloat, so they
     * must be numeric by the time a bar setup method reads them.
     */
    private String assignedPrivilege;//权限总数
    private String startLearning;//已激活并学习的人数
    private String paidMember;//自费人数
    private String categoryACount;//A类食品安全管理员
    private String categoryBCount;//B类负责人/业主/店长
    private String categoryCCount;//C类关键岗位操作人员
    private String categoryDCount;//D类网络

    /**
     * Shared by both bar builders; whichever response is handled last decides what bcPermissions
     * shows, because each builder replaces this field and the matching setup method then hands it
     * to the chart.
     */
    private BarData barData;

    private FoodManagementApi memberApi;

    /**
     * Read once from the arguments and copied into every request entity built below.
     */
    private String adminId;

    /**
     * Builds three bar series (total privileges, activated and learning, self-paid) from the
     * string fields; setupBarChart must run afterwards to group the bars and attach barData to the
     * chart.
     */
    private void setupPrivilegeBarData() {
        ArrayList<BarEntry> yVals0 = new ArrayList<>();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        yVals0.clear();
        yVals1.clear();
        yVals2.clear();
        // Runs for i = 0 and i = 1, so each series gets two entries with the same value, at x = 0
        // and x = 1; with three series this gives two groups of three equal-height bars.
        for (int i = 0; i < 2; i++) {
            float val1 = i;
            // Float.parseFloat throws on null or non-numeric text, which is why loadPrivilegeData
            // sets these fields to "0" when the server list is empty.
            yVals0.add(new BarEntry(val1, Float.parseFloat(assignedPrivilege)));
            yVals1.add(new BarEntry(val1, Float.parseFloat(startLearning)));
            yVals2.add(new BarEntry(val1, Float.parseFloat(paidMember)));
        }
        bcPermissions.notifyDataSetChanged();
        bcPermissions.invalidate();
        BarDataSet set0;
        BarDataSet set1;
        BarDataSet set2;
        set0 = new BarDataSet(yVals0, "权限总数");
        //左边柱子
        set0.setColor(getResources().getColor(Colors.privilege_total));
        set0.setValueTextSize(14);
        // Drops the fraction so bar labels show whole people, e.g. a value of 12.0 is drawn as
        // "12".
        set0.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });
        //中间柱子
        set1 = new BarDataSet(yVals1, "已激活并学习的人数");
        set1.setColor(getResources().getColor(Colors.started_learning));
        set1.setValueTextSize(14);
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });
        //右边柱子
        set2 = new BarDataSet(yVals2, "自费人数");
        set2.setColor(getResources().getColor(Colors.self_paid));
        set2.setValueTextSize(14);
        set2.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });
        // Series order here sets the left-to-right order of the bars in each group once groupBars
        // runs.
        barData = new BarData(set0, set1, set2);
    }

    /**
     * Builds four single-entry series, one per category, at x = 0, 1, 2 and 3, and stores them in
     * barData; setupBarChartWithoutLegend then groups and attaches them.
     */
    private void setupPersonTypeBarData() {
        ArrayList<BarEntry> yVals0 = new ArrayList<>();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        ArrayList<BarEntry> yVals3 = new ArrayList<>();
        yVals0.clear();
        yVals1.clear();
        yVals2.clear();
        yVals3.clear();
        float val0 = 0;
        // Each category count string must parse as a float; the values come from
        // loadPersonTypeCounts.
        yVals0.add(new BarEntry(val0, Float.parseFloat(categoryACount)));
        float val1 = 1;
        yVals1.add(new BarEntry(val1, Float.parseFloat(categoryBCount)));
        float val2 = 2;
        yVals2.add(new BarEntry(val2, Float.parseFloat(categoryCCount)));
        float val3 = 3;
        yVals3.add(new BarEntry(val3, Float.parseFloat(categoryDCount)));
        bcPermissions.notifyDataSetChanged();
        bcPermissions.invalidate();
        BarDataSet set0;
        BarDataSet set1;
        BarDataSet set2;
        BarDataSet set3;
        set0 = new BarDataSet(yVals0, "A类食品安全管理员");
        //左边柱子
        set0.setColor(getResources().getColor(Colors.category_a));
        set0.setValueTextSize(14);
        set0.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });
        set1 = new BarDataSet(yVals1, "B类负责人/业主/店长");
        set1.setColor(getResources().getColor(Colors.category_b));
        set1.setValueTextSize(14);
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });
        set2 = new BarDataSet(yVals2, "C类关键岗位操作人员");
        set2.setColor(getResources().getColor(Colors.category_c));
        set2.setValueTextSize(14);
        set2.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });
        //右边柱子
        set3 = new BarDataSet(yVals3, "D类网络");
        set3.setColor(getResources().getColor(Colors.category_d));
        set3.setValueTextSize(14);
        set3.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });
        // Replaces any privilege data built earlier, so the bar chart now shows categories until
        // the next privilege response arrives.
        barData = new BarData(set0, set1, set2, set3);
    }

    /**
     * 饼状图设置
     */
    private void setupPieChart() {
        // Configures the donut chart and then builds its slices from privilegedCount and
        // unprivilegedCount.
        pcAdmiraltyPersonnel.getDescription().setEnabled(false);
        pcAdmiraltyPersonnel.setDragDecelerationFrictionCoef(0.9f);
        pcAdmiraltyPersonnel.setDrawCenterText(true);
        // The centre text shows the sum of both groups, e.g. 30 and 10 give "共40人".
        pcAdmiraltyPersonnel.setCenterText("共" + (privilegedCount + unprivilegedCount) + "人");
        pcAdmiraltyPersonnel.setDrawHoleEnabled(true);
        pcAdmiraltyPersonnel.setHoleColor(Color.WHITE);
        pcAdmiraltyPersonnel.setCenterTextSize(14f);
        pcAdmiraltyPersonnel.setCenterTextColor(getResources().getColor(Colors.tab_text_normal));
        pcAdmiraltyPersonnel.setTransparentCircleRadius(40f);
        float holeRadius = 40f;
        pcAdmiraltyPersonnel.setHoleRadius(holeRadius);
        pcAdmiraltyPersonnel.setRotationAngle(270);
        pcAdmiraltyPersonnel.setRotationEnabled(true);
        pcAdmiraltyPersonnel.setHighlightPerTapEnabled(true);
        final ArrayList<PieEntry> yvalues = new ArrayList<PieEntry>();
        // Only non-empty slices are added so a zero group draws no slice; e.g. 30 and 10 give
        // slices of 75 and 25 labelled "30人" and "10人", while 0 and 10 give one slice of 100. When
        // both are zero no entry is added, which also avoids dividing by zero.
        if (privilegedCount == 0 && unprivilegedCount != 0) {
            yvalues.add(new PieEntry((float) unprivilegedCount / (privilegedCount +
                    unprivilegedCount) * 100, unprivilegedCount + "人"));
        } else if (privilegedCount != 0 && unprivilegedCount == 0) {
            yvalues.add(new PieEntry((float) privilegedCount / (privilegedCount +
                    unprivilegedCount) * 100, privilegedCount + "人"));
        } else if (privilegedCount + unprivilegedCount != 0) {
            yvalues.add(new PieEntry((float) privilegedCount / (privilegedCount +
                    unprivilegedCount) * 100, privilegedCount + "人"));
            yvalues.add(new PieEntry((float) unprivilegedCount / (privilegedCount +
                    unprivilegedCount) * 100, unprivilegedCount + "人"));

        }
        float animateY = 1400f;
        // Colours in setPieData follow the same zero checks as the branches above, so each slice
        // gets its matching colour.
        setPieData(yvalues);
        pcAdmiraltyPersonnel.getLegend().setEnabled(false);
        // 1400 ms animation on the Y axis with an ease-in-out curve.
        pcAdmiraltyPersonnel.animateY((int) animateY, Easing.EasingOption.EaseInOutQuad);
        pcAdmiraltyPersonnel.setEntryLabelColor(Color.WHITE);
        pcAdmiraltyPersonnel.setEntryLabelTextSize(14f);
    }

    /**
     * A-D类从业人员
     */
    private void loadPersonTypeCounts(ListMsaUnitMemberCountEntity entity) {
        // Requests the per-category counts on the IO scheduler and handles the reply on the main
        // thread so the chart can be touched.
        Subscription subscription = memberApi.listMsaUnitMemberCount(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<ListMsaUnitMemberCountBean>() {
            @Override
            public void onError(Throwable throwable) {
                showLoadError();

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ListMsaUnitMemberCountBean catStatisticsBean) {
                // Only a result code of "00" is applied; any other code leaves the fields and
                // chart as they were, with no message.
                if ("00".equals(catStatisticsBean.getResultCd())) {
                    // Reads only the first street entry and the first four person types in list
                    // order, which map to categories A, B, C and D; the reply must have at least
                    // one street and four types.
                    categoryACount = catStatisticsBean.getStreetVoList().get(0).getPersonTypeVoList().get(0).getCount();
                    categoryBCount = catStatisticsBean.getStreetVoList().get(0).getPersonTypeVoList().get(1).getCount();
                    categoryCCount = catStatisticsBean.getStreetVoList().get(0).getPersonTypeVoList().get(2).getCount();
                    categoryDCount = catStatisticsBean.getStreetVoList().get(0).getPersonTypeVoList().get(3).getCount();
                    setupPersonTypeBarData();
                    setupBarChartWithoutLegend();
                }
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 权限总数，已激活并学习的人数，自费人数
     */
    private void loadPrivilegeData(ListMsaUnitMemberPrivilegeEntity entity) {
        // Requests the privilege totals for the unit types in the given entity; each tab click
        // calls this with its own entity.
        Subscription subscription = memberApi.listMsaUnitMemberPrivilege(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<ListMsaUnitMemberPrivilegeBean>() {
            @Override
            public void onError(Throwable throwable) {
                showLoadError();

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ListMsaUnitMemberPrivilegeBean msaUnitMemberBean) {
                // On a "00" reply, a null or empty list falls back to "0" for all three counts so
                // the bar builder still gets parseable values; otherwise only the first list
                // element is used.
                if ("00".equals(msaUnitMemberBean.getResultCd())) {
                    //返回值为列表
                    if (msaUnitMemberBean.getMsaAdminVo() == null || msaUnitMemberBean.getMsaAdminVo().isEmpty()) {
                        //数据为空处理
                        assignedPrivilege = "0";
                        startLearning = "0";
                        paidMember = "0";
                    } else {
                        assignedPrivilege = msaUnitMemberBean.getMsaAdminVo().get(0).getAssignedPrivilege();
                        startLearning = msaUnitMemberBean.getMsaAdminVo().get(0).getStartLearning();
                        paidMember = msaUnitMemberBean.getMsaAdminVo().get(0).getPaidMember();
                    }
                    // Builds the data first, then groups and attaches it; setupBarChart reads
                    // barData, so the order matters.
                    setupPrivilegeBarData();
                    setupBarChart();
                }
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 饼状图数据设置
     */
    private void setPieData(ArrayList<PieEntry> yVals) {
        // The set has an empty label; the pie legend is turned off in setupPieChart.
        PieDataSet dataSet = new PieDataSet(yVals, "");
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Picks one colour per slice with the same zero checks used to build the slices; when both
        // counts are zero the else branch gives two colours for an empty set.
        if (privilegedCount == 0 && unprivilegedCount != 0) {
            colors.add(getResources().getColor(Colors.pie_second_slice));
        } else if (privilegedCount != 0 && unprivilegedCount == 0) {
            colors.add(getResources().getColor(Colors.self_paid));
        } else {
            colors.add(getResources().getColor(Colors.self_paid));
            colors.add(getResources().getColor(Colors.pie_second_slice));
        }
        dataSet.setColors(colors);
        final PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to each value; slice values are already scaled to
        // 0–100 in setupPieChart.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcAdmiraltyPersonnel.setData(data);
        // undo all highlights
        pcAdmiraltyPersonnel.highlightValues(null);
        // Flips the value-drawing flag of every data set on the freshly set data, so whether the
        // percentages show depends on each set's state before the flip.
        for (IDataSet<?> set : pcAdmiraltyPersonnel.getData().getDataSets()){
            set.setDrawValues(!set.isDrawValuesEnabled());
        }
        pcAdmiraltyPersonnel.invalidate();
    }

    /**
     * 添加点击状态颜色重置
     */
    private void resetTabColors() {
        // Clears the selected state and colour of all three tabs so that the click handler can
        // then mark just one.
        tvTotalAccess.setSelected(false);
        tvBusiness.setSelected(false);
        tvProduction.setSelected(false);
        tvTotalAccess.setTextColor(getResources().getColor(Colors.tab_text_normal));
        tvBusiness.setTextColor(getResources().getColor(Colors.tab_text_normal));
        tvProduction.setTextColor(getResources().getColor(Colors.tab_text_normal));
    }

    /**
     * Requests the overall counts that feed the three text views and the pie chart.
     */
    private void loadCountData(CountMsaUnitMemberEntity entity) {
        Subscription subscription = memberApi.countMsaUnitMember(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<CountMsaUnitMemberBean>() {
            @Override
            public void onError(Throwable throwable) {
                showLoadError();

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CountMsaUnitMemberBean personnelBean) {
                if ("00".equals(personnelBean.getResultCd())) {
                    // The count list is read by fixed position: index 3 is shown as self-paid and
                    // index 4 as public-paid, so the list must have at least five numeric strings.
                    tvOneselfExpense.setText("自费人数：" + personnelBean.getCountList().get(3) + "人");
                    tvPublicExpense.setText("公费人数：" + personnelBean.getCountList().get(4) + "人");
                    // Shown as the sum of entries 0–2 minus entries 3 and 4; e.g. [10, 20, 30, 5,
                    // 15] gives 60 − 20 = 40 people.
                    tvNoPermissionNumber.setText("无权限人数：" +
                            (Integer.parseInt(personnelBean.getCountList().get(0)) +
                                    Integer.parseInt(personnelBean.getCountList().get(1)) +
                                    Integer.parseInt(personnelBean.getCountList().get(2)) -
                                    Integer.parseInt(personnelBean.getCountList().get(3)) -
                                    Integer.parseInt(personnelBean.getCountList().get(4))) + "人");
                    //饼图数据
                    privilegedCount = Integer.parseInt(personnelBean.getCountList().get(0))
                            + Integer.parseInt(personnelBean.getCountList().get(1));
                    // The pie compares entries 0 and 1 combined with entry 2; with the list above
                    // that is 30 and 30, i.e. two 50 percent slices.
                    unprivilegedCount = Integer.parseInt(personnelBean.getCountList().get(2));
                    setupPieChart();
                }
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * The activity check stops the toast from being shown once the fragment is no longer attached.
     */
    private void showLoadError() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "数据加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Business tab request: the same area code and adminId as the others, limited to unit types
     * "4" and "5".
     */
    private ListMsaUnitMemberPrivilegeEntity buildBusinessRequest() {
        ListMsaUnitMemberPrivilegeEntity entity = new ListMsaUnitMemberPrivilegeEntity();
        entity.setAreaCode("310118");
        entity.setAdminId(adminId);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * Overall count request; it carries no unit type list.
     */
    private CountMsaUnitMemberEntity buildCountRequest() {
        CountMsaUnitMemberEntity entity = new CountMsaUnitMemberEntity();
        entity.setAreaCode("310118");
        entity.setAdminId(adminId);
        return entity;
    }

    /**
     * Category count request; like the count request it has no unit type list.
     */
    private ListMsaUnitMemberCountEntity buildPersonTypeRequest() {
        ListMsaUnitMemberCountEntity entity = new ListMsaUnitMemberCountEntity();
        entity.setAreaCode("310118");
        entity.setAdminId(adminId);
        return entity;
    }

    /**
     * Production tab request, limited to unit type "7".
     */
    private ListMsaUnitMemberPrivilegeEntity buildProductionRequest() {
        ListMsaUnitMemberPrivilegeEntity entity = new ListMsaUnitMemberPrivilegeEntity();
        entity.setAreaCode("310118");
        entity.setAdminId(adminId);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * Total-access tab request; its unit type list is the union of the business and production
     * lists.
     */
    private ListMsaUnitMemberPrivilegeEntity buildTotalAccessRequest() {
        ListMsaUnitMemberPrivilegeEntity entity = new ListMsaUnitMemberPrivilegeEntity();
        entity.setAreaCode("310118");
        entity.setAdminId(adminId);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * 柱状图设置
     */
    private void setupBarChart() {
        // Styles the chart for the three-series privilege data; barData must already be built by
        // setupPrivilegeBarData.
        bcPermissions.setDrawGridBackground(false);
        //当一条数据也没有的时候，在表的中央显示“正在加载”
        bcPermissions.setNoDataText("正在加载");
        Description description = new Description();
        description.setEnabled(false);
        bcPermissions.setDescription(description);
        bcPermissions.setScaleEnabled(false);
        //设置类似图例
        Legend l = bcPermissions.getLegend();
        // The legend stays on here so the three series labels explain the colours, placed
        // vertically at the right.
        l.setEnabled(true);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setTextSize(12f);
        //X轴
        XAxis xAxis = bcPermissions.getXAxis();
        xAxis.setEnabled(false);
        //右边Y轴
        YAxis yAxisRight = bcPermissions.getAxisRight();
        yAxisRight.setEnabled(false);
        //左边Y轴
        YAxis yAxisLeft = bcPermissions.getAxisLeft();
        yAxisLeft.setEnabled(false);
        // Bar width and spacing must fit groupBars: with three series each group spans (0.36 +
        // 0.12) × 3 + 0.04 = 1.48 x-units.
        float barWidth = 0.36f;
        barData.setBarWidth(barWidth);
        float barSpace = 0.12f;
        float groupSpace = 0.04f;
        // Regrouping moves each entry's x from its original 0 or 1 to positions inside the groups,
        // starting at x = 0.
        barData.groupBars(0f, groupSpace, barSpace);
        // Attaching the data is the final step, after all grouping on barData.
        bcPermissions.setData(barData);
    }

    /**
     * 柱状图设置
     */
    private void setupBarChartWithoutLegend() {
        // Same styling as setupBarChart but with the legend off, used for the four category
        // series.
        bcPermissions.setDrawGridBackground(false);
        //当一条数据也没有的时候，在表的中央显示“正在加载”
        bcPermissions.setNoDataText("正在加载");
        Description description = new Description();
        description.setEnabled(false);
        bcPermissions.setDescription(description);
        bcPermissions.setScaleEnabled(false);
        //设置类似图例
        Legend l = bcPermissions.getLegend();
        // Legend off for the category chart; with four single-bar series grouping uses (0.36 +
        // 0.12) × 4 + 0.04 = 1.96 x-units for one group.
        l.setEnabled(false);
        //X轴
        XAxis xAxis = bcPermissions.getXAxis();
        xAxis.setEnabled(false);
        //右边Y轴
        YAxis yAxisRight = bcPermissions.getAxisRight();
        yAxisRight.setEnabled(false);
        //左边Y轴
        YAxis yAxisLeft = bcPermissions.getAxisLeft();
        yAxisLeft.setEnabled(false);
        float barWidth = 0.36f;
        barData.setBarWidth(barWidth);
        float barSpace = 0.12f;
        float groupSpace = 0.04f;
        barData.groupBars(0f, groupSpace, barSpace);
        bcPermissions.setData(barData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before any view is used, and memberApi and adminId must be set before
        // the request builders and loaders below run.
        View view = inflater.inflate(Layouts.fragment_regulatory_employed_personnel, container, false);
        unbinder = ButterKnife.bind(this, view);
        memberApi = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        Bundle bundle = getArguments();
        // getArguments() must not be null and should hold "adminId"; otherwise every request is
        // sent with a null adminId or this line throws.
        adminId = bundle.getString("adminId");
        //默认“总接入”
        tvTotalAccess.setSelected(true);
        // Total access is only highlighted here; its privilege request runs when a tab is clicked,
        // while the two loads below run now.
        tvTotalAccess.setTextColor(getResources().getColor(Colors.tab_text_selected));
        //公费，自费情况统计
        loadCountData(buildCountRequest());
        //A-D类人员统计
        loadPersonTypeCounts(buildPersonTypeRequest());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; responses arriving after this would touch unbound
        // views.
        unbinder.unbind();
    }

    /**
     * 商业点击事件
     */
    @OnClick(Ids.tv_business)
    public void onTvBusinessClicked() {
        // Each tab handler follows the same order: clear all tabs, highlight its own, then load
        // privilege data for its unit types.
        resetTabColors();
        tvBusiness.setSelected(true);
        tvBusiness.setTextColor(getResources().getColor(Colors.tab_text_selected));
        //请求数据
        loadPrivilegeData(buildBusinessRequest());
    }

    /**
     * 总接入点击事件
     */
    @OnClick(Ids.tv_total_access)
    public void onTvTotalAccessClicked() {
        // Re-sends the total-access request, so clicking the already selected tab reloads the same
        // data.
        resetTabColors();
        tvTotalAccess.setSelected(true);
        tvTotalAccess.setTextColor(getResources().getColor(Colors.tab_text_selected));
        //请求数据
        loadPrivilegeData(buildTotalAccessRequest());
    }

    /**
     * 生产点击事件
     */
    @OnClick(Ids.tv_production)
    public void ontvProductionClicked() {
        // Production tab: highlights itself and loads privilege data for its single unit type.
        resetTabColors();
        tvProduction.setSelected(true);
        tvProduction.setTextColor(getResources().getColor(Colors.tab_text_selected));
        //请求数据
        loadPrivilegeData(buildProductionRequest());
    }

}
