/*
 * Shows one member's learning progress for a chosen year: header details from the intent, two
 * progress rings filled from statsMemberTeachingById, and a list of classes with unfinished
 * lessons. onCreate reads the extras, decides identityType from which id extra is non-empty, sets
 * up the adapter, runs the member-stats request and one of two class-list requests, and then
 * builds the year picker. Picking a year stores it in selectedYear and repeats the same requests,
 * because every request entity reads selectedYear when it is built. The two class-list handlers
 * share teachingGatherList and teachingCount and rebuild both on each successful non-empty
 * response.
 */
package com.yh.learningclan.foodmanagement.activity;

import com.bumptech.glide.Glide;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.FoodManagementApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.yh.learningclan.foodmanagement.adapter.UnfinishedClassAdapter;
import com.yh.learningclan.foodmanagement.bean.ListGatherAndTeachingRefBean;
import com.yh.learningclan.foodmanagement.bean.StatsMemberTeachingByIdBean;
import com.yh.learningclan.foodmanagement.entity.ListGatherAndTeachingRefAdminEntity;
import com.yh.learningclan.foodmanagement.entity.ListGatherAndTeachingRefEntity;
import com.yh.learningclan.foodmanagement.entity.StatsMemberTeachingByIdEntity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import com.bumptech.glide.request.RequestOptions;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import res.MipmapRes;

import rx.Subscription;
import rx.Subscriber;

/**
 * 个人学习情况
 */

public class PersonalLearningActivity extends BaseActivity {
    @BindView(IdRes.tl_title)
    Toolbar tlTitle;
    @BindView(IdRes.civ_unit_personnel_head)
    CircleImageView civUnitPersonnelHead;
    @BindView(IdRes.tv_people_name)
    TextView tvPeopleName;
    @BindView(IdRes.tv_affiliated_unit)
    TextView tvAffiliatedUnit;
    @BindView(IdRes.tv_class_hours)
    TextView tvClassHours;
    @BindView(IdRes.av_practitioners_time)
    AdmiraltyView avPractitionersTime;
    @BindView(IdRes.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    @BindView(IdRes.ll_recommend)
    LinearLayout llRecommend;
    @BindView(IdRes.tv_teaching_gather_count)
    TextView tvTeachingGatherCount;
    @BindView(IdRes.rv_unfinished_class)
    RecyclerView rvUnfinishedClass;
    @BindView(IdRes.tv_year)
    TextView tvYear;

    /**
     * Created once in onCreate; each class-list response replaces its items with
     * teachingGatherList.
     */
    private UnfinishedClassAdapter classAdapter;
    private LinearLayoutManager layoutManager;

    private FoodManagementApi apiService;

    private String unitName;
    private String adminName;
    private String adminSFName;
    private String name;
    private String identityType;
    private String userImg;
    private String unitId;
    private String adminId;
    private String adminSFId;
    private String memberRoleId;
    /**
     * selectedYear is the four-digit year sent with every request. currentYear is compared with it
     * to decide whether the recommendation block shows.
     */
    private String selectedYear;
    private String currentYear;

    /**
     * The same list instance is cleared and refilled on every response and handed to the adapter
     * each time.
     */
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> teachingGatherList = new ArrayList<>();

    /**
     * progressPercent and formattedScore are overwritten by each member-stats response, and
     * teachingCount is reset to 0 before each recount.
     */
    private int progressPercent;
    private int teachingCount = 0;
    private String formattedScore;

    private SimpleDateFormat yearFormat;

    private Date now;
    private TimePickerView timePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_personal_learning);
        ButterKnife.bind(this);
        tlTitle.setTitle("个人学习进度");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        unitId = getIntent().getStringExtra("unitId");
        adminId = getIntent().getStringExtra("adminId");
        adminSFId = getIntent().getStringExtra("adminSFId");
        unitName = getIntent().getStringExtra("unitName");
        adminName = getIntent().getStringExtra("adminName");
        adminSFName = getIntent().getStringExtra("adminSFName");
        name = getIntent().getStringExtra("name");
        userImg = getIntent().getStringExtra("imageId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        // Starts on the current year, so the first requests cover this year.
        yearFormat = new SimpleDateFormat("yyyy");
        now = new Date();
        selectedYear = yearFormat.format(now);
        tvYear.setText(selectedYear + "年");
        RequestOptions options = new RequestOptions();
        options.placeholder(MipmapRes.img_personnel_default).centerCrop();
        // Appends a resize query to the image URL. Until the image loads, or if it fails, the
        // placeholder shows, center-cropped.
        Glide.with(this).load(userImg + "?x-oss-process=image/resize,w_280").apply(options).into(civUnitPersonnelHead);
        tvPeopleName.setText(name);
        // These checks run in order and each can overwrite the previous one, so the last non-empty
        // id decides. With both adminId and unitId set, identityType ends up as the unit-staff
        // value and the unit name is shown.
        if (adminId != null && !adminId.isEmpty()) {
            identityType = "食安执法者";
            tvAffiliatedUnit.setText("所属监管所：" + adminName);
        }
        if (adminSFId != null && !adminSFId.isEmpty()) {
            identityType = "食安办人员";
            tvAffiliatedUnit.setText("所属食安办：" + adminSFName);
        }
        if (unitId != null && !unitId.isEmpty()) {
            identityType = "食安从业人员";
            tvAffiliatedUnit.setText("所属单位：" + unitName);
        }
        classAdapter = new UnfinishedClassAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvUnfinishedClass.setAdapter(classAdapter);
        rvUnfinishedClass.setLayoutManager(layoutManager);
        // Member stats are always requested. The class list is requested only when one of the
        // three identity values was set. With no id extras, identityType stays null and no list
        // request is made.
        loadMemberTeaching(createMemberTeachingEntity());
        if ("食安执法者".equals(identityType)) {
            // The two admin identities use the same endpoint and differ only in the fixed
            // class-admin id placed in the request.
            loadGatherTeachingByAdmin(createAdminEntityByClass651());
        } else if ("食安办人员".equals(identityType)) {
            loadGatherTeachingByAdmin(createAdminEntityByClass460());
        } else if ("食安从业人员".equals(identityType)) {
            loadGatherTeaching(createGatherEntity());
        }
        // Must run before any tv_year click, because onTvYearClicked shows timePicker without a
        // null check.
        showYearPicker();
    }

