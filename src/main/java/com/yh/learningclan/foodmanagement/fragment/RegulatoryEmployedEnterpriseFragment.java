/*
 * For one administrator taken from the fragment arguments, shows a pie chart of a unit count
 * against a person count, plus a list of followed units. Tapping a unit opens a unit screen.
 * onCreateView binds the views, creates the API and starts both requests, and onResume reloads
 * only the list. Each request runs on an IO thread and delivers on the main thread. Its
 * Subscription is added to the host activity's compositeSubscription, so the host must be a
 * BaseActivity. The count response writes unitCount and personCount, and setupPieChart and
 * setPieData both read them to choose slices and colours.
 */
package com.yh.learningclan.foodmanagement.fragment;

import com.yh.learningclan.foodmanagement.R;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.yh.learningclan.foodmanagement.activity.UnitActivity;
import com.yh.learningclan.foodmanagement.adapter.AttentionUnitAdapter;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitTypeBean;
import com.yh.learningclan.foodmanagement.bean.ListAttentionUnitBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitTypeEntity;
import com.yh.learningclan.foodmanagement.entity.ListAttentionUnitEntity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import listener.ItemClickListener;

import res.LayoutRes;
import res.StringRes;

import app.api.FoodManagementApi;

import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.Subscriber;

/**
 * 监管企业员工 企业
 */

