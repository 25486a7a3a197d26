/*
 * Shows the homework home screen. When the view is created it fetches the first page of category-3
 * exams and shows the first one only if it is flagged top. On each onStart it fetches the yearly
 * learning-hours figure and the badge counts for topics, exams and class hours. Every request runs
 * on the IO scheduler, delivers on the main thread, and is added to the host BaseActivity's
 * compositeSubscription. The exam response fills examId, examStatus and examDuration, which the
 * answer-button handler reads later, and exam-submitted or exit-exam events received through
 * SharedHolder reload both exams and counts.
 */
package com.fenvonia.modulehomework.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.activity.ClassCourseActivity;
import com.fenvonia.modulehomework.activity.HomeworkDetailsActivity;
import com.fenvonia.modulehomework.activity.LearningStatisticsActivity;
import com.fenvonia.modulehomework.activity.MyFollowActivity;
import com.fenvonia.modulehomework.activity.SpecialTopicActivity;
import com.fenvonia.modulehomework.activity.UnfinishedClassHoursActivity;
import com.fenvonia.modulehomework.activity.WrongTopicTrainingActivity;
import com.fenvonia.modulehomework.bean.CountLearningBean;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.bean.ListMemberLearningTaskBean;
import com.fenvonia.modulehomework.dialog.WrongTopicTrainingDialog;
import com.fenvonia.modulehomework.entity.ListExamV2Entity;
import com.fenvonia.modulehomework.entity.ListMemberLearningTaskEntity;
import com.fenvonia.modulehomework.view.LearningStatisticsView;

import homework.api.HomeworkApi;
import org.greenrobot.eventbus.Subscribe;
import event.ExamSubmittedEvent;
import event.ExitExamEvent;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import app.shared.SharedHolder;
import res.LayoutIds;
import res.ViewIds;
import rx.Subscription;
import rx.Subscriber;

/**
 * Description: <作业fragment><br>
 */
public class HomeworksFragment extends Fragment {

    /**
     * Created in onCreateView before the first request is sent; it is null before that, so no
     * loader may run earlier.
     */
    private HomeworkApi homeworkService;
    @BindView(ViewIds.tv_homework_name)
    TextView tvHomeworkName;
    @BindView(ViewIds.tv_start_time)
    TextView tvStartTime;
    @BindView(ViewIds.tv_end_time)
    TextView tvEndTime;
    @BindView(ViewIds.tv_answer_type)
    TextView tvAnswerType;
    @BindView(ViewIds.ll_homework)
    LinearLayout llHomework;
    @BindView(ViewIds.tv_learning_tasks_number)
    TextView tvLearningTasksNumber;
    @BindView(ViewIds.lsv_progress)
    LearningStatisticsView lsvProgress;
    @BindView(ViewIds.tv_completed_number)
    TextView tvCompletedNumber;
    @BindView(ViewIds.ll_learning_statistics)
    LinearLayout llLearningStatistics;
    @BindView(ViewIds.ll_wrong_topic)
    LinearLayout llWrongTopic;
    @BindView(ViewIds.rl_special_topic)
    RelativeLayout rlSpecialTopic;
    @BindView(ViewIds.rl_my_exams)
    RelativeLayout rlMyExams;
    @BindView(ViewIds.tv_click_see)
    TextView tvClickSee;
    @BindView(ViewIds.rl_click_see)
    RelativeLayout rlClickSee;
    @BindView(ViewIds.ll_unfinished_class_hour)
    LinearLayout llUnfinishedClassHour;
    @BindView(ViewIds.ll_my_follow)
    LinearLayout llMyFollow;
    @BindView(ViewIds.tv_topic_number)
    TextView tvTopicNumber;
    @BindView(ViewIds.tv_exams_number)
    TextView tvExamsNumber;
    @BindView(ViewIds.tv_class_hours_number)
    TextView tvClassHoursNumber;
    /**
     * Page number sent with every exam query; nothing in this class changes it, so only the first
     * page of 20 is ever requested.
     */
    private String pageNo = "1";
    /**
     * These three values are set from the top exam of the latest successful exam response and read
     * by onTvAnswerTypeClicked. A later response with no top exam hides the card but leaves these
     * values unchanged.
     */
    private String examId;
    private String examStatus;
    private String examDuration;


