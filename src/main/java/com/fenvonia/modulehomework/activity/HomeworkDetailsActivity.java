/*
 * Shows one exam's details and sends the user on to answer it or to review the results. onCreate
 * sets up the toolbar, the API client and the question-type list, reads examId from the intent,
 * and then requests the exam details. That response fills the info card and stores the exam's
 * status and settings in fields. The status decides what the action button does. Statuses 1 to 3
 * fetch the question list and pass it, with those settings, to SubjectDetailActivity before this
 * screen closes. Status 4 first loads the score for display and later opens the review with the
 * stored result list.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.adapter.SubjectTypeAdapter;
import com.fenvonia.modulehomework.bean.GetExamV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.LoadingDialog;
import com.fenvonia.modulehomework.entity.GetExamV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemResultV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemV2Entity;
import com.gyf.immersionbar.ImmersionBar;

import homework.api.HomeworkApi;

import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import res.ColorIds;
import res.LayoutIds;
import res.ViewIds;

import rx.Subscriber;
import rx.Subscription;

import rx.schedulers.Schedulers;

/**
* 作业详情
*/
public class HomeworkDetailsActivity extends BaseActivity {
    /**
     * Fed in loadExam from the exam's per-type question counts, shown in rvSubjectType.
     */
    private SubjectTypeAdapter subjectTypeAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Built in onCreate from HttpMethod before the first request, and every load method depends on
     * it being set.
     */
    private HomeworkApi homeworkApi;
    //考试id
    private String examId;
    /**
     * Created anew by showLoading, only for statuses "1" and "2". loadExamItems dismisses it only
     * for those same statuses, so the two status checks must stay matched or a null dialog gets
     * dismissed.
     */
    private LoadingDialog loadingDialog;

    /**
     * The bound view fields are package-private rather than private so the generated
     * HomeworkDetailsActivity_ViewBinding can assign and clear them directly.
     */
    @BindView(ViewIds.tb_title)
    Toolbar tbTitle;

    @BindView(ViewIds.tv_result_number)
    TextView tvResultNumber;

    @BindView(ViewIds.tv_time)
    TextView tvTime;

    @BindView(ViewIds.tv_error)
    TextView tvError;

    @BindView(ViewIds.cv_result)
    CardView cvResult;

    @BindView(ViewIds.tv_homework_name)
    TextView tvHomeworkName;

    @BindView(ViewIds.tv_start_time)
    TextView tvStartTime;

    @BindView(ViewIds.tv_end_time)
    TextView tvEndTime;

    @BindView(ViewIds.tv_result_time)
    TextView tvResultTime;

    @BindView(ViewIds.tv_assessment_time)
    TextView tvAssessmentTime;

    @BindView(ViewIds.tv_pass_score)
    TextView tvPassScore;

    @BindView(ViewIds.tv_assessment_content)
    TextView tvAssessmentContent;

    @BindView(ViewIds.tv_subject_number)
    TextView tvSubjectNumber;

    @BindView(ViewIds.rv_subject_type)
    RecyclerView rvSubjectType;

    @BindView(ViewIds.tv_start_type)
    TextView tvStartType;

    @BindView(ViewIds.cv_homework_details)
    CardView cvHomeworkDetails;

    @BindView(ViewIds.nsv_view)
    NestedScrollView nsvView;

    /**
     * 状态阈值，超过此值后认为是不透明的
     */
    private int scrollThreshold = SizeUtil.dp2px(20);

    /**
     * 试卷考试状态
     */
    private String examStatus;
    /**
     * 退出选项
     */
    private String exitOption;
    /**
     * 考试时长
     */
    private String examDuration;
    /**
     * 题目选项是否随机，1为随机
     */
    private String randomOption;
    /**
     * 本次考试结束时间
     */
    private String examEndTime;
    /**
     * 考试结果展示方式
     */
    private String resultDisplay;
    /**
     * 考试详情
     */
    private GetExamV2Bean.ExamVoBean examVo;
    /**
     * 查看解析传参
     */
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> examItemResultList;
    /**
     * 学习时长
     */
    private long learningSeconds;

    /**
     * 封装考试详情请求实体
     */
    private GetExamV2Entity buildExamRequest() {
        // Only the id is set. examId comes from getStringExtra in onCreate and is null if the
        // launching intent lacks the "examId" extra.
        GetExamV2Entity getExamV2Entity = new GetExamV2Entity();
        getExamV2Entity.setId(examId);
        return getExamV2Entity;
    }

    /**
     * 封装考试结果请求实体
     */
    private ListExamItemResultV2Entity buildExamResultRequest() {
        // Called only from loadExam's status "4" branch, so the results request always follows a
        // successful details response.
        ListExamItemResultV2Entity listExamItemResultV2Entity = new ListExamItemResultV2Entity();
        listExamItemResultV2Entity.setExamId(examId);
        return listExamItemResultV2Entity;
    }

