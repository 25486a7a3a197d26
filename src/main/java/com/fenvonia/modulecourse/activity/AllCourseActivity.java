/*
 * Shows a paged list of platform course gatherings under four filter labels (all, new, popular,
 * boutique), loading twenty items per request from CourseService and appending the next page when
 * the list is scrolled to its end. The label handlers, the scroll listener and loadCourses share
 * state: pageNo and gatherType pick the request built by the build*Params methods, loading stops
 * the scroll listener from starting a second page load, and pendingLoad lets a new request cancel
 * the previous one. Tapping a course row opens ShareCourseSeeActivity with that row's fields as
 * extras.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulecourse.adapter.AllCoursesAdapter;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulecourse.entity.ListPlatformGatherEntity;

import java.util.ArrayList;

import listener.ItemClickListener;
import res.Colors;
import res.Ids;
import res.Layouts;
import rx.Subscriber;
import rx.Subscription;
import api.CourseService;

public class AllCourseActivity extends BaseActivity {

    @BindView(Ids.tb_content)
    Toolbar tbContent;

    @BindView(Ids.tv_all)
    TextView tvAll;

    @BindView(Ids.tv_new)
    TextView tvNew;

    @BindView(Ids.tv_popular)
    TextView tvPopular;

    @BindView(Ids.tv_boutique)
    TextView tvBoutique;

    @BindView(Ids.rv_all_course)
    RecyclerView rvAllCourse;

    @BindView(Ids.ll_all_course_no_data)
    LinearLayout llAllCourseNoData;

    /**
     * One-based page number kept as a String and sent as curPageNo; loadNextPage raises it, each
     * label click resets it to "1", and a failed next-page load lowers it again.
     */
    private String pageNo = "1";
    /**
     * Holds "1" to "4" for the selected label so loadNextPage can pick the matching params
     * builder; it starts at "1" to match the first load in onCreate.
     */
    private String gatherType = "1";
    private CourseService api;
    private AllCoursesAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * True from the start of a load until onNext or onError runs; the scroll listener starts no
     * next-page load while it is set.
     */
    private boolean loading;
    /** The last list request started; a newer request cancels it so its result is dropped. */
    private Subscription pendingLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_all_course);
        ButterKnife.bind(this);

        tbContent.setTitle("全部课程");
        setSupportActionBar(tbContent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        api = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);
        adapter = new AllCoursesAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvAllCourse.setAdapter(adapter);
        rvAllCourse.setLayoutManager(layoutManager);
        // The first request asks for page 1 of the unfiltered list and replaces the adapter's data
        // (append false).
        loadCourses(false, buildAllParams());

        rvAllCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) can trigger a next-page load.
                if (dy > 0) {
                    if (!loading) {
                        //判断是否滑动到底部
                        if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                            // Set here, before the posted Runnable runs, so scroll events arriving
                            // in the meantime cannot post a second load. Example: 20 items, 8
                            // children shown from position 12 gives 8 + 12 = 20 >= 20, so a load
                            // starts.
                            loading = true;
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // With no connection, loading is cleared and pageNo is left as
                                    // it is, so a later scroll can try the same page again.
                                    if (!NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                        loading = false;
                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    } else {
                                        loadNextPage();
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });

        rvAllCourse.addOnItemTouchListener(new ItemClickListener(rvAllCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only AllCoursesViewHolder rows open the detail screen; any other view holder
                // type is ignored.
                if (vh instanceof AllCoursesAdapter.AllCoursesViewHolder) {
                    AllCoursesAdapter.AllCoursesViewHolder courseVH = (AllCoursesAdapter.AllCoursesViewHolder) vh;
                    Intent intent = new Intent(AllCourseActivity.this,ShareCourseSeeActivity.class);
                    intent.putExtra("teachingGatherId",courseVH.teachingGatherId);
                    intent.putExtra("teachingGatherName",courseVH.teachingGatherName);
                    intent.putExtra("updateTime",courseVH.shortUpdateTime);
                    intent.putExtra("collected",courseVH.collected);
                    intent.putExtra("price",courseVH.price);
                    intent.putExtra("privilege",courseVH.privilege);
                    // The holder's isFree value is passed under the key "haveAuthority".
                    intent.putExtra("haveAuthority",courseVH.isFree);
                    startActivity(intent);
                }
            }
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * Sets all four labels to the normal color; each label handler then highlights only its own
     * label.
     */
    private void resetTabColors() {
        tvAll.setTextColor(getResources().getColor(Colors.text_normal));
        tvNew.setTextColor(getResources().getColor(Colors.text_normal));
        tvPopular.setTextColor(getResources().getColor(Colors.text_normal));
        tvBoutique.setTextColor(getResources().getColor(Colors.text_normal));
    }

    /**
     * Replaces the list when append is false and adds to it when true. The request runs on the io
     * scheduler and its result is delivered on the main thread, so the adapter and views are
     * changed only there.
     */
    private void loadCourses(final boolean append, ListPlatformGatherEntity params) {
        loading = true;
        // Cancelling the earlier request means a slow older response cannot overwrite the list
        // after a label switch.
        if (pendingLoad != null) pendingLoad.unsubscribe();
        adapter.setFootEnabled(true);
        Subscription s = api.listPlatformGather(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListPlatformGatherReturnBean>() {
                    @Override
                    public void onNext(ListPlatformGatherReturnBean bean) {
                        // Clears loading and hides the footer before the result code is checked,
                        // so the next scroll can load again whatever the code is.
                        loading = false;
                        adapter.setFootEnabled(loading);
                        // "00" is handled as success and "91" calls ReLoginUtil.reLogin; any other
                        // code leaves the list and pageNo unchanged.
                        if ("00".equals(bean.getResultCd())) {
                            // A null list counts as no data: a first page clears the list and
                            // shows the no-data view, a next page only shows a notice.
                            if (bean.getListPlatformGather() == null) {
                                if (append) {
                                    showNoMoreData();
                                } else {
                                    adapter.setData(new ArrayList<>());
                                    llAllCourseNoData.setVisibility(View.VISIBLE);
                                }
                            } else if(append){
                                // An empty page is still passed to appendData and then the
                                // no-more-data notice is shown; pageNo keeps its raised value.
                                adapter.appendData(bean.getListPlatformGather());
                                if (bean.getListPlatformGather().isEmpty()){
                                    showNoMoreData();
                                }
                            }else {
                                // The no-data view is hidden first and shown again only if the new
                                // first page is empty.
                                llAllCourseNoData.setVisibility(View.GONE);
                                adapter.setData(bean.getListPlatformGather());
                                if (bean.getListPlatformGather().isEmpty()) llAllCourseNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        // A failed first page clears the list; a failed next page keeps it and
                        // steps pageNo back.
                        if (append) {
                            // Example: a failed request for page "3" sets pageNo to "2", so the
                            // next scroll to the end asks for page 3 again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else {
                            adapter.setData(new ArrayList<>());
                            llAllCourseNoData.setVisibility(View.VISIBLE);
                        }
                        adapter.setFootEnabled(loading);
                    }
                });
        // The subscription is added to the activity's compositeSubscription and kept in
        // pendingLoad, where the next loadCourses call unsubscribes it.
        compositeSubscription.add(s);
        pendingLoad = s;
    }

    /**
     * Raises pageNo before the builder reads it. Example: pageNo "2" with gatherType "3" requests
     * page 3 with isHot set.
     */
    private void loadNextPage() {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        if ("1".equals(gatherType)) {
            loadCourses(true, buildAllParams());
        }
        if ("2".equals(gatherType)) {
            loadCourses(true, buildNewParams());
        }
        if ("3".equals(gatherType)) {
            loadCourses(true, buildPopularParams());
        }
        if ("4".equals(gatherType)) {
            loadCourses(true, buildBoutiqueParams());
        }
    }

    private void showNoMoreData() {
        SnackBarUtil.show(llAllCourseNoData,"没有更多数据了", Colors.snack_bar);
    }

    /**
     * Each builder reads pageNo when called, so callers set pageNo first; all four use page size
     * "20" and type "4", and this one adds isOpen "1".
     */
    private ListPlatformGatherEntity buildBoutiqueParams() {
        ListPlatformGatherEntity params = new ListPlatformGatherEntity();
        params.setCurPageNo(pageNo);
        params.setPageSize("20");
        params.setType("4");
        params.setIsOpen("1");
        return params;
    }

    /**
     * Same as the other builders, with isHot "1" added.
     */
    private ListPlatformGatherEntity buildPopularParams() {
        ListPlatformGatherEntity params = new ListPlatformGatherEntity();
        params.setCurPageNo(pageNo);
        params.setPageSize("20");
        params.setType("4");
        params.setIsHot("1");
        return params;
    }

    /**
     * Same as the other builders, with isNew "1" added.
     */
    private ListPlatformGatherEntity buildNewParams() {
        ListPlatformGatherEntity params = new ListPlatformGatherEntity();
        params.setCurPageNo(pageNo);
        params.setPageSize("20");
        params.setType("4");
        params.setIsNew("1");
        return params;
    }

    /**
     * Sets no filter flag, which is what the "all" label and the first load use.
     */
    private ListPlatformGatherEntity buildAllParams() {
        ListPlatformGatherEntity params = new ListPlatformGatherEntity();
        params.setCurPageNo(pageNo);
        params.setPageSize("20");
        params.setType("4");
        return params;
    }

    /**
     * Each label handler recolors the labels, stores its gatherType, resets pageNo to "1" before
     * building params, and loads with append false so the list is replaced.
     */
    @OnClick(Ids.tv_all)
    public void onTvAllClicked() {
        resetTabColors();
        tvAll.setTextColor(getResources().getColor(Colors.text_selected));
        gatherType = "1";
        pageNo = "1";
        loadCourses(false, buildAllParams());
    }

    @OnClick(Ids.tv_new)
    public void onTvNewClicked() {
        resetTabColors();
        tvNew.setTextColor(getResources().getColor(Colors.text_selected));
        gatherType = "2";
        pageNo = "1";
        loadCourses(false, buildNewParams());
    }

    @OnClick(Ids.tv_popular)
    public void onTvPopularClicked() {
        resetTabColors();
        tvPopular.setTextColor(getResources().getColor(Colors.text_selected));
        gatherType = "3";
        pageNo = "1";
        loadCourses(false, buildPopularParams());
    }

    @OnClick(Ids.tv_boutique)
    public void onTvBoutiqueClicked() {
        resetTabColors();
        tvBoutique.setTextColor(getResources().getColor(Colors.text_selected));
        gatherType = "4";
        pageNo = "1";
        loadCourses(false, buildBoutiqueParams());
    }
}