    /**
     * Returned by ButterKnife.bind and released in onDestroyView; every bound view field is valid
     * only between the two.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_homeworks, container, false);
        // Binding must come before any request is sent, because each response callback writes
        // straight into the bound views.
        unbinder = ButterKnife.bind(this, view);

        // The service must exist before loadExams below and before onStart, which runs after
        // onCreateView and uses it for the other two loaders.
        homeworkService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        ListExamV2Entity buildExamQuery = buildExamQuery();
        // Exams load once per view creation and again on events; counts and learning hours load in
        // onStart instead, so they refresh whenever the fragment starts again.
        loadExams(buildExamQuery);

        // Registers this fragment so the @Subscribe methods receive events. onDestroyView
        // undoes this before unbinding views.
        SharedHolder.getInstance().register(this);
        return view;
    }

    /**
     * Fetches badge counts and shows each badge only when its count is positive. A result code
     * other than "00" leaves all badges as they were. Each count is read with Integer.parseInt, so
     * it must be a decimal integer string; otherwise onNext throws.
     */
    private void loadLearningCounts() {
        // The request body is an empty Object; the endpoint takes no parameters from this screen.
        Subscription subscription = homeworkService.countLearning(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CountLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CountLearningBean s) {
                        if ("00".equals(s.getResultCd())) {
                            if (Integer.parseInt(s.getCountExam2()) > 0) {
                                tvTopicNumber.setVisibility(View.VISIBLE);
                                tvTopicNumber.setText(s.getCountExam2());
                            } else {
                                tvTopicNumber.setVisibility(View.GONE);
                            }
                            if (Integer.parseInt(s.getCountExam3()) > 0) {
                                tvExamsNumber.setVisibility(View.VISIBLE);
                                tvExamsNumber.setText(s.getCountExam3());
                            } else {
                                tvExamsNumber.setVisibility(View.GONE);
                            }
                            // The class-hours badge is capped: countGather "42" shows "42", "150"
                            // shows "99+", and "0" or a negative value hides the badge.
                            if (Integer.parseInt(s.getCountGather()) > 0 && Integer.parseInt(s.getCountGather()) <= 99) {
                                tvClassHoursNumber.setVisibility(View.VISIBLE);
                                tvClassHoursNumber.setText(s.getCountGather());
                            } else if (Integer.parseInt(s.getCountGather()) > 99) {
                                tvClassHoursNumber.setVisibility(View.VISIBLE);
                                tvClassHoursNumber.setText("99+");
                            } else {
                                tvClassHoursNumber.setVisibility(View.GONE);
                            }
                        }
                    }

                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Builds a fresh query on every call: page pageNo, page size "20", category "3". Reloads
     * triggered by events therefore send the same request as the first load.
     */
    private ListExamV2Entity buildExamQuery() {
        ListExamV2Entity query = new ListExamV2Entity();
        query.setCurPageNo(pageNo);
        query.setPageSize("20");
        query.setCategoryId("3");
        return query;
    }

    /**
     * Returns a query with no fields set; the learning-task endpoint receives it as is.
     */
    private ListMemberLearningTaskEntity buildLearningTaskQuery() {
        ListMemberLearningTaskEntity query = new ListMemberLearningTaskEntity();
        return query;
    }


    /**
     * Sends the exam query and fills the homework card from the response. Code "00" shows or hides
     * the card, code "91" starts re-login, and any other code changes nothing.
     */
    private void loadExams(ListExamV2Entity tListExamV2Entity) {
        Subscription subscription = homeworkService.listExamV2(tListExamV2Entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListExamV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListExamV2Bean s) {
                        if ("00".equals(s.getResultCd())) {
                            // Only the first list item is considered. The card shows only when
                            // that item's top flag is "1", so an empty list or an unflagged first
                            // item both hide it.
                            if (s.getExamVoList().size() > 0 && "1".equals(s.getExamVoList().get(0).getTop())) {
                                ListExamV2Bean.ExamVoListBean listBean = s.getExamVoList().get(0);
                                examId = listBean.getId();
                                examStatus = listBean.getStatus();
                                examDuration = listBean.getDuration();
                                llHomework.setVisibility(View.VISIBLE);
                                tvHomeworkName.setText(listBean.getName());
                                // Start and end times arrive as strings holding a long and are
                                // formatted by TimeUtil; a non-numeric value makes Long.parseLong
                                // throw.
                                tvStartTime.setText("开始时间：" + TimeUtil.getDateTime(Long.parseLong(listBean.getStartTime())));
                                tvEndTime.setText("结束时间：" + TimeUtil.getDateTime(Long.parseLong(listBean.getEndTime())));
                                // Status picks the button label and its selected state. It is
                                // selected only for "1" and "2". For "3" the label depends on
                                // whether duration is null. A status outside "0" to "4" keeps the
                                // previous label and selection.
                                if ("0".equals(examStatus)) {
                                    tvAnswerType.setSelected(false);
                                    tvAnswerType.setText("未开始");
                                } else if ("1".equals(examStatus)) {
                                    tvAnswerType.setSelected(true);
                                    tvAnswerType.setText("开始答题");
                                } else if ("2".equals(examStatus)) {
                                    tvAnswerType.setSelected(true);
                                    tvAnswerType.setText("继续答题");
                                } else if ("3".equals(examStatus)) {
                                    tvAnswerType.setSelected(false);
                                    if (listBean.getDuration() != null) {
                                        tvAnswerType.setText("已完成");
                                    } else {
                                        tvAnswerType.setText("查看作答");
                                    }
                                } else if ("4".equals(examStatus)) {
                                    tvAnswerType.setSelected(false);
                                    tvAnswerType.setText("查看解析");
                                }
                            } else {
                                llHomework.setVisibility(View.GONE);
                            }

                        } else if ("91".equals(s.getResultCd())) {
                            // Code "91" hands control to ReLoginUtil; the card is left as it was.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Shows the yearly learning hours. It applies only when the code is "00" and yearMark is not
     * "0", so a zero year leaves the previous text and progress in place.
     */
    private void loadLearningTasks(ListMemberLearningTaskEntity query) {
        Subscription subscription = homeworkService.listMemberLearningTaskV2(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMemberLearningTaskBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMemberLearningTaskBean s) {
                        if ("00".equals(s.getResultCd()) && !"0".equals(s.getYearMark())) {
                            tvCompletedNumber.setText("年度获得学时：" + s.getYearMark());
                            // Progress is yearMark divided by 60, for example "90" gives 1.5;
                            // yearMark must parse as a float.
                            lsvProgress.setCurrentCount(Float.parseFloat(s.getYearMark()) / 60f);
                        }
                    }

                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the register in onCreateView before unbind nulls the bound fields, since the
        // event handlers start loaders that write to those fields.
        SharedHolder.getInstance().unregister(this);
        unbinder.unbind();
    }

    @OnClick(ViewIds.ll_my_follow)
    public void onTvMyFollowClicked() {
        // Every handler below uses the same NoDoubleClickUtils guard, so a second tap that the
        // utility treats as a double click is ignored.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(getActivity(), MyFollowActivity.class));
        }
    }

    @OnClick(ViewIds.ll_unfinished_class_hour)
    public void llUnfinishedClassHourClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(getActivity(), UnfinishedClassHoursActivity.class));
        }
    }