    /**
     * 封装考试题请求实体
     */
    private ListExamItemV2Entity buildExamItemRequest() {
        // Called from onTvStartTypeClicked for statuses "1", "2" and "3".
        ListExamItemV2Entity listExamItemV2Entity = new ListExamItemV2Entity();
        listExamItemV2Entity.setExamId(examId);
        return listExamItemV2Entity;
    }

    /**
     * 获取考试详情
     */
    private void loadExam(GetExamV2Entity getExamV2Entity) {
        // The call runs on the IO scheduler and delivers on the main thread, so onNext can write
        // straight to the views.
        Subscription subscription = homeworkApi.getExamV2(getExamV2Entity)
                .subscribeOn(Schedulers.io())//请求网络请求在IO线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求结果在主线程执行
                .subscribe(new Subscriber<GetExamV2Bean>() {
                    @Override
                    public void onNext(GetExamV2Bean response) {
                        // Only result code "00" fills the screen. For any other code nothing is
                        // shown, not even a toast, and examStatus stays unset.
                        if ("00".equals(response.getResultCd())) {
                            // These settings are cached in fields because onTvStartTypeClicked and
                            // loadExamItems read them later and forward them in the bundle to
                            // SubjectDetailActivity.
                            examVo = response.getExamVo();
                            examStatus = examVo.getStatus();
                            exitOption = examVo.getExitOption();
                            examDuration = examVo.getDuration();
                            randomOption = examVo.getRandomOption();
                            examEndTime = examVo.getEndTime();
                            resultDisplay = examVo.getResultDisplay();
                            // Long.parseLong throws NumberFormatException on a null or non-numeric
                            // value, which aborts the rest of this update.
                            learningSeconds = Long.parseLong(examVo.getLearningSeconds());
                            tvHomeworkName.setText(response.getExamVo().getName());
                            // Start and end times arrive as numeric strings, are parsed to long
                            // and are formatted by TimeUtil.getDateTime. Only the start time is
                            // parsed without a null check.
                            tvStartTime.setText("开始时间：" + TimeUtil.getDateTime(Long.parseLong(examVo.getStartTime())));
                            // Optional fields hide their whole row instead of showing a label with
                            // no value.
                            if (examVo.getEndTime() != null) {
                                tvEndTime.setText("结束时间：" + TimeUtil.getDateTime(Long.parseLong(examVo.getEndTime())));
                            } else {
                                tvEndTime.setVisibility(View.GONE);
                            }
                            if (examVo.getFinishTime() != null) {
                                tvResultTime.setText("结果公布：" + TimeUtil.getDateTime(Long.parseLong(examVo.getFinishTime())));
                            } else {
                                tvResultTime.setVisibility(View.GONE);
                            }
                            if (examVo.getDuration() != null) {
                                tvAssessmentTime.setText("计时标准：" + examVo.getDuration() + "分钟");
                            } else {
                                tvAssessmentTime.setVisibility(View.GONE);
                            }
                            // A pass score of "0" counts as no pass mark, so the row is hidden
                            // just as it is for null.
                            if (examVo.getPassScore() != null && !"0".equals(examVo.getPassScore())) {
                                tvPassScore.setText("合格标准：" + examVo.getPassScore());
                            } else {
                                tvPassScore.setVisibility(View.GONE);
                            }
                            tvAssessmentContent.setText("补充说明：" + examVo.getContent());
                            tvSubjectNumber.setText("题目数量：" + examVo.getCountItem());
                            // getExamCountItemList must not be null. An empty list leaves the
                            // adapter with whatever data it already had.
                            if (!examVo.getExamCountItemList().isEmpty()) {
                                subjectTypeAdapter.setData(examVo.getExamCountItemList());
                            }
                            // Status codes drive the button: "0" not started (unselected and not
                            // clickable), "1" start, "2" continue, "3" view answers, "4" view
                            // analysis. For "4" the details card stays hidden until loadExamResult
                            // succeeds and shows it together with the result card.
                            switch (examStatus) {
                                case "0":
                                    cvHomeworkDetails.setVisibility(View.VISIBLE);
                                    tvStartType.setSelected(false);
                                    tvStartType.setText("未开始");
                                    tvStartType.setClickable(false);
                                    break;
                                case "1":
                                    cvHomeworkDetails.setVisibility(View.VISIBLE);
                                    tvStartType.setSelected(true);
                                    tvStartType.setText("开始答题");
                                    break;
                                case "2":
                                    cvHomeworkDetails.setVisibility(View.VISIBLE);
                                    tvStartType.setSelected(true);
                                    tvStartType.setText("继续答题");
                                    break;
                                case "3":
                                    cvHomeworkDetails.setVisibility(View.VISIBLE);
                                    tvStartType.setSelected(true);
                                    // For status "3" the label is set only when the exam has no
                                    // duration. Otherwise the button keeps the text it already
                                    // has.
                                    if (examVo.getDuration() == null) {
                                        tvStartType.setText("查看作答");
                                    }
                                    break;
                                case "4":
                                    tvStartType.setSelected(true);
                                    tvStartType.setText("查看解析");
                                    // The results request is chained here, so the score card only
                                    // loads once the status is known to be "4".
                                    loadExamResult(buildExamResultRequest());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the same generic toast. The cached fields stay unset,
                        // so the button has no status to act on.
                        ToastUtil.showShortToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Added to the compositeSubscription inherited from BaseActivity, like the other two
        // requests.
        compositeSubscription.add(subscription);
    }

    /**
     * 考试结果查询
     */
    private void loadExamResult(ListExamItemResultV2Entity listExamItemResultV2Entity) {
        Subscription subscription = homeworkApi.listExamItemResultV2(listExamItemResultV2Entity)
                .subscribeOn(Schedulers.io())//请求网络请求在IO线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求结果在主线程执行
                .subscribe(new Subscriber<ListExamItemResultV2Bean>() {
                    @Override
                    public void onNext(ListExamItemResultV2Bean response) {
                        if ("00".equals(response.getResultCd())) {
                            cvHomeworkDetails.setVisibility(View.VISIBLE);
                            cvResult.setVisibility(View.VISIBLE);
                            // The score string is shown unchanged.
                            tvResultNumber.setText(response.getScore());
                            // A times value of "0" means the exam was not answered. Any other
                            // value is parsed as an int and formatted by TimeUtil.getMinuteSecond.
                            if ("0".equals(response.getTimes())) {
                                tvTime.setText(Html.fromHtml("用时：" + "<font color='" + getResources().getColor(ColorIds.time_highlight) + "'>未作答</font>"));
                            } else {
                                tvTime.setText(Html.fromHtml("用时：" + "<font color='" + getResources().getColor(ColorIds.time_highlight) + "'>" + TimeUtil.getMinuteSecond(Integer.parseInt(response.getTimes())) + "</font>"));
                            }
                            tvError.setText(Html.fromHtml("错题：" + "<font color='" + getResources().getColor(ColorIds.error_highlight) + "'>" + response.getCount() + "</font>"));
                            // Kept for the status "4" branch of onTvStartTypeClicked. Until this
                            // response arrives that branch passes a null list.
                            examItemResultList = response.getExamItemResultVoList();
                        } else {
                            // Unlike loadExam, a non-"00" code here shows the server's own
                            // message.
                            ToastUtil.showShortToast(response.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 考试题
     */
    private void loadExamItems(ListExamItemV2Entity listExamItemV2Entity) {
        Subscription subscription = homeworkApi.listExamItemV2(listExamItemV2Entity)
                .subscribeOn(Schedulers.io())//请求网络请求在IO线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求结果在主线程执行
                .subscribe(new Subscriber<ListExamItemV2Bean>() {
                    @Override
                    public void onNext(ListExamItemV2Bean listExamItemV2Bean) {
                        // The dialog exists only for statuses "1" and "2". Status "3" never calls
                        // showLoading, so it must not be dismissed here.
                        if ("1".equals(examStatus) || "2".equals(examStatus)) {
                            loadingDialog.dismiss();
                        }
                        if ("00".equals(listExamItemV2Bean.getResultCd())) {
                            // With randomOption "1", each question that has no resultSerialNo has
                            // its answer list shuffled in place. Questions that already carry a
                            // resultSerialNo keep the order the server sent.
                            if ("1".equals(randomOption)) {
                                for (int i = 0; i < listExamItemV2Bean.getExamItemVoList().size(); i++) {
                                    if (null == listExamItemV2Bean.getExamItemVoList().get(i).getResultSerialNo()) {
                                        Collections.shuffle(listExamItemV2Bean.getExamItemVoList().get(i).getPoolAnswerList());
                                        listExamItemV2Bean.getExamItemVoList().get(i).setPoolAnswerList(listExamItemV2Bean.getExamItemVoList().get(i).getPoolAnswerList());
                                    } else {
                                        listExamItemV2Bean.getExamItemVoList().get(i).setPoolAnswerList(listExamItemV2Bean.getExamItemVoList().get(i).getPoolAnswerList());
                                    }
                                }
                            }
                            // Answering mode sends isAnswer "yes" together with the timing and
                            // display settings. The status "4" review path sends "no" and a much
                            // smaller bundle.
                            Intent intent = new Intent(HomeworkDetailsActivity.this, SubjectDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("examId", examId);
                            bundle.putString("isAnswer", "yes");
                            bundle.putString("exitOption", exitOption);
                            bundle.putString("duration", examDuration);
                            bundle.putString("randomOption", randomOption);
                            bundle.putString("examinationEndTime", examEndTime);
                            bundle.putString("resultDisplay", resultDisplay);
                            // Only status "3" adds the checkAnswer flag, so "1" and "2" share an
                            // otherwise identical bundle.
                            if ("3".equals(examStatus)) {
                                bundle.putString("checkAnswer", "checkAnswer");
                            }
                            // The endTime from the question-list response is optional and is put
                            // in the bundle only when present, parsed to long.
                            if (listExamItemV2Bean.getEndTime() != null) {
                                bundle.putLong("endTime", Long.parseLong(listExamItemV2Bean.getEndTime()));
                            }
                            bundle.putLong("learningSeconds", learningSeconds);
                            // The cast assumes the list is an ArrayList of Parcelable items, and
                            // any other list type throws ClassCastException.
                            bundle.putParcelableArrayList("examItemVoListBeanList", (ArrayList<? extends Parcelable>) listExamItemV2Bean.getExamItemVoList());
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // finish removes this screen, so leaving the answering screen does not
                            // return here.
                            finish();
                        } else {
                            // Re-enabling the button is the only way to retry after a failed
                            // fetch, because onTvStartTypeClicked disabled it.
                            tvStartType.setClickable(true);
                            ToastUtil.showShortToast("获取题目失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same status guard as in onNext keeps dismiss away from a dialog that
                        // was never shown.
                        if ("1".equals(examStatus) || "2".equals(examStatus)) {
                            loadingDialog.dismiss();
                        }
                        tvStartType.setClickable(true);
                        ToastUtil.showShortToast("获取题目失败，请重试");
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because the binding looks up every
        // field's view in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_homework_details);
        ButterKnife.bind(this);


        tbTitle.setTitle("");
        setSupportActionBar(tbTitle);
        // setSupportActionBar has just installed tbTitle, so getSupportActionBar returns it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Sets a colored status bar with dark icons and lets the layout fit the system windows.
        ImmersionBar.with(this)
                .statusBarColor(ColorIds.status_bar)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // All three requests go through this client.
        homeworkApi = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        // A missing extra leaves examId null, and every request is then built with a null id.
        examId = getIntent().getStringExtra("examId");
        subjectTypeAdapter = new SubjectTypeAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        rvSubjectType.setAdapter(subjectTypeAdapter);
        rvSubjectType.setLayoutManager(linearLayoutManager);

        // Fades the toolbar from transparent white to opaque white over the first scrollThreshold
        // pixels of scrolling.
        nsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY of zero or below keeps the toolbar fully transparent.
                if (scrollY <= 0) {
                    tbTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= scrollThreshold) {
                    //在0-临界点之间的比例
                    float scale = (float) scrollY / scrollThreshold;
                    //算出scroll变化所占的AGB透明度变化量
                    float alpha = (255 * scale);
                    // Alpha grows linearly with the scroll. For example, with a 60 px threshold,
                    // scrollY 30 gives scale 0.5 and alpha 127.5, truncated to 127.
                    tbTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else if (scrollY > scrollThreshold) {
                    // Past the threshold the toolbar stays fully opaque.
                    tbTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
        // The details request is sent last, after the views and adapter are ready, because its
        // callback writes to them.
        loadExam(buildExamRequest());
    }

    /**
     * 进入考试、查看作答、解析页面
     */
    @OnClick(ViewIds.tv_start_type)
    public void onTvStartTypeClicked() {
        // examStatus is the value cached by loadExam.
        switch (examStatus) {
            case "0":
                ToastUtil.showShortToast("考试还未开始！");
                break;
            case "1":
            case "2":
                // The non-cancelable dialog and the disabled button keep repeat taps from sending
                // a second question request. The button is re-enabled only if the request fails.
                showLoading();
                tvStartType.setClickable(false);
                loadExamItems(buildExamItemRequest());
                break;
            case "3":
                // Status "3" disables the button while fetching but shows no loading dialog.
                tvStartType.setClickable(false);
                loadExamItems(buildExamItemRequest());
                break;
            case "4":
                // Status "4" opens the review directly from the result list cached by
                // loadExamResult. It does not call finish, so going back returns here.
                Intent intent = new Intent(HomeworkDetailsActivity.this, SubjectDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("isAnswer", "no");
                bundle.putString("exitOption", exitOption);
                bundle.putString("randomOption", randomOption);
                bundle.putParcelableArrayList("examItemResultVoListBeanList", (ArrayList<? extends Parcelable>) examItemResultList);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * A new dialog is made on each call. Because it is not cancelable, the back key cannot dismiss
     * it while the questions load.
     */
    private void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }
}
