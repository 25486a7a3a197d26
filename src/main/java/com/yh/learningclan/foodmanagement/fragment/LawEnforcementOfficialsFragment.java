/*
 * Fetches per-administrator member privilege counts for a fixed area code and type. It shows their
 * sum in a text view and draws one horizontal bar per administrator. onCreateView binds views,
 * creates the API client and starts the request, whose response arrives on the main thread in
 * onNext. onNext fills the name and count lists and then calls setupChart, which calls
 * setChartData, and both index those lists by bar position. The subscription is added to the
 * host's compositeSubscription, so the host activity must be a BaseActivity.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.api.FoodManagementApi;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberPrivilegeEntity;

import java.util.ArrayList;
import java.util.List;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.Subscription;

public class LawEnforcementOfficialsFragment extends Fragment {
    @BindView(IdRes.tvPermissionsNumber)
    TextView tvPermissionsNumber;
    @BindView(IdRes.hbcPermissionsNumber)
    HorizontalBarChart hbcPermissionsNumber;
    Unbinder unbinder;
    private FoodManagementApi api;

    /**
     * Number of administrators in the last accepted response. It sets both the bar count and the
     * axis label count.
     */
    private int adminCount;
    /**
     * Entry i labels the bar at position i on the category axis.
     */
    private List<String> adminNames;
    private List<String> reversedAdminNames;
    /**
     * Counts are kept as strings and parsed again when the bars are built.
     */
    private List<String> memberCounts;
    /**
     * Reset to 0 before summing, so a repeated response does not add to the old total.
     */
    private int totalPermissions;

    /**
     * Every request sends the same area code and type strings.
     */
    private ListMsaAdminMemberPrivilegeEntity buildRequestEntity() {
        ListMsaAdminMemberPrivilegeEntity entity = new ListMsaAdminMemberPrivilegeEntity();
        entity.setAreaCode("310118");
        entity.setType("1");
        return entity;
    }


    private void setupChart() {  // 横向条形图
        hbcPermissionsNumber.setDrawBarShadow(false);
        hbcPermissionsNumber.setDrawValueAboveBar(true);
        hbcPermissionsNumber.getDescription().setEnabled(false);
        hbcPermissionsNumber.setNoDataText("正在加载");
        hbcPermissionsNumber.setPinchZoom(false);
        hbcPermissionsNumber.setDrawGridBackground(false);
        hbcPermissionsNumber.setScaleEnabled(false);
        AxisBase axisRight = hbcPermissionsNumber.getAxisRight();
        axisRight.setEnabled(false);
        XAxis xAxis = hbcPermissionsNumber.getXAxis();
        // The horizontal chart's XAxis is the category axis. The formatter casts the position to
        // an index, so label 2.0 shows adminNames.get(2), and adminNames must already hold
        // adminCount names.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return adminNames.get((int) value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        // Bar i is centred at x=i with width 0.8, so starting at -0.5 keeps the first bar from
        // being clipped.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);
        AxisBase axisLeft = hbcPermissionsNumber.getAxisLeft();
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(true);
        // The value axis starts at zero and steps by whole numbers because the counts are
        // integers.
        axisLeft.setAxisMinimum(0);
        axisLeft.setGranularity(1);
        // This must run after memberCounts has been filled, since it reads entries 0 to
        // adminCount-1.
        setChartData(adminCount);
        hbcPermissionsNumber.setFitBars(true);
        hbcPermissionsNumber.animateXY(2000, 2000);
        Legend l = hbcPermissionsNumber.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setTextSize(12f);
        l.setXEntrySpace(4f);
    }

    private void loadPrivileges(ListMsaAdminMemberPrivilegeEntity requestEntity) {
        // The request runs on the io scheduler and results come back on the main thread, so onNext
        // can touch the views directly.
        Subscription subscription = api.listMsaAdminMemberPrivilege(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaAdminMemberPrivilegeBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the fragment is detached, getActivity() is null and the toast is
                        // skipped.
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListMsaAdminMemberPrivilegeBean listMsaAdminMemberPrivilegeBean) {
                        // Only result code "00" is processed. Any other code leaves the chart and
                        // total untouched.
                        if ("00".equals(listMsaAdminMemberPrivilegeBean.getResultCd())) {
                            adminCount = listMsaAdminMemberPrivilegeBean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            reversedAdminNames = new ArrayList<>();
                            memberCounts = new ArrayList<>();
                            totalPermissions = 0;
                            // Each count must parse as an integer. For example, counts "4", "2"
                            // and "7" sum to 13.
                            for (ListMsaAdminMemberPrivilegeBean.MsaAdminVoBean bean : listMsaAdminMemberPrivilegeBean.getMsaAdminVo())
                                totalPermissions += Integer.parseInt(bean.getCountMember());
                            tvPermissionsNumber.setText("执法人员权限总数：" + totalPermissions);
                            for (ListMsaAdminMemberPrivilegeBean.MsaAdminVoBean bean : listMsaAdminMemberPrivilegeBean.getMsaAdminVo())
                                adminNames.add(bean.getAdminName());
                            for (int i = listMsaAdminMemberPrivilegeBean.getMsaAdminVo().size() - 1; i >= 0; i--)
                                reversedAdminNames.add(listMsaAdminMemberPrivilegeBean.getMsaAdminVo().get(i).getAdminName());
                            for (ListMsaAdminMemberPrivilegeBean.MsaAdminVoBean bean : listMsaAdminMemberPrivilegeBean.getMsaAdminVo())
                                memberCounts.add(bean.getCountMember());
                            // This is called only after all lists are filled, because the axis
                            // formatter and setChartData read them by index.
                            setupChart();

                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Builds one entry per administrator at x=i with height memberCounts[i]. For example, "4", "2"
     * and "7" give (0,4), (1,2) and (2,7). countMsaAdmin must not exceed the size of memberCounts.
     */
    private void setChartData(int countMsaAdmin) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < countMsaAdmin; i++)
            yVals1.add(new BarEntry(i, Float.parseFloat(memberCounts.get(i))));
        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "监管局执法人员的权限总数");
        set1.setColor(getResources().getColor(ColorRes.barColor));
        set1.setValueTextColor(getResources().getColor(ColorRes.valueTextColor));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The value label is truncated to an integer, so 7.0 is shown as "7".
                return (int) value + "";
            }
        });
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // Each bar fills 0.8 of its one-unit slot, which leaves a 0.2 gap between neighbouring
        // bars.
        data.setBarWidth(0.8f);
        hbcPermissionsNumber.setData(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragmentLawEnforcementOfficials, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new API client is created from the HttpMethod instance each time the view is created.
        api = HttpMethod.getInstance(getActivity())
                .create(FoodManagementApi.class);
        ListMsaAdminMemberPrivilegeEntity requestEntity = buildRequestEntity();
        // The request starts on every view creation, so a recreated view fetches the data again.
        loadPrivileges(requestEntity);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears both bound fields. A second call on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
