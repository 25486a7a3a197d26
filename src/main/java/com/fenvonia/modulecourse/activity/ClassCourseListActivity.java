/*
 * Shows one course gathering for a class: a header with a continue-learning entry and the main
 * lesson list, a fore-course list, and an introduction tab with cover, subject, source, labels and
 * description. onCreate binds the views, attaches the adapters and sets up tab switching. It then
 * starts two independent requests: loadTeachingRefs for the lessons and loadGatherInfo for the
 * gathering details, both keyed by the intent's teachingGatherId and classId. Responses arrive on
 * the main thread and write directly into the bound views and adapters, so binding and adapter
 * setup must come before either load. Both loads run again in onRestart, and pull-to-refresh
 * reruns the lesson load.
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

import listener.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import res.Colors;
import res.Ids;
import res.Images;
import res.Layouts;

import rx.Subscription;
import rx.Subscriber;

import api.CourseService;

import wrapper.HeaderWrapperAdapter;

/**
 * The main lesson RecyclerView is not bound here. It lives in a separate header layout and is
 * reached through headViewHolder.
 */
public class ClassCourseListActivity extends BaseActivity {
    @BindView(Ids.ivCover)
    ImageView ivCover;
    @BindView(Ids.tvCourseListName)
    TextView tvCourseListName;
    @BindView(Ids.tlActivityCourseList)
    TabLayout tlActivityCourseList;
    @BindView(Ids.tvCourseName)
    TextView tvCourseName;
    @BindView(Ids.tvSubjectName)
    TextView tvSubjectName;
    @BindView(Ids.tvTextbookName)
    TextView tvTextbookName;
    @BindView(Ids.tvLabelName)
    TextView tvLabelName;
    @BindView(Ids.rlLabelName)
    RecyclerView rlLabelName;
    @BindView(Ids.tvIntroduce)
    TextView tvIntroduce;
    @BindView(Ids.nsvCourseIntroduce)
    NestedScrollView nsvCourseIntroduce;
    @BindView(Ids.llCourseNoData)
    LinearLayout llCourseNoData;
    @BindView(Ids.srlCourseList)
    SwipeRefreshLayout srlCourseList;
    @BindView(Ids.rlCourse)
    RelativeLayout rlCourse;
    /**
     * Hosts, through headerAdapter, a header row that carries the main lessons, followed by the
     * fore-course rows.
     */
    @BindView(Ids.rvReleaseForeCourseList)
    RecyclerView rvReleaseForeCourseList;
    private View headerView;
    private CourseListAdapter courseListAdapter;
    private LinearLayoutManager courseListLayoutManager;
    private ForeCourseListAdapter foreCourseListAdapter;
    private LinearLayoutManager foreCourseLayoutManager;
    private HeaderWrapperAdapter headerAdapter;

    private CourseService courseService;

    /**
     * Holds the header view's widgets; loadTeachingRefs uses it to fill the main list and to show
     * or hide the fore-course section.
     */
    private HeadViewHolder headViewHolder;

    /**
     * Read once from the intent in onCreate and reused on every reload; it is passed to the
     * service unchanged, even when the extra is absent and the value is null.
     */
    private String teachingGatherId;