    /**
     * 打开作业详情
     */
    @OnClick(ViewIds.tv_answer_type)
    public void onTvAnswerTypeClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // The two cases that return match the unselected labels set in loadExams: status "0",
            // and status "3" with a duration. Status "3" without a duration, and statuses "1", "2"
            // and "4", open the details screen with examId.
            if ("0".equals(examStatus)) {
                return;
            }

            if ("3".equals(examStatus) && examDuration != null) {
                return;
            }
            Intent intent = new Intent(getActivity(), HomeworkDetailsActivity.class);
            intent.putExtra("examId", examId);
            startActivity(intent);
        }
    }

    @OnClick(ViewIds.tv_click_see)
    public void onTvClickSeeClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(getActivity(), ClassCourseActivity.class);
            // The isCheck extra is the only difference from onRlClickSeeClicked, which opens the
            // same activity without it.
            intent.putExtra("isCheck", true);
            startActivity(intent);
        }
    }


    @OnClick(ViewIds.rl_special_topic)
    public void onRlSpecialTopicClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(getActivity(), SpecialTopicActivity.class);
            // The same activity serves both entries; pageType "2" is used here and "3" in
            // onRlMyExamsClicked.
            intent.putExtra("pageType", "2");
            startActivity(intent);
        }
    }

    @OnClick(ViewIds.rl_my_exams)
    public void onRlMyExamsClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(getActivity(), SpecialTopicActivity.class);
            intent.putExtra("pageType", "3");
            startActivity(intent);
        }
    }

    @OnClick(ViewIds.rl_click_see)
    public void onRlClickSeeClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(getActivity(), ClassCourseActivity.class));
        }
    }

    @OnClick(ViewIds.ll_wrong_topic)
    public void onLlWrongTopicClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // The dialog appears while the "isTrainTips" preference is false. Its never-show
            // button stores true and then opens training. Its continue button opens training
            // without storing anything, so the dialog shows again next time. The dialog is
            // non-cancelable, so one of those two buttons must close it.
            if (!PreferencesUtils.getPrivacyPolicyBoolean(LCApplication.getContext(), "isTrainTips")) {
                WrongTopicTrainingDialog dialog = new WrongTopicTrainingDialog(getActivity());
                dialog.setCancelable(false);
                dialog.setOnNeverShowClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreferencesUtils.putPrivacyPolicyBoolean(LCApplication.getContext(), "isTrainTips", true);
                        dialog.dismiss();
                        Intent intent = new Intent(getActivity(), WrongTopicTrainingActivity.class);
                        startActivity(intent);
                    }
                });
                dialog.setOnContinueClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(getActivity(), WrongTopicTrainingActivity.class);
                        startActivity(intent);
                    }
                });
                dialog.show();
            } else {
                startActivity(new Intent(getActivity(), WrongTopicTrainingActivity.class));
            }
        }
    }

    @OnClick(ViewIds.ll_learning_statistics)
    public void onLlLearningStatisticsClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(getActivity(), LearningStatisticsActivity.class));
        }
    }

    /**
     * Runs on every start, after onCreateView has created homeworkService, so learning hours and
     * badges refresh each time the screen returns.
     */
    @Override
    public void onStart() {
        super.onStart();
        ListMemberLearningTaskEntity query = buildLearningTaskQuery();
        loadLearningTasks(query);
        loadLearningCounts();
    }

    /**
     * Exiting an exam reloads counts and the exam card but not the learning hours, which refresh
     * only in onStart.
     */
    @Subscribe
    public void refreshHomework(ExitExamEvent event) {
        loadLearningCounts();
        ListExamV2Entity buildExamQuery = buildExamQuery();
        loadExams(buildExamQuery);
    }

    /**
     * A submitted exam triggers the same reload as an exit, so the card's status label and button
     * behaviour follow the new exam state.
     */
    @Subscribe
    public void refreshHomeworkFragment(ExamSubmittedEvent event) {
        loadLearningCounts();
        ListExamV2Entity buildExamQuery = buildExamQuery();
        loadExams(buildExamQuery);
    }
}
