/*
 * Shows the answer sheet of an exam inside SubjectDetailActivity and lets the user hand the exam
 * in. It scans the exam items to build section titles by type name, plus three per-type lists, and
 * hands them to a SubjectTypesAdapter in a vertical list. Item data first comes from the fragment
 * arguments in onCreateView. It is re-read from the host activity when an AnswerSubmittedEvent
 * arrives through SharedHolder, when the fragment becomes visible, or when a submit is tried with
 * questions unanswered. Confirming the submit dialog posts the exam id and learning seconds to
 * HomeworkApi. Each of these paths casts getActivity() to SubjectDetailActivity, so the host must
 * be that activity.
 */
package com.fenvonia.modulehomework.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.shared.SharedHolder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.SubjectTypesAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.QuitTipDialog;
import com.fenvonia.modulehomework.entity.SubmitExamItemV2Entity;

import org.greenrobot.eventbus.Subscribe;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import res.ColorIds;
import res.LayoutIds;
import res.ViewIds;

import rx.Subscription;
import rx.Subscriber;

import homework.api.HomeworkApi;

import event.AnswerSubmittedEvent;
import event.ExamSubmittedEvent;
import event.SubmitExamEvent;

/**
 * 答题卡
 */

public class AnswerSheetFragment extends BaseFragment {

    /**
     * Both bound views exist only between ButterKnife.bind in onCreateView and unbinder.unbind in
     * onDestroyView; outside that window they are null.
     */
    @BindView(ViewIds.rv_subject_type)
    RecyclerView rvSubjectType;
    @BindView(ViewIds.tv_submit)
    TextView tvSubmit;

    /**
     * Both are replaced with new instances on every refreshAdapter call rather than reused.
     */
    private SubjectTypesAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Built in onCreateView from the shared HttpMethod instance; submitExam is its only user.
     */
    private HomeworkApi homeworkApi;

    /**
     * Taken from the "examId" argument and copied unchanged into every submit entity.
     */
    private String examId;
    /**
     * Holds every exam item plus one trailing answer-sheet entry, which is why both loops stop at
     * size() - 1.
     */
    private List<ListExamItemV2Bean.ExamItemVoListBean> examItems;
    /**
     * Type name of the previous item during a refreshAdapter scan; a title is added whenever the
     * current name differs. Titles follow runs, not distinct names: types A, A, B, A give the
     * titles A, B, A.
     */
    private String lastTypeName;
    /**
     * These three lists are rebuilt from scratch on each refresh. An item whose type name matches
     * none of the three still adds a title but goes into no list.
     */
    private List<ListExamItemV2Bean.ExamItemVoListBean> singleChoiceItems;
    private List<ListExamItemV2Bean.ExamItemVoListBean> multipleChoiceItems;
    private List<ListExamItemV2Bean.ExamItemVoListBean> judgmentItems;
    private List<String> typeTitles;
    /**
     * Set by the pre-submit scan. If the list has one entry or fewer, the loop never runs and the
     * field keeps its last value, which starts as false.
     */
    private boolean allAnswered;
    private QuitTipDialog quitTipDialog;
    /**
     * True from onCreateView until onDestroyView; setUserVisibleHint checks it because it can be
     * called while no view exists.
     */
    private boolean viewCreated = false;
    Unbinder unbinder;

    /**
     * Learning seconds are read from the host when the entity is built, which is at the moment the
     * confirm button is clicked.
     */
    private SubmitExamItemV2Entity buildSubmitEntity() {
        SubmitExamItemV2Entity entity = new SubmitExamItemV2Entity();
        entity.setExamId(examId);
        entity.setLearningSeconds(((SubjectDetailActivity) getActivity()).getLearningSeconds());
        return entity;
    }

    private void refreshAdapter() {
        singleChoiceItems = new ArrayList<>();
        multipleChoiceItems = new ArrayList<>();
        judgmentItems = new ArrayList<>();
        typeTitles = new ArrayList<>();
        // The last item is the answer sheet's own page (SubjectDetailActivity appends it), so it is
        // left out.
        for (int i = 0; i < examItems.size() - 1; i++) {
            // The first item always opens a section, so the null lastTypeName from before the
            // first scan is never compared.
            if (i == 0) {
                typeTitles.add(examItems.get(0).getItemTypeName());
            } else if (!lastTypeName.equals(examItems.get(i).getItemTypeName())) {
                typeTitles.add(examItems.get(i).getItemTypeName());
            }
            lastTypeName = examItems.get(i).getItemTypeName();


            // Items are routed by exact match on the type names for single-choice, multiple-choice
            // and true/false questions.
            if ("单选题".equals(examItems.get(i).getItemTypeName())) {
                singleChoiceItems.add(examItems.get(i));
            } else if ("多选题".equals(examItems.get(i).getItemTypeName())) {
                multipleChoiceItems.add(examItems.get(i));
            } else if ("判断题".equals(examItems.get(i).getItemTypeName())) {
                judgmentItems.add(examItems.get(i));
            }
        }
        adapter = new SubjectTypesAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvSubjectType.setAdapter(adapter);
        rvSubjectType.setLayoutManager(layoutManager);
        adapter.setData(typeTitles, singleChoiceItems, multipleChoiceItems, judgmentItems);
    }

