/*
 * Shows one teaching gather as two tabs: a lesson list and an introduction panel. The outer
 * RecyclerView's HeaderWrapperAdapter places an inflated header holding the inner lesson list
 * above the prerequisite rows. onCreate binds views, builds the tabs and adapters, then starts two
 * requests. loadTeachingRefs splits the returned items into lessons and prerequisites and picks a
 * "continue learning" entry for the cover click. loadGatherInfo fills the cover image, names,
 * label grid and description. Each subscription is added to compositeSubscription; onRestart
 * repeats both loads, and pull-to-refresh repeats only the lesson load.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulecourse.adapter.CourseListAdapter;
import com.fenvonia.modulecourse.adapter.ForeCourseListAdapter;
import com.fenvonia.modulecourse.adapter.LabelNameAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import wrapper.HeaderWrapperAdapter;

import api.CourseService;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.request.RequestOptions;

import rx.Subscriber;
import rx.Subscription;

import listener.ItemClickListener;

import com.bumptech.glide.Glide;

import u4.Colors;
import u4.Drawables;
import u4.Ids;
import u4.Layouts;

/**
 * 小节列表（上课任务）
 */
public class CourseListActivity extends BaseActivity {

    /** 教学汇聚 ID */
    private String teachingGatherId;
    /** 班级 ID */
    private String classId;
    /** 头部 View */
    private View headerView;
    /** 小节课 Adapter */
    private CourseListAdapter courseListAdapter;
    /** 小节课 LayoutManager */
    private LinearLayoutManager courseLayoutManager;
    /** 先修课 Adapter */
    private ForeCourseListAdapter foreCourseAdapter;
    /** 先修课 LayoutManager */
    private LinearLayoutManager foreCourseLayoutManager;
    /** 小节课学习 HeadViewHolder */
    private HeadViewHolder headViewHolder;
    /** 头部布局 Adapter 包装类 */
    private HeaderWrapperAdapter headerAdapter;
    /** 课程接口 */
    private CourseService courseApi;


    /**
     * These fields are package-visible because CourseListActivity_ViewBinding, in the same
     * package, assigns them directly when ButterKnife.bind(this) runs in onCreate.
     */
    @BindView(Ids.rv_release_fore_course_list)
    RecyclerView rvReleaseForeCourseList;
    @BindView(Ids.iv_cover)
    ImageView ivCover;
    @BindView(Ids.tv_course_name)
    TextView tvCourseName;
    @BindView(Ids.tv_subject_name)
    TextView tvSubjectName;
    @BindView(Ids.tv_textbook_name)
    TextView tvTextbookName;
    @BindView(Ids.tv_label_name)
    TextView tvLabelName;
    @BindView(Ids.rl_label_name)
    RecyclerView rlLabelName;
    @BindView(Ids.tl_activity_course_list)
    TabLayout tlActivityCourseList;
    @BindView(Ids.nsv_course_introduce)
    NestedScrollView nsvCourseIntroduce;
    @BindView(Ids.tv_introduce)
    TextView tvIntroduce;
    @BindView(Ids.ll_course_no_data)
    LinearLayout llCourseNoData;
    @BindView(Ids.srl_course_list)
    SwipeRefreshLayout srlCourseList;
    @BindView(Ids.tv_course_list_name)
    TextView tvCourseListName;
    @BindView(Ids.rl_course)
    RelativeLayout rlCourse;


    // 小节课学习 HeadView
    class HeadViewHolder {
        @BindView(Ids.rv_course_list)
        RecyclerView rvCourseList;
        @BindView(Ids.ll_fore_course_list)
        LinearLayout llForeCourseList;
        /**
         * Binds rvCourseList and llForeCourseList from the header view given here; it must run
         * before either field is used in onCreate.
         */
        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or the required view lookups would
        // find nothing.
        setContentView(Layouts.activity_course_list);
        ButterKnife.bind(this);
        srlCourseList.setColorSchemeResources(Colors.highlight);
        // Converts 24dp to pixels for the spinner's end offset; at a density of 2.0 this gives 48
        // px.
        int mDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                .getDisplayMetrics());
        srlCourseList.setProgressViewOffset(false/*scale*/, 0/*start*/, mDistance/*end*/);
        // The spinner shows until the first lesson request's onNext or onError turns it off.
        srlCourseList.setRefreshing(true);
        // 初始化接口
        courseApi = HttpMethod.getInstance(LCApplication.getContext())
                .create(CourseService.class);

