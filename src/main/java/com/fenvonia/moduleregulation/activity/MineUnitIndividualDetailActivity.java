/*
 * Shows one member's learning progress for a chosen year: photo and name, learning statistics,
 * lesson counts from RegulationApi, and a list of platform course groups. onCreate reads the
 * member and year from the intent and prepares the adapter and year spinner. Each spinner
 * selection sets statsYear and calls reloadAll, which starts three requests that run on the io
 * scheduler, deliver on the main thread, and join compositeSubscription from BaseActivity. The
 * lesson request also rebuilds unfinishedCourses, which the unfinished-count row passes on to
 * MineUnfinishedCourseActivity.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.adapter.PlantformCourseAdapter;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.fenvonia.moduleregulation.bean.ListPlatformGatherReturnBean;
import com.fenvonia.moduleregulation.bean.StatsMemberTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefEntity;
import com.fenvonia.moduleregulation.entity.ListPlatformGatherEntity;
import com.fenvonia.moduleregulation.entity.StatsMemberTeachingByIdEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import listener.ItemClickListener;

import rx.schedulers.Schedulers;

import com.bumptech.glide.request.RequestOptions;

import regulation.api.RegulationApi;

import rx.Subscriber;
import rx.Subscription;

import com.bumptech.glide.Glide;

import res.DrawableRes;
import res.LayoutIds;

import router.ArouterHelper;

public class MineUnitIndividualDetailActivity extends BaseActivity {
    @BindView(R2.id.tb_individual_detail)
    Toolbar tbIndividualDetail;
    @BindView(R2.id.civ_head)
    CircleImageView civHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.acs_year)
    AppCompatSpinner acsYear;
    @BindView(R2.id.tv_stats_year)
    TextView tvStatsYear;
    @BindView(R2.id.tv_count_learning)
    TextView tvCountLearning;
    @BindView(R2.id.tv_learning_times)
    TextView tvLearningTimes;
    @BindView(R2.id.tv_percentage)
    TextView tvPercentage;
    @BindView(R2.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R2.id.tv_finished_count)
    TextView tvFinishedCount;
    @BindView(R2.id.tv_unfinished_count)
    TextView tvUnfinishedCount;
    @BindView(R2.id.tv_remain_learning_times)
    TextView tvRemainLearningTimes;
    @BindView(R2.id.rv_fragment_plantfrom_course)
    RecyclerView rvFragmentPlantfromCourse;
    /**
     * Sent with both member statistics requests. They are read from the intent and are null when
     * the extra is absent.
     */
    private String id, memberRoleId;
    private LinearLayoutManager layoutManager;
    private PlantformCourseAdapter courseAdapter;
    /**
     * imageId serves as the base of the photo URL, and a resize query is appended to it in
     * onCreate.
     */
    private String imageId, name;
    /**
     * Holds the groups that contain at least one lesson with no recorded learning, each group
     * once. It is rebuilt on every successful lesson response and emptied on failure or an
     * unexpected result code.
     */
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> unfinishedCourses = new ArrayList<>();
    private RegulationApi api;
    /**
     * Year sent with both member statistics requests. The field default stands unless the intent
     * supplies statsYear, and the spinner callback overwrites it.
     */
    private String statsYear = "2019";
    /**
     * Number of unfinished lessons across all groups in the last lesson response; finished is
     * derived as total minus this.
     */
    private int unfinishedCount = 0;

    /**
     * Requests the first page of platform course groups. Paging and type values are fixed and do
     * not depend on the member or statsYear, so a year change reloads the same list.
     */
    private ListPlatformGatherEntity buildPlatformGatherEntity() {
        ListPlatformGatherEntity entity = new ListPlatformGatherEntity();
        entity.setCurPageNo("1");
        entity.setPageSize("2");
        entity.setType("4");
        entity.setLearningType("1");
        return entity;
    }

    /**
     * Both statistics builders read id, memberRoleId and statsYear at call time, so reloadAll
     * sends the year just picked in the spinner.
     */
    private ListGatherAndTeachingRefEntity buildGatherAndTeachingRefEntity() {
        ListGatherAndTeachingRefEntity entity = new ListGatherAndTeachingRefEntity();
        entity.setId(id);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(statsYear);
        return entity;
    }

    private StatsMemberTeachingByIdEntity buildStatsMemberTeachingEntity() {
        StatsMemberTeachingByIdEntity entity = new StatsMemberTeachingByIdEntity();
        entity.setId(id);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(statsYear);
        return entity;
    }

    /**
     * Starts all three requests without waiting for each other. Each one updates only its own
     * views, so they may finish in any order.
     */
    private void reloadAll() {
        loadStatsMemberTeaching(buildStatsMemberTeachingEntity());
        loadGatherAndTeaching(buildGatherAndTeachingRefEntity());
        loadPlatformGather(buildPlatformGatherEntity());
    }


    /**
     * Counts every lesson in every returned group and splits the total into finished and
     * unfinished for the three count labels, collecting the groups that hold unfinished lessons.
     */
    private void loadGatherAndTeaching(ListGatherAndTeachingRefEntity entity) {
        Subscription subscription = api.listGatherAndTeachingRef(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListGatherAndTeachingRefBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e1) {
                        // Clearing the list on failure keeps the unfinished-count row from opening
                        // a list left over from an earlier year.
                        unfinishedCount = 0;
                        unfinishedCourses.clear();
                        tvTotalCount.setText("全部课时：" + 0);
                        tvFinishedCount.setText("已学习课时：" + 0);
                        tvUnfinishedCount.setText("未学习课时：" + 0);
                    }

                    @Override
                    public void onNext(ListGatherAndTeachingRefBean bean) {
                        // "00" fills the counts, "91" asks for a new login, and any other code
                        // zeroes them. A failed request zeroes them too.
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getTeachingGatherVoList() == null || bean.getTeachingGatherVoList().isEmpty()) {
                                unfinishedCount = 0;
                                unfinishedCourses.clear();
                                tvTotalCount.setText("全部课时：0");
                                tvFinishedCount.setText("已学习课时：0");
                                tvUnfinishedCount.setText("未学习课时：" + 0);
                            } else {
                                unfinishedCount = 0;
                                unfinishedCourses.clear();
                                // Worked example: groups with 3 and 2 lessons, where one lesson of
                                // the first and both of the second have no learning, give total 5,
                                // unfinished 3, finished 2, and unfinishedCourses holds both
                                // groups once.
                                int totalCount = 0;
                                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean b1 : bean.getTeachingGatherVoList()) {
                                    // A group with a null lesson list adds nothing to any count
                                    // and is never listed as unfinished.
                                    if (b1.getTeachingVoList() == null) {
                                        continue;
                                    }
                                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean b2 : b1.getTeachingVoList()) {
                                        totalCount++;
                                        // a lesson without any recorded learning counts as unfinished
                                        if (b2.getCountLearning() == null || "0".equals(b2.getCountLearning())) {
                                            // Without this check the same group object would be
                                            // added once for each of its unfinished lessons.
                                            if (!unfinishedCourses.contains(b1)) {
                                                unfinishedCourses.add(b1);
                                            }
                                            unfinishedCount++;
                                        }
                                    }
                                }
                                tvTotalCount.setText("全部课时：" + totalCount);
                                tvFinishedCount.setText("已学习课时：" + (totalCount - unfinishedCount));
                                tvUnfinishedCount.setText("未学习课时：" + unfinishedCount);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // On this code the counts and unfinishedCourses keep their previous
                            // values.
                            ReLoginUtil.reLogin();
                        } else {
                            unfinishedCount = 0;
                            unfinishedCourses.clear();
                            tvTotalCount.setText("全部课时：" + 0);
                            tvFinishedCount.setText("已学习课时：" + 0);
                            tvUnfinishedCount.setText("未学习课时：" + 0);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Replaces the course list with the platform groups from the response, turning a null list
     * into an empty one so old rows disappear. Errors and codes other than "00" and "91" leave the
     * list as it was.
     */
    private void loadPlatformGather(ListPlatformGatherEntity entity) {
        Subscription subscription = api.listPlatformGather(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListPlatformGatherReturnBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e1) {
                    }

                    @Override
                    public void onNext(ListPlatformGatherReturnBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getListPlatformGather() == null) {
                                courseAdapter.setData(new ArrayList<>());
                            } else {
                                courseAdapter.setData(bean.getListPlatformGather());
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Fills completed count, learning time, average accuracy and remaining time. onNext does not
     * check a result code. On error every figure shows zero except remaining time, which shows the
     * full 3600.
     */
    private void loadStatsMemberTeaching(StatsMemberTeachingByIdEntity entity) {
        Subscription subscription = api.statsMemberTeachingById(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<StatsMemberTeachingByIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e1) {
                        tvCountLearning.setText("已完成课时:0个");
                        tvLearningTimes.setText("有效学习时长:" + TimeUtil.minute2FitTimeSpan(0));
                        tvPercentage.setText("平均正确率:0%");
                        tvRemainLearningTimes.setText("剩余学习时长:" + TimeUtil.minute2FitTimeSpan(3600));
                    }

                    @Override
                    public void onNext(StatsMemberTeachingByIdBean bean) {
                        tvCountLearning.setText("已完成课时:" + bean.getCountLearning() + "个");
                        // An absent learningTimes or the text "null" leaves learningTime at 0. Otherwise
                        // the value is doubled, e.g. "45" gives 90.
                        long learningTime = 0;
                        if (bean.getLearningTimes() != null && !"null".equals(bean.getLearningTimes())) {
                            learningTime = Long.parseLong(bean.getLearningTimes()) * 2;
                        }
                        tvLearningTimes.setText("有效学习时长:" + TimeUtil.minute2FitTimeSpan(learningTime));
                        // The percentage is shown exactly as sent; absent or the text "null" shows
                        // 0.
                        if (bean.getPercentage() != null && !"null".equals(bean.getPercentage())) {
                            tvPercentage.setText("平均正确率:" + bean.getPercentage() + "%");
                        } else {
                            tvPercentage.setText("平均正确率:0%");
                        }
                        // remaining time is measured against a fixed total of 3600
                        long remainingTime = 3600 - learningTime;
                        // With learningTime 90, remainingTime is 3510.
                        tvRemainLearningTimes.setText("剩余学习时长:" + TimeUtil.minute2FitTimeSpan(remainingTime));
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before use, and api and courseAdapter exist before the spinner listener
        // is set, because the listener's reloadAll depends on both.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_mine_unit_individual_detail);
        ButterKnife.bind(this);
        tbIndividualDetail.setTitle("我的学习进度");
        setSupportActionBar(tbIndividualDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing extra keeps the field's default statsYear.
        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }
        id = getIntent().getStringExtra("id");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        imageId = getIntent().getStringExtra("imageId");
        name = getIntent().getStringExtra("name");
        // Every load method dereferences api, so it must be created before the first spinner
        // callback.
        api = HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);
        courseAdapter = new PlantformCourseAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvFragmentPlantfromCourse.setAdapter(courseAdapter);
        rvFragmentPlantfromCourse.setLayoutManager(layoutManager);
        RequestOptions imageRequestOptions = new RequestOptions();
        imageRequestOptions.error(DrawableRes.error).centerCrop();
        // The photo URL gets a width-280 resize query appended. A failed load shows the error
        // drawable, and centerCrop fills the round view.
        Glide.with(this)
                .load(imageId + "?x-oss-process=image/resize,w_280")
                .apply(imageRequestOptions)
                .into(civHead);
        tvName.setText(name);
        // Opens the dropdown 30dp below the spinner, converted to pixels.
        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(30.0F));
        List<String> data = new ArrayList<>();
        data.add("2018年");
        data.add("2019年");
        ArrayAdapter adapter = new ArrayAdapter<String>(this, LayoutIds.item_spinner_simple, data);
        adapter.setDropDownViewResource(LayoutIds.item_spinner_dropdown);
        acsYear.setAdapter(adapter);
        // spinner positions: 0 is 2018, 1 is 2019
        switch (statsYear) {
            case "2018":
                acsYear.setSelection(0);
                break;
            case "2019":
                acsYear.setSelection(1);
                break;
        }
        tvStatsYear.setText(statsYear + "年度学习情况");
        acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // onCreate never calls reloadAll itself. The loads start from this callback,
                // including the selection the spinner reports after setup. Each selection rewrites
                // the heading and reloads all three sections.
                switch (position) {
                    case 0:
                        statsYear = "2018";
                        tvStatsYear.setText("2018年度学习情况");
                        reloadAll();
                        break;
                    case 1:
                        statsYear = "2019";
                        tvStatsYear.setText("2019年度学习情况");
                        reloadAll();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only course rows react. The group id and collected flag come from the tapped view
        // holder, sendType is fixed at "4", and long presses do nothing.
        rvFragmentPlantfromCourse.addOnItemTouchListener(new ItemClickListener(rvFragmentPlantfromCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                if (holder instanceof PlantformCourseAdapter.CourseViewHolder) {
                    PlantformCourseAdapter.CourseViewHolder vh = (PlantformCourseAdapter.CourseViewHolder) holder;
                    ArouterHelper.getInstance().build("/course/PlantformCourseListActivity")
                            .withString("teachingGatherId", vh.teachingGatherId)
                            .withString("collected", vh.collected)
                            .withString("sendType", "4")
                            .navigation();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {

            }
        });
    }

    /**
     * Opens the unfinished-course screen only when the last lesson response found unfinished
     * lessons; otherwise a tap does nothing.
     */
    @OnClick(R2.id.ll_unfinished_count)
    public void onLlUnfinishedCountClicked() {
        if (!unfinishedCourses.isEmpty()) {
            Intent intent = new Intent(this, MineUnfinishedCourseActivity.class);
            Bundle bundle = new Bundle();
            // The cast holds because unfinishedCourses is created as an ArrayList, and the bundle
            // can carry it only if its elements are Parcelable.
            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) unfinishedCourses);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
