/*
 * Runs one exam or homework session as a swipeable set of question pages, or shows graded results,
 * depending on the "isAnswer" intent extra. In answer mode, onCreate appends a sentinel
 * answer-sheet item and builds one fragment per item. It then starts either a count-up handler
 * loop or a CountDownTimer that submits the exam when it expires. Fragments and dialogs talk back
 * through events posted on SharedHolder. answerSubmit saves each answer on the server and updates
 * the shared examItems list. The answer-sheet dialog and onBackPressed read that list to decide
 * whether everything is answered. They then offer submit, save-and-exit or continue, depending on
 * exitOption.
 */
package com.fenvonia.modulehomework.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.AnswerSheetDialog;
import com.fenvonia.modulehomework.dialog.QuitTipDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.entity.StartExamItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitExamItemV2Entity;
import com.fenvonia.modulehomework.fragment.AnswerSheetFragment;
import com.fenvonia.modulehomework.fragment.JudgesFragment;
import com.fenvonia.modulehomework.fragment.MultiplesFragment;
import com.fenvonia.modulehomework.fragment.SinglesFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

import event.CloseDialogEvent;
import event.OptionSelectedEvent;
import event.SubmitExamEvent;
import event.ExamSubmittedEvent;
import event.ExitExamEvent;
import event.AnswerSubmittedEvent;
import event.AnswerSaveRequest;
import resource.ColorIds;
import resource.LayoutIds;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import app.shared.SharedHolder;
import org.greenrobot.eventbus.Subscribe;
import homework.api.HomeworkApi;

/**
 * The activity owns the session state: the item list, the timers and the current page. Its public
 * getters let the hosted fragments and dialogs read that state back.
 */
public class SubjectDetailActivity extends BaseActivity {

