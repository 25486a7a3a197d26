/*
 * Shows one homework assignment identified by IDs from the launching Intent. It loads the
 * assignment's header through HomeworkApi, then compares the current time with the finishTime
 * extra to pick one of two lists: the answer list before the deadline, or the finished question
 * list with a score ring after it. The chosen list fills totalCount, finishedCount and the
 * position lists, and tapping any row forwards them to QuestionDetailActivity. The options menu
 * submits only when both counts match, with canSubmit preventing a second submit. Every request
 * subscribes on the io scheduler, delivers on the main thread, and is added to the inherited
 * compositeSubscription.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.AnswerListAdapter;
import com.fenvonia.modulehomework.adapter.QuestionListAdapter;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulehomework.entity.SelectMyHomeworkDetailEntity;
import com.fenvonia.modulehomework.entity.SelectSingleHomeworkItemEntity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;
import com.fenvonia.modulehomework.view.FractionView;

import homework.api.HomeworkApi;
import app.shared.SharedHolder;
import event.ExamSubmittedEvent;
import rx.schedulers.Schedulers;
import listener.ItemClickListener;
import rx.android.schedulers.AndroidSchedulers;
import res.ColorIds;
import res.LayoutIds;
import res.MenuIds;
import res.StringIds;
import res.ViewIds;
import rx.Subscriber;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects the Intent extras classId, homeworkClassId, homeworkId, homeworkResultId, status,
 * finishTime and homeworkName. finishTime goes through Long.parseLong and is compared with
 * TimeUtil.getCurrentTimeInLong(), so it must be a number string in that same unit.
 */
public class HomeworkDetailActivity extends BaseActivity {

    @BindView(R2.id.tbHomeworkDetail)
    Toolbar tbHomeworkDetail;

    @BindView(R2.id.tvHomeworkDetailSubject)
    TextView tvHomeworkDetailSubject;

    @BindView(R2.id.tvHomeworkDetailTeacher)
    TextView tvHomeworkDetailTeacher;

    @BindView(R2.id.tvHomeworkDetailCreateTime)
    TextView tvHomeworkDetailCreateTime;

    @BindView(R2.id.tvHomeworkDetailFinishTime)
    TextView tvHomeworkDetailFinishTime;

    @BindView(R2.id.tvHomeworkDetailClaim)
    TextView tvHomeworkDetailClaim;

    @BindView(R2.id.llHomeworkDetailContent)
    LinearLayout llHomeworkDetailContent;

    @BindView(R2.id.rvHomeworkDetailQuestion)
    RecyclerView rvHomeworkDetailQuestion;

    //是否可以提交作业
    private boolean canSubmit;
    @BindView(R2.id.tvAnswerTime)
    TextView tvAnswerTime;

    /**
     * Score ring, made visible only when the finished question list arrives; its progress is a
     * whole percent from 0 to 100.
     */
    @BindView(R2.id.fvFraction)
    FractionView fvFraction;

    /**
     * List used before the deadline; loadAnswerList makes it visible, and its rows open
     * QuestionDetailActivity.
     */
    @BindView(R2.id.rvAnswerQuestion)
    RecyclerView rvAnswerQuestion;
    private AnswerListAdapter answerAdapter;
    private LinearLayoutManager answerLayoutManager;

