/*
 * Shows a course collection: a cover image, a "continue learning" line, a lessons tab holding the
 * course lists, an introduction tab with the collection details, and a follow toggle. onCreate
 * reads the collection ID, send type and follow state from the launching Intent, binds the views,
 * creates the CourseService and then builds the UI, which starts both network loads.
 * loadCourseList splits the returned items into a normal list, shown in the header's inner
 * RecyclerView, and a second list, shown by the outer RecyclerView, and picks the item that a
 * cover click opens; loadGatherInfo fills the cover and text details. The course list reloads on
 * pull-to-refresh, both loads run again in onRestart, and every request's Subscription is added to
 * the inherited compositeSubscription.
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
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.adapter.CourseListAdapter;
import com.fenvonia.modulecourse.adapter.ForeCourseListAdapter;
import com.fenvonia.modulecourse.adapter.LabelNameAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulecourse.entity.UpdateTeachingGatherCollectionEntity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.shared.SharedHolder;

import wrapper.HeaderWrapperAdapter;

import listener.ItemClickListener;

import com.bumptech.glide.request.RequestOptions;

import rx.Subscriber;
import rx.Subscription;

import com.bumptech.glide.Glide;

import res.ResColor;
import res.ResDrawable;
import res.ResLayout;

import api.CourseService;

import event.UpdateCollectionEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 平台课程列表
 */
