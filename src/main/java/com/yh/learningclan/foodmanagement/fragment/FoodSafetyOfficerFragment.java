/*
 * Fetches per-office member counts from FoodManagementApi and shows their total in a text view and
 * each office's count as one bar of a horizontal bar chart. onCreateView binds the views and
 * starts the request. On the main thread, onNext fills adminCount, adminNames and memberCounts,
 * then calls setupChart, which configures the axes and calls loadBarData to read those lists by
 * index. All three fields must be filled before setupChart runs, and adminCount must not exceed
 * the size of memberCounts. The subscription is added to the host's compositeSubscription, so the
 * host must be a BaseActivity.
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
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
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
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberPrivilegeEntity;

import java.util.ArrayList;
import java.util.List;

import app.api.FoodManagementApi;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import formatter.AxisLabelFormatter;

import rx.Subscription;
import rx.Subscriber;

/**
 * A simple {@link Fragment} subclass.
 *
 */
public class FoodSafetyOfficerFragment extends Fragment {

    @BindView(IdRes.tvPermissionsNumber)
    TextView tvPermissionsNumber;
    @BindView(IdRes.hbcFoodSafety)
    HorizontalBarChart hbcFoodSafety;
    /**
     * Set in onCreateView and released in onDestroyView, which nulls both bound view fields.
     */
    Unbinder unbinder;

    private FoodManagementApi adminService;
    /**
     * 身份数量
     */
    private int adminCount;

    /**
     * adminNames and memberCounts follow the order of the response list: element i of each belongs
     * to the same office and becomes bar i.
     */
    private List<String> adminNames;
    /**
     * 个数
     */
    private List<String> memberCounts;

    /**
     * The sum of every office's countMember, reset to zero and recomputed on each successful
     * response.
     */
    private int totalPermissions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.foodSafetyOfficer, container, false);
        unbinder = ButterKnife.bind(this, view);

        adminService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        loadPrivileges(buildPrivilegeEntity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The request has no paging; both parameters are fixed.
     */
    private ListMsaAdminMemberPrivilegeEntity buildPrivilegeEntity() {
        ListMsaAdminMemberPrivilegeEntity entity = new ListMsaAdminMemberPrivilegeEntity();
        entity.setAreaCode("310118");
        entity.setType("11");
        return entity;
    }

    /**
     * Called only after a successful response, because the x-axis formatter and label count depend
     * on adminNames and adminCount.
     */
    private void setupChart() {
        hbcFoodSafety.setDrawBarShadow(false);
        hbcFoodSafety.setDrawValueAboveBar(true);
        Description description = hbcFoodSafety.getDescription();
        description.setEnabled(false);
        // Shown until data is set; onError replaces it with a failure text.
        hbcFoodSafety.setNoDataText("正在加载");
        hbcFoodSafety.setPinchZoom(false);
        hbcFoodSafety.setDrawGridBackground(false);
        hbcFoodSafety.setScaleEnabled(false);

        YAxis yAxisRight = hbcFoodSafety.getAxisRight();
        yAxisRight.setEnabled(false);

        XAxis xAxis = hbcFoodSafety.getXAxis();
        xAxis.setValueFormatter(new AxisLabelFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        // 显示所有值
        xAxis.setGranularity(1f);
        // Granularity 1 gives each bar index its own label. Starting the axis at -0.5 leaves room
        // for the first bar, which is centered at 0 and with width 0.8 spans -0.4 to 0.4.
        xAxis.setAxisMinimum(-0.5f);
        // One label per office; for example, 5 offices give 5 labels for indexes 0 to 4.
        xAxis.setLabelCount(adminCount);

        AxisBase yAxis = hbcFoodSafety.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setDrawGridLines(true);
        // Counts start at zero, and granularity 1 keeps ticks at least one unit apart, so
        // whole-number counts show no fractional steps.
        yAxis.setAxisMinimum(0.0f);
        yAxis.setGranularity(1f);

        loadBarData(adminCount);

        hbcFoodSafety.setFitBars(true);
        hbcFoodSafety.animateXY(2000, 2000);

        Legend l = hbcFoodSafety.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setTextSize(12f);
        l.setXEntrySpace(4f);
    }

    private void loadPrivileges(ListMsaAdminMemberPrivilegeEntity entity) {
        Subscription subscribe = adminService.listMsaAdminMemberPrivilege(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaAdminMemberPrivilegeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, invalidate redraws the chart with the new no-data text;
                        // tvPermissionsNumber keeps whatever it showed before.
                        hbcFoodSafety.setNoDataText("加载失败");
                        hbcFoodSafety.invalidate();
                    }

                    @Override
                    public void onNext(ListMsaAdminMemberPrivilegeBean p_ListMsaAdminMemberPrivilegeBean) {
                        // Any result code other than "00" is ignored, leaving the chart on its
                        // loading text.
                        if ("00".equals(p_ListMsaAdminMemberPrivilegeBean.getResultCd())) {
                            // getMsaAdminVo() must be non-null here. Its size becomes both the
                            // label count and the bar count.
                            adminCount = p_ListMsaAdminMemberPrivilegeBean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            memberCounts = new ArrayList<>();
                            totalPermissions = 0;

                            for (ListMsaAdminMemberPrivilegeBean.MsaAdminVoBean msaAdminVoBean : p_ListMsaAdminMemberPrivilegeBean.getMsaAdminVo()) {
                                // countMember is a string. For example, counts "3" and "5" give a
                                // total of 8, while a non-numeric count makes parseInt throw.
                                totalPermissions += Integer.parseInt(msaAdminVoBean.getCountMember());
                            }

                            tvPermissionsNumber.setText("一站三员权限总数：" + totalPermissions);

                            // Names and counts are collected by iterating the same list in the
                            // same order, so their indexes stay aligned.
                            for (ListMsaAdminMemberPrivilegeBean.MsaAdminVoBean msaAdminVoBean : p_ListMsaAdminMemberPrivilegeBean.getMsaAdminVo()) {
                                adminNames.add(msaAdminVoBean.getAdminName());
                            }

                            for (ListMsaAdminMemberPrivilegeBean.MsaAdminVoBean msaAdminVoBean : p_ListMsaAdminMemberPrivilegeBean.getMsaAdminVo()) {
                                memberCounts.add(msaAdminVoBean.getCountMember());
                            }

                            setupChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
    }

    /**
     * 加载条形图数据
     * @param privilegeCount 权限项数
     */
    private void loadBarData(int privilegeCount) {
        // Bar i sits at x = i with a height parsed from memberCounts.get(i). For example, counts
        // ["3","5"] give the bars (0,3) and (1,5). A privilegeCount larger than the list would
        // fail inside get.
        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < privilegeCount; i++) {
            float count = Float.parseFloat(memberCounts.get(i));
            values.add(new BarEntry(i * 1f, count));
        }

        BarDataSet set1;

        set1 = new BarDataSet(values, "食安办一站三员权限总数");
        set1.setColor(getResources().getColor(ColorRes.primaryColor));
        set1.setValueTextColor(getResources().getColor(ColorRes.valueTextColor));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                            ViewPortHandler viewPortHandler) {
                // Casting to int drops the fraction, so a bar label reads "5" rather than "5.0".
                return (int) value + "";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(10f);
        // A bar width of 0.8 on one-unit spacing leaves a gap of 0.2 between neighbouring bars.
        barData.setBarWidth(0.8f);
        hbcFoodSafety.setData(barData);
    }

}
