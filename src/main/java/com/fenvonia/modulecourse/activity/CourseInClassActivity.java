/*
 * Shows a class's course gathers in a list that loads 20 items per page. Pulling to refresh goes
 * back to page one, and scrolling to the end fetches the next page. onCreate binds the views,
 * picks a grid or linear layout, creates the course service and starts the first load.
 * loadGatherList sends each request off the main thread and updates the adapter, the empty view
 * and the footer on the main thread. curPageNo and the loading flag are shared by the refresh
 * listener, the scroll listener and the response handlers. Tapping an item asks the server about
 * that gather and opens one of two screens, depending on the result code.
 */
package com.fenvonia.modulecourse.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulecourse.adapter.ClassCourseAdapter;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulecourse.entity.ListGatherRefEntity;

import java.util.ArrayList;

import rx.schedulers.Schedulers;
import listener.ItemClickListener;
import rx.android.schedulers.AndroidSchedulers;
import resources.Colors;
import resources.Ids;
import resources.Layouts;
import router.ArouterHelper;
import rx.Subscriber;
import rx.Subscription;
import api.CourseService;

/**
 * 班级课程列表，支持下拉刷新和上拉加载更多
 */
public class CourseInClassActivity extends BaseActivity {
    @BindView(Ids.tb_activity_course_in_class)
    Toolbar tbActivityCourseInClass;
    @BindView(Ids.ll_activity_course_in_class_no_data)
    LinearLayout llActivityCourseInClassNoData;
    @BindView(Ids.rv_fragment_course)
    RecyclerView rvFragmentCourse;
    @BindView(Ids.srl_activity_course_in_class)
    SwipeRefreshLayout srlActivityCourseInClass;
    @BindView(Ids.pb_load_more)
    ProgressBar pbLoadMore;
    @BindView(Ids.tv_load_more)
    TextView tvLoadMore;
    @BindView(Ids.ll_load_more)
    LinearLayout llLoadMore;

    /**
     * Created in onCreate from HttpMethod and null until then, so no load may start before
     * onCreate has reached that line.
     */
    private CourseService courseApi;
    /**
     * Kept as a string because the request entity takes strings, but loadNextPage and onError
     * parse it with Integer.valueOf, so it must always hold a decimal integer.
     */
    private String curPageNo = "1";
    /**
     * Overwritten in onCreate with the "classId" intent extra, which is null if the extra is
     * missing.
     */
    private String classId = "";
    private ClassCourseAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Both managers are built but only one is attached, chosen by SizeUtil.isTabletDevice(); the
     * scroll listener must pick the same one to read positions.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * True from the moment a page request is queued until its response or error arrives; the
     * scroll listener ignores scrolling while it is set, so only one next-page request is pending
     * at a time.
     */
    private boolean loading;

    /**
     * Resets the page counter as well as building the request, so after a refresh later page loads
     * count on from page "1" again.
     */
    private ListGatherRefEntity createFirstPageEntity() {
        curPageNo = "1";

        return buildEntity(classId, curPageNo);
    }

    /**
     * Filters other than class and page are sent as empty strings, and the page size is fixed at
     * "20".
     */
    private ListGatherRefEntity buildEntity(String classId, String pageNo) {
        ListGatherRefEntity entity = new ListGatherRefEntity();
        entity.setClassId(classId);
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setSubjectId("");
        entity.setTeachingGatherName("");
        entity.setUpdateTime("");

        return entity;
    }

    /**
     * isAppend picks between adding results to the end of the adapter (next page) and replacing
     * its contents (first load or refresh). The footer shows while the request runs and is hidden
     * on both success and error.
     */
    private void loadGatherList(final boolean isAppend, ListGatherRefEntity entity) {
        loading = true;
        llLoadMore.setVisibility(View.VISIBLE);

        // The request runs on the io scheduler and its callbacks on the main thread, which the
        // view updates below require.
        Subscription subscription = courseApi.getGatherList(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed first load or refresh clears the spinner and shows the empty
                        // view, but rows already in the adapter are left as they are.
                        loading = false;
                        srlActivityCourseInClass.setRefreshing(false);
                        if (isAppend) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        } else {
                            llActivityCourseInClassNoData.setVisibility(View.VISIBLE);
                        }
                        llLoadMore.setVisibility(View.GONE);
                        ThrowableUtil.showSnackBar(e, rvFragmentCourse);
                    }

