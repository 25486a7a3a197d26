/*
 * Filter panel that fetches class and subject options, shows each set as a three-column chip grid
 * and reports the user's choice. onCreateView binds the views, builds the API client and starts
 * both requests. Each successful response replaces that section's adapter with a new one in which
 * nothing is selected and the grid is collapsed. The drawer icons switch between six rows and the
 * full list, and reset simply fetches both sets again. Complete posts a FilterCompleteEvent and
 * then a FilterSelectedEvent with the two selected ids through SharedHolder.
 */
package com.fenvonia.modulemain.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.shared.SharedHolder;

import api.CourseApi;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulemain.R;
import com.fenvonia.modulemain.R2;
import com.fenvonia.modulemain.adapter.ClassFilterAdapter;
import com.fenvonia.modulemain.adapter.SubjectFilterAdapter;
import com.fenvonia.modulemain.bean.ListGatherRefClassBean;
import com.fenvonia.modulemain.bean.ListGatherRefSubjectBean;

import event.FilterCompleteEvent;
import event.FilterSelectedEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.Subscriber;

public class CourseFilterFragment extends Fragment {

    @BindView(R2.id.tvClassFilterTitle)
    TextView tvClassFilterTitle;
    @BindView(R2.id.ivClassDrawer)
    ImageView ivClassDrawer;
    @BindView(R2.id.rlClassFilter)
    RecyclerView rlClassFilter;
    @BindView(R2.id.tvSubjectFilterTitle)
    TextView tvSubjectFilterTitle;
    @BindView(R2.id.ivSubjectDrawer)
    ImageView ivSubjectDrawer;
    @BindView(R2.id.rlSubjectFilter)
    RecyclerView rlSubjectFilter;
    @BindView(R2.id.tvReset)
    TextView tvReset;
    @BindView(R2.id.tvComplate)
    TextView tvComplate;