    private QuestionListAdapter questionAdapter;
    private String classId;
    private String homeworkClassId;
    private String homeworkId;
    private String homeworkResultId;
    private String status;
    private String finishTime;
    private String homeworkName;
    /**
     * Both counts are strings from the latest list response and are compared with equals when
     * submitting. They stay null until a list response with result "00" arrives, and until then
     * the submit item does nothing.
     */
    private String totalCount;
    private String finishedCount;
    /**
     * Counts items in the finished list whose answerResult is "0" or "3"; it is rebuilt on each
     * finished-list response.
     */
    private int correctCount = 0;
    /**
     * One item type per question, in list order, so index i matches adapter position i, which is
     * sent as currentPage.
     */
    private List<String> itemTypeList = new ArrayList<>();
    /**
     * Zero-based positions of answer-list items whose finished field is "1". Example: finished
     * values "1", "0", "1" give [0, 2]. Only loadAnswerList fills it.
     */
    private List<Integer> hasAnswerList = new ArrayList<>();
    private LinearLayoutManager questionLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityHomeworkDetail);
        ButterKnife.bind(this);
        tbHomeworkDetail.setTitle(StringIds.homeworkDetailTitle);
        setSupportActionBar(tbHomeworkDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // httpService has to exist before loadHomeworkDetail runs further down in onCreate.
        httpService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        rvHomeworkDetailQuestion.setNestedScrollingEnabled(false);

        //接收intent传入的参数
        classId = getIntent().getStringExtra("classId");
        homeworkClassId = getIntent().getStringExtra("homeworkClassId");
        homeworkId = getIntent().getStringExtra("homeworkId");
        homeworkResultId = getIntent().getStringExtra("homeworkResultId");
        status = getIntent().getStringExtra("status");
        finishTime = getIntent().getStringExtra("finishTime");
        homeworkName = getIntent().getStringExtra("homeworkName");
        // Replaces the fixed title set before setSupportActionBar with the assignment's name.
        tbHomeworkDetail.setTitle(homeworkName);

        //状态为0时才能提交
        if ("0".equals(status)) {
            canSubmit = true;
        } else {
            canSubmit = false;
        }

        //答题列表
        answerAdapter = new AnswerListAdapter(HomeworkDetailActivity.this);
        answerLayoutManager = new LinearLayoutManager(this);
        rvAnswerQuestion.setAdapter(answerAdapter);
        rvAnswerQuestion.setLayoutManager(answerLayoutManager);

        //题目列表
        questionAdapter = new QuestionListAdapter(HomeworkDetailActivity.this);
        questionLayoutManager = new LinearLayoutManager(this);
        rvHomeworkDetailQuestion.setAdapter(questionAdapter);
        rvHomeworkDetailQuestion.setLayoutManager(questionLayoutManager);

        //作业详情
        loadHomeworkDetail(createDetailEntity());
        // A tap on an answer row opens QuestionDetailActivity. It passes the row position as
        // currentPage, both shared lists, and the IDs and times received in onCreate.
        rvAnswerQuestion.addOnItemTouchListener(new ItemClickListener(rvAnswerQuestion) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof AnswerListAdapter.AnswerListViewHolder) {
                    AnswerListAdapter.AnswerListViewHolder holder = (AnswerListAdapter.AnswerListViewHolder) vh;
                    Intent intent = new Intent(HomeworkDetailActivity.this, QuestionDetailActivity.class);
                    // These casts hold because both fields start as ArrayList and are only cleared
                    // and refilled, never reassigned.
                    intent.putStringArrayListExtra("itemTypeList", (ArrayList<String>) itemTypeList);
                    intent.putIntegerArrayListExtra("hasAnswerList", (ArrayList<Integer>) hasAnswerList);
                    intent.putExtra("currentPage", holder.position);
                    intent.putExtra("homeworkId", homeworkId);
                    intent.putExtra("homeworkClassId", homeworkClassId);
                    intent.putExtra("classId", classId);
                    intent.putExtra("homeworkResultId", homeworkResultId);
                    intent.putExtra("status", status);
                    intent.putExtra("finishTime", finishTime);
                    // studentRoleId is read from preferences at tap time, not taken from this
                    // screen's Intent.
                    intent.putExtra("studentRoleId", PreferencesUtils.getString(LCApplication.getContext(), "CURRENTMEMBERROLEID"));
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Same launch for the question list shown after the deadline. Here hasAnswerList holds
        // whatever loadAnswerList last put in it, or stays empty if that never ran.
        rvHomeworkDetailQuestion.addOnItemTouchListener(new ItemClickListener(rvHomeworkDetailQuestion) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof QuestionListAdapter.QuestionListViewHolder) {
                    QuestionListAdapter.QuestionListViewHolder holder =
                            (QuestionListAdapter.QuestionListViewHolder) vh;
                    Intent intent = new Intent(HomeworkDetailActivity.this, QuestionDetailActivity.class);
                    intent.putStringArrayListExtra("itemTypeList", (ArrayList<String>) itemTypeList);
                    intent.putIntegerArrayListExtra("hasAnswerList", (ArrayList<Integer>) hasAnswerList);
                    intent.putExtra("currentPage", holder.position);
                    intent.putExtra("homeworkId", homeworkId);
                    intent.putExtra("homeworkClassId", homeworkClassId);
                    intent.putExtra("classId", classId);
                    intent.putExtra("homeworkResultId", homeworkResultId);
                    intent.putExtra("status", status);
                    intent.putExtra("finishTime", finishTime);
                    intent.putExtra("studentRoleId", PreferencesUtils.getString(LCApplication.getContext(), "CURRENTMEMBERROLEID"));
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //以下三种状态且未过截止时间时显示菜单
        if (("0".equals(status) || "1".equals(status) || "2".equals(status)) && TimeUtil.getCurrentTimeInLong() <= Long.parseLong(finishTime)) {
            // Example: status "1" with finishTime still ahead inflates the menu. Status "3", or
            // any status once now exceeds finishTime, leaves the menu empty.
            getMenuInflater().inflate(MenuIds.menuHomeworkDetail, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.menuSubmit) {
            // Nothing happens until a list response has set both counts. With equal counts the tap
            // submits or closes the screen; otherwise a warning snackbar appears. Example:
            // totalCount "5" and finishedCount "4" show the warning.
            if (totalCount != null && finishedCount != null) {
                if (totalCount.equals(finishedCount)) {
                    if (canSubmit) {
                        // Clearing the flag before the request means a second tap while it is in
                        // flight closes the screen instead of submitting twice. Only a failed
                        // submission turns it back on.
                        canSubmit = false;
                        submitHomework(createSubmitEntity());
                    } else {
                        finish();
                    }
                } else {
                    SnackBarUtil.show(rvHomeworkDetailQuestion, "还有未完成的题目哦！", ColorIds.colorError);
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Created in onCreate; every request in this class goes through it.
     */
    private HomeworkApi httpService;

    /**
     * Builds the submit request from the four IDs received in onCreate.
     */
    private SubmitHomeworkItemEntity createSubmitEntity() {
        SubmitHomeworkItemEntity entity = new SubmitHomeworkItemEntity();
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setClassId(classId);
        entity.setHomeworkResultId(homeworkResultId);
        return entity;
    }

    /**
     * Asks for page "1" with page size "100" as strings. No later page is ever requested, so one
     * response has to carry the whole list.
     */
    private SelectSingleHomeworkItemEntity createItemEntity() {
        SelectSingleHomeworkItemEntity entity = new SelectSingleHomeworkItemEntity();
        entity.setCurPageNo("1");
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setPageSize("100");
        return entity;
    }

    /**
     * Fetches the header data. On result "00" it starts the list request that matches the deadline
     * check and fills the header texts. On "91" it calls ReLoginUtil.reLogin(). Any other result
     * code changes nothing and shows no message.
     */
    private void loadHomeworkDetail(SelectMyHomeworkDetailEntity entity) {
        Subscription subscription = httpService.selectMyHomeworkDetailFinished(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectMyHomeworkDetailBean>() {

                    @Override
                    public void onNext(SelectMyHomeworkDetailBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            //如果当前时间已经超过作业截止时间
                            if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
                                //这个接口是作业截止时间过了用的
                                loadFinishedQuestions(createItemEntity());
                            } else {
                                loadAnswerList(createItemEntity());
                            }
                            tvHomeworkDetailSubject.setText("科目：" + bean.getHomeworkDetaildata().getSubjectName());
                            // The teacher line is set only for a non-empty name; otherwise the
                            // layout's own text stays.
                            if (bean.getHomeworkDetaildata().getTeacherName() != null && !TextUtils.isEmpty(bean.getHomeworkDetaildata().getTeacherName())) {
                                tvHomeworkDetailTeacher.setText("布置教师：" + bean.getHomeworkDetaildata().getTeacherName());
                            }
                            // sendTime and finishTime from the response are parsed as longs and
                            // formatted by TimeUtil.getDateTime. This header finishTime is
                            // separate from the Intent's finishTime used in the branch above.
                            tvHomeworkDetailCreateTime.setText("布置时间：" + TimeUtil.getDateTime(Long.parseLong(bean.getHomeworkDetaildata().getSendTime())));
                            tvHomeworkDetailFinishTime.setText("截止时间：" + TimeUtil.getDateTime(Long.parseLong(bean.getHomeworkDetaildata().getFinishTime())));
                            tvHomeworkDetailClaim.setText(bean.getHomeworkDetaildata().getHomeworkContent());
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvHomeworkDetailQuestion);
                    }
                });
        // Registered with the inherited compositeSubscription, as every request in this class is.
        compositeSubscription.add(subscription);
    }

    /**
     * Loads items together with their answer state. On "00" it shows the answer list, stores the
     * counts used by submit, and rebuilds itemTypeList and hasAnswerList. Called from
     * loadHomeworkDetail and again from onRestart.
     */
    private void loadAnswerList(SelectSingleHomeworkItemEntity entity) {

        Subscription subscription = httpService.selectSingleHomeworkItem(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSingleHomeworkItemBean>() {

                    @Override
                    public void onNext(SelectSingleHomeworkItemBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            rvAnswerQuestion.setVisibility(View.VISIBLE);
                            List<SelectSingleHomeworkItemBean.DataBean> beans = bean.getData();
                            answerAdapter.setItems(beans);
                            totalCount = bean.getTotalCount();
                            finishedCount = bean.getFinishedCount();
                            // Clearing first keeps both lists aligned with adapter positions when
                            // the list is loaded again.
                            hasAnswerList.clear();
                            itemTypeList.clear();
                            for (int i = 0; i < beans.size(); i++) {
                                SelectSingleHomeworkItemBean.DataBean dataBean = beans.get(i);
                                itemTypeList.add(dataBean.getItemType());
                                if ("1".equals(dataBean.getFinished())) {
                                    hasAnswerList.add(i);
                                }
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
                        ThrowableUtil.showSnackBar(e, rvAnswerQuestion);
                    }
                });
        compositeSubscription.add(subscription);
    }

    //作业截止后加载题目列表并显示正确率
    private void loadFinishedQuestions(SelectSingleHomeworkItemEntity entity) {
        Subscription subscription = httpService.selectSingleHomeworkItemFinished(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSingleHomeworkItemFinishedBean>() {

                    @Override
                    public void onNext(SelectSingleHomeworkItemFinishedBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Reset per response, so a repeated load does not add to an earlier
                            // total.
                            correctCount = 0;
                            rvHomeworkDetailQuestion.setVisibility(View.VISIBLE);
                            List<SelectSingleHomeworkItemFinishedBean.DataBean> beans = bean.getData();
                            questionAdapter.setList(beans);
                            totalCount = bean.getTotalCount();
                            finishedCount = bean.getFinishedCount();
                            // Only itemTypeList is rebuilt here; hasAnswerList is left as it was.
                            itemTypeList.clear();
                            for (SelectSingleHomeworkItemFinishedBean.DataBean dataBean : beans) {
                                itemTypeList.add(dataBean.getItemType());
                            }
                            for (SelectSingleHomeworkItemFinishedBean.DataBean dataBean : bean.getData()) {
                                // An answerResult of "0" or "3" adds to correctCount; any other
                                // value, including null, does not.
                                if ("0".equals(dataBean.getAnswerResult())
                                        || "3".equals(dataBean.getAnswerResult())) {
                                    correctCount++;
                                }
                            }
                            fvFraction.setVisibility(View.VISIBLE);
                            fvFraction.setRoundProgressColor(getResources().getColor(ColorIds.colorProgress));
                            // Truncated percent of counted items: 7 of 9 gives 77.77… and becomes
                            // 77. An empty list gives 0.0 / 0 = NaN, which the int cast turns into
                            // 0.
                            int progress = (int) (correctCount * 1.0 / bean.getData().size() * 100);
                            fvFraction.setProgress(progress);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvHomeworkDetailQuestion);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Sends the submit request. On "00" it posts ExamSubmittedEvent through SharedHolder and shows
     * the success snackbar. After 1000 ms it posts the event again and finishes. canSubmit stays
     * false after success, so a tap during that delay closes the screen.
     */
    private void submitHomework(SubmitHomeworkItemEntity entity) {
        Subscription subscription = httpService.submitHomeworkItem(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubmitHomeworkItemBean>() {
                    @Override
                    public void onNext(SubmitHomeworkItemBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            SharedHolder.getInstance().post(new ExamSubmittedEvent());
                            SnackBarUtil.show(rvHomeworkDetailQuestion, getResources().getString(StringIds.submitSuccess), ColorIds.colorSuccess);
                            // observeOn puts this callback on the main thread, so new Handler()
                            // binds to the main looper and the delayed Runnable runs there.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SharedHolder.getInstance().post(new ExamSubmittedEvent());
                                    finish();
                                }
                            }, 1000);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            // The server's message is shown and canSubmit is turned back on, so a
                            // later tap submits again.
                            canSubmit = true;
                            SnackBarUtil.show(rvHomeworkDetailQuestion, bean.getError_msg(), ColorIds.colorError);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request or parse error also re-enables submitting, as the non-"00",
                        // non-"91" branch above does.
                        canSubmit = true;
                        ThrowableUtil.showSnackBar(e, rvHomeworkDetailQuestion);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Builds the detail request from the same four IDs as the submit request.
     */
    private SelectMyHomeworkDetailEntity createDetailEntity() {
        SelectMyHomeworkDetailEntity entity = new SelectMyHomeworkDetailEntity();
        entity.setClassId(classId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkResultId(homeworkResultId);
        return entity;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //如果当前时间大于作业截止时间,不再刷新列表
        if (TimeUtil.getCurrentTimeInLong() <= Long.parseLong(finishTime)) {
            // Only the answer list is reloaded; the header and the finished list stay as onCreate
            // loaded them. Coming back from QuestionDetailActivity therefore refreshes totalCount,
            // finishedCount, itemTypeList and hasAnswerList before the next submit tap.
            loadAnswerList(createItemEntity());
        }
    }
}
