/*
 * Shows the user's class courses as a paged list, 20 items per request, from the course service.
 * onCreateView binds the views and reads the role types from the saved login JSON. It then loads
 * page one, or redraws the cached first page, and wires pull-to-refresh and scroll-to-end paging.
 * requestList and showList share pageNo, loading and cachedBean: refresh=false replaces the
 * adapter data and refresh=true appends to it. Tapping a row opens either the course list or a
 * routed class detail screen.
 */
package com.fenvonia.modulecourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.LoginForMobileBean;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulecourse.activity.ClassCourseListActivity;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.adapter.CourseAdapter;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.entity.ListAdminGatherRefEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

import rx.Subscriber;
import rx.Subscription;

import res.Colors;
import res.Ids;
import res.Layouts;

import api.CourseService;

import router.ArouterHelper;

import router.postcard.Postcard;

import router.callback.NavigateCallback;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class ClassCourseFragment extends Fragment {

    @BindView(Ids.srl_fragment_class_course)
    SwipeRefreshLayout srlFragmentClassCourse;
    @BindView(Ids.ll_fragment_class_course_no_data)
    LinearLayout llFragmentClassCourseNoData;
    @BindView(Ids.rv_fragment_class_course)
    RecyclerView rvFragmentClassCourse;

    /**
     * Kept as a field so the scroll listener can read the child count, the first visible position
     * and the item count.
     */
    private LinearLayoutManager layoutManager;
    private CourseAdapter adapter;
    /**
     * Held as a decimal string and parsed with Integer.valueOf when stepped; set to "1" whenever
     * page one is requested or redrawn from cache.
     */
    private String pageNo = "1";                 //当前页数
    /**
     * While true, the scroll listener starts no further page load; both request callbacks clear
     * it.
     */
    private boolean loading;                 //是否正在加载
    /**
     * Cleared at the start of a handled tap and set again at the end of the same onItemClick call.
     */
    private boolean itemClickEnabled = true;

    /**
     * The entity builders pick the class admin id list from these codes, so this must be set
     * before the first request.
     */
    List<String> roleTypes;

    private CourseService courseApi;
    /**
     * Last successful page-one response. When the view is rebuilt while this fragment instance
     * still exists, onCreateView shows it instead of requesting again.
     */
    private ListGatherRefBean cachedBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(Layouts.fragment_class_course, container, false);
        ButterKnife.bind(this, view);
        // The login response is kept as JSON in preferences under this key and parsed again with
        // Gson to get the role type list.
        String json = PreferencesUtils.getString(getActivity(), "LoginForMobileMSABean");
        LoginForMobileBean loginForMobileBean = new Gson().fromJson(json, LoginForMobileBean.class);
        roleTypes = loginForMobileBean.getMsaRoleTypeList();

        srlFragmentClassCourse.setColorSchemeResources(Colors.colorAccent);
        // The spinner's end offset is 24dp turned into pixels: at a display density of 3.0 that is
        // 72px.
        srlFragmentClassCourse.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        srlFragmentClassCourse.setRefreshing(true);

        adapter = new CourseAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvFragmentClassCourse.setAdapter(adapter);
        rvFragmentClassCourse.setLayoutManager(layoutManager);


        // courseApi must exist before requestList runs just below.
        courseApi = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);

        // Only page one is cached, so the cached path resets pageNo to "1" and turns off the
        // spinner that was switched on above.
        if(cachedBean == null){
            srlFragmentClassCourse.setRefreshing(true);
            requestList(false, buildFirstPageEntity());
        }else{
            srlFragmentClassCourse.setRefreshing(false);
            pageNo = "1";
            showList(false, cachedBean);
        }

        srlFragmentClassCourse.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting defers the reload to a later main-thread message instead of running it
                // inside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentClassCourse.setRefreshing(true);
                        requestList(false, buildRefreshEntity());
                    }
                });
            }
        });

        rvFragmentClassCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // The end is reached when visible children plus the first visible position
                    // cover the item count. With 20 items, 8 children shown and the first at
                    // position 12, 8 + 12 >= 20 triggers a load. loading is set at once so later
                    // scroll events cannot queue a second load.
                    if (!loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        loading = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Without a connection, loading is cleared so a later scroll can
                                // retry, and pageNo is left unchanged.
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

        rvFragmentClassCourse.addOnItemTouchListener(new ItemClickListener(rvFragmentClassCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Touches on other view holder types are ignored.
                if (viewHolder instanceof CourseAdapter.CourseViewHolder) {
                    if (!itemClickEnabled) return;
                    itemClickEnabled = false;

                    final CourseAdapter.CourseViewHolder holder = (CourseAdapter.CourseViewHolder) viewHolder;

                    // Rows marked free open CourseListActivity directly. The rest go through the
                    // router to the class detail route with classId and from=course, and onArrival
                    // does nothing.
                    if (holder.free){
                        Intent intent = new Intent(getActivity(),CourseListActivity.class);
                        intent.putExtra("teachingGatherId",holder.teachingGatherId);
                        intent.putExtra("classId",holder.classId);
                        startActivity(intent);
                    } else {
                        ArouterHelper.getInstance().build("/class/ClassDetailActivity")
                                .withString("classId", holder.classId)
                                .withString("from", "course")
                                .navigation(getActivity(), new NavigateCallback() {
                                    @Override
                                    public void onArrival(Postcard request) {
                                    }

                                    // route not available: open the class course list instead
                                    @Override
                                    public void onFallback(Postcard request) {
                                        Intent intent = new Intent(getActivity(),ClassCourseListActivity.class);
                                        intent.putExtra("teachingGatherId",holder.teachingGatherId);
                                        intent.putExtra("classId",holder.classId);
                                        startActivity(intent);
                                    }
                                });
                    }
                    itemClickEnabled = true;

                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });

        return view;
    }

    /**
     * Builds the page-one request: it resets pageNo, asks for 20 items and adds class admin ids by
     * role type.
     */
    private ListAdminGatherRefEntity buildFirstPageEntity(){
        pageNo = "1";
        ListAdminGatherRefEntity entity = new ListAdminGatherRefEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        // the user's role types decide which class admin ids are queried
        List<String> numList = new ArrayList<>();
        // Role types "0" and "11" together give ["651", "460"]; "0" alone gives ["651"]; "11"
        // alone gives ["460"]; neither gives an empty list.
        if (roleTypes.contains("11")&&roleTypes.contains("0")){
            numList.add("651");
            numList.add("460");
        } else if (roleTypes.contains("0")){
            numList.add("651");
        }else if (roleTypes.contains("11")){
            numList.add("460");
        }
        entity.setClassAdminIdList(numList);
        return entity;
    }

    /**
     * Used by pull-to-refresh: resets pageNo and sends the same page-one request.
     */
    private ListAdminGatherRefEntity buildRefreshEntity(){
        pageNo = "1";
        return buildEntity("1");
    }

    /**
     * The pageNo parameter shadows the field, so the page sent is whatever the caller passes. The
     * admin id list follows the same role-type rules as buildFirstPageEntity.
     */
    private ListAdminGatherRefEntity buildEntity(String pageNo){
        ListAdminGatherRefEntity entity = new ListAdminGatherRefEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        List<String> numList = new ArrayList<>();
        if (roleTypes.contains("11")&&roleTypes.contains("0")){
            numList.add("651");
            numList.add("460");
        } else if (roleTypes.contains("0")){
            numList.add("651");
        }else if (roleTypes.contains("11")){
            numList.add("460");
        }
        entity.setClassAdminIdList(numList);
        return entity;
    }

    /**
     * refresh is true only for next-page loads from loadNextPage, whose result is appended; false
     * replaces the list with page one. The call runs on the io scheduler and delivers on the main
     * thread so the callbacks can touch views.
     */
    private void requestList(final boolean refresh, ListAdminGatherRefEntity entity){
        // The busy flag and the adapter footer are set before the call, and both callbacks clear
        // them again.
        loading = true;
        adapter.setFootVisible(true);
        Subscription subscription = courseApi.listAdminGatherRef(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListGatherRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed first page empties the list and shows the no-data view; a
                        // failed next page keeps the list and steps pageNo back.
                        loading = false;
                        srlFragmentClassCourse.setRefreshing(loading);
                        adapter.setFootVisible(loading);
                        if (refresh) {
                            // After loadNextPage moves pageNo from "2" to "3", a failure puts it
                            // back to "2", so the next scroll asks for page 3 again.
                            pageNo = (Integer.valueOf(pageNo)-1)+"";
                        } else {
                            adapter.setData(new ArrayList<>());
                            llFragmentClassCourseNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(ListGatherRefBean bean) {
                        loading = false;
                        srlFragmentClassCourse.setRefreshing(loading);
                        adapter.setFootVisible(loading);
                        // On "00" the list is shown, and only page-one responses are cached. "91"
                        // calls ReLoginUtil.reLogin. Any other code shows the no-data view without
                        // changing the adapter.
                        if ("00".equals(bean.getResultCd())){
                            if (!refresh) cachedBean = bean;
                            showList(refresh, bean);
                        } else if("91".equals(bean.getResultCd())){
                            ReLoginUtil.reLogin();
                        } else{
                            llFragmentClassCourseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // The subscription joins the host activity's compositeSubscription, so the host must be a
        // BaseActivity or the cast throws ClassCastException.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.compositeSubscription.add(subscription);
    }

    /**
     * Advances pageNo before building the request, so "1" becomes "2"; requestList steps it back
     * if the call fails.
     */
    private void loadNextPage(){
        pageNo = (Integer.valueOf(pageNo)+1)+"";

        requestList(true, buildEntity(pageNo));
    }

    private void showNoMoreData(){
        SnackBarUtil.show(srlFragmentClassCourse, "没有更多数据了", Colors.colorAccent);
    }

    /**
     * Hides the no-data view first, so only the branches below can show it again. For example, a
     * page-one response with 0 items sets an empty list and shows no-data, while a next page with
     * 5 items appends them.
     */
    private void showList(boolean refresh, ListGatherRefBean bean){
        llFragmentClassCourseNoData.setVisibility(View.GONE);
        // A null first page clears the adapter and shows no-data; a null or empty appended
        // page only shows the no-more-data snackbar.
        if (bean.getGatherRefList()==null){
            if (refresh) {
                showNoMoreData();
            } else {
                adapter.setData(new ArrayList<>());
                llFragmentClassCourseNoData.setVisibility(View.VISIBLE);
            }
        } else if (refresh){
            adapter.appendData(bean.getGatherRefList());
            if (bean.getGatherRefList().isEmpty()) showNoMoreData();
        } else {
            adapter.setData(bean.getGatherRefList());
            if (bean.getGatherRefList().isEmpty()){
                llFragmentClassCourseNoData.setVisibility(View.VISIBLE);
            }
        }
    }

}
