/*
 * Fetches two lists of filter options, classes and subjects, when the view is created, and reports
 * the chosen ids when the user confirms. A list is built only from a response with result code
 * "00". That builds a new adapter with every item unselected, shown collapsed in a three-column
 * grid. Code "91" starts a re-login, and any other code leaves the list as it was. The drawer
 * icons switch their list between collapsed and expanded, reset fetches both lists again, and
 * confirm posts two events through SharedHolder. Both subscriptions are added to the host's
 * compositeSubscription, so the fragment must be hosted by a BaseActivity.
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

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulemain.MainResIdGroupC;
import com.fenvonia.modulemain.MainResIdGroupD;
import com.fenvonia.modulemain.R2;
import com.fenvonia.modulemain.adapter.ClassFilterAdapter;
import com.fenvonia.modulemain.adapter.SubjectFilterAdapter;
import com.fenvonia.modulemain.bean.ListGatherRefClassBean;
import com.fenvonia.modulemain.bean.ListGatherRefSubjectBean;

import java.util.ArrayList;
import java.util.List;

import app.shared.SharedHolder;

import rx.android.schedulers.AndroidSchedulers;

import filterevents.FilterConfirmEvent;
import event.FilterSelectedEvent;

import homework.api.HomeworkApi;

import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.Subscriber;

public class HomeworkFilterFragment extends Fragment {

    /**
     * Filled by HomeworkFilterFragment_ViewBinding when ButterKnife.bind runs in onCreateView and
     * set back to null by its unbind, so these views are usable only between those two calls.
     */
    @BindView(R2.id.tv_class_filter_title)
    TextView tvClassFilterTitle;
    @BindView(R2.id.iv_class_drawer)
    ImageView ivClassDrawer;
    @BindView(R2.id.rl_class_filter)
    RecyclerView rlClassFilter;
    @BindView(R2.id.tv_subject_filter_title)
    TextView tvSubjectFilterTitle;
    @BindView(R2.id.iv_subject_drawer)
    ImageView ivSubjectDrawer;
    @BindView(R2.id.rl_subject_filter)
    RecyclerView rlSubjectFilter;
    @BindView(R2.id.tv_reset)
    TextView tvReset;
    @BindView(R2.id.tv_complate)
    TextView tvComplate;

    /**
     * Shared by both loaders and overwritten by whichever response arrives last; each RecyclerView
     * keeps the instance it was given.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * Null until the matching list has loaded once with code "00", which is why the drawer and
     * confirm handlers check for null.
     */
    private ClassFilterAdapter classFilterAdapter;
    private SubjectFilterAdapter subjectFilterAdapter;

    /**
     * Kept from the last successful response so a drawer toggle can pass the same items back to
     * the adapter with the new expanded flag.
     */
    private List<ListGatherRefClassBean.ClassVoListBean> classVoList;
    private List<ListGatherRefSubjectBean.SubjectVoListBean> subjectVoList;

    private HomeworkApi apiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(MainResIdGroupC.fragment_homework_filter_left, container, false);
        ButterKnife.bind(this, view);
        // Must come before loadFilters, since both loaders call through apiService.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        loadFilters();
        return view;
    }

    /**
     * The two requests start one after the other and finish independently, in either order. Reset
     * calls this too, so each call replaces both adapters once their responses arrive.
     */
    private void loadFilters() {
        loadClassFilters();
        loadSubjectFilters();
    }

    /**
     * The network call runs on the io scheduler and the result is delivered on the main thread,
     * because onNext and onError touch views.
     */
    private void loadClassFilters() {
        Subscription subscription = apiService.listGatherRefClass(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListGatherRefClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load or reload keeps whatever adapter and selection were
                        // already shown.
                        ThrowableUtil.showSnackBar(e, rlClassFilter);
                    }

                    @Override
                    public void onNext(ListGatherRefClassBean listGatherRefClassBean) {
                        if("00".equals(listGatherRefClassBean.getResultCd())) {
                            // One false per class keeps the states list the same length as the
                            // items, so five classes give five unselected entries.
                            List<Boolean> selectedStates = new ArrayList<>();
                            for (ListGatherRefClassBean.ClassVoListBean bean : listGatherRefClassBean.getClassVoList()) {
                                selectedStates.add(false);
                            }
                            classFilterAdapter = new ClassFilterAdapter<>(getActivity(), selectedStates);
                            gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                            rlClassFilter.setAdapter(classFilterAdapter);
                            rlClassFilter.setLayoutManager(gridLayoutManager);

                            classVoList = listGatherRefClassBean.getClassVoList();
                            // Starts collapsed; the plain icon set next matches that and also
                            // undoes an expanded icon left from before a reset.
                            classFilterAdapter.updateItems(classVoList, false);
                            ivClassDrawer.setImageResource(MainResIdGroupD.ic_main_course);
                        } else if("91".equals(listGatherRefClassBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void loadSubjectFilters() {
        Subscription subscription = apiService.listGatherRefSubject(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListGatherRefSubjectBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rlSubjectFilter);
                    }

                    @Override
                    public void onNext(ListGatherRefSubjectBean listGatherRefSubjectBean) {
                        // Same result codes as the class list: "00" rebuilds, "91" re-logs in, any
                        // other code changes nothing.
                        if("00".equals(listGatherRefSubjectBean.getResultCd())) {
                            List<Boolean> selectedStates = new ArrayList<>();
                            for (ListGatherRefSubjectBean.SubjectVoListBean bean : listGatherRefSubjectBean.getSubjectVoList()) {
                                selectedStates.add(false);
                            }
                            subjectFilterAdapter = new SubjectFilterAdapter<>(getActivity(), selectedStates);
                            // Replaces the manager stored by the class loader if that one finished
                            // first; the class list still holds its own instance.
                            gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                            rlSubjectFilter.setAdapter(subjectFilterAdapter);
                            rlSubjectFilter.setLayoutManager(gridLayoutManager);

                            subjectVoList = listGatherRefSubjectBean.getSubjectVoList();
                            subjectFilterAdapter.updateItems(subjectVoList, false);
                            ivSubjectDrawer.setImageResource(MainResIdGroupD.ic_main_course);
                        } else if("91".equals(listGatherRefSubjectBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * The adapter exists only after a successful class load, so this handler does nothing until that
     * has happened. The icon and the expanded state are switched together.
     */
    @OnClick(R2.id.iv_class_drawer)
    public void onIvClassDrawerClicked() {
        if(classFilterAdapter == null) {
            return;
        }
        // The adapter's own expanded flag decides the direction: expanded goes back to collapsed
        // with the plain icon, collapsed opens with the selected icon.
        if(classFilterAdapter.isExpanded()) {
            ivClassDrawer.setImageResource(MainResIdGroupD.ic_main_course);
            classFilterAdapter.updateItems(classVoList, false);
        } else {
            ivClassDrawer.setImageResource(MainResIdGroupD.ic_main_course_selected);
            classFilterAdapter.updateItems(classVoList, true);
        }
    }

    /**
     * Same toggle for subjects, guarded because the adapter exists only after a successful subject
     * load.
     */
    @OnClick(R2.id.iv_subject_drawer)
    public void onIvSubjectDrawerClicked() {
        if(subjectFilterAdapter == null) {
            return;
        }
        if(subjectFilterAdapter.isExpanded()) {
            ivSubjectDrawer.setImageResource(MainResIdGroupD.ic_main_course);
            subjectFilterAdapter.updateItems(subjectVoList, false);
        } else {
            ivSubjectDrawer.setImageResource(MainResIdGroupD.ic_main_course_selected);
            subjectFilterAdapter.updateItems(subjectVoList, true);
        }
    }

    @OnClick(R2.id.tv_reset)
    public void onTvResetClicked() {
        // Selections are cleared only when new responses replace the adapters; until then, or if a
        // request fails, the old lists and their selections stay on screen.
        loadFilters();
    }

    /**
     * Two events are posted in this order: a confirm, then the selected class and subject ids.
     * A list not loaded yet gives an empty id, as when nothing is chosen in it.
     */
    @OnClick(R2.id.tv_complate)
    public void onTvComplateClicked() {
        SharedHolder.getInstance().post(new FilterConfirmEvent());
        // getSelectedId is read at click time, so after a reset whose responses have not come
        // back, the old selections are still reported.
        SharedHolder.getInstance().post(new FilterSelectedEvent(classFilterAdapter == null ? "" : classFilterAdapter.getSelectedId(),
                subjectFilterAdapter == null ? "" : subjectFilterAdapter.getSelectedId()));
    }

}