    private String classId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activityClassCourseList);
        // Binding must follow setContentView, because the @BindView ids are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        srlCourseList.setColorSchemeResources(Colors.highlight);
        // Sets the spinner's end offset to 24dp converted to pixels for the current density, for
        // example 72 px at 3x.
        srlCourseList.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner shows at once for the first load. Only loadTeachingRefs clears it, in onNext
        // or onError.
        srlCourseList.setRefreshing(true);
        courseService = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);
        // The tab labels double as keys: onTabSelected switches on this exact text, so a renamed
        // label needs the same change in the switch.
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("课时"));
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("简介"));
        //添加监听
        tlActivityCourseList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The lessons tab shows the course area and hides the introduction, and the
                // introduction tab does the reverse. Any other text leaves visibility as it was.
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
        teachingGatherId = getIntent().getStringExtra("teachingGatherId");
        classId = getIntent().getStringExtra("classId");
        foreCourseListAdapter = new ForeCourseListAdapter(this);
        foreCourseLayoutManager = new LinearLayoutManager(this);
        // The fore-course adapter is wrapped so that a header view can sit above its rows.
        headerAdapter = new HeaderWrapperAdapter(foreCourseListAdapter);
        rvReleaseForeCourseList.setAdapter(headerAdapter);
        rvReleaseForeCourseList.setLayoutManager(foreCourseLayoutManager);
        // Inflated with a null parent, so the root's layout attributes have no parent to resolve
        // against at this point.
        headerView = LayoutInflater.from(this).inflate(Layouts.classCourseListHeader, null);
        headViewHolder = new HeadViewHolder(headerView);
        // The header is bound before it is added, because later code reads rvCourseList and
        // llForeCourseList through headViewHolder.
        headerAdapter.addHeaderView(headerView);
        courseListAdapter = new CourseListAdapter(this);
        courseListLayoutManager = new LinearLayoutManager(this);
        headViewHolder.rvCourseList.setAdapter(courseListAdapter);
        headViewHolder.rvCourseList.setLayoutManager(courseListLayoutManager);
        // Both loads start only after every adapter is attached, since their callbacks write into
        // courseListAdapter, foreCourseListAdapter and the header views.
        loadTeachingRefs(teachingGatherId, classId);
        loadGatherInfo(teachingGatherId);
        headViewHolder.rvCourseList.addOnItemTouchListener(new ItemClickListener(headViewHolder.rvCourseList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only main-lesson rows open the teaching file screen, with extras taken from
                // fields the holder carries; other view types are ignored.
                if (vh instanceof CourseListAdapter.CourseListViewHolder) {
                    CourseListAdapter.CourseListViewHolder holder = (CourseListAdapter.CourseListViewHolder) vh;
                    Intent intent = new Intent(ClassCourseListActivity.this, TeachFileActivity.class);
                    intent.putExtra("teachingRefId", holder.teachingRefId);
                    intent.putExtra("teachingNo", holder.position);
                    intent.putExtra("planName", holder.planName);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        srlCourseList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Defers the reload to a later pass of the main thread's message queue instead of
                // running it inside the refresh callback. Only the lesson list reloads here; the
                // gathering info does not.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadTeachingRefs(teachingGatherId, classId);
                    }
                });
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Both loads rerun each time the activity returns from the stopped state, so the list and
        // the continue-learning entry show the server's current data.
        loadTeachingRefs(teachingGatherId, classId);
        loadGatherInfo(teachingGatherId);
    }

    private void loadTeachingRefs(String teachingGatherId, String classId) {
        // The request runs on the io scheduler and results are delivered on the main thread, where
        // onNext touches views.
        Subscription subscription = courseService.listTeachingRef(teachingGatherId, classId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListTeachingRefBean>() {
                    @Override
                    public void onNext(ListTeachingRefBean listTeachingRefBean) {
                        // Stops the spinner for every response, whatever its result code.
                        srlCourseList.setRefreshing(false);
                        if ("00".equals(listTeachingRefBean.getResultCd())) {//加载成功
                            srlCourseList.setVisibility(View.VISIBLE);
                            llCourseNoData.setVisibility(View.GONE);
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> teachingRefLearningBoList = listTeachingRefBean.getTeachingRefLearningBoList();
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> data = new ArrayList<>();
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> foreCourse = new ArrayList<>();
                            // Splits lessons by learning type: "2" goes to the fore-course list,
                            // while "1" and any other value, including null, go to the main list.
                            for (ListTeachingRefBean.TeachingRefLearningBoListBean refLearningBoListBean : teachingRefLearningBoList) {
                                if ("1".equals(refLearningBoListBean.getLearningType())) {
                                    data.add(refLearningBoListBean);
                                } else if ("2".equals(refLearningBoListBean.getLearningType())) {
                                    foreCourse.add(refLearningBoListBean);
                                } else {
                                    data.add(refLearningBoListBean);
                                }
                            }
                            courseListAdapter.setData(data);


                            // Selects the lesson that the continue-learning entry resumes, along
                            // with its 1-based position in the main list.
                            String planName = "";
                            String teachingRefId = "";
                            final int teachingNo;
                            //设置当前学习集和下标
                            String newLearningTime = "0";
                            boolean iNew = false;
                            if (!data.isEmpty()) {
                                planName = data.get(0).getPlanName();
                                teachingRefId = data.get(0).getTeachingRefId();
                                newLearningTime = data.get(0).getLearningTime() != null ? data.get(0).getLearningTime() : "0";//无学习时间时默认为0
                                int teachingNoTemp = 1;
                                // Keeps the new lesson whose learning time is strictly above the
                                // running maximum, which starts at the first lesson's time; on a
                                // tie the earlier lesson stays. Example: times 5, 9, 7 with isNew
                                // 1, 1, 0 start at lesson 1 (time 5), move to lesson 2 at time 9
                                // and skip lesson 3 as not new, giving teachingNo 2. If no new
                                // lesson beats the first lesson's time, the first lesson stays
                                // selected even when it is not new.
                                for (int i = 0; i < data.size(); i++) {
                                    ListTeachingRefBean.TeachingRefLearningBoListBean lesson = data.get(i);
                                    if ("1".equals(lesson.getIsNew())) {
                                        iNew = true;
                                    }
                                    if (lesson.getLearningTime() != null && Long.parseLong(lesson.getLearningTime()) > Long.parseLong(newLearningTime) && "1".equals(lesson.getIsNew())) {
                                        newLearningTime = lesson.getLearningTime();
                                        planName = lesson.getPlanName();//设置课程名称
                                        teachingRefId = lesson.getTeachingRefId();//设置课程id
                                        teachingNoTemp = i + 1;//课时序号
                                    }
                                }
                                // When no lesson is flagged new, the entry points at the last main
                                // lesson instead, for example position 3 of 3.
                                if (!iNew) {
                                    planName = data.get(data.size() - 1).getPlanName();//设置课程名称
                                    teachingRefId = data.get(data.size() - 1).getTeachingRefId();//设置课程id
                                    teachingNoTemp = data.size();
                                }
                                // Copied into final locals so the anonymous click listener below
                                // can capture them.
                                teachingNo = teachingNoTemp;
                                // Prefixes the lesson name with a label coloured in the highlight
                                // colour through inline HTML.
                                tvCourseListName.setText(Html.fromHtml("<font color='" + getResources().getColor(Colors.highlight) + "'>继续学习:</font>" + planName));
                                String finalPlanName = planName;
                                String finalTeachingRefId = teachingRefId;
                                // Rebound on each successful load that has main lessons; it opens
                                // the same screen with the same extras as a list row click.
                                ivCover.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ClassCourseListActivity.this, TeachFileActivity.class);
                                        intent.putExtra("teachingRefId", finalTeachingRefId);
                                        intent.putExtra("teachingNo", teachingNo);
                                        intent.putExtra("planName", finalPlanName);
                                        startActivity(intent);
                                    }
                                });
                            }
                            // The fore-course section is shown only when there are fore-course lessons.
                            if (!foreCourse.isEmpty()) {
                                headViewHolder.llForeCourseList.setVisibility(View.VISIBLE);
                                int mainLessonCount = 0;
                                if (!data.isEmpty()) {
                                    mainLessonCount = data.size();
                                }
                                // The adapter receives the main lesson count together with the
                                // fore-course lessons; both branches pass the same count, since
                                // mainLessonCount equals data.size().
                                foreCourseListAdapter.setData(foreCourse, mainLessonCount);
                            } else {
                                headViewHolder.llForeCourseList.setVisibility(View.GONE);
                                // Still called with the empty list, so the adapter gets this
                                // load's result even when it has no fore-course lessons.
                                foreCourseListAdapter.setData(foreCourse, data.size());
                            }
                        } else if ("91".equals(listTeachingRefBean.getResultCd())) {//重新登录
                            ReLoginUtil.reLogin();
                        } else if ("12".equals(listTeachingRefBean.getResultCd())) {//无数据
                            // The no-data code swaps the refresh layout for the empty-state view.
                            // Any other unmatched code changes nothing except stopping the
                            // spinner.
                            srlCourseList.setVisibility(View.GONE);
                            llCourseNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also stop the spinner, and they surface as a snackbar anchored on
                        // the fore-course list.
                        srlCourseList.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Collected in the inherited compositeSubscription together with the other request.
        compositeSubscription.add(subscription);
    }

    private void loadGatherInfo(String teachingGatherId) {
        Subscription subscription = courseService.getTeachingGatherInfo(teachingGatherId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetTeachingGatherInfoBean>() {
                    @Override
                    public void onNext(GetTeachingGatherInfoBean getTeachingGatherInfoBean) {
                        if ("00".equals(getTeachingGatherInfoBean.getResultCd())) {//查询成功
                            GetTeachingGatherInfoBean.GatherDataBean gatherData = getTeachingGatherInfoBean.getGatherData();
                            //加载图片
                            if (TextUtils.isEmpty(gatherData.getTeachingGatherImgId()) || "null".equals(gatherData.getTeachingGatherImgId())) {
                                // An empty, null or literal "null" gathering image id falls back
                                // to the rectangle image id. Either id gets a resize query suffix
                                // before loading, with a default cover as placeholder and
                                // center-crop applied.
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(Images.defaultCover).centerCrop();
                                // Glide is tied to the application context, not to this activity.
                                Glide.with(LCApplication.getContext()).load(gatherData.getRectangle2ImageId() + "?x-oss-process=image/resize,w_1440").apply(requestOptions)
                                        .into(ivCover);
                            } else {
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(Images.defaultCover).centerCrop();
                                Glide.with(LCApplication.getContext()).load(gatherData.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_1440").apply(requestOptions).into(ivCover);
                            }
                            tvCourseName.setText("课程：" + gatherData.getTeachingGatherName());
                            tvSubjectName.setText("科目：" + gatherData.getSubjectName());
                            tvTextbookName.setText("来源：" + gatherData.getBookName());
                            // A new label adapter and a three-column grid are created on every
                            // successful load rather than reused.
                            LabelNameAdapter labelNameAdapter = new LabelNameAdapter();
                            rlLabelName.setAdapter(labelNameAdapter);
                            rlLabelName.setLayoutManager(new GridLayoutManager(ClassCourseListActivity.this, 3));
                            labelNameAdapter.setData(gatherData.getLabelVoList());
                            // A null description leaves the previous introduction text in place.
                            if (gatherData.getGatherDesc() != null) {
                                tvIntroduce.setText("简介：" + gatherData.getGatherDesc());
                            }
                        } else if ("91".equals(getTeachingGatherInfoBean.getResultCd())) {//重新登陆
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the lesson load, this callback does not touch the refresh
                        // spinner.
                        ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * A plain holder for the header layout's widgets, bound in its constructor; it is not a
     * RecyclerView.ViewHolder.
     */
    class HeadViewHolder {
        @BindView(Ids.rvCourseList)
        RecyclerView rvCourseList;
        @BindView(Ids.llForeCourseList)
        LinearLayout llForeCourseList;

        public HeadViewHolder(View headerView) {
            ButterKnife.bind(this, headerView);
        }
    }
}