public class RegulatoryEmployedEnterpriseFragment extends Fragment {
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.pc_admiralty_enterprise)
    PieChart pcAdmiraltyEnterprise;
    @BindView(R.id.rv_attention_unit)
    RecyclerView rvAttentionUnit;
    @BindView(R.id.rl_no_concern)
    RelativeLayout rlNoConcern;
    Unbinder unbinder;
    private FoodManagementApi api;

    private AttentionUnitAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * adminId is read from the "adminId" argument in onCreateView, and both request builders put
     * it into their requests.
     */
    private String adminId;
    /**
     * The list subscription is kept so a reload can drop the earlier list request and
     * onDestroyView can drop the last one.
     */
    private Subscription listSubscription;
    private Subscription countSubscription;

    /**
     * Both counts stay 0 until a successful count response sets them, and only loadUnitCounts
     * writes them.
     */
    private int unitCount;
    private int personCount;
    /**
     * The count request uses a fixed area code and relies on adminId already being set, as
     * onCreateView does before calling this.
     */
    private CountMsaUnitTypeEntity buildCountRequest() {
        CountMsaUnitTypeEntity countMsaUnitTypeEntity = new CountMsaUnitTypeEntity();
        countMsaUnitTypeEntity.setAreaCode("310118");
        countMsaUnitTypeEntity.setAdminId(adminId);
        return countMsaUnitTypeEntity;
    }

    /**
     * The list request asks with an id list holding only adminId, type "0" and the same fixed area
     * code as the count request.
     */
    private ListAttentionUnitEntity buildListRequest() {
        ListAttentionUnitEntity listAttentionUnitEntity = new ListAttentionUnitEntity();
        List<String> list=new ArrayList<>();
        list.add(adminId);
        listAttentionUnitEntity.setIdList(list);
        listAttentionUnitEntity.setType("0");
        listAttentionUnitEntity.setAreaCode("310118");
        return listAttentionUnitEntity;
    }

    /**
     * 设置饼图属性
     */
    private void setupPieChart() {
        pcAdmiraltyEnterprise.getDescription().setEnabled(false);
        pcAdmiraltyEnterprise.setDragDecelerationFrictionCoef(0.9f);

        pcAdmiraltyEnterprise.setDrawCenterText(true);
        // The centre text shows the sum of both counts, for example "共4个" for 3 units and 1
        // person.
        pcAdmiraltyEnterprise.setCenterText("共" + (unitCount + personCount) + "个");

        pcAdmiraltyEnterprise.setDrawHoleEnabled(true);
        pcAdmiraltyEnterprise.setHoleColor(Color.WHITE);
        pcAdmiraltyEnterprise.setCenterTextSize(14f);
        pcAdmiraltyEnterprise.setCenterTextColor(getResources().getColor(StringRes.pie_center_text));
        pcAdmiraltyEnterprise.setTransparentCircleRadius(40);
        pcAdmiraltyEnterprise.setHoleRadius(40f);

        pcAdmiraltyEnterprise.setRotationAngle(270);
        pcAdmiraltyEnterprise.setRotationEnabled(true);
        pcAdmiraltyEnterprise.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> entries = new ArrayList<>();
        // Each slice value is a percentage of the total. With unitCount 3 and personCount 1, the
        // both-nonzero branch adds 75 labelled "3个" and then 25 labelled "1个". If only one count
        // is nonzero, a single slice of 100 is added. When both are 0, no entry is added and the
        // chart gets an empty data set.
        if (unitCount == 0 && personCount != 0) {
            entries.add(new PieEntry((float) personCount / (unitCount + personCount) * 100, personCount + "个"));
        } else if (unitCount != 0 && personCount == 0) {
            entries.add(new PieEntry((float) unitCount / (unitCount + personCount) * 100, unitCount + "个"));
        } else if (unitCount + personCount > 0) {
            entries.add(new PieEntry((float) unitCount / (unitCount + personCount) * 100, unitCount + "个"));
            entries.add(new PieEntry((float) personCount / (unitCount + personCount) * 100, personCount + "个"));
        }
        // setPieData reads the same two counts to pick colours, so it must run after they are set
        // and with the entries built from them.
        setPieData(entries);
        pcAdmiraltyEnterprise.getLegend().setEnabled(false);

        pcAdmiraltyEnterprise.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcAdmiraltyEnterprise.setEntryLabelColor(Color.WHITE);
        pcAdmiraltyEnterprise.setEntryLabelTextSize(14f);
    }

    private void loadAttentionUnits(final ListAttentionUnitEntity request) {
        Subscription subscription = api.listAttentionUnit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAttentionUnitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        rlNoConcern.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListAttentionUnitBean listAttentionUnitBean) {
                        // "00" fills the list or shows the no-concern layout when the list is null
                        // or empty. "91" triggers ReLoginUtil.reLogin without changing the views.
                        // Any other code, like a failed request, shows the no-concern layout.
                        if ("00".equals(listAttentionUnitBean.getResultCd())) {
                            if (listAttentionUnitBean.getUnitList()==null||listAttentionUnitBean.getUnitList().isEmpty()||listAttentionUnitBean.getUnitList().size()<=0) {
                                adapter.setItems(listAttentionUnitBean.getUnitList());
                                rlNoConcern.setVisibility(View.VISIBLE);

                            } else{
                                rlNoConcern.setVisibility(View.GONE);
                                adapter.setItems(listAttentionUnitBean.getUnitList());
                            }


                        } else if ("91".equals(listAttentionUnitBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }else {
                            rlNoConcern.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Removing the earlier list subscription from RxJava 1's CompositeSubscription also
        // unsubscribes it. A reload from onResume therefore cancels the previous request's
        // callbacks instead of letting both update the list.
        if (listSubscription != null) {
            ((BaseActivity) getActivity()).compositeSubscription.remove(listSubscription);
        }
        listSubscription = subscription;
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }
    private void loadUnitCounts(final CountMsaUnitTypeEntity request) {
        Subscription subscription = api.countMsaUnitType(request)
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
                    public void onNext(CountMsaUnitTypeBean countMsaUnitTypeBean) {
                        if ("00".equals(countMsaUnitTypeBean.getResultCd())) {
                            // The first two entries of countList are added together as units, and
                            // the third counts persons. For ["2","1","4"] that gives unitCount 3
                            // and personCount 4, so the chart shows 3 and 4 with the centre text
                            // "共7个".
                            unitCount = Integer.parseInt(countMsaUnitTypeBean.getCountList().get(0)) + Integer.parseInt(countMsaUnitTypeBean.getCountList().get(1));
                            personCount = Integer.parseInt(countMsaUnitTypeBean.getCountList().get(2));
                            // The chart is built only from a "00" response. Errors and other codes
                            // leave it as it was.
                            setupPieChart();
                        }
                    }
                });
        // The count subscription is stored only so onDestroyView can remove it from the host's
        // composite subscription.
        countSubscription = subscription;
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }


    /**
     * 设置饼图数据
     */
    private void setPieData(ArrayList<PieEntry> entries) {
        // The data set label is empty, and setupPieChart disables the legend that would show it.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        // Colours are chosen by the same conditions as the slices, so the nth colour matches the
        // nth entry. Unit colour comes first and person colour second, the same order the
        // both-nonzero branch in setupPieChart adds entries.
        if (unitCount == 0 && personCount != 0) {
            colors.add(getResources().getColor(StringRes.pie_person));
        } else if (unitCount != 0 && personCount == 0) {
            colors.add(getResources().getColor(StringRes.pie_unit));
        } else {
            colors.add(getResources().getColor(StringRes.pie_unit));
            colors.add(getResources().getColor(StringRes.pie_person));
        }
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // Entry values are already percentages from 0 to 100, so the formatter only adds the
        // percent sign to what is drawn.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcAdmiraltyEnterprise.setData(data);

        // undo all highlights
        pcAdmiraltyEnterprise.highlightValues(null);

        // Each data set's current draw-values flag is inverted, not set to a fixed value, so the
        // outcome depends on the flag's state at this point.
        for (IDataSet dataset : pcAdmiraltyEnterprise.getData().getDataSets()) {
            dataset.setDrawValues(!dataset.isDrawValuesEnabled());
        }
        pcAdmiraltyEnterprise.invalidate();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_regulatory_employed_enterprise, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The API instance is created per view and used by both load methods, so it must exist
        // before they run.
        api = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        adminId = getArguments().getString("adminId");
        adapter=new AttentionUnitAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvAttentionUnit.setAdapter(adapter);
        rvAttentionUnit.setLayoutManager(layoutManager);
        // Both requests are asynchronous, so the chart and the list may update in either order.
        loadUnitCounts(buildCountRequest());
        loadAttentionUnits(buildListRequest());
        // A tap on an attention-unit row opens UnitActivity with that row's unitId and unitName as
        // extras. Rows of any other holder type are ignored.
        rvAttentionUnit.addOnItemTouchListener(new ItemClickListener(rvAttentionUnit) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof AttentionUnitAdapter.AttentionUnitViewHolder) {
                    AttentionUnitAdapter.AttentionUnitViewHolder holder = (AttentionUnitAdapter.AttentionUnitViewHolder) vh;
                    Intent intent = new Intent(getActivity(), UnitActivity.class);
                    intent.putExtra("unitId",holder.unitId);
                    intent.putExtra("unitName",holder.unitName);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the subscriptions before unbinding unsubscribes them, so a response arriving
        // late cannot touch views that unbind has just nulled.
        if (listSubscription != null) {
            ((BaseActivity) getActivity()).compositeSubscription.remove(listSubscription);
            listSubscription = null;
        }
        ((BaseActivity) getActivity()).compositeSubscription.remove(countSubscription);
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // The list is reloaded each time the fragment resumes, for example after returning from
        // UnitActivity. On first display this follows onCreateView's own load, and
        // loadAttentionUnits cancels that earlier request.
        super.onResume();
        loadAttentionUnits(buildListRequest());
    }
}
