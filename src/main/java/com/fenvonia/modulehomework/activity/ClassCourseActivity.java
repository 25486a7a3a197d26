/*
 * Shows a paged list of class courses fetched through HomeworkApi, with pull-to-refresh and
 * load-more on scroll, and opens ClassCourseSeeActivity when a row is tapped. The fields
 * curPageNo, loading and hasMoreData are shared by the refresh listener, the scroll listener and
 * the callbacks of loadGatherList. A refresh resets the page to "1" and replaces the adapter's
 * items, while a scroll to the bottom advances the page and appends. When started with the
 * "isCheck" extra set to true, it also fetches unfinished courses and shows them in a
 * CurriculumDialog. That dialog is closed by its close button, by a CloseDialogEvent delivered
 * through SharedHolder, or in onDestroy.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.ClassCourseAdapter;
import com.fenvonia.modulehomework.bean.ListGatherRefBean;
import com.fenvonia.modulehomework.bean.ListUnfinishedGatherAndTeachingRefBean;
import com.fenvonia.modulehomework.dialog.CurriculumDialog;
import com.fenvonia.modulehomework.entity.ListGatherRefEntity;
import com.fenvonia.modulehomework.entity.ListUnfinishedGatherAndTeachingRefEntity;

import java.util.ArrayList;

import homework.api.HomeworkApi;
import app.shared.SharedHolder;
import event.CloseDialogEvent;
import listener.ItemClickListener;
import rx.android.schedulers.AndroidSchedulers;
import res.ColorIds;
import res.LayoutIds;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;

public class ClassCourseActivity extends BaseActivity {
    @BindView(R2.id.tbTitleName)
    Toolbar tbTitleName;
    @BindView(R2.id.rvClassCourse)
    RecyclerView rvClassCourse;
    @BindView(R2.id.srlFragmentClassCourse)
    SwipeRefreshLayout srlFragmentClassCourse;
    @BindView(R2.id.llClassCourseNoData)
    LinearLayout llClassCourseNoData;

    /**
     * Receives page one through setItems and later pages through addItems, as loadGatherList
     * decides with its newCurPage flag.
     */
    private ClassCourseAdapter classCourseAdapter;
    /**
     * Kept as a field because the scroll listener reads its child count, first visible position
     * and item count to detect the bottom of the list.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * True while a list request is in flight or a scroll-triggered load is pending. The scroll
     * listener checks it so one bottom reach issues at most one page request.
     */
    private boolean loading;
    /**
     * The page number is held as a decimal string because the request entity takes strings. It is
     * parsed with Integer.valueOf whenever it is stepped, for example "1" to "2" in loadNextPage,
     * or "3" back to "2" when a next-page request fails.
     */
    private String curPageNo = "1";
    //是否还有更多数据
    private boolean hasMoreData = true;

    /**
     * Read once from the "isCheck" intent extra, defaulting to false. It decides whether the
     * unfinished-course dialog is created and loaded.
     */
    private boolean checkMode;
    private HomeworkApi apiService;
    /**
     * Null unless checkMode is true, which is why closeDialog and onDestroy check for null before
     * dismissing.
     */
    private CurriculumDialog curriculumDialog;
    /**
     * The latest list request. It is unsubscribed before a new one starts so that an older
     * response cannot overwrite a newer one.
     */
    private Subscription listSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_class_course);
        ButterKnife.bind(this);
        tbTitleName.setTitle("班级课程");
        setSupportActionBar(tbTitleName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Every request in this screen goes through this HomeworkApi instance. It must be created
        // before the first loadGatherList call below.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        //下拉刷新
        srlFragmentClassCourse.setColorSchemeResources(ColorIds.colorPrimary);
        // The spinner's end offset is 24dp, converted to pixels for the current screen density.
        srlFragmentClassCourse.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        // The spinner shows before the first load, and both onNext and onError of loadGatherList
        // hide it.
        srlFragmentClassCourse.setRefreshing(true);
        checkMode = getIntent().getBooleanExtra("isCheck", false);
        classCourseAdapter = new ClassCourseAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        rvClassCourse.setAdapter(classCourseAdapter);
        rvClassCourse.setLayoutManager(linearLayoutManager);
        // The first load always replaces the list, with curPageNo still at "1".
        loadGatherList(false, createGatherRefEntity());
        if (checkMode) {
            curriculumDialog = new CurriculumDialog(this);
            // Uses curPageNo while it is still "1", so the dialog always asks for the first 10
            // unfinished courses.
            loadUnfinishedGatherDialog(createUnfinishedGatherEntity());
        }
        srlFragmentClassCourse.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reset runs in a Runnable posted to the main thread, so it runs after the
                // refresh callback returns.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Page and flag are reset before createGatherRefEntity runs, because that
                        // method reads curPageNo when it builds the request.
                        hasMoreData = true;
                        srlFragmentClassCourse.setRefreshing(true);
                        curPageNo = "1";
                        loadGatherList(false, createGatherRefEntity());
                    }
                });
            }
        });
        rvClassCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 向下滚动
                if (dy > 0) {
                    // 判断是滚动到底部
                    if (!loading && linearLayoutManager.getChildCount() +
                            linearLayoutManager.findFirstVisibleItemPosition() >= linearLayoutManager
                            .getItemCount()) {
                        // Set before the posted load so further scroll events are ignored. Only a
                        // finished request or a failed network check clears it. After the last
                        // page, scrolling loads nothing more until a pull-to-refresh.
                        loading = true;
                        if (hasMoreData) {
                            Handler handler = new Handler();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The network check runs before loadNextPage, so curPageNo is
                                    // only advanced when a request will actually be sent.
                                    boolean isNetwork = NetWorkUtils.haveNetworkConnection(
                                            LCApplication.getContext());
                                    if (isNetwork) {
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
            }
        });
        rvClassCourse.addOnItemTouchListener(new ItemClickListener(rvClassCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Taps that NoDoubleClickUtils reports as repeats are dropped, so one tap does not
                // start the detail screen twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Only course rows open the detail screen, and any other holder type is ignored.
                if (vh instanceof ClassCourseAdapter.ClassCourseViewHolder) {
                    ClassCourseAdapter.ClassCourseViewHolder holder = (ClassCourseAdapter
                            .ClassCourseViewHolder) vh;
                    Intent intent = new Intent(ClassCourseActivity.this, ClassCourseSeeActivity
                            .class);
                    // These extra keys match the ones ClassCourseSeeActivity reads in its
                    // onCreate. updateTime is also sent, but that screen does not read it.
                    intent.putExtra("teachingGatherId", holder.teachingGatherId);
                    intent.putExtra("classId", holder.classId);
                    intent.putExtra("teachingGatherName", holder.courseName);
                    intent.putExtra("className", holder.classNo);
                    intent.putExtra("updateTime", holder.updateTime);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
        // Registration delivers @Subscribe methods such as closeDialog. It is paired with unregister
        // in onDestroy.
        SharedHolder.getInstance().register(this);
    }

    /**
     * 创建班级课程列表实体
     */
    private ListGatherRefEntity createGatherRefEntity() {
        // Builds a request for the current curPageNo with 20 rows per page. Callers must set
        // curPageNo before calling it.
        ListGatherRefEntity listGatherRefEntity = new ListGatherRefEntity();
        listGatherRefEntity.setCurPageNo(curPageNo);
        listGatherRefEntity.setPageSize("20");
        return listGatherRefEntity;
    }

    /**
     * 创建未完成课程列表实体
     */
    private ListUnfinishedGatherAndTeachingRefEntity createUnfinishedGatherEntity() {
        // Same paging fields as the course list, but with a page size of 10. The only caller is
        // onCreate.
        ListUnfinishedGatherAndTeachingRefEntity listUnfinishedGatherAndTeachingRefEntity = new
                ListUnfinishedGatherAndTeachingRefEntity();
        listUnfinishedGatherAndTeachingRefEntity.setCurPageNo(curPageNo);
        listUnfinishedGatherAndTeachingRefEntity.setPageSize("10");
        return listUnfinishedGatherAndTeachingRefEntity;
    }

    /**
     * newCurPage true appends the next page to the adapter, and false replaces the adapter's items
     * with page one. The same flag decides whether a failure rolls curPageNo back.
     */
    private void loadGatherList(final boolean newCurPage, ListGatherRefEntity
            listGatherRefEntity) {
        // Cancelling the previous request means a refresh started during a page load drops that
        // page's response.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // Set again here because a refresh reaches this method without going through the scroll
        // listener.
        loading = true;
        Subscription subscription = apiService.listGatherRef(listGatherRefEntity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefBean>() {

                    @Override
                    public void onNext(ListGatherRefBean listGatherRefBean) {
                        // Loading, the spinner and the footer are cleared before the result code
                        // is checked, so they are reset whatever code the server returns.
                        loading = false;
                        srlFragmentClassCourse.setRefreshing(loading);
                        classCourseAdapter.setFooterVisible(loading);
                        // "00" is handled as success and "91" triggers a re-login. Any other code
                        // leaves the list and the no-data view as they were.
                        if ("00".equals(listGatherRefBean.getResultCd())) {
                            if (listGatherRefBean.getGatherRefList() != null){
                                // An appended page that comes back empty shows the tip and stops
                                // further loads. For example, if page "4" returns no rows,
                                // hasMoreData becomes false and curPageNo stays "4".
                                if (newCurPage) {
                                    classCourseAdapter.addItems(listGatherRefBean.getGatherRefList());
                                    if (listGatherRefBean.getGatherRefList().isEmpty()) {
                                        showNoMoreDataTip();
                                        hasMoreData = false;
                                    }
                                } else {
                                    // The replace path toggles the no-data view by whether page
                                    // one has any rows.
                                    classCourseAdapter.setItems(listGatherRefBean.getGatherRefList());
                                    if (listGatherRefBean.getGatherRefList().isEmpty()) {
                                        //无数据
                                        llClassCourseNoData.setVisibility(View.VISIBLE);
                                    } else {
                                        llClassCourseNoData.setVisibility(View.GONE);
                                    }
                                }
                            }else {
                                //无数据
                                llClassCourseNoData.setVisibility(View.VISIBLE);
                                // A null list on success clears the adapter, so no stale rows stay
                                // under the no-data view.
                                classCourseAdapter.setItems(new ArrayList<>());
                            }
                        } else if ("91".equals(listGatherRefBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the no-data view is shown, but the adapter keeps its current
                        // items. A failed next page is requested again on the next scroll.
                        if (newCurPage) {
                            // Undoes the increment from loadNextPage. For example, if "3" fails it
                            // goes back to "2", so the next scroll asks for "3" again.
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                        loading = false;
                        srlFragmentClassCourse.setRefreshing(loading);
                        //无数据
                        llClassCourseNoData.setVisibility(View.VISIBLE);
                        classCourseAdapter.setFooterVisible(loading);
                    }
                });
        // The request is added to compositeSubscription and also kept in listSubscription, so the
        // next list load can cancel it.
        compositeSubscription.add(subscription);
        listSubscription = subscription;
    }

    private void loadUnfinishedGatherDialog(ListUnfinishedGatherAndTeachingRefEntity listUnfinishedGatherAndTeachingRefEntity) {
        // Errors from this request are ignored. The dialog only appears when the code is "00" and
        // the list is non-empty.
        Subscription subscription = apiService.listUnfinishedGatherAndTeachingRef
                (listUnfinishedGatherAndTeachingRefEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnfinishedGatherAndTeachingRefBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(ListUnfinishedGatherAndTeachingRefBean
                                               listUnfinishedGatherAndTeachingRefBean) {
                        if ("00".equals(listUnfinishedGatherAndTeachingRefBean.getResultCd())) {
                            if (listUnfinishedGatherAndTeachingRefBean.getTeachingGatherVoList() != null
                                    && !listUnfinishedGatherAndTeachingRefBean.getTeachingGatherVoList()
                                    .isEmpty()) {
                                new ArrayList<>();
                                // The dialog receives the full unfinished list before show is
                                // called.
                                curriculumDialog.setData(listUnfinishedGatherAndTeachingRefBean
                                        .getTeachingGatherVoList());
                                // The close button only dismisses the dialog. The instance stays
                                // in curriculumDialog, so closeDialog and onDestroy can still call
                                // dismiss on it.
                                curriculumDialog.setCloseListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        curriculumDialog.dismiss();
                                    }
                                });
                                curriculumDialog.show();
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Subscribe
    public void closeDialog(CloseDialogEvent event) {
        if ( curriculumDialog != null) {
            curriculumDialog.dismiss();
        }
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        // Advances the page before building the request, because createGatherRefEntity reads
        // curPageNo. For example, "1" becomes "2" and then page two is appended.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        loadGatherList(true, createGatherRefEntity());
    }

    /**
     * 显示没有更多数据的提醒
     */
    private void showNoMoreDataTip() {
        // The snackbar is anchored to the refresh layout and uses the primary color.
        SnackBarUtil.show(srlFragmentClassCourse, "没有更多数据了", ColorIds.colorPrimary);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down. Unregistering from
        // SharedHolder comes after super.onDestroy.
        if (curriculumDialog != null) {
            curriculumDialog.dismiss();
        }
        super.onDestroy();
        SharedHolder.getInstance().unregister(this);
    }
}