    /**
     * The request runs on the IO scheduler and its result is delivered on the main thread. The
     * subscription is stored in the host BaseActivity's compositeSubscription.
     */
    private void submitExam(SubmitExamItemV2Entity entity) {
        Subscription subscription = homeworkApi
                .submitExamItemV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure only shows a retry toast; nothing is retried automatically.
                        ToastUtil.showShortToast("提交失败，请重试");
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // Result code "00" counts as success, "91" starts a re-login, and any
                        // other code shows the server's message.
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("考核已提交");
                            // On success both SubmitExamEvent and ExamSubmittedEvent are posted,
                            // one after the other.
                            SharedHolder.getInstance().post(new SubmitExamEvent());
                            SharedHolder.getInstance().post(new ExamSubmittedEvent());
                        } else if("91".equals(resultBean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }else {
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Left empty; this fragment loads its data in onCreateView from its arguments.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Runs only while the fragment is registered with SharedHolder, which is from onCreateView to
     * onDestroyView, so the views it refreshes are bound.
     */
    @Subscribe
    public void AnswerSheetRefresh(AnswerSubmittedEvent event) {
        examItems = ((SubjectDetailActivity) getActivity()).getExamItems();
        refreshAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_answer_sheet, container, false);
        unbinder = ButterKnife.bind(this, view);
        viewCreated = true;
        this.homeworkApi = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        //获取传入的参数
        Bundle args = this.getArguments();
        // Requires arguments carrying "examId" and "examItemVoListBeanList"; if getArguments()
        // returns null, this line throws.
        examId = args.getString("examId");
        examItems = args.getParcelableArrayList("examItemVoListBeanList");
        refreshAdapter();
        //题目解析处来的答题卡,隐藏交卷按钮
        if ("checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
            tvSubmit.setVisibility(View.GONE);
        }
        // Registration comes after the views are bound and the first refresh has run, so an event
        // cannot reach half-built state.
        SharedHolder.getInstance().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        unbinder.unbind();
        SharedHolder.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host toolbar is made opaque white only if this page is the one the user sees.
        if (this.getUserVisibleHint()) {
            ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }

    @OnClick(ViewIds.tv_submit)//交卷
    public void onTvSubmitClicked() {
        // An extra guard against repeat taps, on top of the debouncing in the click binding.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        //交卷前判断
        for (int i = 0; i < examItems.size() - 1; i++) {
            if (examItems.get(i).getResultOptionNo() == null) {
                allAnswered = false;
                break;
            } else {
                allAnswered = true;
            }
        }
        //如果每道题都已经做了
        if (allAnswered) {
            //弹出提交对话框
            quitTipDialog = new QuitTipDialog(getActivity());
            quitTipDialog.setCancelable(false);
            quitTipDialog.setContent("您已完成全部题目，确认现在提交吗？");
            quitTipDialog.setCancelText("我再看看");
            quitTipDialog.setQuitText("确认提交");
            quitTipDialog.setCancelTextColor(getResources().getColor(ColorIds.dialog_cancel_text));
            quitTipDialog.setQuitTextColor(getResources().getColor(ColorIds.dialog_quit_text));
            // Cancel only closes the dialog; the exam stays open.
            quitTipDialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quitTipDialog.dismiss();
                }
            });
            quitTipDialog.setQuitClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quitTipDialog.dismiss();
                    submitExam(buildSubmitEntity());
                }
            });
            quitTipDialog.show();
        } else {
            //否则重新刷新一次页面
            examItems = ((SubjectDetailActivity) getActivity()).getExamItems();
            refreshAdapter();
            //弹出警告对话框
            quitTipDialog = new QuitTipDialog(getActivity());
            quitTipDialog.setCancelable(false);
            quitTipDialog.setContent("您的题目还未完全作答，提交后将无法继续答题，请作答完成再提交。");
            // This warning dialog keeps QuitTipDialog's default cancel text and colours, but its
            // confirm button still submits.
            quitTipDialog.setQuitText("确认提交");
            quitTipDialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quitTipDialog.dismiss();
                }
            });
            quitTipDialog.setQuitClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quitTipDialog.dismiss();
                    submitExam(buildSubmitEntity());
                }
            });
            quitTipDialog.show();
        }
    }

    /**
     * 重写该方法,设置alpha值
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible sets the toolbar to opaque white and reloads the items. Becoming hidden
        // sets the toolbar's alpha to 0. Both branches act only once the view exists, and
        // tbQuestion is null-checked.
        if (isVisibleToUser && viewCreated) {
            if (((SubjectDetailActivity) getActivity()).tbQuestion != null) {
                ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
            //重新刷一遍数据
            examItems = ((SubjectDetailActivity) getActivity()).getExamItems();
            refreshAdapter();
        } else if (!isVisibleToUser && viewCreated && ((SubjectDetailActivity) getActivity()).tbQuestion != null) {
            ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
        }
    }
}
