/*
 * Shows an administrator's learning summary. When the view is created, it reads an admin id from
 * the arguments and asks FoodManagementApi for that admin's member learning data on an IO thread.
 * The reply is handled on the main thread: the first record fills a completed-count label, three
 * AdmiraltyView rings and the started and not-started counts, which setupChart and setChartData
 * then turn into a donut chart. The request's Subscription is kept so onDestroyView can cancel it
 * before the bindings are cleared, because the reply handler writes to bound views.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningByIdBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningByIdEntity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import app.api.FoodManagementApi;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.Subscriber;

public class FoodSafetyProfileFragment extends Fragment {
    // 饼形图
    @BindView(IdRes.pc_food_safety_unit)
    PieChart pcFoodSafetyUnit;
    // 已完成学习人数控件
    @BindView(IdRes.tv_has_been_completed)
    TextView tvHasBeenCompleted;
    // 学习情况控件
    @BindView(IdRes.av_practitioners_half)
    AdmiraltyView avPractitionersHalf;
    /**
     * Ring driven by the reply's correct percentage.
     */
    @BindView(IdRes.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    /**
     * Ring driven by the derived teachingPercentage; it is also the only view set when the reply
     * has no records.
     */
    @BindView(IdRes.av_practitioners_time)
    AdmiraltyView avPractitionersTime;
    /**
     * Set in onCreateView and released in onDestroyView; a second unbind throws.
     */
    Unbinder unbinder;
    private FoodManagementApi api;
    /**
     * Read from the "adminId" argument, so the fragment must be created with arguments holding
     * that key.
     */
    private String adminId;
    // 已开始学习人数
    private int startLearning;
    // 未开始学习人数
    private int notStarted;
    /**
     * Percent strings from the reply, later parsed with Float.parseFloat, so they must be plain
     * decimal numbers such as "87.6".
     */
    private String percentage;
    private String correctPercentage;
    private String teachingPercentage;
    /**
     * The same subscription is also added to the activity's compositeSubscription; keeping it here
     * lets the fragment cancel it when its own view goes away while the activity lives on.
     */
    private Subscription profileSubscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_food_safety_profile, container, false);
        // Binding must happen before loadProfile, because the reply handler writes to these
        // fields.
        unbinder = ButterKnife.bind(this, view);

        // Created before loadProfile, which uses it at once.
        api = HttpMethod.getInstance(getActivity())
                .create(FoodManagementApi.class);

        adminId = getArguments().getString("adminId");

        loadProfile(buildQueryEntity());


        return view;
    }

    /**
     * The request body carries only the admin id.
     */
    private GetMsaAdminMemberLearningByIdEntity buildQueryEntity() {
        GetMsaAdminMemberLearningByIdEntity entity = new GetMsaAdminMemberLearningByIdEntity();
        entity.setAdminId(adminId);

        return entity;
    }

    /**
     * Returns at once; the views change only later, when onNext runs on the main thread, and only
     * onNext touches the UI.
     */
    private void loadProfile(GetMsaAdminMemberLearningByIdEntity entity) {
        Subscription subscription = api.getMsaAdminMemberLearningById(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetMsaAdminMemberLearningByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMsaAdminMemberLearningByIdBean getMsaAdminMemberLearningByIdBean) {
                        // Only a result code of "00" updates anything; any other code leaves the
                        // views as inflated.
                        if ("00".equals(getMsaAdminMemberLearningByIdBean.getResultCd())) {
                            // A null or empty list sets just the time ring, to 0 of 40, and leaves
                            // the chart undrawn.
                            if (getMsaAdminMemberLearningByIdBean.getMsaAdminVo() == null || getMsaAdminMemberLearningByIdBean.getMsaAdminVo().isEmpty()) {
                                avPractitionersTime.setText(false);
                                avPractitionersTime.setFinishTeaching(0);
                                avPractitionersTime.setCountTeaching(40);
                            } else {
                                // Only the first record of the list is read.
                                tvHasBeenCompleted.setText("已完成学习：" + getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getFinishLearning() + "人");

                                startLearning = Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getStartLearning());

                                // With 10 members and 3 started this gives 7, so the chart's
                                // total, startLearning + notStarted, equals countMember.
                                notStarted = Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getCountMember()) - Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getStartLearning());

                                // US symbols keep '.' as the decimal separator, so the
                                // Float.parseFloat of teachingPercentage below works whatever the
                                // device locale.
                                DecimalFormat formater = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                percentage = getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getPercentage();
                                correctPercentage = getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getCorrectPercentage();
                                int countMember = Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getCountMember());
                                // Float division per member, then per 40, times 100:
                                // finishTeaching 200 with 10 members gives 20 / 40 * 100 =
                                // "50.00"; zero members gives "0.00" instead of dividing by zero.
                                teachingPercentage = countMember == 0 ? formater.format(0) : formater.format((float) Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getFinishTeaching()) / countMember   / 40 * 100);

                                avPractitionersHalf.setRoundProgressColor(getResources().getColor(ColorRes.half));
                                // The cast truncates, so "87.6" shows as 87.
                                avPractitionersHalf.setProgress((int) Float.parseFloat(percentage));

                                avPractitionersAnswer.setRoundProgressColor(getResources().getColor(ColorRes.answer));
                                avPractitionersAnswer.setProgress((int) Float.parseFloat(correctPercentage));

                                avPractitionersTime.setRoundProgressColor(getResources().getColor(ColorRes.time));
                                avPractitionersTime.setProgress((int) Float.parseFloat(teachingPercentage));
                                avPractitionersTime.setText(false);
                                // Integer division truncates: 95 with 10 members gives 9.
                                avPractitionersTime.setFinishTeaching(countMember == 0 ? 0 : Integer.parseInt(getMsaAdminMemberLearningByIdBean.getMsaAdminVo().get(0).getFinishTeaching()) / countMember);
                                avPractitionersTime.setCountTeaching(40);

                                // Runs last, after startLearning and notStarted are set, since the
                                // chart is built from them.
                                setupChart(); // 设置图表
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
        profileSubscription = subscription;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling before unbind stops a late reply from writing to views that unbind is about
        // to null.
        if (profileSubscription != null) {
            profileSubscription.unsubscribe();
        }

        unbinder.unbind();
    }

    // 设置图表
    private void setupChart() {
        pcFoodSafetyUnit.getDescription().setEnabled(false); // 描述
        pcFoodSafetyUnit.setDragDecelerationFrictionCoef(0.9f); // 滑动时接触面的阻力系数，值越大阻力越大
        pcFoodSafetyUnit.setDrawCenterText(true); // 表中间是否写字
        // The total shown is startLearning + notStarted, which is countMember from the reply.
        pcFoodSafetyUnit.setCenterText("共" + (startLearning + notStarted) + "人"); // 中间显示的字
        pcFoodSafetyUnit.setDrawHoleEnabled(true); // 画中间的透明圈，就是饼图中间的是空心的
        pcFoodSafetyUnit.setHoleColor(Color.WHITE); // 饼图中间颜色
        pcFoodSafetyUnit.setCenterTextSize(14); // 中间写的字的大小
        pcFoodSafetyUnit.setCenterTextColor(getResources().getColor(ColorRes.gray_font)); // 中间字的颜色
        pcFoodSafetyUnit.setTransparentCircleRadius(40); // 透明圈的半径
        pcFoodSafetyUnit.setHoleRadius(40); // 中圈的半径

        pcFoodSafetyUnit.setRotationAngle(270f); // 起始角度
        pcFoodSafetyUnit.setRotationEnabled(true); // 是否可以手动滑动
        pcFoodSafetyUnit.setHighlightPerTapEnabled(true); // 点击角度处，会放大

        /* ********** 设置图标数据（Start） ********** */
        ArrayList<PieEntry> entries = new ArrayList<>();
        // A zero group gets no slice, so no empty "0人" label is drawn; with 3 started and 7 not,
        // the else branch adds 30 then 70.
        if (startLearning == 0  && notStarted != 0) {
            entries.add(new PieEntry((float) notStarted / (startLearning + notStarted) * 100, notStarted + "人"));
        } else if (startLearning != 0 && notStarted == 0) {
            entries.add(new PieEntry((float) startLearning / (startLearning + notStarted) * 100, startLearning + "人"));
        } else {
            entries.add(new PieEntry((float) startLearning / (startLearning + notStarted) * 100, startLearning + "人"));
            entries.add(new PieEntry((float) notStarted / (startLearning + notStarted) * 100, notStarted + "人"));
        }

        // setChartData tests the same counts again to pick colours.
        setChartData(entries);
        /* ********** 设置图标数据（End） ********** */

        Legend l = pcFoodSafetyUnit.getLegend(); // 设置比例图标
        l.setEnabled(false);

        // The slices grow along Y over 1400 ms.
        pcFoodSafetyUnit.animateY(1400, Easing.EasingOption.EaseInOutQuad); // 默认动画

        pcFoodSafetyUnit.setEntryLabelColor(Color.WHITE);
        pcFoodSafetyUnit.setEntryLabelTextSize(14f);
    }

    // 设置图标数据
    private void setChartData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSelectionShift(5f); // 点击某一项，会有偏移量

        ArrayList<Integer> colors = new ArrayList<>();
        // Mirrors the branches in setupChart so that each colour lands on the entry at the same
        // position: started uses the answer colour and not-started uses bg_50d. If either set of
        // branches changes, the other must change with it.
        if (startLearning == 0  && notStarted != 0) {
            colors.add(getResources().getColor(ColorRes.bg_50d));
        } else if (startLearning != 0  && notStarted == 0) {
            colors.add(getResources().getColor(ColorRes.answer));
        } else {
            colors.add(getResources().getColor(ColorRes.answer));
            colors.add(getResources().getColor(ColorRes.bg_50d));
        }
        dataSet.setColors(colors); // 设置颜色组，即饼块的颜色们

        PieData data = new PieData(dataSet); // 创建饼状图数据

        // Entry values are already out of 100, so the formatter only appends the percent sign.
        data.setValueFormatter(new PercentFormatter()); // 设置百分比表示
        data.setValueTextSize(14f); // 设置 maker 大小
        data.setValueTextColor(Color.WHITE); // 设置 maker 颜色
        pcFoodSafetyUnit.setData(data);

        // Clears any highlight left over from earlier data.
        pcFoodSafetyUnit.highlightValues(null);

        // This turns on value drawing for each set.
        for (IDataSet<?> set : pcFoodSafetyUnit.getData().getDataSets())
            set.setDrawValues(true);

        // Forces a redraw with the new data.
        pcFoodSafetyUnit.invalidate();
    }
}