    /**
     * Both loaders write this field, so it holds the layout manager from whichever response
     * arrived last.
     */
    private GridLayoutManager gridLayoutManager;
    private CourseApi courseApi;
    private ClassFilterAdapter classAdapter;
    private SubjectFilterAdapter subjectAdapter;
    /**
     * Kept so the drawer toggles can pass the same list back to updateItems.
     */
    private List<ListGatherRefClassBean.ClassVoListBean> classList;
    private List<ListGatherRefSubjectBean.SubjectVoListBean> subjectList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_course_filter, container, false);
        ButterKnife.bind(this, view);
        // The client must exist before loadFilters runs, because loadFilters uses it immediately.
        courseApi = HttpMethod.getInstance(LCApplication.getContext()).create(CourseApi.class);
        loadFilters();
        return view;
    }

    /**
     * Does nothing until a successful class response, since classAdapter is created only there.
     */
    @OnClick(R2.id.ivClassDrawer)
    public void onIvClassDrawerClicked() {
        // 切换展开/缩回状态并确保数据更新
        if (classAdapter == null) {
            return;
        }
        // Collapsing shows drawer_off and limits the grid to six items; expanding shows drawer_on
        // and every item.
        if (classAdapter.isExpanded()) {
            ivClassDrawer.setImageResource(R.mipmap.drawer_off);  // 如果处于展开状态，则切换为缩回
            classAdapter.updateItems(classList, false);
        } else {
            ivClassDrawer.setImageResource(R.mipmap.drawer_on);  // 如果处于缩回状态，则切换为展开
            classAdapter.updateItems(classList, true);
        }
    }

    /**
     * Does nothing until a successful subject response, since subjectAdapter is created only there.
     */
    @OnClick(R2.id.ivSubjectDrawer)
    public void onIvSubjectDrawerClicked() {
        // 切换展开/缩回状态并确保数据更新
        if (subjectAdapter == null) {
            return;
        }
        // The same toggle as the class drawer, applied to the subject grid and subjectList.
        if (subjectAdapter.isExpanded()) {
            ivSubjectDrawer.setImageResource(R.mipmap.drawer_off);  // 如果处于展开状态，则切换为缩回
            subjectAdapter.updateItems(subjectList, false);
        } else {
            ivSubjectDrawer.setImageResource(R.mipmap.drawer_on);  // 如果处于缩回状态，则切换为展开
            subjectAdapter.updateItems(subjectList, true);
        }
    }

    @OnClick(R2.id.tvReset)
    public void onTvResetClicked() {
        // Reset works by fetching again: each successful response builds a new adapter in which
        // every flag is false and the grid is collapsed. Until that response arrives, the old
        // selection stays visible.
        loadFilters();
    }

    /**
     * Posts completion first, then the selected class and subject ids. An adapter not yet created
     * reports an empty string, as does a section with nothing selected.
     */
    @OnClick(R2.id.tvComplate)
    public void onTvComplateClicked() {
        // 发送筛选完成的事件
        SharedHolder.getInstance().post(new FilterCompleteEvent());
        // 发送课程分类已选中的事件
        SharedHolder.getInstance().post(new FilterSelectedEvent(classAdapter == null ? "" : classAdapter.getSelectedId(),
                subjectAdapter == null ? "" : subjectAdapter.getSelectedId()));
    }

    private void loadFilters() {
        // The two requests run at the same time and can finish in either order; each section fills
        // in on its own.
        loadClassFilters();
        loadSubjectFilters();
    }

    /**
     * The subscription is added to the host's compositeSubscription, so the host activity must be
     * a BaseActivity or the cast fails.
     */
    private void loadClassFilters() {
        // An empty Object is passed as the request argument.
        Object requestBean = new Object();

        // 执行网络请求
        Subscription subscribe = courseApi.getClassFilters(requestBean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListGatherRefClassBean>() {
                    // Runs on the main thread because of observeOn, so views can be touched here.
                    // Only result code "00" builds the grid, "91" calls ReLoginUtil.reLogin(), and
                    // any other code leaves the section unchanged.
                    @Override
                    public void onNext(ListGatherRefClassBean responseBean) {
                        // 处理响应数据
                        if ("00".equals(responseBean.getResultCd())) {
                            // One false flag per returned class keeps the flag list and the item
                            // list the same length; for example, 8 classes give 8 false entries.
                            List<Boolean> selectedStates = new ArrayList<>();
                            for (ListGatherRefClassBean.ClassVoListBean item : responseBean.getClassVoList()) {
                                selectedStates.add(false);
                            }
                            // A new adapter on each success drops any earlier selection state.
                            classAdapter = new ClassFilterAdapter(getActivity(), selectedStates);
                            ivClassDrawer.setImageResource(R.mipmap.drawer_off);
                            gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                            rlClassFilter.setAdapter(classAdapter);
                            rlClassFilter.setLayoutManager(gridLayoutManager);
                            classList = responseBean.getClassVoList();
                            classAdapter.updateItems(classList, false);
                        } else if ("91".equals(responseBean.getResultCd())) {
                            // 需要重新登录
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows a snackbar anchored on the class grid and leaves that
                        // section as it was.
                        ThrowableUtil.showSnackBar(e, rlClassFilter);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
    }

    /**
     * Works like loadClassFilters for subjects, writing subjectAdapter, subjectList and the
     * subject grid.
     */
    private void loadSubjectFilters() {
        Object requestBean = new Object();

        // 执行网络请求
        Subscription subscribe = courseApi.getSubjectFilters(requestBean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListGatherRefSubjectBean>() {
                    @Override
                    public void onNext(ListGatherRefSubjectBean responseBean) {
                        // 处理响应数据
                        if ("00".equals(responseBean.getResultCd())) {
                            // One false flag per subject, so the flag list matches the item count.
                            List<Boolean> selectedStates = new ArrayList<>();
                            for (ListGatherRefSubjectBean.SubjectVoListBean item : responseBean.getSubjectVoList()) {
                                selectedStates.add(false);
                            }
                            subjectAdapter = new SubjectFilterAdapter(getActivity(), selectedStates);
                            ivSubjectDrawer.setImageResource(R.mipmap.drawer_off);
                            gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                            rlSubjectFilter.setAdapter(subjectAdapter);
                            rlSubjectFilter.setLayoutManager(gridLayoutManager);
                            subjectList = responseBean.getSubjectVoList();
                            subjectAdapter.updateItems(subjectList, false);
                        } else if ("91".equals(responseBean.getResultCd())) {
                            // 需要重新登录
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows a snackbar anchored on the subject grid.
                        ThrowableUtil.showSnackBar(e, rlSubjectFilter);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
    }

}