                    @Override
                    public void onNext(ListGatherRefBean listGatherRefBean) {
                        loading = false;
                        // loading was just cleared, so this passes false and stops the spinner.
                        srlActivityCourseInClass.setRefreshing(loading);
                        llLoadMore.setVisibility(View.GONE);
                        // Only result code "00" touches the list and the empty view; "91" starts a
                        // re-login, and any other code leaves both as they were.
                        if ("00".equals(listGatherRefBean.getResultCd())) {
                            //加载成功
                            llActivityCourseInClassNoData.setVisibility(View.GONE);
                            // A null list counts as empty. On a first load or refresh the adapter
                            // is cleared and the empty view is shown; when appending, only a notice
                            // is shown.
                            if (null == listGatherRefBean.getGatherRefList()) {
                                if (isAppend) {
                                    showNoMoreData();
                                } else {
                                    adapter.setData(new ArrayList<>());
                                    llActivityCourseInClassNoData.setVisibility(View.VISIBLE);
                                }
                            } else if (isAppend) {
                                adapter.appendData(listGatherRefBean.getGatherRefList());

                                // An empty page leaves the rows unchanged and only shows the
                                // notice; the page counter keeps its advanced value.
                                if (listGatherRefBean.getGatherRefList().isEmpty()) {
                                    showNoMoreData();
                                }
                            } else {
                                // setData is used only for the first load and for refresh, and
                                // appendData only for later pages.
                                adapter.setData(listGatherRefBean.getGatherRefList());

                                if (listGatherRefBean.getGatherRefList().isEmpty()) {
                                    llActivityCourseInClassNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(listGatherRefBean.getResultCd())) {
                            //需要重新登陆
                            ReLoginUtil.reLogin();
                        }

                    }
                });
        // Kept in the compositeSubscription inherited from BaseActivity, together with every other
        // request this screen makes.
        compositeSubscription.add(subscription);
    }

    /**
     * Called only from the scroll listener, after its connectivity check.
     */
    private void loadNextPage() {
        // Example: "3" becomes "4". The counter moves forward before the request is sent and is
        // moved back in onError, so a failed page is asked for again on the next scroll.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);

        loadGatherList(true, buildEntity(classId, curPageNo));
    }

    /**
     * 提示没有更多数据
     */
    private void showNoMoreData() {
        // Anchored on the refresh layout and drawn in the theme color.
        SnackBarUtil.show(srlActivityCourseInClass, "没有更多数据了", Colors.themeColor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_course_in_class);
        ButterKnife.bind(this);

        tbActivityCourseInClass.setTitle("课堂");
        setSupportActionBar(tbActivityCourseInClass);
        // getSupportActionBar() returns the toolbar only after setSupportActionBar, so these two
        // calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlActivityCourseInClass.setColorSchemeResources(Colors.themeColor);
        // The spinner settles 24 dp from the top, converted to pixels; for example, on a screen
        // with density 2.0 that is 48 px.
        srlActivityCourseInClass.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
        // The spinner is shown at once because the first load starts further down in onCreate.
        srlActivityCourseInClass.setRefreshing(true);

        classId = getIntent().getStringExtra("classId");

        adapter = new ClassCourseAdapter<>(this);
        linearLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager = new GridLayoutManager(this, 2);
        rvFragmentCourse.setAdapter(adapter);
        // Tablets get the two-column grid; other devices get a single column.
        if (SizeUtil.isTabletDevice()) {
            rvFragmentCourse.setLayoutManager(gridLayoutManager);
        } else {
            rvFragmentCourse.setLayoutManager(linearLayoutManager);
        }

        // The service must exist before the first load below calls loadGatherList.
        courseApi = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);

        // First load: page "1" in replace mode.
        loadGatherList(false, createFirstPageEntity());

        srlActivityCourseInClass.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted to the current thread's looper instead of running directly
                // inside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlActivityCourseInClass.setRefreshing(true);
                        loadGatherList(false, createFirstPageEntity());
                    }
                });
            }
        });

        rvFragmentCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0) {
                    // 平板上列表使用的是网格布局管理器
                    LinearLayoutManager layoutManager = SizeUtil.isTabletDevice() ? gridLayoutManager : linearLayoutManager;
                    // Example: 5 children visible from position 15 of 20 items gives 5 + 15 >= 20,
                    // so the next page is requested.
                    if (!loading &&
                            (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount())) {

                        // Set before the posted task runs, so further scroll events arriving in
                        // the meantime do not queue extra page requests.
                        loading = true;

                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Connectivity is checked before paging. With no network, a toast
                                // is shown and the flag is cleared.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });

        rvFragmentCourse.addOnItemTouchListener(new ItemClickListener(rvFragmentCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Taps on other holder types do nothing.
                if (vh instanceof ClassCourseAdapter.CourseViewHolder) {
                    final ClassCourseAdapter.CourseViewHolder holder = (ClassCourseAdapter.CourseViewHolder) vh;
                    // The teaching-ref lookup decides the target: code "12" opens the class detail
                    // page, "91" starts a re-login, and any other code opens the course view page
                    // with the tapped item's fields.
                    Subscription subscription = courseApi.getTeachingRef(holder.teachingGatherId, holder.classId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ListTeachingRefBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed lookup still opens the course view page, with the
                                    // same extras as the default branch below.
                                    ArouterHelper.getInstance().build("/homeworkmodule/ClassCourseSeeActivity")
                                            .withString("teachingGatherId", holder.teachingGatherId)
                                            .withString("classId", holder.classId)
                                            .withString("teachingGatherName", holder.teachingGatherName)
                                            .withString("className", holder.classNo)
                                            .withString("updateTime", holder.updateTime)
                                            .navigation();
                                }

                                @Override
                                public void onNext(ListTeachingRefBean listTeachingRefBean) {
                                    if ("12".equals(listTeachingRefBean.getResultCd())) {
                                        ArouterHelper.getInstance().build("/class/ClassDetailActivity")
                                                .withString("classId", holder.classId)
                                                .withString("from", "course")
                                                .navigation();
                                    } else if ("91".equals(listTeachingRefBean.getResultCd())) {
                                        ReLoginUtil.reLogin();
                                    } else {
                                        ArouterHelper.getInstance().build("/homeworkmodule/ClassCourseSeeActivity")
                                                .withString("teachingGatherId", holder.teachingGatherId)
                                                .withString("classId", holder.classId)
                                                .withString("teachingGatherName", holder.teachingGatherName)
                                                .withString("className", holder.classNo)
                                                .withString("updateTime", holder.updateTime)
                                                .navigation();
                                    }
                                }
                            });
                    // Added to the same compositeSubscription as the list loads.
                    compositeSubscription.add(subscription);
                }
            }

            // Long presses have no action.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }
}