        // The tab texts double as the switch keys in the listener below, so a text must be changed
        // in both places together.
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("课时"));
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("简介"));

        // The listener is added after both tabs, so the automatic selection of the first tab does
        // not reach it and the starting visibility comes from the layout.
        tlActivityCourseList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab whose text matches neither case leaves both panels as they are.
                switch (tab.getText().toString()) {
                    case "课时":
                        nsvCourseIntroduce.setVisibility(View.GONE);
                        rlCourse.setVisibility(View.VISIBLE);
                        break;
                    case "简介":
                        nsvCourseIntroduce.setVisibility(View.VISIBLE);
                        rlCourse.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Either extra is null if the launching intent omitted it; the values are passed unchanged
        // to both requests.
        teachingGatherId = getIntent().getStringExtra("teachingGatherId");
        classId = getIntent().getStringExtra("classId");
        /// 设置先修课列表
        foreCourseAdapter = new ForeCourseListAdapter(this);
        foreCourseLayoutManager = new LinearLayoutManager(this);
        // The prerequisite adapter is wrapped so the header view can sit above its rows in the
        // same outer RecyclerView.
        headerAdapter = new HeaderWrapperAdapter(foreCourseAdapter);
        rvReleaseForeCourseList.setAdapter(headerAdapter);
        rvReleaseForeCourseList.setLayoutManager(foreCourseLayoutManager);
        // 设置 HeadView
        headerView = LayoutInflater.from(this).inflate(Layouts.head_view_course_list, null);
        // The holder binds the header's own views, and the lesson adapter is then attached to the
        // list inside the header, not to the outer list.
        headViewHolder = new HeadViewHolder(headerView);
        headerAdapter.addHeaderView(headerView);
        // 设置 Adapter
        courseListAdapter = new CourseListAdapter(this);
        courseLayoutManager = new LinearLayoutManager(this);
        headViewHolder.rvCourseList.setAdapter(courseListAdapter);
        headViewHolder.rvCourseList.setLayoutManager(courseLayoutManager);
        // 获取课程列表
        loadTeachingRefs(teachingGatherId, classId);
        // 获取课程信息
        loadGatherInfo(teachingGatherId);

        // Only rows that are CourseListViewHolder open TeachFileActivity, passing that row's id,
        // position and plan name; long clicks do nothing.
        headViewHolder.rvCourseList.addOnItemTouchListener(new ItemClickListener(headViewHolder.rvCourseList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof CourseListAdapter.CourseListViewHolder) {
                    CourseListAdapter.CourseListViewHolder viewHolder = (CourseListAdapter.CourseListViewHolder) vh;
                    // 跳转到教学页面
                    Intent intent = new Intent(CourseListActivity.this, TeachFileActivity.class);
                    intent.putExtra("teachingRefId", viewHolder.teachingRefId);
                    intent.putExtra("teachingNo", viewHolder.position);
                    intent.putExtra("planName", viewHolder.planName);
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });


        // 刷新数据
        srlCourseList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Handler uses the main thread's looper, so the reload runs on the main thread
                // after onRefresh returns; only the lesson list is reloaded here.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadTeachingRefs(teachingGatherId, classId);
                    }
                });
            }
        });
    }

    /**
     * 加载课程列表
     *
     * @param classId 班级 ID
     */
    private void loadTeachingRefs(String teachingGatherId, String classId) {

        // The request runs on the io scheduler and its results arrive on the main thread; the
        // spinner stops in both onNext and onError, and onCompleted does nothing.
        Subscription subscription = courseApi
                .listTeachingRef(teachingGatherId, classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListTeachingRefBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        srlCourseList.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
                    }

                    @Override
                    public void onNext(ListTeachingRefBean bean) {
                        srlCourseList.setRefreshing(false);
                        // Only "00" updates the lists, "91" triggers re-login and "12" swaps in
                        // the no-data panel; any other code just stops the spinner.
                        if ("00".equals(bean.getResultCd())) {
                            srlCourseList.setVisibility(View.VISIBLE);
                            llCourseNoData.setVisibility(View.GONE);

                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> boListBeans = bean.getTeachingRefLearningBoList();
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> courseList = new ArrayList<>();
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> foreCourseList = new ArrayList<>();

                            // 先修课、上课任务分开
                            // 通过 learningType 判断是否上课任务"1"，是先修课"2"
                            for (ListTeachingRefBean.TeachingRefLearningBoListBean boListBean : boListBeans) {
                                if ("1".equals(boListBean.getLearningType())) {
                                    courseList.add(boListBean);
                                } else if ("2".equals(boListBean.getLearningType())) {
                                    foreCourseList.add(boListBean);
                                } else {
                                    // 默认设置为上课任务
                                    courseList.add(boListBean);
                                }
                            }

                            // 传入上课列表
                            courseListAdapter.setData(courseList);

                            // The continue-learning entry starts as the first lesson, with a null
                            // learning time read as "0". The scan keeps the strictly largest time
                            // among entries whose isNew is null or "1", so ties keep the earlier
                            // one. For example, times "5", null and "9" with isNew null pick the
                            // third entry with position 3. The position is one-based.
                            if (!courseList.isEmpty()) {
                                // 上课列表有数据，用第一条上课记录 初始化继续学习课程信息
                                String newestPlanName = courseList.get(0).getPlanName();
                                String newestTeachingRefId = courseList.get(0).getTeachingRefId();
                                String newestLearntime = courseList.get(0).getLearningTime() != null ? courseList.get(0).getLearningTime() : "0";
                                int currentPosition = 1;
                                // 遍历找到最新的课程
                                for (int i = 0; i < courseList.size(); i++) {
                                    if (courseList.get(i).getLearningTime() != null) {
                                        if (Long.parseLong(courseList.get(i).getLearningTime()) > Long.parseLong(newestLearntime)
                                                && (courseList.get(i).getIsNew() == null || "1".equals(courseList.get(i).getIsNew()))) {
                                            newestLearntime = courseList.get(i).getLearningTime();
                                            newestPlanName = courseList.get(i).getPlanName();
                                            newestTeachingRefId = courseList.get(i).getTeachingRefId();
                                            currentPosition = i + 1;
                                        }
                                    }
                                }

                                // 设置继续学习课程信息 Html
                                tvCourseListName.setText(Html.fromHtml("<font color='" + getResources().getColor(Colors.highlight) + "'>继续学习:</font>" + newestPlanName));

                                // Effectively final copies are needed for the anonymous listener.
                                // Each non-empty load replaces the cover click target, while an
                                // empty lesson list leaves any earlier listener in place.
                                String finalNewestTeachingRefId = newestTeachingRefId;
                                int finalCurrentPosition = currentPosition;
                                String finalNewestPlanName = newestPlanName;
                                ivCover.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // 跳转到教学文件页面
                                        Intent intent = new Intent(CourseListActivity.this, TeachFileActivity.class);
                                        intent.putExtra("teachingRefId", finalNewestTeachingRefId);
                                        intent.putExtra("teachingNo", finalCurrentPosition);
                                        intent.putExtra("planName", finalNewestPlanName);
                                        startActivity(intent);
                                    }
                                });
                            }

                            // 传入先修课列表
                            if (!foreCourseList.isEmpty()) {
                                // The section is shown only when there are prerequisites.
                                headViewHolder.llForeCourseList.setVisibility(View.VISIBLE);
                                // 设置先修课起始课号大小
                                int startNum = 0;
                                // Prerequisite numbering starts after the lessons; with four
                                // lessons, startNum is 4. When there are no lessons the value is
                                // 0, the same as the list size.
                                if (!courseList.isEmpty()) {
                                    startNum = courseList.size();
                                }
                                foreCourseAdapter.setData(foreCourseList, startNum);
                            } else {
                                // The empty list is still passed to the adapter, together with the
                                // lesson count, so that the adapter receives an empty prerequisite
                                // list on this load.
                                headViewHolder.llForeCourseList.setVisibility(View.GONE);
                                foreCourseAdapter.setData(foreCourseList, courseList.size());
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else if ("12".equals(bean.getResultCd())) {
                            // A later "00" shows the list again.
                            srlCourseList.setVisibility(View.GONE);
                            llCourseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Adding the subscription to compositeSubscription keeps a handle to this request
        // alongside the others.
        compositeSubscription.add(subscription);
    }

    // 获取小节课程信息
    private void loadGatherInfo(String teachingGatherId) {
        // Failures only show a snackbar here, because this request never starts or stops the
        // spinner.
        Subscription subscription = courseApi
                .getTeachingGatherInfo(teachingGatherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTeachingGatherInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
                    }

                    @Override
                    public void onNext(GetTeachingGatherInfoBean bean) {

                        if ("00".equals(bean.getResultCd())) {
                            GetTeachingGatherInfoBean.GatherDataBean dataBean = bean.getGatherData();
                            // If the gather image id is empty or the literal text "null", the
                            // rectangle image is loaded with the rectangle placeholder; otherwise
                            // the gather image is loaded with the cover placeholder. Both URLs
                            // carry a resize query for a width of 1440.
                            if (TextUtils.isEmpty(dataBean.getTeachingGatherImgId()) || "null".equals(dataBean.getTeachingGatherImgId())) {
                                RequestOptions requestOptionsLocal = new RequestOptions();
                                requestOptionsLocal.placeholder(Drawables.rectangle_placeholder)
                                        .centerCrop();
                                // Glide is given the application context, so the load is not tied
                                // to this activity's lifecycle.
                                Glide.with(LCApplication.getContext())
                                        .load(dataBean.getRectangle2ImageId() + "?x-oss-process=image/resize,w_1440")
                                        .apply(requestOptionsLocal)
                                        .into(ivCover);
                            } else {
                                RequestOptions requestOptionsLocal = new RequestOptions();
                                requestOptionsLocal.placeholder(Drawables.cover_placeholder)
                                        .centerCrop();
                                Glide.with(LCApplication.getContext())
                                        .load(dataBean.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_1440")
                                        .apply(requestOptionsLocal)
                                        .into(ivCover);
                            }

                            tvCourseName.setText("课程：" + dataBean.getTeachingGatherName());
                            tvSubjectName.setText("科目：" + dataBean.getSubjectName());
                            tvTextbookName.setText("来源：" + dataBean.getBookName());

                            // Each successful response builds a new label adapter and a
                            // three-column grid, replacing the previous ones.
                            LabelNameAdapter labelAdapter = new LabelNameAdapter();
                            rlLabelName.setAdapter(labelAdapter);
                            rlLabelName.setLayoutManager(new GridLayoutManager(CourseListActivity.this, 3));
                            labelAdapter.setData(dataBean.getLabelVoList());

                            // A null description leaves the introduction text as it was, so a
                            // stale description can stay after a refresh.
                            if (dataBean.getGatherDesc() != null) {
                                tvIntroduce.setText("简介：" + dataBean.getGatherDesc());
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from TeachFileActivity, reloads both lists and
        // the header info, but the spinner is not switched on.
        loadTeachingRefs(teachingGatherId, classId);
        loadGatherInfo(teachingGatherId);
    }
}