    @BindView(R2.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tb_question)
    public Toolbar tbQuestion;
    @BindView(R2.id.ll_answer_sheet)
    LinearLayout llAnswerSheet;
    @BindView(R2.id.tv_answer_sheet)
    TextView tvAnswerSheet;
    @BindView(R2.id.vp_question_detail)
    ViewPager vpQuestionDetail;
    /**
     * Retrofit-style service used for the start, answer and submit calls. Each call's Subscription
     * is added to compositeSubscription from BaseActivity.
     */
    private HomeworkApi examService;
    /**
     * Only created in countdown mode, when a duration is given and the check-answer mode is off.
     * It stays null in count-up and review modes, which is why onDestroy null-checks it.
     */
    public CountDownTimer countDownTimer;
    private QuitTipDialog quitTipDialog;
    private AnswerSheetDialog answerSheetDialog;
    /**
     * One fragment per page, in the same order as examItems or examResultItems, so a ViewPager
     * position is also an index into those lists.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * In answer mode this is the intent list with answerSheetItem appended, so the last entry is
     * never a real question. Loops over questions stop at size() - 1, and the last real question
     * sits at size() - 2.
     */
    private List<ListExamItemV2Bean.ExamItemVoListBean> examItems;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> examResultItems;
    /**
     * Page count taken right after the list is filled. In answer mode it includes the answer-sheet
     * sentinel. setupPages loops and getLastPageIndex rely on it.
     */
    private int itemCount;
    /**
     * Sentinel item whose only set field is its item type "answerSheet". setupPagesFromExamItems
     * maps it to the AnswerSheetFragment page.
     */
    private ListExamItemV2Bean.ExamItemVoListBean answerSheetItem = new ListExamItemV2Bean.ExamItemVoListBean();
    /**
     * Seed comes from the intent. Only timerTask increases it, once per second, and only in
     * count-up mode (duration null). In countdown mode the submitted value is whatever the intent
     * supplied.
     */
    private long learningSeconds = 0;
    /**
     * Absolute end moment of a resumed timed exam, in the same clock as
     * TimeUtil.getCurrentTimeInLong. When it is 0, this is a fresh start and the countdown length
     * is computed from duration instead.
     */
    private long endTime = 0;
    private String examId;
    private String isAnswer;
    private String duration;
    private String randomOption;
    private String exitOption;
    /**
     * Updated on every scroll callback to the page currently on the left of the scroll.
     * answerSubmit advances from it.
     */
    private int currentPage;
    private String resultDisplay;
    private String examinationEndTime;
    /**
     * Field rather than local, rewritten by every scan of the answers. A scan that hits an
     * unanswered item breaks early with false. A full pass ends true.
     */
    private boolean allAnswered = true;
    private String checkAnswer;
    /**
     * Milliseconds left on the countdown. It holds the start length until the first tick, then
     * each onTick overwrites it. The answer-sheet dialog receives it in countdown mode.
     */
    private long remainingTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitySubjectDetail);

        // Binding must come before any use of the @BindView fields. That includes tbQuestion on
        // the next lines and the views touched by the page setup and timers.
        ButterKnife.bind(this);
        tbQuestion.setTitle("");
        setSupportActionBar(tbQuestion);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Every intent extra read below comes from the launching screen. Those read only in the
        // "yes" branch stay null or 0 in review mode.
        examService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        examId = getIntent().getStringExtra("examId");
        isAnswer = getIntent().getStringExtra("isAnswer");
        exitOption = getIntent().getStringExtra("exitOption");
        randomOption = getIntent().getStringExtra("randomOption");
        checkAnswer = getIntent().getStringExtra("checkAnswer");
        examinationEndTime = getIntent().getStringExtra("examinationEndTime");
        answerSheetDialog = new AnswerSheetDialog(this);

        // "yes" is answering mode and "no" is review mode. Any other value leaves both lists null
        // and builds no pages.
        if ("yes".equals(isAnswer)) {
            duration = getIntent().getStringExtra("duration");
            resultDisplay = getIntent().getStringExtra("resultDisplay");
            endTime = getIntent().getLongExtra("endTime", 0);
            learningSeconds = getIntent().getLongExtra("learningSeconds", 0);
            examItems = getIntent().getExtras().getParcelableArrayList("examItemVoListBeanList");
            // The sentinel must be appended before itemCount is taken and before the pages are
            // built. Without it there would be no answer-sheet page, and the size()-1 and size()-2
            // checks elsewhere would point at real questions.
            answerSheetItem.setItemType("answerSheet");
            examItems.add(answerSheetItem);
            itemCount = examItems.size();
            setupPagesFromExamItems(examItems);

            //练习,考试情况倒计时
            if ("checkAnswer".equals(checkAnswer)) {
                // Check-answer mode shows no clock and starts neither timer. learningSeconds then
                // keeps its intent value.
                rlTime.setVisibility(View.GONE);
            } else {
                // No duration means untimed practice. timerTask counts up from learningSeconds.
                // removeCallbacks first guarantees a single pending runnable. onResume does the
                // same remove-then-post right after onCreate, so the loop is never doubled.
                if (duration == null) {
                    //计时模式
                    handler.removeCallbacks(timerTask);
                    handler.post(timerTask);
                } else if (duration != null) {
                    // endTime 0 means the exam is being opened for the first time: the start time
                    // is reported and a fresh countdown is sized. Otherwise the exam is being
                    // resumed, and the timer runs for endTime minus now with the same time-up
                    // handling.
                    if (endTime == 0) {
                        //提交开始考试接口
                        postStartExam(buildStartEntity());

                        // Unless resultDisplay is "2", the countdown is capped by the exam's end
                        // time. Example with duration "30" (1,800,000 ms): if examinationEndTime
                        // is 20 minutes away, the gap of 1,200,000 is smaller, so 1,200,000 is
                        // used. If it is 45 minutes away, the full 1,800,000 is used.
                        if (!"2".equals(resultDisplay)) {
                            if (examinationEndTime == null) {
                                // With no exam end time at all, the full duration in minutes
                                // converted to milliseconds is used.
                                remainingTime = Long.parseLong(duration) * 60 * 1000;
                            } else if ((Long.parseLong(examinationEndTime) - TimeUtil.getCurrentTimeInLong()) > Long.parseLong(duration) * 60 * 1000) {
                                remainingTime = Long.parseLong(duration) * 60 * 1000;
                            } else if ((Long.parseLong(examinationEndTime) - TimeUtil.getCurrentTimeInLong()) < Long.parseLong(duration) * 60 * 1000) {
                                remainingTime = Long.parseLong(examinationEndTime) - TimeUtil.getCurrentTimeInLong();
                            }
                        } else {
                            // For resultDisplay "2", the exam end time is ignored and the full
                            // duration always applies.
                            remainingTime = Long.parseLong(duration) * 60 * 1000;
                        }
                        // Ticks every 1000 ms. Each tick stores the remainder in remainingTime and
                        // shows it in whole seconds.
                        countDownTimer = new CountDownTimer(remainingTime, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                remainingTime = millisUntilFinished;
                                tvTime.setText(TimeUtil.timeText3(millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish() {
                                //提交考试结果(受卷时间结束)
                                postSubmitExam(buildSubmitEntity());
                                //提示自动交卷弹窗
                                tvTime.setText("00:00");
                                // On expiry the exam is submitted first, then a non-cancelable
                                // dialog is shown. Its only button dismisses it and closes the
                                // activity, so the user cannot keep answering after time is up.
                                quitTipDialog = new QuitTipDialog(SubjectDetailActivity.this);
                                quitTipDialog.setCancelable(false);
                                quitTipDialog.setViewMode("1");
                                quitTipDialog.setContent("答题时间已截止，已自动提交考卷。");
                                quitTipDialog.setContinueAnswerText("我知道了");
                                quitTipDialog.setContinueAnswerTextColor(getResources().getColor(ColorIds.cancelText));
                                quitTipDialog.setContinueAnswerClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        quitTipDialog.dismiss();
                                        finish();
                                    }
                                });
                                quitTipDialog.show();
                            }
                        }.start();
                    } else {
                        //断点考试情况
                        countDownTimer = new CountDownTimer(endTime - TimeUtil.getCurrentTimeInLong(), 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Same tick handling as the fresh-start timer, but the length
                                // comes from the stored endTime. A resumed exam therefore keeps
                                // the time already used.
                                remainingTime = millisUntilFinished;
                                tvTime.setText(TimeUtil.timeText3(millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish() {
                                tvTime.setText("00:00");
                                //提交考试结果(受卷时间结束)
                                postSubmitExam(buildSubmitEntity());
                                //提示自动交卷弹窗
                                quitTipDialog = new QuitTipDialog(SubjectDetailActivity.this);
                                // Same automatic submission and forced-close dialog as the
                                // fresh-start timer.
                                quitTipDialog.setCancelable(false);
                                quitTipDialog.setViewMode("1");
                                quitTipDialog.setContent("答题时间已截止，已自动提交考卷。");
                                quitTipDialog.setContinueAnswerText("我知道了");
                                quitTipDialog.setContinueAnswerTextColor(getResources().getColor(ColorIds.cancelText));
                                quitTipDialog.setContinueAnswerClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        quitTipDialog.dismiss();
                                        finish();
                                    }
                                });
                                quitTipDialog.show();
                            }
                        }.start();
                    }
                }
            }
        } else if ("no".equals(isAnswer)) {
            //查看题
            rlTime.setVisibility(View.GONE);
            // Review mode reads graded items under a different extra key. No sentinel is appended,
            // so every page is a question.
            examResultItems = getIntent().getExtras().getParcelableArrayList("examItemResultVoListBeanList");
            itemCount = examResultItems.size();
            setupPagesFromResultItems(examResultItems);
        }
        // Registration lets the @Subscribe methods below receive events posted on SharedHolder.
        // onDestroy unregisters this activity.
        SharedHolder.getInstance().register(this);
    }

    /**
     * Sends only the exam id and the current time as the start moment. It is called once, when a
     * timed exam is opened with endTime 0.
     */
    private StartExamItemV2Entity buildStartEntity() {
        StartExamItemV2Entity entity = new StartExamItemV2Entity();
        entity.setExamId(examId);
        entity.setStartTime(TimeUtil.getCurrentTimeInLong());

        return entity;
    }

    //提交考试结果接口
    private void postSubmitExam(SubmitExamItemV2Entity entity) {
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // That is required because onNext shows toasts and posts UI events.
        Subscription subscription = examService.submitExamItemV2(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast("考核提交失败，请检查网络后重试");
            }

            @Override
            public void onNext(ResultBean resultBean) {
                // "00" means the exam was accepted, and the event lets other screens react to the
                // submission. "91" sends the user to log in again. Any other code shows the
                // server's message. A network error shows a toast.
                if ("00".equals(resultBean.getResultCd())) {
                    ToastUtil.showShortToast("考核已提交");
                    SharedHolder.getInstance().post(new ExamSubmittedEvent());
                } else if ("91".equals(resultBean.getResultCd())) {
                    ReLoginUtil.reLogin();
                } else {
                    ToastUtil.showShortToast(resultBean.getResultMsg());
                }
            }
        });
        // Stored in the activity's composite subscription alongside the other requests started
        // here.
        compositeSubscription.add(subscription);
    }

    //提交开始考试时间接口
    private void postStartExam(StartExamItemV2Entity entity) {
        // Fire-and-forget: the callbacks do nothing with either the response or an error, so the
        // countdown starts no matter how this call turns out.
        Subscription subscription = examService.startExamItemV2(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResultBean resultBean) {
                //结果不做处理
                "00".equals(resultBean.getResultCd());
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Read by hosted fragments or dialogs. In count-up mode it is live and grows every second
     * while the activity is resumed.
     */
    public long getLearningSeconds() {
        return learningSeconds;
    }

    /**
     * The payload carries only the exam id and learningSeconds. Individual answers are not
     * included; they were already saved one by one through answerExamItemV2.
     */
    private SubmitExamItemV2Entity buildSubmitEntity() {
        SubmitExamItemV2Entity entity = new SubmitExamItemV2Entity();
        entity.setExamId(examId);
        entity.setLearningSeconds(learningSeconds);

        return entity;
    }

    /**
     * Exposes the intent's randomOption to hosted pages. This activity does not act on it.
     */
    public String getRandomOption() {
        return randomOption;
    }

    /**
     * The item type picks the fragment: "0" single choice, "1" multiple choice, "4" true/false,
     * and the sentinel gives the answer sheet. Each question page receives its own item and its
     * index i. A type with no case gets no fragment, and later pages then shift against examItems
     * indexes.
     */
    private void setupPagesFromExamItems(final List<ListExamItemV2Bean.ExamItemVoListBean> examItems) {
        for (int i = 0; i < itemCount; i++) {
            switch (examItems.get(i).getItemType()) {
                case "0":
                    SinglesFragment singlesFragment = new SinglesFragment();
                    Bundle singlesBundle = new Bundle();
                    singlesBundle.putString("isAnswer", isAnswer);
                    singlesBundle.putInt("currentPage", i);
                    singlesBundle.putParcelable("examItemVoListBeanList", examItems.get(i));
                    singlesFragment.setArguments(singlesBundle);
                    fragments.add(singlesFragment);
                    break;
                case "1":
                    MultiplesFragment multiplesFragment = new MultiplesFragment();
                    Bundle multiplesBundle = new Bundle();
                    multiplesBundle.putString("isAnswer", isAnswer);
                    multiplesBundle.putInt("currentPage", i);
                    multiplesBundle.putParcelable("examItemVoListBeanList", examItems.get(i));
                    multiplesFragment.setArguments(multiplesBundle);
                    fragments.add(multiplesFragment);
                    break;
                case "4":
                    JudgesFragment judgesFragment = new JudgesFragment();
                    Bundle judgesBundle = new Bundle();
                    judgesBundle.putString("isAnswer", isAnswer);
                    judgesBundle.putInt("currentPage", i);
                    judgesBundle.putParcelable("examItemVoListBeanList", examItems.get(i));
                    judgesFragment.setArguments(judgesBundle);
                    fragments.add(judgesFragment);
                    break;
                case "answerSheet":
                    AnswerSheetFragment answerSheetFragment = new AnswerSheetFragment();
                    Bundle answerSheetBundle = new Bundle();
                    answerSheetBundle.putString("examId", examId);
                    // The answer sheet receives the whole list, sentinel included. The cast works
                    // because getParcelableArrayList returns an ArrayList.
                    answerSheetBundle.putParcelableArrayList("examItemVoListBeanList", (ArrayList<? extends Parcelable>) examItems);
                    answerSheetFragment.setArguments(answerSheetBundle);
                    fragments.add(answerSheetFragment);
                    break;
            }
        }

        // Pages are served straight from the prebuilt fragments list, so the pager always has
        // exactly fragments.size() pages.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The id is derived from the fragment object's hash, so each fragment instance is
                // tied to its own id within this adapter.
                return fragments.get(position).hashCode();
            }
        };
        vpQuestionDetail.setAdapter(pagerAdapter);

        // 滑动切换Fragment
        vpQuestionDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Toolbar and footer change with the scroll. On the answer-sheet page the footer
                // button is hidden, a title text shows and the toolbar is opaque white. Swiping
                // from the last question fades the toolbar in by the scroll offset; for example,
                // an offset of 0.5 gives alpha 127. Every other page shows the footer with a
                // transparent toolbar.
                currentPage = position;
                if (position == examItems.size() - 1) {
                    tvAnswerSheet.setVisibility(View.VISIBLE);
                    llAnswerSheet.setVisibility(View.GONE);
                    tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
                } else if (position == examItems.size() - 2) {
                    if (positionOffset > 0) {
                        tvAnswerSheet.setVisibility(View.GONE);
                        llAnswerSheet.setVisibility(View.GONE);
                        tbQuestion.setBackgroundColor(Color.argb((int) (255 * positionOffset), 255, 255, 255));
                    } else {
                        tvAnswerSheet.setVisibility(View.GONE);
                        llAnswerSheet.setVisibility(View.VISIBLE);
                        tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    }

                } else {
                    tvAnswerSheet.setVisibility(View.GONE);
                    llAnswerSheet.setVisibility(View.VISIBLE);
                    tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Review-mode counterpart of setupPagesFromExamItems. It uses the same type mapping, stores
     * each page's graded item under the result key, and builds no answer-sheet page.
     */
    private void setupPagesFromResultItems(final List<ListExamItemResultV2Bean.ExamItemResultVoListBean> examResultItems) {
        for (int i = 0; i < itemCount; i++) {
            switch (examResultItems.get(i).getItemType()) {
                case "0":
                    SinglesFragment singlesFragment = new SinglesFragment();
                    Bundle singlesBundle = new Bundle();
                    singlesBundle.putString("isAnswer", isAnswer);
                    singlesBundle.putInt("currentPage", i);
                    singlesBundle.putParcelable("examItemResultVoListBeanList", examResultItems.get(i));
                    singlesFragment.setArguments(singlesBundle);
                    fragments.add(singlesFragment);
                    break;
                case "1":
                    MultiplesFragment multiplesFragment = new MultiplesFragment();
                    Bundle multiplesBundle = new Bundle();
                    multiplesBundle.putString("isAnswer", isAnswer);
                    multiplesBundle.putInt("currentPage", i);
                    multiplesBundle.putParcelable("examItemResultVoListBeanList", examResultItems.get(i));
                    multiplesFragment.setArguments(multiplesBundle);
                    fragments.add(multiplesFragment);
                    break;
                case "4":
                    JudgesFragment judgesFragment = new JudgesFragment();
                    Bundle judgesBundle = new Bundle();
                    judgesBundle.putString("isAnswer", isAnswer);
                    judgesBundle.putInt("currentPage", i);
                    judgesBundle.putParcelable("examItemResultVoListBeanList", examResultItems.get(i));
                    judgesFragment.setArguments(judgesBundle);
                    fragments.add(judgesFragment);
                    break;
            }
        }

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public long getItemId(int position) {
                return fragments.get(position).hashCode();
            }
        };
        vpQuestionDetail.setAdapter(pagerAdapter);

        // 滑动切换Fragment
        vpQuestionDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPage = position;
                // Rebuilds the options menu on each scroll so that it reflects the new
                // currentPage.
                invalidateOptionsMenu();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Count-up loop: each run adds one second, shows the total and reposts itself 1000 ms later.
     * The chain only stops through removeCallbacks in onPause or onDestroy.
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            learningSeconds++;
            tvTime.setText(TimeUtil.timeText3(learningSeconds));
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Created on the main thread with the activity, so timerTask runs on the UI thread and may
     * touch tvTime directly.
     */
    private Handler handler = new Handler();

    /**
     * Opens the answer-sheet dialog. In answer mode the dialog also gets a submit action; in
     * review mode it only shows the results.
     */
    @OnClick(R2.id.ll_answer_sheet)
    public void onLlAnswerSheetClicked() {
        //防止快速点击
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if ("yes".equals(isAnswer)) {
            if (duration == null) {
                // The fourth argument is the elapsed learningSeconds when counting up and the
                // remaining countdown milliseconds when timed.
                answerSheetDialog.initExam(examItems, duration, learningSeconds, checkAnswer);
            } else {
                answerSheetDialog.initExam(examItems, duration, remainingTime, checkAnswer);
            }
            answerSheetDialog.setCloseListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answerSheetDialog.dismiss();
                }
            });
            answerSheetDialog.setSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The scan stops before the last index because that is the answer-sheet
                    // sentinel. For example, with 5 questions plus the sheet it checks indexes 0
                    // to 4. A null result option means the question is unanswered.
                    for (int i = 0; i < examItems.size() - 1; i++) {
                        if (examItems.get(i).getResultOptionNo() == null) {
                            allAnswered = false;
                            break;
                        } else {
                            allAnswered = true;
                            continue;
                        }
                    }
                    if (allAnswered) {
                        // When everything is answered, the dialog offers going back or submitting.
                        // Submitting sends the exam and then closes the activity.
                        quitTipDialog = new QuitTipDialog(SubjectDetailActivity.this);
                        quitTipDialog.setCancelable(false);
                        quitTipDialog.setContent("您已完成全部题目，确认现在提交吗？");
                        quitTipDialog.setCancelText("我再看看");
                        quitTipDialog.setQuitText("确认提交");
                        quitTipDialog.setCancelTextColor(getResources().getColor(ColorIds.cancelText));
                        quitTipDialog.setQuitTextColor(getResources().getColor(ColorIds.submitText));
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
                                postSubmitExam(buildSubmitEntity());
                                finish();
                            }
                        });
                        quitTipDialog.show();
                    } else {
                        examItems = getExamItems();
                        //提示全部完成作答
                        quitTipDialog = new QuitTipDialog(SubjectDetailActivity.this);
                        quitTipDialog.setCancelable(false);
                        quitTipDialog.setContent("您的题目还未完全作答，提交后将无法继续答题，请作答完成再提交。");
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
                                //提交考试结果
                                postSubmitExam(buildSubmitEntity());
                                finish();
                            }
                        });
                        quitTipDialog.show();
                    }
                }
            });
            answerSheetDialog.show();
        } else if ("no".equals(isAnswer)) {
            if (duration == null) {
                // Review mode hands the graded items to the dialog and attaches only a close
                // action.
                answerSheetDialog.showAnswerResults(examResultItems);
            } else {
                answerSheetDialog.showAnswerResults(examResultItems);
            }
            answerSheetDialog.setCloseListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answerSheetDialog.dismiss();
                }
            });
            answerSheetDialog.show();
        }
    }

    /**
     * Posted elsewhere when the answer sheet should close, for example after jumping to a
     * question.
     */
    @Subscribe
    public void closeDialog(CloseDialogEvent event) {
        answerSheetDialog.dismiss();
    }

    /**
     * When a submission is reported through this event, the activity simply closes.
     */
    @Subscribe
    public void getSubmitExam(SubmitExamEvent event){
        finish();
    }

    /**
     * The event carries a 1-based question number as a string. Example: page "3" moves the pager
     * to index 2 with animation. A non-numeric value would throw from parseInt.
     */
    @Subscribe
    public void skipPage(OptionSelectedEvent event) {
        int page = Integer.parseInt(event.getPage());
        vpQuestionDetail.setCurrentItem(page - 1, true);
    }

    /**
     * Returns the live list, so callers see and may change the same items this activity scans.
     */
    public List<ListExamItemV2Bean.ExamItemVoListBean> getExamItems() {
        return examItems;
    }

    /**
     * Handles an answer chosen on a question page. Single-choice and true/false answers advance to
     * the next page at once; multiple-choice answers stay on the page. When needSave is set, the
     * answer is also sent to the server.
     */
    @Subscribe
    public void submitSingleSelectQuestion(AnswerSaveRequest request) {
        String questionType = request.getQuestionType();
        final String optionNo = request.getOptionNo();
        final int index = request.getPosition();
        boolean needSave = request.needSave();

        if ("single".equals(questionType) || "judge".equals(questionType)) {
            vpQuestionDetail.setCurrentItem(currentPage + 1, true);
        }

        if (needSave) {
            AnswerExamItemV2Entity entity = request.getEntity();
            Subscription subscription = examService.answerExamItemV2(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ThrowableUtil.showSnackBar(e, tbQuestion);
                        }

                        @Override
                        public void onNext(ResultBean bean) {
                            if ("00".equals(bean.getResultCd())) {
                                // The local answer is recorded only after the server accepts it.
                                // On failure the item stays unanswered in the list, so
                                // completeness checks keep treating it as open.
                                examItems.get(index).setResultOptionNo(optionNo);
                                // size() - 2 is the last real question, just before the sentinel.
                                // Saving that one posts AnswerSubmittedEvent for listeners.
                                if (index == examItems.size() - 2) {
                                    SharedHolder.getInstance().post(new AnswerSubmittedEvent());
                                }
                            } else if ("91".equals(bean.getResultCd())) {
                                ReLoginUtil.reLogin();
                            } else {
                                SnackBarUtil.show(tbQuestion, bean.getResultMsg(), ColorIds.snackBarColor);
                            }
                        }
                    }
                    );
            compositeSubscription.add(subscription);
        }
    }

    /**
     * Back handling only applies while answering. exitOption "0" allows leaving, with the answers
     * already saved. "1" blocks leaving until every question is answered, and then offers submit
     * or stay. Review mode, check-answer mode and other options fall through to normal back
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        //未提交关闭提示退出
        if ("yes".equals(isAnswer)) {
            if (!"checkAnswer".equals(checkAnswer)) {
                switch (exitOption) {
                    case "0":
                        // Same completeness scan as the answer-sheet submit, excluding the
                        // trailing sentinel.
                        for (int i = 0; i < examItems.size() - 1; i++) {
                            if (examItems.get(i).getResultOptionNo() == null) {
                                allAnswered = false;
                                break;
                            } else {
                                allAnswered = true;
                                continue;
                            }
                        }
                        if (allAnswered) {
                            quitTipDialog = new QuitTipDialog(SubjectDetailActivity.this);
                            quitTipDialog.setCancelable(false);
                            quitTipDialog.setContent("您已完成全部题目，确认现在提交吗？");
                            quitTipDialog.setCancelText("确定退出");
                            quitTipDialog.setQuitText("确认提交");
                            quitTipDialog.setCancelTextColor(getResources().getColor(ColorIds.cancelText));
                            quitTipDialog.setQuitTextColor(getResources().getColor(ColorIds.submitText));
                            quitTipDialog.setCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    quitTipDialog.dismiss();
                                    // Leaving without submitting posts ExitExamEvent before
                                    // closing, so other screens learn the exam was left open.
                                    SharedHolder.getInstance().post(new ExitExamEvent());
                                    finish();
                                }
                            });
                            quitTipDialog.setQuitClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    quitTipDialog.dismiss();
                                    //提交考试结果
                                    postSubmitExam(buildSubmitEntity());
                                    finish();
                                }
                            });
                            quitTipDialog.show();
                        } else {
                            quitTipDialog = new QuitTipDialog(SubjectDetailActivity.this);
                            quitTipDialog.setCancelable(false);
                            quitTipDialog.setContent("确认退出后答题自动保存，在截止时间前可以继续作答。");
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
                                    // Unfinished exam under option "0": confirming posts the exit
                                    // event and closes. The answers saved so far stay on the
                                    // server.
                                    SharedHolder.getInstance().post(new ExitExamEvent());
                                    finish();
                                }
                            });
                            quitTipDialog.show();
                        }
                        break;
                    case "1":
                        for (int i = 0; i < examItems.size() - 1; i++) {
                            if (examItems.get(i).getResultOptionNo() == null) {
                                allAnswered = false;
                                break;
                            } else {
                                allAnswered = true;
                                continue;
                            }
                        }
                        if (allAnswered) {
                            quitTipDialog = new QuitTipDialog(SubjectDetailActivity.this);
                            quitTipDialog.setCancelable(false);
                            quitTipDialog.setContent("您已完成全部题目，确认现在提交吗？");
                            quitTipDialog.setCancelText("我再看看");
                            quitTipDialog.setQuitText("确认提交");
                            quitTipDialog.setCancelTextColor(getResources().getColor(ColorIds.cancelText));
                            quitTipDialog.setQuitTextColor(getResources().getColor(ColorIds.submitText));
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
                                    //提交考试结果
                                    postSubmitExam(buildSubmitEntity());
                                    finish();
                                }
                            });
                            quitTipDialog.show();
                        } else {
                            quitTipDialog = new QuitTipDialog(SubjectDetailActivity.this);
                            quitTipDialog.setCancelable(false);
                            // Under option "1" with unanswered items, the single-button dialog
                            // only dismisses itself, so the user cannot leave.
                            quitTipDialog.setViewMode("1");
                            quitTipDialog.setContent("当前考试进行中，中途无法退出，请继续答题。");
                            quitTipDialog.setContinueAnswerClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    quitTipDialog.dismiss();
                                }
                            });
                            quitTipDialog.show();
                        }
                        break;
                    default:
                        // Any other exitOption value uses the default back behaviour.
                        super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Stops whichever timer the mode started so no callback touches views after destruction.
     * Unregistering ends event delivery.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ("yes".equals(isAnswer)) {
            if (duration == null) {
                handler.removeCallbacks(timerTask);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
        SharedHolder.getInstance().unregister(this);
    }

    /**
     * Pausing the count-up loop means learningSeconds only grows while the screen is in the
     * foreground. The countdown keeps running because it is not touched here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if ("yes".equals(isAnswer)) {
            if (duration == null) {
                handler.removeCallbacks(timerTask);
            }
        }
    }

    /**
     * Restarts the count-up loop after onPause. Removing any pending run first keeps a single
     * one-second chain, including on the first resume right after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("yes".equals(isAnswer)) {
            if (duration == null) {
                handler.removeCallbacks(timerTask);
                handler.post(timerTask);
            }
        }
    }

    /**
     * Exposes the exit rule from the intent so that hosted pages can read it.
     */
    public String getExitOption() {
        return exitOption;
    }

    /**
     * Exposes the check-answer flag from the intent. It is "checkAnswer" when the clock and timers
     * are turned off.
     */
    public String getCheckAnswer() {
        return checkAnswer;
    }

    /**
     * The index of the final page. In answer mode this is the answer-sheet page. Example: 5
     * questions plus the sheet give itemCount 6, so the result is 5.
     */
    public int getLastPageIndex() {
        return itemCount - 1;
    }
}