public class PlantformCourseListActivity extends BaseActivity {

    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_course_list_name)
    TextView tvCourseListName;
    @BindView(R2.id.tl_activity_course_list)
    TabLayout tlActivityCourseList;
    @BindView(R2.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R2.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R2.id.tv_textbook_name)
    TextView tvTextbookName;
    @BindView(R2.id.tv_label_name)
    TextView tvLabelName;
    @BindView(R2.id.rl_label_name)
    RecyclerView rlLabelName;
    @BindView(R2.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R2.id.nsv_course_introduce)
    NestedScrollView nsvCourseIntroduce;
    @BindView(R2.id.ll_course_no_data)
    LinearLayout llCourseNoData;
    @BindView(R2.id.srl_course_list)
    SwipeRefreshLayout srlCourseList;
    @BindView(R2.id.tv_update_collection)
    TextView tvUpdateCollection;
    @BindView(R2.id.rv_release_fore_course_list)
    RecyclerView rvReleaseForeCourseList;

    /**
     * Adapter for the normal course items shown inside the header; it is refilled on every
     * successful course list load.
     */
    private CourseListAdapter courseListAdapter;
    private LinearLayoutManager courseListLayoutManager;
    /**
     * Receives the items with learning type "2"; headerAdapter wraps it, and the header view is
     * handed to headerAdapter.
     */
    private ForeCourseListAdapter foreCourseListAdapter;
    private LinearLayoutManager foreCourseLayoutManager;
    private HeaderWrapperAdapter headerAdapter;
    /**
     * Holds the two views found inside headerView; it is ready only after initView has run.
     */
    private HeadViewHolder headViewHolder;
    private View headerView;

    private CourseService courseService;
    /**
     * Read from Intent extras in variableInit; may be null if the launcher omits them, and is
     * passed unchanged to the service calls.
     */
    private String teachingGatherId;
    private String sendType;
    /**
     * Follow state kept as text; only "1" and "0" change the button, so any other value leaves the
     * layout text and makes a successful toggle do nothing.
     */
    private String collected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run first, because initView reads collected and passes teachingGatherId and
        // sendType to the loads.
        variableInit();

        setContentView(ResLayout.activity_plantform_course_list);

        // Binding must follow setContentView so the @BindView fields are found in the inflated
        // layout.
        ButterKnife.bind(this);

        // initData has to precede initView, because initView starts the loads that use
        // courseService.
        initData();
        initView();
    }

    private void variableInit() {
        teachingGatherId = getIntent().getStringExtra("teachingGatherId");
        sendType = getIntent().getStringExtra("sendType");
        collected = getIntent().getStringExtra("collected");
    }

    private void initData() {
        courseService = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);
    }

    private void initView() {
        srlCourseList.setColorSchemeResources(ResColor.theme_color);
        // The spinner's end offset is 24dp converted to pixels, for example 72px on a screen with
        // density 3.
        srlCourseList.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner shows during the first load; loadCourseList turns it off in both onNext and
        // onError.
        srlCourseList.setRefreshing(true);

        tvUpdateCollection.setVisibility(View.VISIBLE);

        // A null extra skips the switch, so the button keeps its layout text.
        if (collected != null) {
            switch (collected) {
                case "1":
                    tvUpdateCollection.setText("已关注");
                    tvUpdateCollection.setSelected(true);
                    break;

                case "0":
                    tvUpdateCollection.setText("关注");
                    tvUpdateCollection.setSelected(false);
                    break;
            }
        }

        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("课时"));
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("简介"));
        tlActivityCourseList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Switching is keyed on the tab label text, so these cases must match the labels
                // set above; the lessons tab shows the swipe layout and hides the introduction,
                // and the other tab does the reverse.
                switch (tab.getText().toString()) {
                    case "课时":
                        nsvCourseIntroduce.setVisibility(View.GONE);
                        srlCourseList.setVisibility(View.VISIBLE);
                        break;

                    case "简介":
                        nsvCourseIntroduce.setVisibility(View.VISIBLE);
                        srlCourseList.setVisibility(View.GONE);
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

        foreCourseListAdapter = new ForeCourseListAdapter(this);
        foreCourseLayoutManager = new LinearLayoutManager(this);
        headerAdapter = new HeaderWrapperAdapter(foreCourseListAdapter);
        rvReleaseForeCourseList.setAdapter(headerAdapter);
        rvReleaseForeCourseList.setLayoutManager(foreCourseLayoutManager);

        // Inflated without a parent; the header holder binds its two views from it before it is
        // handed to headerAdapter.
        headerView = LayoutInflater.from(this).inflate(ResLayout.head_plantform_course_list, null);
        headViewHolder = new HeadViewHolder(headerView);

        headerAdapter.addHeaderView(headerView);

        courseListAdapter = new CourseListAdapter(PlantformCourseListActivity.this);
        courseListLayoutManager = new LinearLayoutManager(PlantformCourseListActivity.this);
        // The normal course list is the RecyclerView inside the header view, not the outer
        // rvReleaseForeCourseList.
        headViewHolder.rvCourseList.setAdapter(courseListAdapter);
        headViewHolder.rvCourseList.setLayoutManager(courseListLayoutManager);

        // Both loads start only after the adapters and header holder exist, because their
        // callbacks write into courseListAdapter, foreCourseListAdapter and the header views.
        loadCourseList(teachingGatherId, sendType);
        loadGatherInfo(teachingGatherId);

        headViewHolder.rvCourseList.addOnItemTouchListener(new ItemClickListener(headViewHolder.rvCourseList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {

                // Only course item holders open a lesson; teachingNo is the holder's own position
                // field, whatever the adapter stored there.
                if (holder instanceof CourseListAdapter.CourseListViewHolder) {

                    CourseListAdapter.CourseListViewHolder courseHolder = (CourseListAdapter.CourseListViewHolder) holder;

                    Intent intent = new Intent(PlantformCourseListActivity.this, TeachFileActivity.class);
                    intent.putExtra("teachingRefId", courseHolder.teachingRefId);
                    intent.putExtra("teachingNo", courseHolder.position);
                    intent.putExtra("planName", courseHolder.planName);

                    startActivity(intent);

                }

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {

            }

        });

        srlCourseList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The reload is posted to a Handler on the current thread instead of running
                // inside the callback; the spinner the swipe started is cleared when the load
                // reports back.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {

                        loadCourseList(teachingGatherId, sendType);

                    }
                };
                handler.post(runnable);

            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Returning to the screen refetches the lessons and the collection details; the spinner is
        // not switched on for this reload.
        loadCourseList(teachingGatherId, sendType);
        loadGatherInfo(teachingGatherId);

    }

    /**
     * 获取课程
     */
    private void loadCourseList(String teachingGatherId, String sendType) {
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // may touch views.
        Subscription subscription = courseService.getTeachingRefList(teachingGatherId, sendType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListTeachingRefBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

                // Clears the spinner on failure too, then shows the error in a snackbar anchored
                // on the outer list.
                srlCourseList.setRefreshing(false);

                ThrowableUtil.showSnackBar(throwable, rvReleaseForeCourseList);

            }

            @Override
            public void onNext(ListTeachingRefBean bean) {

                srlCourseList.setRefreshing(false);

                // Only result code "00" updates the lists; "91" triggers a relogin, and any other
                // code changes nothing beyond stopping the spinner.
                if ("00".equals(bean.getResultCd())) {

                    List<ListTeachingRefBean.TeachingRefLearningBoListBean> bigList = bean.getTeachingRefLearningBoList();
                    List<ListTeachingRefBean.TeachingRefLearningBoListBean> normalList = new ArrayList<>();
                    List<ListTeachingRefBean.TeachingRefLearningBoListBean> foreList = new ArrayList<>();

                    // Items with learning type "2" go to foreList; type "1", null or any other
                    // type goes to normalList, and each list keeps the server order.
                    for (ListTeachingRefBean.TeachingRefLearningBoListBean courseListChild : bigList) {

                        if ("1".equals(courseListChild.getLearningType())) {

                            normalList.add(courseListChild);

                        } else if ("2".equals(courseListChild.getLearningType())) {

                            foreList.add(courseListChild);

                        } else {

                            normalList.add(courseListChild);

                        }

                    }

                    // Set even when empty, so a reload that returns no normal items clears the
                    // previous list.
                    courseListAdapter.setData(normalList);

                    // Picks the item to continue. It starts with the first normal item, then takes
                    // any later item whose numeric learning time is strictly greater than the best
                    // so far and whose isNew is null or "1". For times "5", null, "9" the result
                    // is the third item with position 3, and ties keep the earlier item. Learning
                    // times must parse as long values.
                    if (!normalList.isEmpty()) {

                        String lastLearningTime = normalList.get(0).getLearningTime();
                        String lastPlanName = normalList.get(0).getPlanName();
                        String teachingRefId = normalList.get(0).getTeachingRefId();
                        int position = 1;
                        if (normalList.get(0).getLearningTime() != null) {

                            lastLearningTime = normalList.get(0).getLearningTime();

                        } else {

                            // A null first time counts as 0, so any later item with a positive
                            // time can replace it.
                            lastLearningTime = "0";

                        }

                        for (int i = 0; i < normalList.size(); i++) {
                            ListTeachingRefBean.TeachingRefLearningBoListBean listBean = normalList.get(i);

                            if (listBean.getLearningTime() != null && Long.parseLong(listBean.getLearningTime()) > Long.parseLong(lastLearningTime) && (listBean.getIsNew() == null || "1".equals(listBean.getIsNew()))) {

                                lastPlanName = listBean.getPlanName();
                                teachingRefId = listBean.getTeachingRefId();
                                lastLearningTime = listBean.getLearningTime();
                                // position is 1-based, matching the starting value 1 for the first
                                // item.
                                position = i + 1;

                            }
                        }

                        // Combines a font tag with the chosen plan name; the tag's color attribute
                        // is the theme color resource's int written out as decimal text.
                        tvCourseListName.setText(Html.fromHtml("<font color='" + getResources().getColor(ResColor.theme_color) + "'>继续学习:</font>" + lastPlanName));
                        // Copies into finals so the click listener captures this load's choice;
                        // each successful load with normal items replaces the cover's listener.
                        final String finalTeachingRefId = teachingRefId;
                        final int finalPosition = position;
                        final String finalLastPlanName = lastPlanName;
                        ivCover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(PlantformCourseListActivity.this, TeachFileActivity.class);
                                intent.putExtra("teachingRefId", finalTeachingRefId);
                                intent.putExtra("teachingNo", finalPosition);
                                intent.putExtra("planName", finalLastPlanName);
                                startActivity(intent);
                            }
                        });


                    }

                    // The fore section is shown only when the fore list has items.
                    if (!foreList.isEmpty()) {

                        headViewHolder.llForeCourseList.setVisibility(View.VISIBLE);
                        // startNum is the count of normal items, or 0 when there are none, and it
                        // is handed to the fore adapter with the list; with 4 normal and 2 fore
                        // items it is 4.
                        int startNum = 0;
                        if (!normalList.isEmpty()) {
                            startNum = normalList.size();
                        }
                        foreCourseListAdapter.setData(foreList, startNum);

                    } else {
                        // With no fore items the section is hidden, but the adapter still gets the
                        // empty list, which clears items from an earlier load.
                        headViewHolder.llForeCourseList.setVisibility(View.GONE);
                        foreCourseListAdapter.setData(foreList, normalList.size());
                    }

                } else if ("91".equals(bean.getResultCd())) {

                    ReLoginUtil.reLogin();

                }

            }
        });

        // Tracks the request in the inherited compositeSubscription.
        compositeSubscription.add(subscription);

    }


    /**
     * 加载课程内容
     */
    private void loadGatherInfo(String teachingGatherId) {
        Subscription subscription = courseService.getGatherInfo(teachingGatherId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetTeachingGatherInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

                ThrowableUtil.showSnackBar(throwable, rvReleaseForeCourseList);

            }

            @Override
            public void onNext(GetTeachingGatherInfoBean bean) {

                if ("00".equals(bean.getResultCd())) {

                    // gatherData holds every detail shown in the header and the introduction tab.
                    GetTeachingGatherInfoBean.GatherDataBean bigBean = bean.getGatherData();

                    // Uses teachingGatherImgId unless it is empty or the literal text "null", and
                    // otherwise falls back to rectangle2ImageId; either URL gets a resize query
                    // for width 1440 appended, with a center-cropped placeholder.
                    if (!TextUtils.isEmpty(bigBean.getTeachingGatherImgId()) && !"null".equals(bigBean.getTeachingGatherImgId())) {

                        RequestOptions options = new RequestOptions();
                        options.placeholder(ResDrawable.course_cover_placeholder).centerCrop();
                        // Glide is tied to the application context, not to this activity.
                        Glide.with(LCApplication.getContext()).load(bigBean.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_1440").apply(options).into(ivCover);

                    } else {

                        RequestOptions options = new RequestOptions();
                        options.placeholder(ResDrawable.course_cover_placeholder).centerCrop();
                        Glide.with(LCApplication.getContext()).load(bigBean.getRectangle2ImageId() + "?x-oss-process=image/resize,w_1440").apply(options).into(ivCover);

                    }

                    //课程名
                    tvCourseName.setText("课程：" + bigBean.getTeachingGatherName());
                    //科目
                    tvSubjectName.setText("科目：" + bigBean.getSubjectName());
                    //来源
                    tvTextbookName.setText("来源：" + bigBean.getBookName());
                    //标签
                    LabelNameAdapter labelNameAdapter = new LabelNameAdapter();
                    // A new adapter and a three-column grid are set on every load, replacing the
                    // previous labels.
                    rlLabelName.setAdapter(labelNameAdapter);
                    rlLabelName.setLayoutManager(new GridLayoutManager(PlantformCourseListActivity.this, 3));
                    labelNameAdapter.setData(bigBean.getLabelVoList());
                    //简介
                    if (bigBean.getGatherDesc() != null) {

                        // A null description leaves the earlier introduction text in place.
                        tvIntroduce.setText("简介：" + bigBean.getGatherDesc());

                    }

                } else if ("91".equals(bean.getResultCd())) {

                    ReLoginUtil.reLogin();

                }

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * 关注/取消关注
     *
     */
    @OnClick(R2.id.tv_update_collection)
    public void onTvUpdateCollectionClicked() {

        // Only the collection ID is set on the request; the direction of the toggle is not sent,
        // and the local state flips only after the server answers "00".
        UpdateTeachingGatherCollectionEntity entity = new UpdateTeachingGatherCollectionEntity();
        entity.setTeachingGatherId(teachingGatherId);
        Subscription subscription = courseService.updateCollection(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

                ThrowableUtil.showSnackBar(throwable, rvReleaseForeCourseList);

            }

            @Override
            public void onNext(ResultBean bean) {

                if ("00".equals(bean.getResultCd())) {

                    // Null is mapped to an empty string because a switch on a null String throws;
                    // after that, only "0" and "1" flip the state, text and selection and post an
                    // UpdateCollectionEvent through SharedHolder.
                    switch (collected == null ? "" : collected) {
                        case "0":
                            collected = "1";
                            tvUpdateCollection.setText("已关注");
                            tvUpdateCollection.setSelected(true);
                            SharedHolder.getInstance().post(new UpdateCollectionEvent());
                            break;

                        case "1":
                            collected = "0";
                            tvUpdateCollection.setText("关注");
                            tvUpdateCollection.setSelected(false);
                            SharedHolder.getInstance().post(new UpdateCollectionEvent());
                            break;
                    }

                } else if ("91".equals(bean.getResultCd())) {

                    ReLoginUtil.reLogin();

                }

            }
        });
        compositeSubscription.add(subscription);

    }

    /**
     * Views inside the inflated header layout, bound through ButterKnife in the constructor.
     */
    class HeadViewHolder {

        @BindView(R2.id.rv_course_list)
        RecyclerView rvCourseList;
        @BindView(R2.id.ll_fore_course_list)
        LinearLayout llForeCourseList;

        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
