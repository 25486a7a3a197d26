/*
 * Shows gather refs fetched twenty per page through CourseService.listGatherRef, with
 * pull-to-refresh and a next-page load when the list is scrolled to its end. Each request runs on
 * the io scheduler, answers on the main thread, and goes through loadGatherRefs to showGatherRefs,
 * which replaces or appends the adapter's items. pageNo holds the last page asked for, loading
 * blocks overlapping loads, and cachedBean lets a recreated view show page one without a request.
 * Each view creation also checks member info and may show an identity dialog. Subscriptions join
 * the host's compositeSubscription, so the host must be a BaseActivity.
 */
package com.fenvonia.modulecourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.CourseService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulecourse.activity.ClassCourseListActivity;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.adapter.AllCourseAdapter;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.bean.SelectMemberInfoBean;
import com.fenvonia.modulecourse.dialog.IdentityAuthenticationDialog;
import com.fenvonia.modulecourse.entity.ListGatherRefEntity;

import rx.schedulers.Schedulers;

import java.util.ArrayList;

import listener.ItemClickListener;

import router.callback.NavigateCallback;

import router.postcard.Postcard;

import resources.Colors;
import resources.Ids;
import resources.Layouts;

import router.ArouterHelper;

import rx.Subscription;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

public class AllCourseFragment extends Fragment {
    @BindView(Ids.ll_fragment_class_course_no_data)
    LinearLayout llFragmentClassCourseNoData;
    @BindView(Ids.rv_fragment_class_course)
    RecyclerView rvFragmentClassCourse;
    @BindView(Ids.srl_fragment_class_course)
    SwipeRefreshLayout srlFragmentClassCourse;

