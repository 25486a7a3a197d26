/*
 * Shows one member's learning progress: header details from the launching intent, a donut chart
 * and three ring views from a stats request, and a list of lesson groups with unfinished lessons
 * from a second request. onCreate binds the views, reads the extras, then starts both requests;
 * each runs on an IO thread and delivers on the main thread, in no fixed order. The stats callback
 * fills the count fields and then calls setupChart, which builds the pie entries and hands them to
 * setPieData. setPieData must pick one colour per entry, in the same order. Both requests send the
 * intent's memberRoleId.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.FoodManagementApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.adapter.TeachingGatherVoListAdapter;
import com.yh.learningclan.foodmanagement.bean.ListGatherAndTeachingRefBean;
import com.yh.learningclan.foodmanagement.bean.StatsAdminMemberTeachingByIdV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListGatherAndTeachingRefAdminEntity;
import com.yh.learningclan.foodmanagement.entity.StatsAdminMemberTeachingByIdV2Entity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import rx.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;

import res.ColorRes;
import res.DrawableRes;
import res.LayoutRes;

import rx.Subscriber;
import rx.Subscription;

/**
 * 监管所详情
 */
public class AdmiraltyDetailsActivity extends BaseActivity {

    @BindView(R2.id.tl_title)
    Toolbar tlTitle;
    @BindView(R2.id.civ_unit_personnel_head)
    CircleImageView civUnitPersonnelHead;
    @BindView(R2.id.tv_people_name)
    TextView tvPeopleName;
    @BindView(R2.id.tv_people_phone)
    TextView tvPeoplePhone;
    @BindView(R2.id.tv_admiralty_name)
    TextView tvAdmiraltyName;
    @BindView(R2.id.rl_admiralty_name)
    RelativeLayout rlAdmiraltyName;
    /**
     * Donut of learned versus remaining lessons; it is filled only by setupChart, after a
     * successful stats response.
     */
    @BindView(R2.id.pc_personal_learning)
    PieChart pcPersonalLearning;
    @BindView(R2.id.tv_has_complete)
    TextView tvHasComplete;
    /**
     * The three ring views are filled in loadTeachingStats with the finished share, the server's
     * percentage and the learning share, in that order.
     */
    @BindView(R2.id.av_practitioners_half)
    AdmiraltyView avPractitionersHalf;
    @BindView(R2.id.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    @BindView(R2.id.av_practitioners_time)
    AdmiraltyView avPractitionersTime;

    @BindView(R2.id.rv_unfinished_class)
    RecyclerView rvUnfinishedClass;
    /**
     * Created in onCreate from HttpMethod; both load methods use it, so they can only run after
     * that assignment.
     */
    private FoodManagementApi apiService;
    /**
     * Taken from the intent and sent in both the stats query and the gather query.
     */
    private String memberRoleId;
    private String admiraltyName;
    private String imageId;
    private String phone;
    private String memberName;
    /**
     * Taken from the intent and sent only as the id of the stats query.
     */
    private String adminId;
    /**
     * percentage is taken as-is from the server; finishedPercent and learningPercent are
     * two-decimal strings built in loadTeachingStats and parsed back to floats for the ring views.
     */
    private String percentage;
    private String finishedPercent;
    private String learningPercent;

    @BindView(R2.id.tv_teaching_gather_count)
    TextView tvTeachingGatherCount;
    /**
     * Groups that hold at least one unfinished lesson, each listed once. The list is cleared and
     * refilled on each "00" or unknown-code response, and the same instance is then passed to the
     * adapter.
     */
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> unfinishedGatherList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private TeachingGatherVoListAdapter adapter;
    // 课时
    private String countTeaching;
    // 完成
    private int countLearning;
    /**
     * Derived as countTeaching minus countLearning. Together with countLearning it decides how
     * many pie slices and colours are drawn.
     */
    private int countRemaining;
    /**
     * Counts unfinished lessons, not groups: a group with two unfinished lessons adds 2 here but
     * appears once in the list.
     */
    private int unfinishedCount = 0;

    /**
     * Fetches lesson groups for the fixed year and admin list, keeps those that have unfinished
     * lessons, and updates the list and the count label.
     */
    private void loadUnfinishedClasses(ListGatherAndTeachingRefAdminEntity entity) {
        Subscription subscription = apiService.listGatherAndTeachingRefAdmin(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherAndTeachingRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error only the label changes; the list keeps its previous
                        // items.
                        tvTeachingGatherCount.setText("数据加载失败");
                    }

                    @Override
                    public void onNext(ListGatherAndTeachingRefBean bean) {
                        // "00" is success. "91" triggers re-login and leaves the list and counter
                        // as they were. Any other code is shown as a load failure.
                        if ("00".equals(bean.getResultCd())) {
                            // A null or empty group list means nothing is left, which the else
                            // branch reports as all finished.
                            if (bean.getTeachingGatherVoList() != null && !bean.getTeachingGatherVoList().isEmpty()) {
                                // Reset before counting so that a repeated response does not add
                                // to the old totals.
                                unfinishedCount = 0;
                                unfinishedGatherList.clear();
                                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean gatherVoListBean : bean.getTeachingGatherVoList()) {
                                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean : gatherVoListBean.getTeachingVoList()) {
                                        // A lesson counts as unfinished when its countLearning is
                                        // missing or is the string "0"; any other string counts as
                                        // learned. Example: a group with lessons "0", null and "2"
                                        // adds 2 to unfinishedCount and is listed once.
                                        if (teachingVoListBean.getCountLearning() == null || "0".equals(teachingVoListBean.getCountLearning())) {
                                            // contains stops the same group from being added again
                                            // for its second or later unfinished lesson.
                                            if (!unfinishedGatherList.contains(gatherVoListBean))
                                                unfinishedGatherList.add(gatherVoListBean);
                                            unfinishedCount++;
                                        }
                                    }
                                }
                                // If every lesson already has learning recorded, the list ends up
                                // empty and the label reads 0 lessons rather than showing the
                                // all-finished text.
                                adapter.setItems(unfinishedGatherList);
                                tvTeachingGatherCount.setText("未完成课时统计：" + unfinishedCount + "课时");
                            } else {
                                unfinishedCount = 0;
                                unfinishedGatherList.clear();
                                adapter.setItems(unfinishedGatherList);
                                // The all-finished text is wrapped in a font tag carrying
                                // ColorRes.all_finished and rendered through Html.fromHtml.
                                tvTeachingGatherCount.setText(Html.fromHtml("<font color='" + getResources().getColor(ColorRes.all_finished) + "'>" + "已经学完所有课程" + "</font>"));
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            // Unlike the error callback, any unrecognised code clears both the
                            // list and the count.
                            unfinishedCount = 0;
                            unfinishedGatherList.clear();
                            adapter.setItems(unfinishedGatherList);
                            tvTeachingGatherCount.setText("数据加载失败");
                        }
                    }
                });
        // Registered with the base class's compositeSubscription, as the stats request is.
        compositeSubscription.add(subscription);
    }

    /**
     * Wraps the entries from setupChart in one data set. The colour list is chosen with the same
     * countLearning/countRemaining tests that setupChart uses, so a lone slice gets the colour of
     * what it stands for.
     */
    private void setPieData(ArrayList<PieEntry> yVals1) {

        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> integers = new ArrayList<>();
        // Only remaining lessons gives one slice in the remaining colour, and only learned lessons
        // gives one slice in the learning colour. Any other case, including both counts zero, uses
        // learning then remaining, matching setupChart's two-entry order.
        if (countLearning == 0 && countRemaining != 0) {
            integers.add(getResources().getColor(ColorRes.remaining));
        } else if (countLearning != 0 && countRemaining == 0) {
            integers.add(getResources().getColor(ColorRes.learning));
        } else {
            integers.add(getResources().getColor(ColorRes.learning));
            integers.add(getResources().getColor(ColorRes.remaining));
        }

        dataSet.setColors(integers);

        PieData data = new PieData(dataSet);
        // Entry values are already percentages from 0 to 100, so PercentFormatter only adds the
        // percent sign for display.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcPersonalLearning.setData(data);
        // Clears any slice selection left over from earlier data.
        pcPersonalLearning.highlightValues(null);

        // Each set's value labels are switched on.
        for (IDataSet<?> set : pcPersonalLearning.getData().getDataSets())
            set.setDrawValues(true);

        pcPersonalLearning.invalidate();
    }

    /**
     * Views must be bound before any field use, and apiService must exist before the two loads at
     * the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_admiralty_details);
        ButterKnife.bind(this);
        tlTitle.setTitle("单位详情");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        adminId = getIntent().getStringExtra("adminId");
        admiraltyName = getIntent().getStringExtra("admiraltyName");
        getIntent().getStringExtra("unitId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        getIntent().getStringExtra("unitName");
        imageId = getIntent().getStringExtra("imageId");
        memberName = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        tlTitle.setTitle(admiraltyName);

        RequestOptions options1 = new RequestOptions();
        options1.placeholder(DrawableRes.default_avatar).centerCrop();
        // The imageId extra is used as an image URL with a resize query parameter for width 280.
        // The default avatar shows while the image loads, and the result is centre-cropped.
        Glide.with(this)
                .load(imageId + "?x-oss-process=image/resize,w_" + 280)
                .apply(options1).into(civUnitPersonnelHead);
        tvPeopleName.setText(memberName);
        tvPeoplePhone.setText(phone);
        tvAdmiraltyName.setText("所属监管所：" + admiraltyName);

        // The adapter starts empty; loadUnfinishedClasses fills it through setItems.
        adapter = new TeachingGatherVoListAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        rvUnfinishedClass.setAdapter(adapter);
        rvUnfinishedClass.setLayoutManager(layoutManager);

        // Both requests start together and may finish in either order. The stats path writes the
        // count fields, chart and ring views, and the gather path writes the list and its label,
        // so no ordering is needed between them.
        loadTeachingStats(buildStatsQuery());
        loadUnfinishedClasses(buildGatherQuery());

    }

    /**
     * 构建学习进度请求参数
     *
     * @return StatsAdminMemberTeachingByIdV2Entity
     */
    private StatsAdminMemberTeachingByIdV2Entity buildStatsQuery() {
        // Year and class admin id are fixed strings; only adminId and memberRoleId come from the
        // intent.
        StatsAdminMemberTeachingByIdV2Entity entity = new StatsAdminMemberTeachingByIdV2Entity();
        entity.setId(adminId);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear("2019");
        entity.setClassAdminId("651");
        return entity;
    }

    /**
     * 构建未完成课时请求参数
     *
     * @return ListGatherAndTeachingRefAdminEntity
     */
    private ListGatherAndTeachingRefAdminEntity buildGatherQuery() {
        // Uses the same fixed year and class admin id as the stats query, here as a one-element
        // list, plus memberRoleId; no adminId is sent.
        ListGatherAndTeachingRefAdminEntity entity = new ListGatherAndTeachingRefAdminEntity();
        entity.setStatsYear("2019");
        entity.setMemberRoleId(memberRoleId);

        // This local list named adminId shadows the field of that name and holds only the fixed
        // id.
        List<String> adminId = new ArrayList<>();
        adminId.add("651");
        entity.setClassAdminIdList(adminId);
        return entity;
    }

    /**
     * Configures the donut and fills it. It reads countTeaching, countLearning and countRemaining,
     * so it is called only from the stats success path, after those fields are set.
     */
    private void setupChart() {
        pcPersonalLearning.getDescription().setEnabled(false);
        pcPersonalLearning.setDragDecelerationFrictionCoef(0.9f);
        pcPersonalLearning.setDrawCenterText(true);
        // The centre text shows the server's total, e.g. "共40个课时".
        pcPersonalLearning.setCenterText("共" + countTeaching + "个课时");
        pcPersonalLearning.setDrawHoleEnabled(true);
        pcPersonalLearning.setHoleColor(Color.WHITE);
        pcPersonalLearning.setCenterTextSize(14);
        pcPersonalLearning.setCenterTextColor(getResources().getColor(ColorRes.center_text));
        pcPersonalLearning.setTransparentCircleRadius(40f);
        pcPersonalLearning.setHoleRadius(40f);
        // A rotation of 270 degrees starts the first slice at the top of the chart.
        pcPersonalLearning.setRotationAngle(270);
        pcPersonalLearning.setRotationEnabled(true);
        pcPersonalLearning.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        // When one side is zero a single slice is drawn with value 100. For example,
        // countRemaining 10 and countLearning 0 give 10 / (0 + 10) * 100 = 100.
        if (countLearning == 0 && countRemaining != 0) {
            pieEntries.add(new PieEntry((float) countRemaining / ((float) countLearning + (float) countRemaining) * 100, countRemaining + "课时"));
        } else if (countLearning != 0 && countRemaining == 0) {
            pieEntries.add(new PieEntry((float) countLearning / ((float) countLearning + (float) countRemaining) * 100, countLearning + "课时"));
        } else {
            // When neither count is zero, each slice is its share of countTeaching. Example:
            // countTeaching "40", countLearning 30 and countRemaining 10 give slices 75 and 25,
            // labelled "30课时" and "10课时".
            pieEntries.add(new PieEntry(((float) countLearning / Integer.parseInt(countTeaching)) * 100, countLearning + "课时"));
            pieEntries.add(new PieEntry(((float) countRemaining / Integer.parseInt(countTeaching)) * 100, countRemaining + "课时"));
        }

        setPieData(pieEntries);
        // The legend is off; the slice labels carry the lesson counts instead.
        Legend l = pcPersonalLearning.getLegend();
        l.setEnabled(false);
        // Animates the slices over 1400 ms.
        pcPersonalLearning.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcPersonalLearning.setEntryLabelColor(Color.WHITE);
        pcPersonalLearning.setEntryLabelTextSize(14);
    }

    /**
     * Fetches the member's totals and fills the completed label, the three ring views and the
     * chart.
     */
    private void loadTeachingStats(StatsAdminMemberTeachingByIdV2Entity entity) {
        Subscription subscription = apiService.statsAdminMemberTeachingByIdV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatsAdminMemberTeachingByIdV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error only shows a toast; the fields and views keep their
                        // earlier values.
                        Toast.makeText(AdmiraltyDetailsActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(StatsAdminMemberTeachingByIdV2Bean bean) {
                        // Any other result code leaves everything unchanged and shows no message.
                        if ("00".equals(bean.getResultCd())) {
                            tvHasComplete.setText("已完成课时：" + bean.getCountFinished());
                            countTeaching = bean.getCountTeaching();
                            countLearning = Integer.parseInt(bean.getCountLearning());
                            // The counts arrive as strings and are parsed; remaining is total
                            // minus learned, so "40" and "30" give 10.
                            countRemaining = Integer.parseInt(countTeaching) - countLearning;

                            // Locale.US forces '.' as the decimal separator, so the formatted
                            // strings can be read back by Float.parseFloat below.
                            DecimalFormat dfs = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // Finished share of all lessons to two decimals, e.g. 12 of 40 gives
                            // "30.00". The float cast avoids integer division, which would give 0.
                            finishedPercent = dfs.format((float) Integer.parseInt(bean.getCountFinished()) / Integer.parseInt(bean.getCountTeaching()) * 100);
                            percentage = bean.getPercentage();
                            learningPercent = dfs.format((float) Integer.parseInt(bean.getCountLearning()) / Integer.parseInt(bean.getCountTeaching()) * 100);

                            avPractitionersHalf.setRoundProgressColor(getResources().getColor(ColorRes.finished_progress));
                            // The (int) cast truncates, so "33.33" becomes progress 33.
                            avPractitionersHalf.setProgress((int) Float.parseFloat(finishedPercent));

                            avPractitionersAnswer.setRoundProgressColor(getResources().getColor(ColorRes.learning));
                            avPractitionersAnswer.setProgress((int) Float.parseFloat(percentage));

                            avPractitionersTime.setRoundProgressColor(getResources().getColor(ColorRes.time_progress));
                            avPractitionersTime.setProgress((int) Float.parseFloat(learningPercent));
                            avPractitionersTime.setText(false);
                            // The time ring also receives the raw learned and total counts, not
                            // only the percentage.
                            avPractitionersTime.setFinishTeaching(Integer.parseInt(bean.getCountLearning()));
                            avPractitionersTime.setCountTeaching(Integer.parseInt(bean.getCountTeaching()));
                            // The chart is built last, once all three count fields hold values
                            // from this response.
                            setupChart();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

}
