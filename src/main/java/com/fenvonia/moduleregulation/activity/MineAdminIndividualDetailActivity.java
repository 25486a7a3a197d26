/*
 * Shows one person's yearly learning progress. A role spinner is built from the ids in the
 * launching Intent, and together with a year spinner it decides which statistics and course
 * requests are sent through RegulationApi. The enforcer and office-staff roles go through
 * loadAdminStats and loadAdminCourses with admin request entities, while the practitioner role
 * goes through loadSelfStats, which pairs loadMemberStats with loadMemberCourses. Each request
 * subscribes on the io scheduler, delivers to the main thread and is added to the inherited
 * compositeSubscription. The course callbacks share unfinishedCount and teachingGatherList, and
 * the unfinished-count row hands that list to MineUnfinishedCourseActivity.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.adapter.PlantformCourseAdapter;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.fenvonia.moduleregulation.bean.ListPlatformGatherReturnBean;
import com.fenvonia.moduleregulation.bean.StatsMemberTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefAdminEntity;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefEntity;
import com.fenvonia.moduleregulation.entity.ListPlatformGatherEntity;
import com.fenvonia.moduleregulation.entity.StatsAdminMemberTeachingByIdEntity;
import com.fenvonia.moduleregulation.entity.StatsMemberTeachingByIdEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import rx.Subscription;
import rx.Subscriber;

import resources.R;
import resources.R2;

import regulation.api.RegulationApi;

import com.bumptech.glide.Glide;

import listener.ItemClickListener;

import router.ArouterHelper;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

//管理人员学习进度详情
public class MineAdminIndividualDetailActivity extends BaseActivity {

    @BindView(R2.id.tb_individual_detail)
    Toolbar tbIndividualDetail;
    @BindView(R2.id.cv_head)
    CircleImageView civHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.personnel_type)
    AppCompatSpinner personnelType;
    //根据人员类型判断显示的课程信息类型
    private String personnelRole;
    @BindView(R2.id.acs_year)
    AppCompatSpinner acsYear;
    @BindView(R2.id.ll_unfinished_count)
    RelativeLayout llUnfinishedCount;
    @BindView(R2.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R2.id.tv_finished_count)
    TextView tvFinishedCount;
    @BindView(R2.id.tv_unfinished_count)
    TextView tvUnfinishedCount;
    @BindView(R2.id.tv_count_learning)
    TextView tvCountLearning;
    @BindView(R2.id.tv_learning_times)
    TextView tvLearningTimes;
    @BindView(R2.id.tv_percentage)
    TextView tvPercentage;
    @BindView(R2.id.tv_remain_learning_times)
    TextView tvRemainLearningTimes;
    @BindView(R2.id.ll_my_learning)
    RelativeLayout llMyLearning;

    @BindView(R2.id.rv_fragment_plantfrom_course)
    RecyclerView rvFragmentPlantfromCourse;
    /**
     * Paired with courseAdapter, this list shows only the platform course list. Admin and
     * practitioner course results go to the count labels and teachingGatherList, never to this
     * adapter.
     */
    private LinearLayoutManager layoutManager;
    private PlantformCourseAdapter courseAdapter;
    /**
     * Created in onCreate before any listener or load runs, because every request method calls
     * through it.
     */
    private RegulationApi apiService;

    /**
     * Holds the course gathers that have at least one unlearned lesson. Whichever course callback
     * arrived last rebuilds it. The field is created as an ArrayList and is only cleared and added
     * to, which lets the click handler cast it to ArrayList.
     */
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> teachingGatherList = new ArrayList<>();
    /**
     * Rebuilt on every admin stats load from the current role id, memberRoleId and statsYear, so
     * it never carries a stale year.
     */
    private StatsAdminMemberTeachingByIdEntity statsEntity;//管理人员请求参数
    @BindView(R2.id.tv_stats_year)
    TextView tvStatsYear;
    //查询年份默认为 2020
    private String statsYear = "2020";
    /**
     * Used as an image URL base, with a resize query appended before it is handed to Glide.
     */
    private String imageId;
    private String userName;

    //从业人员id
    private String unitId;
    /**
     * memberRoleId goes into every stats and course request, whichever role is chosen.
     */
    private String memberRoleId;
    /**
     * A non-null adminId adds the enforcer entry to the role spinner, and a non-null adminSFId
     * adds the office-staff entry. Each is then used as the id for that role's stats request.
     */
    private String adminId;
    private String adminSFId;

    //未完成课时数量
    private int unfinishedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_admin_info_detail);
        // Binding has to happen before any bound view is touched below. The toolbar, spinners and
        // labels are null until then.
        ButterKnife.bind(this);

        tbIndividualDetail.setTitle("我的学习进度");
        setSupportActionBar(tbIndividualDetail);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Created from the application context, so the service does not hold this activity.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);
        //接收跳转参数，可能为空
        unitId = this.getIntent().getStringExtra("unitId");
        adminId = this.getIntent().getStringExtra("adminId");
        adminSFId = this.getIntent().getStringExtra("adminSFId");
        memberRoleId = this.getIntent().getStringExtra("memberRoleId");

        imageId = this.getIntent().getStringExtra("imageId");
        userName = this.getIntent().getStringExtra("name");
        // The adapter and layout manager are attached before loadPlatformCourses, so its callback
        // always has an adapter to fill.
        courseAdapter = new PlantformCourseAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvFragmentPlantfromCourse.setAdapter(courseAdapter);
        rvFragmentPlantfromCourse.setLayoutManager(layoutManager);

        //网络图片加载
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.dish_head_image).centerCrop();
        //添加 图片压缩参数
        Glide.with(this).load(imageId + "?x-oss-process=image/resize,w_280").apply(options).into(civHead);
        tvName.setText(userName);

        //设置人员类型
        personnelType.setDropDownVerticalOffset(SizeUtil.dp2px(30));
        // Entries are added in a fixed order: enforcer, office staff, then practitioner. Each
        // appears only when its id is present, and the practitioner entry also needs a non-empty
        // unitId. Example: only adminSFId and unitId set gives [office staff, practitioner].
        final List<String> personnelTypes = new ArrayList<>();
        if (adminId!=null) {
            personnelTypes.add("食安执法者");
        }
        if(adminSFId!=null){
            personnelTypes.add("食安办人员");
        }
        if(unitId!=null&&!unitId.isEmpty()){
            personnelTypes.add("食安从业人员");
        }
        ArrayAdapter<String> personnelTypesAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, personnelTypes);
        // The yellow dropdown layout is used whenever the practitioner entry is in the list;
        // otherwise the plain layout is used.
        if(personnelTypes.contains("食安从业人员")){
            personnelTypesAdapter.setDropDownViewResource(R.layout.item_spinner_yellow);
        }else {
            personnelTypesAdapter.setDropDownViewResource(R.layout.item_spinner);
        }
        personnelType.setAdapter(personnelTypesAdapter);
        // Every entry matches one of the three labels, and a later match overrides an earlier one,
        // so the last entry ends up selected. In the example above that is practitioner at index
        // 1. An empty list makes no call at all.
        for (int i = 0;i<personnelTypes.size();i++){
            if (personnelTypes.get(i).contains("食安执法者")) {
                personnelType.setSelection(i);
            }
            if(personnelTypes.get(i).contains("食安办人员")){
                personnelType.setSelection(i);
            }
            if(personnelTypes.get(i).contains("食安从业人员")){
                personnelType.setSelection(i);
            }
        }
        // Each pick records the role and sends both that role's stats request and its course
        // request, built with the statsYear current at that moment.
        personnelType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (personnelTypes.get(position).contains("食安执法者")) {
                    personnelRole = "食安执法者";
                    statsEntity = new StatsAdminMemberTeachingByIdEntity();
                    statsEntity.setId(adminId);
                    statsEntity.setMemberRoleId(memberRoleId);
                    statsEntity.setStatsYear(statsYear);
                    // The enforcer stats request uses class admin id "651", the same value
                    // buildEnforcerAdminRequest puts into the course request. The two must be
                    // changed together.
                    statsEntity.setClassAdminId("651");
                    loadAdminStats(statsEntity);
                    loadAdminCourses(buildEnforcerAdminRequest());
                }
                if(personnelTypes.get(position).contains("食安办人员")){
                    personnelRole = "食安办人员";
                    statsEntity = new StatsAdminMemberTeachingByIdEntity();
                    statsEntity.setId(adminSFId);
                    statsEntity.setMemberRoleId(memberRoleId);
                    statsEntity.setStatsYear(statsYear);
                    // The office-staff pair uses "460" in both the stats request and
                    // buildStaffAdminRequest, mirroring the enforcer branch.
                    statsEntity.setClassAdminId("460");
                    loadAdminStats(statsEntity);
                    loadAdminCourses(buildStaffAdminRequest());
                }
                //从业人员加载逻辑为具体人员逻辑
                if(personnelTypes.get(position).contains("食安从业人员")){
                    personnelRole = "食安从业人员";
                    // loadSelfStats sends unitId, not an admin id, in both its requests.
                    loadSelfStats();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(30));
        // Labels carry a 年 suffix and are not parsed. Positions 0 to 3 map to 2017 to 2020 in the
        // listener below. Adding a year needs a list entry, a case in the switch below and a case
        // in the listener.
        final List<String> years = new ArrayList<>();
        years.add("2017年");
        years.add("2018年");
        years.add("2019年");
        years.add("2020年");
        ArrayAdapter<String> yearsAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, years);
        yearsAdapter.setDropDownViewResource(R.layout.item_spinner_yellow);
        acsYear.setAdapter(yearsAdapter);
        // Picks the spinner position that matches the default statsYear, so the spinner and the
        // requests agree on the year.
        switch (statsYear) {
            case "2017":
                acsYear.setSelection(0);
                break;
            case "2018":
                acsYear.setSelection(1);
                break;
            case "2019":
                acsYear.setSelection(2);
                break;
            case "2020":
                acsYear.setSelection(3);
                break;
        }
        // Sets the heading from the default year before any year pick arrives.
        tvStatsYear.setText(statsYear + "年度学习情况");
        acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each case stores the year, updates the heading and then calls all three role
                // loaders. Each loader checks personnelRole itself, so only the current role's
                // requests go out. Example: with office staff chosen, position 1 sets "2018",
                // loadStaffStats sends both requests with "2018", and the other two do nothing.
                switch (position) {
                    case 0:
                        statsYear = "2017";
                        tvStatsYear.setText(statsYear + "年度学习情况");
                        loadEnforcerStats();
                        loadStaffStats();
                        //从业人员加载逻辑为具体人员逻辑
                        if ("食安从业人员".equals(personnelRole)) {
                            loadSelfStats();
                        }
                        break;
                    case 1:
                        statsYear = "2018";
                        tvStatsYear.setText(statsYear + "年度学习情况");
                        loadEnforcerStats();
                        loadStaffStats();
                        //从业人员加载逻辑为具体人员逻辑
                        if ("食安从业人员".equals(personnelRole)) {
                            loadSelfStats();
                        }
                        break;
                    case 2:
                        statsYear = "2019";
                        tvStatsYear.setText(statsYear + "年度学习情况");
                        loadEnforcerStats();
                        loadStaffStats();
                        //从业人员加载逻辑为具体人员逻辑
                        if ("食安从业人员".equals(personnelRole)) {
                            loadSelfStats();
                        }
                        break;
                    case 3:
                        statsYear = "2020";
                        tvStatsYear.setText(statsYear + "年度学习情况");
                        loadEnforcerStats();
                        loadStaffStats();
                        //从业人员加载逻辑为具体人员逻辑
                        if ("食安从业人员".equals(personnelRole)) {
                            loadSelfStats();
                        }
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //平台精选课程 默认加载
        loadPlatformCourses(buildPlatformGatherRequest());
        // Taps open the routed platform course list for the tapped gather. Long presses do
        // nothing.
        rvFragmentPlantfromCourse.addOnItemTouchListener(new ItemClickListener(rvFragmentPlantfromCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only course holders carry a teachingGatherId; any other holder type is ignored.
                if (vh instanceof PlantformCourseAdapter.CourseViewHolder) {
                    PlantformCourseAdapter.CourseViewHolder holder = (PlantformCourseAdapter.CourseViewHolder) vh;
                    // Passes the holder's gather id and collected flag along with sendType "4" to
                    // the routed course list screen.
                    ArouterHelper.getInstance().build("/course/PlantformCourseListActivity")
                            .withString("teachingGatherId", holder.teachingGatherId)
                            .withString("collected", holder.collected)
                            .withString("sendType", "4")
                            .navigation();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    //平台精选请求参数
    private ListPlatformGatherEntity buildPlatformGatherRequest() {
        ListPlatformGatherEntity entity = new ListPlatformGatherEntity();
        entity.setCurPageNo("1");
        entity.setPageSize("2");
        entity.setType("4");
        entity.setLearningType("1");
        return entity;
    }

    //加载平台精选课程
    private void loadPlatformCourses(ListPlatformGatherEntity entity) {
        Subscription plantformCourseSubscription = apiService.listPlatformGather(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListPlatformGatherReturnBean>() {
                    @Override
                    public void onNext(ListPlatformGatherReturnBean listPlatformGatherReturnBean) {
                        // On "00", a null list becomes an empty one, which clears the adapter. On
                        // "91", the session is re-logged in. Any other code, and any failed
                        // request, leaves the adapter showing what it had.
                        if ("00".equals(listPlatformGatherReturnBean.getResultCd())) {
                            if (listPlatformGatherReturnBean.getListPlatformGather() == null) {
                                courseAdapter.setData(new ArrayList<>());
                            } else {
                                courseAdapter.setData(listPlatformGatherReturnBean.getListPlatformGather());
                            }
                        } else if ("91".equals(listPlatformGatherReturnBean.getResultCd())) {
                            //重新登录
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        // Added to the inherited subscription container, as in every other load method here.
        compositeSubscription.add(plantformCourseSubscription);
    }

    //请求管理人员的教学课程，进行筛选得到未学习列表
    private void loadAdminCourses(ListGatherAndTeachingRefAdminEntity entity) {
        Subscription memberCourseSubscription = apiService.listGatherAndTeachingRefAdmin(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListGatherAndTeachingRefBean>() {
                    @Override
                    public void onNext(ListGatherAndTeachingRefBean listGatherAndTeachingRefBean) {
                        // "00" means success. "91" triggers re-login and leaves the displayed
                        // counts as they were. Any other code zeroes them, and a failed request
                        // zeroes them too.
                        if ("00".equals(listGatherAndTeachingRefBean.getResultCd())) {
                            if (listGatherAndTeachingRefBean.getTeachingGatherVoList() == null || listGatherAndTeachingRefBean.getTeachingGatherVoList().isEmpty()) {
                                unfinishedCount = 0;
                                teachingGatherList.clear();
                                tvTotalCount.setText("全部课时：" + 0);
                                tvFinishedCount.setText("已学习课时：" + 0);
                                tvUnfinishedCount.setText("未学习课时：" + 0);
                            } else {
                                unfinishedCount = 0;
                                teachingGatherList.clear();
                                // size counts every lesson across all gathers, and unfinishedCount
                                // counts lessons whose countLearning is null or "0". Example:
                                // gather A has lessons "3" and "0", and gather B has null, "2" and
                                // "1". That gives size 5, unfinished 2, finished 3, and a list of
                                // [A, B].
                                int size = 0;
                                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean teachingGatherVoListBean : listGatherAndTeachingRefBean.getTeachingGatherVoList()) {
                                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingListBean : teachingGatherVoListBean.getTeachingVoList()) {
                                        //总课时数量
                                        size++;
                                        //未学习课时数量
                                        if (teachingListBean.getCountLearning() == null || "0".equals(teachingListBean.getCountLearning())) {
                                            // A gather with several unlearned lessons is added
                                            // only once. The check keeps the list to one entry per
                                            // gather while every unlearned lesson is still
                                            // counted.
                                            if (!teachingGatherList.contains(teachingGatherVoListBean)) {
                                                teachingGatherList.add(teachingGatherVoListBean);
                                            }
                                            unfinishedCount++;
                                        }
                                    }
                                }
                                tvTotalCount.setText("全部课时：" + size);
                                // The finished count is derived, not read from the response. It is
                                // always size minus unfinishedCount.
                                tvFinishedCount.setText("已学习课时：" + (size - unfinishedCount));
                                tvUnfinishedCount.setText("未学习课时：" + unfinishedCount);
                            }
                        } else if ("91".equals(listGatherAndTeachingRefBean.getResultCd())) {
                            //重新登录
                            ReLoginUtil.reLogin();
                        } else {

                            unfinishedCount = 0;
                            teachingGatherList.clear();
                            tvTotalCount.setText("全部课时：" + 0);
                            tvFinishedCount.setText("已学习课时：" + 0);
                            tvUnfinishedCount.setText("未学习课时：" + 0);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the same zeroed state as a response with no
                        // gathers.
                        unfinishedCount = 0;
                        teachingGatherList.clear();
                        tvTotalCount.setText("全部课时：" + 0);
                        tvFinishedCount.setText("已学习课时：" + 0);
                        tvUnfinishedCount.setText("未学习课时：" + 0);
                    }
                });
        compositeSubscription.add(memberCourseSubscription);
    }

    /**
     * Reads statsYear when called, so it must be called after the year field is updated, as both
     * callers do. No person id is set; only the class admin id, role id and year go in.
     */
    private ListGatherAndTeachingRefAdminEntity buildEnforcerAdminRequest() {
        ListGatherAndTeachingRefAdminEntity entity = new ListGatherAndTeachingRefAdminEntity();
        entity.setClassAdminId("651");
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(statsYear);
        return entity;
    }
    private ListGatherAndTeachingRefAdminEntity buildStaffAdminRequest() {
        ListGatherAndTeachingRefAdminEntity entity = new ListGatherAndTeachingRefAdminEntity();
        entity.setClassAdminId("460");
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(statsYear);
        return entity;
    }
    //加载管理员汇总情况，例如已完成课程，有效学习时长，正确率
    private void loadAdminStats(StatsAdminMemberTeachingByIdEntity entity) {
        Subscription memberStatsSubscription = apiService.statsAdminMemberTeachingById(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<StatsMemberTeachingByIdBean>() {
                    @Override
                    public void onNext(StatsMemberTeachingByIdBean statsMemberTeachingByIdBean) {
                        // The completed count is shown exactly as the server sent it, with the 个
                        // unit.
                        tvCountLearning.setText("已完成课时:" + statsMemberTeachingByIdBean.getCountLearning() + "个");
                        long learningTimes = 0;
                        // Treats both a Java null and the literal text "null" as no time, which
                        // keeps learningTimes at 0.
                        if (statsMemberTeachingByIdBean.getLearningTimesForQP() != null && !"null".equals(statsMemberTeachingByIdBean.getLearningTimesForQP())) {
                            learningTimes = Long.parseLong(statsMemberTeachingByIdBean.getLearningTimesForQP());
                        }
                        // learningTimes is shown through TimeUtil.minute2FitTimeSpan without any
                        // scaling.
                        tvLearningTimes.setText("有效学习时长:" + TimeUtil.minute2FitTimeSpan(learningTimes));
                        if (statsMemberTeachingByIdBean.getPercentage() == null || "null".equals(statsMemberTeachingByIdBean.getPercentage())) {
                            tvPercentage.setText("平均正确率:0%");
                        } else {
                            tvPercentage.setText("平均正确率:" + statsMemberTeachingByIdBean.getPercentage() + "%");
                        }
                        // The remainder is 3600 minus the learned value. Example:
                        // learningTimesForQP "600" gives a remainder of 3000. A learned value
                        // above 3600 makes the remainder negative, and it is passed on as is.
                        long remainLearningTimes = 3600 - learningTimes;
                        tvRemainLearningTimes.setText("剩余学习时长:" + TimeUtil.minute2FitTimeSpan(remainLearningTimes));
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the labels show zero progress and the full 3600 remaining, the
                        // same as a fresh start.
                        tvCountLearning.setText("已完成课时:" + 0 + "个");
                        tvLearningTimes.setText("有效学习时长:" + TimeUtil.minute2FitTimeSpan(0L));
                        tvPercentage.setText("平均正确率:0%");
                        tvRemainLearningTimes.setText("剩余学习时长:" + TimeUtil.minute2FitTimeSpan(3600L));
                    }
                });
        compositeSubscription.add(memberStatsSubscription);
    }

    //加载从业人员汇总情况，例如已完成课程，有效学习时长，正确率
    private void loadMemberStats(StatsMemberTeachingByIdEntity entity) {
        Subscription memberStatsSubscription = apiService.statsMemberTeachingById(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<StatsMemberTeachingByIdBean>() {
                    @Override
                    public void onNext(StatsMemberTeachingByIdBean statsMemberTeachingByIdBean) {
                        tvCountLearning.setText("已完成课时:" + statsMemberTeachingByIdBean.getCountLearning() + "课时");
                        long learningTimes = 0;
                        if (statsMemberTeachingByIdBean.getLearningTimes() != null && !"null".equals(statsMemberTeachingByIdBean.getLearningTimes())) {
                            // The server value is doubled before display and before the remainder
                            // is taken. Example: "45" becomes 90, leaving 3510.
                            learningTimes = 2 * Long.parseLong(statsMemberTeachingByIdBean.getLearningTimes());
                        }
                        tvLearningTimes.setText("有效学习时长:" + TimeUtil.minute2FitTimeSpan(learningTimes));
                        if (statsMemberTeachingByIdBean.getPercentage() == null || "null".equals(statsMemberTeachingByIdBean.getPercentage())) {
                            tvPercentage.setText("平均正确率:0%");
                        } else {
                            tvPercentage.setText("平均正确率:" + statsMemberTeachingByIdBean.getPercentage() + "%");
                        }
                        // Same remainder rule as the admin version, applied to the doubled value.
                        long remainLearningTimes = 3600 - learningTimes;
                        tvRemainLearningTimes.setText("剩余学习时长:" + TimeUtil.minute2FitTimeSpan(remainLearningTimes));
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error state mirrors loadAdminStats, apart from the unit label.
                        tvCountLearning.setText("已完成课时:" + 0 + "课时");
                        tvLearningTimes.setText("有效学习时长:" + TimeUtil.minute2FitTimeSpan(0L));
                        tvPercentage.setText("平均正确率:0%");
                        tvRemainLearningTimes.setText("剩余学习时长:" + TimeUtil.minute2FitTimeSpan(3600L));
                    }
                });
        compositeSubscription.add(memberStatsSubscription);
    }

    //从业人员教学课程请求参数
    private ListGatherAndTeachingRefEntity buildMemberRefRequest() {
        ListGatherAndTeachingRefEntity entity = new ListGatherAndTeachingRefEntity();
        entity.setId(unitId);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(statsYear);

        return entity;
    }

    //从业人员课时统计请求参数
    private StatsMemberTeachingByIdEntity buildMemberStatsRequest() {
        StatsMemberTeachingByIdEntity entity = new StatsMemberTeachingByIdEntity();
        entity.setId(unitId);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(statsYear);

        return entity;
    }
    /**
     * Acts only for the office-staff role. Stats use adminSFId with class admin id "460", and
     * courses use buildStaffAdminRequest.
     */
    private void loadStaffStats() {
        if("食安办人员".equals(personnelRole)){
            statsEntity = new StatsAdminMemberTeachingByIdEntity();
            statsEntity.setId(adminSFId);
            statsEntity.setMemberRoleId(memberRoleId);
            statsEntity.setStatsYear(statsYear);
            statsEntity.setClassAdminId("460");
            loadAdminStats(statsEntity);
            loadAdminCourses(buildStaffAdminRequest());
        }
    }
    /**
     * Acts only for the enforcer role. Stats use adminId with class admin id "651", and courses
     * use buildEnforcerAdminRequest.
     */
    private void loadEnforcerStats() {
        if("食安执法者".equals(personnelRole)){
            statsEntity = new StatsAdminMemberTeachingByIdEntity();
            statsEntity.setId(adminId);
            statsEntity.setMemberRoleId(memberRoleId);
            statsEntity.setStatsYear(statsYear);
            statsEntity.setClassAdminId("651");
            loadAdminStats(statsEntity);
            loadAdminCourses(buildEnforcerAdminRequest());
        }
    }
    /**
     * Has no role check of its own. The role listener calls it on a practitioner pick, and the
     * year listener calls it only after checking personnelRole.
     */
    private void loadSelfStats() {
        loadMemberStats(buildMemberStatsRequest());
        loadMemberCourses(buildMemberRefRequest());
    }
    //加载从业人员未学习课程列表
    private void loadMemberCourses(ListGatherAndTeachingRefEntity entity) {
        Subscription memberCourseSubscription = apiService.listGatherAndTeachingRef(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListGatherAndTeachingRefBean>() {
                    @Override
                    public void onNext(ListGatherAndTeachingRefBean listGatherAndTeachingRefBean) {
                        if ("00".equals(listGatherAndTeachingRefBean.getResultCd())) {
                            if (listGatherAndTeachingRefBean.getTeachingGatherVoList() == null || listGatherAndTeachingRefBean.getTeachingGatherVoList().isEmpty()) {
                                unfinishedCount = 0;
                                teachingGatherList.clear();
                                tvTotalCount.setText("全部课时：" + 0);
                                tvFinishedCount.setText("已学习课时：" + 0);
                                tvUnfinishedCount.setText("未学习课时：" + 0);
                            } else {
                                unfinishedCount = 0;
                                teachingGatherList.clear();
                                int size = 0;
                                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean teachingGatherVoListBean : listGatherAndTeachingRefBean.getTeachingGatherVoList()) {
                                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingListBean : teachingGatherVoListBean.getTeachingVoList()) {
                                        //总课时数量
                                        size++;
                                        //未学习课时数量
                                        if (teachingListBean.getCountLearning() == null || "0".equals(teachingListBean.getCountLearning())) {
                                            // Keeps one entry per gather no matter how many of its
                                            // lessons are unlearned, as in the admin version.
                                            if (!teachingGatherList.contains(teachingGatherVoListBean)) {
                                                teachingGatherList.add(teachingGatherVoListBean);
                                            }
                                            unfinishedCount++;
                                        }
                                    }
                                }
                                tvTotalCount.setText("全部课时：" + size);
                                tvFinishedCount.setText("已学习课时：" + (size - unfinishedCount));
                                tvUnfinishedCount.setText("未学习课时：" + unfinishedCount);
                            }
                        } else if ("91".equals(listGatherAndTeachingRefBean.getResultCd())) {
                            //重新登录
                            ReLoginUtil.reLogin();
                        } else {

                            unfinishedCount = 0;
                            teachingGatherList.clear();
                            tvTotalCount.setText("全部课时：" + 0);
                            tvFinishedCount.setText("已学习课时：" + 0);
                            tvUnfinishedCount.setText("未学习课时：" + 0);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request zeroes the counts and empties the list, so the
                        // unfinished row stops opening a screen.
                        unfinishedCount = 0;
                        teachingGatherList.clear();
                        tvTotalCount.setText("全部课时：" + 0);
                        tvFinishedCount.setText("已学习课时：" + 0);
                        tvUnfinishedCount.setText("未学习课时：" + 0);
                    }
                });
        compositeSubscription.add(memberCourseSubscription);
    }

    /**
     * Opens the unfinished-course screen only when the last course response left at least one
     * gather; otherwise the tap does nothing.
     */
    @OnClick({R2.id.ll_unfinished_count})
    public void onLlUnfinishedCountClicked() {
        if (!teachingGatherList.isEmpty()) {
            Intent intent = new Intent(this, MineUnfinishedCourseActivity.class);
            Bundle bundle = new Bundle();
            // The gathers go into the bundle under the key "list" as a Parcelable list. The raw
            // ArrayList cast relies on the field having been created as an ArrayList.
            bundle.putParcelableArrayList("list", (ArrayList) teachingGatherList);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