    private AllCourseAdapter adapter;
    private LinearLayoutManager layoutManager;
    private CourseService service;
    /**
     * True from the moment a page load is started until its response or error arrives; the scroll
     * listener starts no load while it is set. It is also cleared when the scroll listener finds
     * no network.
     */
    private boolean loading;
    /**
     * The most recent successful first-page response. It lives on the fragment, so it outlasts a
     * recreated view.
     */
    private ListGatherRefBean cachedBean;
    /**
     * Last page number requested, as a decimal string for ListGatherRefEntity. Starts at "1", is
     * reset to "1" by the first-page, refresh and cached-view paths, rises by one per loadNextPage
     * and drops by one when an appended load fails.
     */
    private String pageNo = "1";
    /**
     * Clicks are ignored while this is false; onItemClick sets it false at the start and true at
     * the end of the same call.
     */
    private boolean navigating = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.fragment_all_course, container, false);
        ButterKnife.bind(this, view);

        srlFragmentClassCourse.setColorSchemeResources(Colors.themeColor);
        // The progress circle's end offset is 24dp in pixels for this screen's density, e.g. 72 px
        // at a density of 3.0.
        srlFragmentClassCourse.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        srlFragmentClassCourse.setRefreshing(true);

        adapter = new AllCourseAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentClassCourse.setAdapter(adapter);
        rvFragmentClassCourse.setLayoutManager(layoutManager);

        // service must exist before either branch below, as both the first load and checkIdentity
        // use it.
        service = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);

        // Only a fragment with no cached first page sends a request. A recreated view instead
        // shows the cached page at once, and pageNo goes back to "1" so the next scroll asks for
        // page 2, not a page after whatever was loaded before.
        if (cachedBean==null){
           srlFragmentClassCourse.setRefreshing(true);
           loadGatherRefs(false,createFirstPageEntity());
        }else{
            srlFragmentClassCourse.setRefreshing(false);
            pageNo = "1";
            showGatherRefs(false,cachedBean);
        }

        // Runs on every view creation, whichever branch above was taken.
        checkIdentity();

        srlFragmentClassCourse.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted to the main thread's message queue rather than run inside
                // the listener callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentClassCourse.setRefreshing(true);
                        // A refresh restarts at page 1 and replaces the list; on success it also
                        // replaces cachedBean.
                        loadGatherRefs(false,createRefreshEntity());
                    }
                });
            }
        });

        // Load the next page once the list has been scrolled to its end
        rvFragmentClassCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires only while scrolling down with no load pending, once visible children plus
                // the first visible position reach the item count, e.g. 8 children from position
                // 12 with 20 items gives 20 >= 20.
                if (dy>0&&!loading&&(layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition())>= layoutManager.getItemCount()){
                    // Set before the post, so scroll events that arrive before the runnable runs
                    // cannot queue a second load.
                    loading = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if(NetWorkUtils.haveNetworkConnection(LCApplication.getContext())){
                                loadNextPage();
                            }else {
                                // No request is made on this path, so loading has to be cleared
                                // here; otherwise later scrolls would never load again.
                                loading = false;
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });

        rvFragmentClassCourse.addOnItemTouchListener(new ItemClickListener(rvFragmentClassCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Clicks on any other holder type do nothing.
                if (!(holder instanceof AllCourseAdapter.AllCourseViewHolder)) {
                    return;
                }

                if (!navigating)
                    return;

                navigating = false;

                AllCourseAdapter.AllCourseViewHolder item = (AllCourseAdapter.AllCourseViewHolder) holder;

                // Free items open CourseListActivity directly. Others go through the router to the
                // detail route, passing classNo under the key className, and if the router calls
                // onFallback they open ClassCourseListActivity with the same two extras as the
                // free case.
                if (item.isFree) {
                    Intent intent = new Intent(getActivity(), CourseListActivity.class);
                    intent.putExtra("teachingGatherId", item.teachingGatherId);
                    intent.putExtra("classId", item.classId);
                    startActivity(intent);
                } else {

                    ArouterHelper.getInstance().build("/class/CourseDetailedActivity")
                            .withString("classId", item.classId)
                            .withString("updateTime",item.updateTime)
                            .withString("teachingGatherImgId", item.teachingGatherImgId)
                            .withString("teachingGatherName", item.teachingGatherName)
                            .withString("className", item.classNo)
                            .withString("from", "course")
                            .navigation(getActivity(), new NavigateCallback() {
                                @Override
                                public void onArrival(Postcard postcard) {

                                }

                                @Override
                                public void onFallback(Postcard postcard) {
                                    Intent intent = new Intent(getActivity(), ClassCourseListActivity.class);
                                    intent.putExtra("teachingGatherId", item.teachingGatherId);
                                    intent.putExtra("classId", item.classId);
                                    startActivity(intent);
                                }
                            });
                }

                navigating = true;
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {

            }
        });

        return view;
    }

    /**
     * Requests member info once. On result code "00" it shows the identity dialog when the status
     * is "0", "2" or null; on "91" it calls ReLoginUtil.reLogin; errors and other codes are
     * ignored.
     */
    private void checkIdentity() {
        Subscription subscription = service.selectMemberInfo(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SelectMemberInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SelectMemberInfoBean selectMemberInfoBean) {
                        if ("00".equals(selectMemberInfoBean.getResultCd())){
                            // The string literals call equals, so a null status makes both
                            // comparisons false without throwing and is then caught by the null
                            // test.
                            if ("0".equals(selectMemberInfoBean.getMemberInfo().getStatus())||"2".equals(selectMemberInfoBean.getMemberInfo().getStatus())||selectMemberInfoBean.getMemberInfo().getStatus()==null){
                                IdentityAuthenticationDialog dialog = new IdentityAuthenticationDialog(getActivity());
                                // The message is HTML so the part inside the font tag is drawn in
                                // the highlight colour.
                                dialog.setContent(Html.fromHtml("根据国家有关部门的通知，为落实实名制要求，也为了保障您的合法权益，继续使用学习部落Q APP的功能不受影响，<font color='"+getResources().getColor(Colors.highlightColor)+"'>请即刻在APP内完成身份证实名认证，认证通道：【我的】-【个人信息】-【实名认证】。</font>学习部落已建立用户信息保护制度，将对您的信息严格保密！"));
                                dialog.setCancelClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setImmediateAuthenticationClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // Both buttons dismiss the dialog; only this one then
                                        // navigates, to the identity route with no extras.
                                        ArouterHelper.getInstance().build("/identify/SelectCardTypeActivity").navigation();
                                    }
                                });
                                dialog.show();
                            }
                        }else if ("91".equals(selectMemberInfoBean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }


    /**
     * Sets pageNo to "1" and builds the same page-1, size-20 request that createRefreshEntity
     * does.
     */
    private ListGatherRefEntity createFirstPageEntity() {
        pageNo = "1";
        ListGatherRefEntity requestEntity = new ListGatherRefEntity();
        requestEntity.setCurPageNo(pageNo);
        requestEntity.setPageSize("20");
        return requestEntity;
    }

    private ListGatherRefEntity createRefreshEntity() {
        pageNo = "1";
        return createPageEntity(pageNo);
    }

    /**
     * The parameter shadows the pageNo field, so this only builds a request for the given page
     * with a fixed size of 20 and leaves the field alone; callers update pageNo themselves.
     */
    private ListGatherRefEntity createPageEntity(String pageNo) {
        ListGatherRefEntity requestEntity = new ListGatherRefEntity();
        requestEntity.setCurPageNo(pageNo);
        requestEntity.setPageSize("20");
        return requestEntity;
    }

    /**
     * append chooses whether the page is added after the current items or replaces them. loading
     * and the adapter footer are on while the request is pending, and onNext and onError both turn
     * them off and stop the refresh spinner before anything else.
     */
    private void loadGatherRefs(final boolean append,ListGatherRefEntity requestEntity){
        loading = true;
        adapter.setFootEnabled(true);

        Subscription subscription = service.listGatherRef(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListGatherRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the list is cleared and the empty view shown, unless
                        // appending, which keeps the items and steps pageNo back.
                        loading = false;
                        srlFragmentClassCourse.setRefreshing(loading);
                        adapter.setFootEnabled(loading);
                        if (append) {
                            // Undoes the increment made by loadNextPage, e.g. a failed request for
                            // page 3 leaves pageNo at "2", so the next scroll asks for page 3
                            // again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else {
                            adapter.setData(new ArrayList<>());
                            llFragmentClassCourseNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(ListGatherRefBean listGatherRefBean) {
                        loading = false;
                        srlFragmentClassCourse.setRefreshing(loading);
                        adapter.setFootEnabled(loading);

                        if ("00".equals(listGatherRefBean.getResultCd())) {
                            // Only replacing loads update the cache; those always request page 1,
                            // so cachedBean never holds a later page.
                            if (!append) cachedBean = listGatherRefBean;
                            showGatherRefs(append,listGatherRefBean);
                        } else if ("91".equals(listGatherRefBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            // Any other result code shows the empty view but leaves the adapter's
                            // current items in place.
                            llFragmentClassCourseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void loadNextPage() {
        // pageNo advances before the request is sent, e.g. "2" becomes "3", and keeps the new
        // value unless the request fails.
        ListGatherRefEntity requestEntity = createPageEntity(pageNo = String.valueOf(Integer.valueOf(pageNo) + 1));
        loadGatherRefs(true,requestEntity);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(srlFragmentClassCourse, "没有更多数据了", Colors.themeColor);
    }

    /**
     * A null first page clears the adapter and shows the empty view. A null or empty appended page
     * keeps the existing items and shows a "no more data" message. An empty first page shows the
     * empty view.
     */
    private void showGatherRefs(boolean append, ListGatherRefBean bean) {
        // Hidden first, then shown again only by the branches below that end with nothing to
        // display.
        llFragmentClassCourseNoData.setVisibility(View.GONE);
        if(bean.getGatherRefList()==null){
            if (append) {
                showNoMoreData();
            } else {
                adapter.setData(new ArrayList<>());
                llFragmentClassCourseNoData.setVisibility(View.VISIBLE);
            }
        }else {
            if (append) {
                // An empty appended page is still passed to appendData before the message is
                // shown.
                adapter.appendData(bean.getGatherRefList());
                if (bean.getGatherRefList().isEmpty()) {
                    showNoMoreData();
                }
            } else {
                adapter.setData(bean.getGatherRefList());
                if (bean.getGatherRefList().isEmpty()) {
                    llFragmentClassCourseNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
