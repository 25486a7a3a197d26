/*
 * Shows a learning summary for one organization, whose id comes from the fragment arguments under
 * "adminId". onCreateView binds the views, creates the API service and starts a single request.
 * The response arrives on the main thread. It fills three AdmiraltyView rings and a completion
 * count, and stores the started and not-started member counts in fields. setupPieChart then reads
 * those fields to draw the chart through setPieData. The request subscription is kept in a field
 * and in the hosting BaseActivity's composite, so onDestroyView can take it out again before the
 * views are unbound.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningByIdBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningByIdEntity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import app.api.FoodManagementApi;

import foodmanagement.R;
import foodmanagement.R2;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.Subscription;

import rx.schedulers.Schedulers;

public class SupervisionInstituteFragment extends Fragment {

    @BindView(R2.id.ll_entry)
    LinearLayout llEntry;
    @BindView(R2.id.pc_law_enforcement_overview)
    PieChart pcLawEnforcementOverview;
    @BindView(R2.id.tv_has_complete)
    TextView tvHasComplete;
    @BindView(R2.id.av_practitioners_half)
    AdmiraltyView avPractitionersHalf;
    @BindView(R2.id.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    @BindView(R2.id.av_practitioners_time)
    AdmiraltyView avPractitionersTime;

    /**
     * Returned by the bind call in onCreateView; onDestroyView calls unbind on it, which sets the
     * view fields to null.
     */
    Unbinder unbinder;

    private FoodManagementApi service;
    private String adminId; // 组织id
    /**
     * Members who have started learning; together with remainingCount it sizes the pie slices and
     * the centre total, and must be set before setupPieChart runs.
     */
    private int startLearning;
    /**
     * Members who have not started: countMember minus startLearning, e.g. 50 − 30 = 20.
     */
    private int remainingCount;
    /**
     * Percentage strings as received in the response; each is parsed with Float.parseFloat and
     * truncated to an int for its ring.
     */
    private String percentage;
    private String correctPercentage; // 正确率
    private String learningRate; // 学习完成率（按40课时计）
    /**
     * The in-flight request, kept so onDestroyView can take it out of the activity's composite;
     * null once removed.
     */
    private Subscription learningSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supervision_institute, container, false);
        unbinder = ButterKnife.bind(this, view);
        service = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // The request body built next carries only this id.
        adminId = getArguments().getString("adminId");
        // The request starts as soon as the view exists, and its result writes into the views
        // bound above.
        loadLearningData(buildEntity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the subscription first keeps a late response from reaching the view fields that
        // unbind sets to null.
        if (learningSubscription != null) {
            ((BaseActivity) getActivity()).compositeSubscription.remove(learningSubscription);
            learningSubscription = null;
        }
        unbinder.unbind();
    }

    private GetMsaAdminMemberLearningByIdEntity buildEntity() {
        GetMsaAdminMemberLearningByIdEntity entity = new GetMsaAdminMemberLearningByIdEntity();
        entity.setAdminId(adminId);
        return entity;
    }

    /**
     * 加载学习信息数据
     */
    private void loadLearningData(GetMsaAdminMemberLearningByIdEntity entity) {
        Subscription subscription = service.getMsaAdminMemberLearningById(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaAdminMemberLearningByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(GetMsaAdminMemberLearningByIdBean data) {
                        // Only result code "00" updates the views; any other code, and any error,
                        // leaves the layout as inflated.
                        if ("00".equals(data.getResultCd())) {
                            // With no record, the time ring shows 0 of 40. The other rings, the
                            // completion text and the pie chart are left untouched.
                            if (data.getMsaAdminVo() == null || data.getMsaAdminVo().isEmpty()) {
                                avPractitionersTime.setText(false);
                                avPractitionersTime.setFinishTeaching(0);
                                avPractitionersTime.setCountTeaching(40);
                            } else {
                                // Only the first record in the list is read.
                                tvHasComplete.setText("已完成学习：" + data.getMsaAdminVo().get(0).getFinishLearning() + "人");

                                startLearning = Integer.parseInt(data.getMsaAdminVo().get(0).getStartLearning()); // 已开始学习
                                remainingCount = Integer.parseInt(data.getMsaAdminVo().get(0).getCountMember()) - Integer.parseInt(data.getMsaAdminVo().get(0).getStartLearning()); // 人数
                                // Locale.US symbols force a dot decimal separator, so the later
                                // Float.parseFloat of learningRate works whatever the device
                                // locale; e.g. 50.5 formats as "50.50".
                                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                int countMember = Integer.parseInt(data.getMsaAdminVo().get(0).getCountMember());

                                percentage = data.getMsaAdminVo().get(0).getPercentage();
                                correctPercentage = data.getMsaAdminVo().get(0).getCorrectPercentage();
                                // Completion rate counted against 40 class hours per member:
                                // finishTeaching / countMember / 40 * 100, e.g. 1000 / 50 / 40 * 100
                                // = "50.00".
                                learningRate = countMember == 0 ? "0.00" : format.format((float) Integer.parseInt(data.getMsaAdminVo().get(0).getFinishTeaching()) / countMember / 40f * 100f);

                                avPractitionersHalf.setRoundProgressColor(getResources().getColor(R.color.brightSkyBlue));
                                // The ring takes an int, so e.g. "66.67" shows as 66.
                                avPractitionersHalf.setProgress((int) Float.parseFloat(percentage));

                                avPractitionersAnswer.setRoundProgressColor(getResources().getColor(R.color.orangeyYellow));
                                avPractitionersAnswer.setProgress((int) Float.parseFloat(correctPercentage));

                                avPractitionersTime.setRoundProgressColor(getResources().getColor(R.color.greenApple));
                                avPractitionersTime.setProgress((int) Float.parseFloat(learningRate));
                                avPractitionersTime.setText(false);
                                // Average finished hours per member, using integer division: 1010
                                // / 50 gives 20, not 20.2. Zero members gives 0.
                                avPractitionersTime.setFinishTeaching(countMember == 0 ? 0 : Integer.parseInt(data.getMsaAdminVo().get(0).getFinishTeaching()) / countMember);
                                // The total shown against the finished hours is fixed at 40, the
                                // same per-member figure used in learningRate.
                                avPractitionersTime.setCountTeaching(40);

                                // Runs last because it reads startLearning and remainingCount set
                                // above.
                                setupPieChart();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        // onDestroyView later removes it from the activity's composite by this reference.
        learningSubscription = subscription;
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    // 饼图
    private void setupPieChart() {
        pcLawEnforcementOverview.getDescription().setEnabled(false);
        pcLawEnforcementOverview.setDragDecelerationFrictionCoef(0.9f);
        pcLawEnforcementOverview.setDrawCenterText(true);
        // The centre total equals countMember, since remainingCount was derived as countMember
        // minus startLearning.
        pcLawEnforcementOverview.setCenterText("共" + (startLearning + remainingCount) + "人");
        pcLawEnforcementOverview.setDrawHoleEnabled(true);
        pcLawEnforcementOverview.setHoleColor(Color.WHITE);
        pcLawEnforcementOverview.setCenterTextSize(14);
        pcLawEnforcementOverview.setCenterTextColor(getResources().getColor(R.color.cobalt));
        pcLawEnforcementOverview.setTransparentCircleRadius(40f);
        pcLawEnforcementOverview.setHoleRadius(40f);
        // 270 degrees puts the start of the first slice at the top of the chart.
        pcLawEnforcementOverview.setRotationAngle(270);
        pcLawEnforcementOverview.setRotationEnabled(true);
        pcLawEnforcementOverview.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> values = new ArrayList<PieEntry>();

        // Slices are added only for non-zero counts, so a zero group gets no empty slice, and each
        // value is already a percentage of the total. For example, 30 started and 20 not gives 60
        // and 40, labelled "30人" and "20人". When both counts are zero the list stays empty.
        if (startLearning == 0 && remainingCount != 0) {
            values.add(new PieEntry((float) remainingCount / (float) (startLearning + remainingCount) * 100, remainingCount + "人"));
        } else if (startLearning != 0 && remainingCount == 0) {
            values.add(new PieEntry((float) startLearning / (float) (startLearning + remainingCount) * 100, startLearning + "人"));
        } else if (startLearning + remainingCount != 0) {
            values.add(new PieEntry((float) startLearning / (float) (startLearning + remainingCount) * 100, startLearning + "人"));
            values.add(new PieEntry((float) remainingCount / (float) (startLearning + remainingCount) * 100, remainingCount + "人"));
        }

        // setPieData picks colours with the same three-way branch so each colour lines up with its
        // entry.
        setPieData(values);

        pcLawEnforcementOverview.getLegend().setEnabled(false);

        // Animates the slices in along the Y axis over 1400 ms.
        pcLawEnforcementOverview.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcLawEnforcementOverview.setEntryLabelColor(Color.WHITE);
        pcLawEnforcementOverview.setEntryLabelTextSize(14);
    }

    // 饼图数据
    private void setPieData(ArrayList<PieEntry> values) {
        // The label is empty because the legend is turned off in setupPieChart.
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        // Colours follow the entry order: started first in orangeyYellow, not started second in
        // disabled.
        if (startLearning == 0 && remainingCount != 0) {
            colors.add(getResources().getColor(R.color.disabled));
        } else if (startLearning != 0 && remainingCount == 0) {
            colors.add(getResources().getColor(R.color.orangeyYellow));
        } else {
            colors.add(getResources().getColor(R.color.orangeyYellow));
            colors.add(getResources().getColor(R.color.disabled));
        }
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to values that setupPieChart has already computed
        // as percentages.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcLawEnforcementOverview.setData(data);
        // Clears any slice highlight left over from earlier data.
        pcLawEnforcementOverview.highlightValues(null);
        for (IDataSet<?> set : pcLawEnforcementOverview.getData().getDataSets()) {
            // Inverts each data set's current value-drawing flag, so whether numbers appear
            // depends on the flag a new data set starts with.
            set.setDrawValues(!set.isDrawValuesEnabled());
        }
        // Redraws the chart with the new data and settings.
        pcLawEnforcementOverview.invalidate();
    }

}
