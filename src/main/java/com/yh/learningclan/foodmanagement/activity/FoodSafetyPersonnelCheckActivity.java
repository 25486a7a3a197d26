/*
 * Shows one member's learning record for a food-safety unit: a header filled from intent extras,
 * three progress rings and a donut chart from a lesson-stats request, and a list of course groups
 * that still hold unlearned lessons from a second request. onCreate binds the views, fills the
 * header and wires the RecyclerView, then starts both requests. Each request runs on the io
 * scheduler and delivers on the main thread, and the two touch separate views, so they may finish
 * in either order. The stats callback stores lesson totals in fields that renderPieChart and
 * showPieData read afterward, so those two must run only after the fields are set.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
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
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.yh.learningclan.foodmanagement.adapter.TeachingGatherVoListAdapter;
import com.yh.learningclan.foodmanagement.bean.ListGatherAndTeachingRefBean;
import com.yh.learningclan.foodmanagement.bean.StatsAdminMemberTeachingByIdV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListGatherAndTeachingRefAdminEntity;
import com.yh.learningclan.foodmanagement.entity.StatsAdminMemberTeachingByIdV2Entity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import rx.android.schedulers.AndroidSchedulers;

import res.ColorRes;
import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;

import rx.Subscriber;
import rx.Subscription;

import rx.schedulers.Schedulers;

public class FoodSafetyPersonnelCheckActivity extends BaseActivity {

    @BindView(IdRes.tlTitle)
    Toolbar tlTitle;
    @BindView(IdRes.civUnitPersonnelHead)
    CircleImageView civUnitPersonnelHead;
    @BindView(IdRes.tvPeopleName)
    TextView tvPeopleName;
    @BindView(IdRes.tvPeoplePhone)
    TextView tvPeoplePhone;
    @BindView(IdRes.ivPeopleAdministrator)
    ImageView ivPeopleAdministrator;
    @BindView(IdRes.tvFoodSafetyName)
    TextView tvFoodSafetyName;
    @BindView(IdRes.pcPersonalLearning)
    PieChart pcPersonalLearning;
    @BindView(IdRes.tvHasComplete)
    TextView tvHasComplete;
    @BindView(IdRes.av_practitioners_half)
    AdmiraltyView avPractitionersHalf;
    @BindView(IdRes.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    @BindView(IdRes.av_practitioners_time)
    AdmiraltyView avPractitionersTime;
    @BindView(IdRes.rvUnfinishedClass)
    RecyclerView rvUnfinishedClass;
    @BindView(IdRes.tvTeachingGatherCount)
    TextView tvTeachingGatherCount;
    @BindView(IdRes.rlFoodSafetyName)
    RelativeLayout rlFoodSafetyName;

    /**
     * Created in onCreate from the shared HttpMethod instance; both requests go through it.
     */
    private FoodManagementApi personnelApi;
    /**
     * Written by the stats callback and read by renderPieChart and showPieData to choose between
     * one and two slices.
     */
    private int learningCount;
    /**
     * Teaching total minus learningCount, computed in the stats callback.
     */
    private int unlearnedCount;
    /**
     * The total lesson count kept as the server's string: shown in the chart centre, and parsed
     * again as the divisor for slice percentages.
     */
    private String teachingCount;
    private String adminId;
    private String memberRoleId;
    private String foodSafetyName;
    private String imageId;
    private String personName;
    private String personPhone;
    /**
     * Decides whether the administrator badge is shown; false when the extra is absent.
     */
    private boolean roleType;
    /**
     * Two-decimal strings from the stats callback; they are parsed back and truncated to whole
     * numbers for the rings.
     */
    private String finishedPercent;
    private String answerPercentage;
    private String learningPercent;
    private LinearLayoutManager layoutManager;
    /**
     * Course groups with at least one unlearned lesson; cleared and refilled by each successful
     * list response before going to the adapter.
     */
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> unfinishedGatherList = new ArrayList<>();
    private TeachingGatherVoListAdapter teachingAdapter;
    /**
     * Counts unlearned lessons across all groups, which differs from the number of groups in
     * unfinishedGatherList.
     */
    private int unfinishedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_food_safety_personnel_check);
        // Must run before any bound view field is used, since those fields stay null until
        // binding.
        ButterKnife.bind(this);

        // Placeholder title, replaced by the unit name a few lines below.
        tlTitle.setTitle("单位详情");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        personnelApi = HttpMethod.getInstance(this).create(FoodManagementApi.class);

        // All header data comes from the intent; only adminId and memberRoleId feed the requests
        // built below.
        adminId = getIntent().getStringExtra("adminId");
        foodSafetyName = getIntent().getStringExtra("foodSafetyName");
        getIntent().getStringExtra("unitId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        getIntent().getStringExtra("unitName");
        imageId = getIntent().getStringExtra("imageId");
        personName = getIntent().getStringExtra("name");
        personPhone = getIntent().getStringExtra("phone");
        roleType = getIntent().getBooleanExtra("isRoleType", false);

        tlTitle.setTitle(foodSafetyName);
        RequestOptions options = new RequestOptions();
        options.placeholder(DrawableRes.default_avatar).centerCrop();
        // The image id is used as a URL with a query appended that asks for a 280-pixel-wide
        // resize; the default avatar shows while it loads.
        Glide
                .with(this)
                .load(imageId + "?x-oss-process=image/resize,w_280")
                .apply(options)
                .into(civUnitPersonnelHead);

        tvPeopleName.setText(personName);
        tvPeoplePhone.setText(personPhone);

        // GONE rather than INVISIBLE, so the badge takes no space for members who are not
        // administrators.
        if (roleType) {
            ivPeopleAdministrator.setVisibility(View.VISIBLE);
        } else {
            ivPeopleAdministrator.setVisibility(View.GONE);
        }

        tvFoodSafetyName.setText("所属单位：" + foodSafetyName);

        teachingAdapter = new TeachingGatherVoListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvUnfinishedClass.setAdapter(teachingAdapter);
        rvUnfinishedClass.setLayoutManager(layoutManager);

        // Both requests start together and neither waits for the other.
        loadLearningStats(buildStatsRequest());
        loadUnfinishedClasses(buildUnfinishedRequest());
    }

    /**
     * Builds the lesson-totals request: the admin id and member role come from the intent, while
     * the stats year and class admin id are fixed literals shared with buildUnfinishedRequest.
     */
    private StatsAdminMemberTeachingByIdV2Entity buildStatsRequest() {
        StatsAdminMemberTeachingByIdV2Entity requestEntity = new StatsAdminMemberTeachingByIdV2Entity();
        requestEntity.setId(adminId);
        requestEntity.setMemberRoleId(memberRoleId);
        requestEntity.setStatsYear("2019");
        requestEntity.setClassAdminId("460");
        return requestEntity;
    }

    /**
     * Uses the same fixed year and class admin id as buildStatsRequest, here as a one-element
     * list; the admin id is not part of this request.
     */
    private ListGatherAndTeachingRefAdminEntity buildUnfinishedRequest() {
        ListGatherAndTeachingRefAdminEntity unfinishedEntity = new ListGatherAndTeachingRefAdminEntity();
        unfinishedEntity.setStatsYear("2019");
        unfinishedEntity.setMemberRoleId(memberRoleId);
        List<String> classAdminIdList = new ArrayList<>();
        classAdminIdList.add("460");
        unfinishedEntity.setClassAdminIdList(classAdminIdList);

        return unfinishedEntity;
    }

    /**
     * Fills the three progress rings and the pie chart from the member's lesson totals. A failed
     * request leaves these views as the layout defines them and says so in a toast.
     */
    private void loadLearningStats(StatsAdminMemberTeachingByIdV2Entity personalRequest) {
        // The result is delivered on the main thread, so onNext can update views directly.
        Subscription subscription = personnelApi.statsAdminMemberTeachingByIdV2(personalRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatsAdminMemberTeachingByIdV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast appears; a response with a result code other than "00"
                        // shows nothing at all.
                        Toast.makeText(FoodSafetyPersonnelCheckActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(StatsAdminMemberTeachingByIdV2Bean public2Bean) {
                        // Only code "00" is handled here; unlike the class-list request, code "91"
                        // does not lead to a new login.
                        if ("00".equals(public2Bean.getResultCd())) {
                            tvHasComplete.setText("已完成课时：" + public2Bean.getCountFinished());
                            teachingCount = public2Bean.getCountTeaching();
                            learningCount = Integer.parseInt(public2Bean.getCountLearning());
                            // Example: countTeaching "10" and countLearning "4" give learningCount
                            // 4 and unlearnedCount 6.
                            unlearnedCount = Integer.parseInt(teachingCount) - learningCount;

                            // 已完成
                            DecimalFormat finishedFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // The cast applies to the dividend before the division, so this is
                            // float division; in ints 3/10 would be 0. With countFinished "3" and
                            // countTeaching "10" the result is 30.0, formatted as "30.00".
                            float finishedResult = (float) Integer.parseInt(public2Bean.getCountFinished()) / Integer.parseInt(public2Bean.getCountTeaching()) * 100;
                            finishedPercent = finishedFormat.format(finishedResult);
                            // 答题
                            answerPercentage = public2Bean.getPercentage();

                            // US symbols fix '.' as the decimal separator, so Float.parseFloat can
                            // read the formatted text back below; a locale using ',' could not be
                            // parsed that way.
                            DecimalFormat learningFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            float learningResult = (float) Integer.parseInt(public2Bean.getCountLearning()) / Integer.parseInt(public2Bean.getCountTeaching()) * 100;
                            // Example: 4 of 10 lessons gives 40.0, formatted as "40.00".
                            learningPercent = learningFormat.format(learningResult);

                            avPractitionersHalf.setRoundProgressColor(getResources().getColor(ColorRes.colorHalf));
                            // Parsing and then casting truncates, so "66.67" becomes 66 and values
                            // never round up.
                            avPractitionersHalf.setProgress(((int)Float.parseFloat(finishedPercent)));

                            avPractitionersAnswer.setRoundProgressColor(getResources().getColor(ColorRes.colorLearned));
                            // The answer ring takes the server's percentage string directly,
                            // without local formatting.
                            avPractitionersAnswer.setProgress(((int)Float.parseFloat(answerPercentage)));

                            avPractitionersTime.setRoundProgressColor(getResources().getColor(ColorRes.colorTime));
                            avPractitionersTime.setProgress(((int)Float.parseFloat(learningPercent)));
                            avPractitionersTime.setText(false);
                            // Besides its percentage, the time ring also receives the raw learning
                            // and teaching counts as integers.
                            avPractitionersTime.setFinishTeaching(Integer.parseInt(public2Bean.getCountLearning()));
                            avPractitionersTime.setCountTeaching(Integer.parseInt(public2Bean.getCountTeaching()));

                            // Must come after learningCount, unlearnedCount and teachingCount are
                            // set above, because the chart reads those fields.
                            renderPieChart();
                        }
                    }
                });
        // Added to the base activity's compositeSubscription together with this activity's other
        // request.
        compositeSubscription.add(subscription);
    }

    /**
     * Configures the donut chart with the lesson total in its centre and builds the slices: each
     * slice value is a percentage of the total and each label carries a lesson count.
     */
    private void renderPieChart() {
        pcPersonalLearning.getDescription().setEnabled(false);
        pcPersonalLearning.setDragDecelerationFrictionCoef(0.9f);
        pcPersonalLearning.setDrawCenterText(true);
        pcPersonalLearning.setCenterText("共" + teachingCount + "个课时");
        pcPersonalLearning.setDrawHoleEnabled(true);
        pcPersonalLearning.setHoleColor(Color.WHITE);
        pcPersonalLearning.setCenterTextSize(14);
        pcPersonalLearning.setCenterTextColor(getResources().getColor(ColorRes.colorCenterText));
        pcPersonalLearning.setTransparentCircleRadius(40);
        pcPersonalLearning.setHoleRadius(40);
        // Starts the first slice at the top of the circle.
        pcPersonalLearning.setRotationAngle(270);
        // enable rotation of the chart by touch
        pcPersonalLearning.setRotationEnabled(true);
        pcPersonalLearning.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> entries = new ArrayList<>();

        // A zero count gets no slice, so the chart shows one full circle rather than an empty
        // slice with a "0课时" label. Example: learning 0 and unlearned 10 give a single entry of
        // 100 labelled "10课时".
        if (learningCount == 0 && unlearnedCount != 0) {
            entries.add(new PieEntry((float) unlearnedCount / (learningCount + unlearnedCount) * 100, unlearnedCount + "课时"));
        } else if (learningCount != 0 && unlearnedCount == 0) {
            entries.add(new PieEntry((float) learningCount / (learningCount + unlearnedCount) * 100, learningCount + "课时"));
        } else {
            // When both counts are present the slices divide by the parsed total: 4 learned of 10
            // gives entries 40 and 60, labelled "4课时" and "6课时".
            entries.add(new PieEntry((float) learningCount / Integer.parseInt(teachingCount) * 100, learningCount + "课时"));
            entries.add(new PieEntry((float) unlearnedCount / Integer.parseInt(teachingCount) * 100, unlearnedCount + "课时"));
        }

        // Entries go in learned-then-unlearned order, because showPieData assigns colours by
        // position.
        showPieData(entries);

        Legend l = pcPersonalLearning.getLegend();
        // With the legend off, each slice is identified only by its colour and its count label.
        l.setEnabled(false);

        // animation
        pcPersonalLearning.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // entry label styling
        pcPersonalLearning.setEntryLabelColor(Color.WHITE);
        pcPersonalLearning.setEntryLabelTextSize(14f);
    }

    /**
     * Wraps the entries in a single data set, colours it and attaches the data to the chart.
     */
    private void showPieData(ArrayList<PieEntry> entries) {
        // create pie data set
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);
        // place color
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // These branches repeat renderPieChart's tests so there is one colour per slice in the
        // same order; a lone unlearned slice therefore gets the not-learned colour instead of the
        // learned one.
        if (learningCount == 0 && unlearnedCount != 0) {
            colors.add(getResources().getColor(ColorRes.colorNotLearned));
        } else if (learningCount != 0 && unlearnedCount == 0) {
            colors.add(getResources().getColor(ColorRes.colorLearned));
        } else {
            colors.add(getResources().getColor(ColorRes.colorLearned));
            colors.add(getResources().getColor(ColorRes.colorNotLearned));
        }
        dataSet.setColors(colors);

        // instantiate pie data object now
        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to each value, which already holds the percentage
        // computed in renderPieChart.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcPersonalLearning.setData(data);

        // undo all highlights
        pcPersonalLearning.highlightValues(null);

        // Every data set's value labels are switched on.
        for (IPieDataSet set : pcPersonalLearning.getData().getDataSets())
            set.setDrawValues(true);

        // update pie chart
        pcPersonalLearning.invalidate();
    }

    /**
     * Lists the member's course groups, keeps only those with at least one unlearned lesson, and
     * shows them with a count of unlearned lessons.
     */
    private void loadUnfinishedClasses(ListGatherAndTeachingRefAdminEntity unfinishedEntity) {
        Subscription subscription = personnelApi.listGatherAndTeachingRefAdmin(unfinishedEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherAndTeachingRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the request fails, the list keeps its current contents and only the
                        // count text changes.
                        tvTeachingGatherCount.setText("数据加载失败");
                    }

                    @Override
                    public void onNext(ListGatherAndTeachingRefBean listGatherAndTeachingRefBean) {
                        if ("00".equals(listGatherAndTeachingRefBean.getResultCd())) {
                            // A null or empty group list is treated as all courses finished.
                            if (listGatherAndTeachingRefBean.getTeachingGatherVoList() != null && !listGatherAndTeachingRefBean.getTeachingGatherVoList().isEmpty()) {
                                // The counter and list are reset first, so a repeated response
                                // replaces earlier results instead of adding to them.
                                unfinishedCount = 0;
                                unfinishedGatherList.clear();
                                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean gatherVoList : listGatherAndTeachingRefBean.getTeachingGatherVoList()) {
                                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean voList : gatherVoList.getTeachingVoList()) {
                                        // A lesson counts as unlearned when its learning count is
                                        // null or exactly "0"; any other string counts as learned.
                                        if (voList.getCountLearning() == null || "0".equals(voList.getCountLearning())) {
                                            // A group is listed once however many unlearned
                                            // lessons it has, while unfinishedCount rises per
                                            // lesson. Example: a group whose lessons have learning
                                            // counts "0", "2" and null is added once and adds 2 to
                                            // the count.
                                            if (!unfinishedGatherList.contains(gatherVoList)) {
                                                unfinishedGatherList.add(gatherVoList);
                                            }
                                            unfinishedCount++;
                                        }
                                    }
                                }

                                // Called after the loop, so the adapter gets the finished list.
                                teachingAdapter.setItems(unfinishedGatherList);

                                tvTeachingGatherCount.setText("未完成课时统计：" + unfinishedCount + "课时");
                            } else {
                                unfinishedCount = 0;
                                unfinishedGatherList.clear();
                                teachingAdapter.setItems(unfinishedGatherList);

                                // The completion message is coloured through an HTML font tag
                                // built from the colour resource value.
                                tvTeachingGatherCount.setText(Html.fromHtml("<font color='"+ getResources().getColor(ColorRes.colorCompleted) +"'>已经学完所有课程</font>"));
                            }
                        } else if ("91".equals(listGatherAndTeachingRefBean.getResultCd())) {
                            // Result code "91" hands off to ReLoginUtil and leaves the list and
                            // the count text unchanged.
                            ReLoginUtil.reLogin();
                        } else {
                            // Any other code empties the list, so old groups do not stay on screen
                            // beside the failure text.
                            unfinishedCount = 0;
                            unfinishedGatherList.clear();
                            teachingAdapter.setItems(unfinishedGatherList);

                            tvTeachingGatherCount.setText("数据加载失败");
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }
}