    @OnClick(IdRes.tv_year)
    public void onTvYearClicked() {
        timePicker.show();
    }

    private void showYearPicker() {
        // 只显示年
        Calendar startYear = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is February. The picker shows only the year,
        // so only 2018 matters as the lower bound.
        startYear.set(2018, 1, 1);
        Calendar endTime = Calendar.getInstance();
        // Built from the device clock at picker creation. The end of the picker range and the
        // default date are also the current year.
        currentYear = "" + endTime.get(Calendar.YEAR);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                // The picker returns a full Date, and only its year is kept. For example, choosing
                // 2019 sets selectedYear to "2019".
                selectedYear = sdf.format(new Date(date.getTime()));
                tvYear.setText(selectedYear + "年");
                // Requests are rebuilt after selectedYear changes, so they carry the newly picked
                // year.
                loadMemberTeaching(createMemberTeachingEntity());
                if ("食安执法者".equals(identityType)) {
                    loadGatherTeachingByAdmin(createAdminEntityByClass651());
                } else if ("食安办人员".equals(identityType)) {
                    loadGatherTeachingByAdmin(createAdminEntityByClass460());
                } else if ("食安从业人员".equals(identityType)) {
                    loadGatherTeaching(createGatherEntity());
                }
                // The recommendation block shows only while the current year is selected. Its
                // state on first launch comes from the layout, because this check runs only after
                // a pick.
                if (selectedYear.equals(currentYear)) {
                    llRecommend.setVisibility(View.VISIBLE);
                } else {
                    llRecommend.setVisibility(View.GONE);
                }
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDate(endTime)
                .setRangDate(startYear, endTime)
                .setOutSideCancelable(false)
                .build();
    }

    /**
     * Built fresh for each request so the year always matches the value currently selected.
     */
    private StatsMemberTeachingByIdEntity createMemberTeachingEntity() {
        StatsMemberTeachingByIdEntity entity = new StatsMemberTeachingByIdEntity();
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(selectedYear);
        return entity;
    }

    private void loadMemberTeaching(StatsMemberTeachingByIdEntity entity) {
        Subscription subscription = apiService.statsMemberTeachingById(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<StatsMemberTeachingByIdBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure both rings go back to zero and the hours label loses its
                        // count, so the previous year's figures do not stay on screen.
                        avPractitionersAnswer.setProgress(0);
                        avPractitionersTime.setFinishTeaching(0);
                        avPractitionersTime.setProgress(0);
                        tvClassHours.setText("获得学时");
                    }

                    @Override
                    public void onNext(StatsMemberTeachingByIdBean bean) {
                        // Result code "91" stops processing after triggering re-login. Any other
                        // code is processed as data.
                        if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                            return;
                        }
                        // Locale.US forces '.' as the decimal separator, so the Float.parseFloat
                        // call below can read formattedScore back in any device locale.
                        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        progressPercent = Integer.parseInt(bean.getPercentage());
                        avPractitionersAnswer.setRoundProgressColor(getResources().getColor(ColorRes.light_green));
                        avPractitionersAnswer.setProgress(progressPercent);
                        // yearMark is capped at 60. For 45, the score is 45 / 60 × 100 = "75.00"
                        // and the ring's finished count is 45. For 75, the score is "100" and the
                        // finished count is 60. A value of exactly 60 takes the else branch and
                        // also gives "100.00".
                        if (Integer.parseInt(bean.getYearMark()) > 60) {
                            formattedScore = "100";
                            avPractitionersTime.setFinishTeaching(60);
                        } else {
                            formattedScore = format.format(Integer.parseInt(bean.getYearMark()) / (float) 60 * 100);
                            avPractitionersTime.setFinishTeaching(Integer.parseInt(bean.getYearMark()));
                        }
                        avPractitionersTime.setRoundProgressColor(getResources().getColor(ColorRes.gray4));
                        // Truncates the formatted percentage to an int, so "66.67" (yearMark 40)
                        // becomes 66.
                        avPractitionersTime.setProgress((int) Float.parseFloat(formattedScore));
                        avPractitionersTime.setText(false);
                        avPractitionersTime.setCountTeaching(60);
                        // Shows the raw yearMark even when it is above the cap of 60 used for the
                        // ring.
                        tvClassHours.setText("获得学时（" + bean.getYearMark() + "星）");
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Used for the unit-staff identity; keyed by unitId together with the selected year and
     * memberRoleId.
     */
    private ListGatherAndTeachingRefEntity createGatherEntity() {
        ListGatherAndTeachingRefEntity entity = new ListGatherAndTeachingRefEntity();
        entity.setId(unitId);
        entity.setStatsYear(selectedYear);
        entity.setMemberRoleId(memberRoleId);
        return entity;
    }

    private void loadGatherTeaching(ListGatherAndTeachingRefEntity entity) {
        Subscription subscription = apiService.listGatherAndTeachingRef(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListGatherAndTeachingRefBean>() {
                    // Errors are ignored, so the list and counter keep whatever the previous
                    // response left.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListGatherAndTeachingRefBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getTeachingGatherVoList() != null && !bean.getTeachingGatherVoList().isEmpty()) {
                                // Counter and list are reset only when the new response has
                                // gatherings. An empty or null list takes the else branch, which
                                // clears the list and hides the counter.
                                teachingCount = 0;
                                teachingGatherList.clear();
                                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean gatherBean : bean.getTeachingGatherVoList()) {
                                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingBean :
                                            gatherBean.getTeachingVoList()) {
                                        // A lesson counts as unfinished when countLearning is null
                                        // or "0".
                                        if ((teachingBean.getCountLearning() == null || "0".equals(teachingBean.getCountLearning()))) {
                                            // Each gathering is listed once, but every unfinished
                                            // lesson increments teachingCount. A gathering with
                                            // lessons at "0", null and "3" is added once and adds
                                            // 2 to the count.
                                            if (!teachingGatherList.contains(gatherBean)) {
                                                teachingGatherList.add(gatherBean);
                                            }
                                            teachingCount++;
                                        }
                                    }
                                }
                                classAdapter.setItems(teachingGatherList);
                                // 只有当未完成课时及班级集合有数据时才显示未完成课时
                                if (teachingCount == 0) {
                                    tvTeachingGatherCount.setVisibility(View.GONE);
                                } else {
                                    tvTeachingGatherCount.setVisibility(View.VISIBLE);
                                    tvTeachingGatherCount.setText("未完成课时统计：" + teachingCount + "课时");
                                }
                            } else {
                                // Clearing the shared list and passing it to the adapter empties
                                // the visible list left by an earlier year.
                                teachingGatherList.clear();
                                classAdapter.setItems(teachingGatherList);
                                tvTeachingGatherCount.setVisibility(View.GONE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // Other result codes change nothing, so the earlier list remains.
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Differs from the other admin builder only in the class-admin id "651". Neither sets a unit
     * id; they rely on memberRoleId and the year.
     */
    private ListGatherAndTeachingRefAdminEntity createAdminEntityByClass651() {
        ListGatherAndTeachingRefAdminEntity entity = new ListGatherAndTeachingRefAdminEntity();
        entity.setStatsYear(selectedYear);
        entity.setMemberRoleId(memberRoleId);
        List<String> stringList = new ArrayList<>();
        stringList.add("651");
        entity.setClassAdminIdList(stringList);
        return entity;
    }

    private ListGatherAndTeachingRefAdminEntity createAdminEntityByClass460() {
        ListGatherAndTeachingRefAdminEntity entity = new ListGatherAndTeachingRefAdminEntity();
        entity.setStatsYear(selectedYear);
        entity.setMemberRoleId(memberRoleId);
        List<String> stringList = new ArrayList<>();
        stringList.add("460");
        entity.setClassAdminIdList(stringList);
        return entity;
    }

    /**
     * Same counting and dedup logic as loadGatherTeaching, on the admin endpoint. Only the counter
     * label text differs.
     */
    private void loadGatherTeachingByAdmin(ListGatherAndTeachingRefAdminEntity entity) {
        Subscription subscription = apiService.listGatherAndTeachingRefAdmin(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListGatherAndTeachingRefBean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListGatherAndTeachingRefBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getTeachingGatherVoList() != null && !bean.getTeachingGatherVoList().isEmpty()) {
                                // Resets the shared counter before the recount. Without this, a
                                // second year pick would add onto the previous total.
                                teachingCount = 0;
                                teachingGatherList.clear();
                                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean gatherBean : bean.getTeachingGatherVoList()) {
                                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingBean :
                                            gatherBean.getTeachingVoList()) {
                                        if ((teachingBean.getCountLearning() == null || "0".equals(teachingBean.getCountLearning()))) {
                                            if (!teachingGatherList.contains(gatherBean)) {
                                                teachingGatherList.add(gatherBean);
                                            }
                                            teachingCount++;
                                        }
                                    }
                                }
                                classAdapter.setItems(teachingGatherList);
                                if (teachingCount == 0) {
                                    tvTeachingGatherCount.setVisibility(View.GONE);
                                } else {
                                    tvTeachingGatherCount.setVisibility(View.VISIBLE);
                                    tvTeachingGatherCount.setText("推荐完成课时：" + teachingCount + "课时");
                                }
                            } else {
                                // An empty response clears the list and hides the counter, the
                                // same as the unit branch.
                                teachingGatherList.clear();
                                classAdapter.setItems(teachingGatherList);
                                tvTeachingGatherCount.setVisibility(View.GONE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }
}
