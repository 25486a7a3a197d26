/*
 * Runs an assessment as a ViewPager with one answering fragment per question, records which
 * question indexes are answered, and submits the homework when the user confirms. onCreate reads
 * the question types, answered indexes, status, deadline and ids from the intent and builds the
 * pages in setupFragments. Fragments report through SharedHolder events: AnswerEvent and
 * JudgeAnswerEvent send an answer to the server, SubmitAnswerEvent and PendingAnswerEvent only
 * mark an index, and RefreshEvent only turns the page. answeredList, currentPage and questionCount
 * together decide which menu, page or dialog comes next.
 */
package com.fenvonia.modulehomework.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.Subscribe;

import app.shared.SharedHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;
import com.fenvonia.modulehomework.fragment.CommonQuestionFragment;
import com.fenvonia.modulehomework.fragment.JudgeFragment;
import com.fenvonia.modulehomework.fragment.MultipleFragment;
import com.fenvonia.modulehomework.fragment.SingleFragment;

import androidx.appcompat.app.AlertDialog;
import com.afollestad.materialdialogs.MaterialDialog;

import event.AnswerEvent;
import event.ExamSubmittedEvent;
import event.JudgeAnswerEvent;
import event.PendingAnswerEvent;
import event.SubmitAnswerEvent;
import event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;
import res.MenuIds;
import res.StringIds;

public class QuestionDetailActivity extends BaseActivity {

    //Toolbar
    @BindView(R2.id.tb_question_detail)
    Toolbar tbQuestionDetail;
    //答题ViewPager
    @BindView(R2.id.vp_question_detail)
    ViewPager vpQuestionDetail;

    /**
     * Pages are kept in question order, so a page position equals the question index stored in
     * answeredList.
     */
    private List<Fragment> fragments;
    //homeworkId,classId,homeworkResultId,homeworkClassId
    private String homeworkId, classId, homeworkResultId, homeworkClassId;
    private int questionCount;//总题数
    private List<String> itemTypes;//题的类型
    //页面已完成的题的下标列表
    private List<Integer> answeredList;
    //作业状态和截止时间
    private String status, finishTime;

    //随页面滑动变化
    private int currentPage;

    /**
     * Created in onCreate before any answer or submit request can be sent.
     */
    private homework.api.HomeworkApi homeworkApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_question_detail);
        ButterKnife.bind(this);

        homeworkApi = HttpMethod.getInstance(LCApplication.getContext()).create(homework.api.HomeworkApi.class);

        tbQuestionDetail.setTitle("考核答题");
        setSupportActionBar(tbQuestionDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // itemTypeList must be present: its size becomes questionCount and each entry selects a
        // page type.
        itemTypes = getIntent().getStringArrayListExtra("itemTypeList");
        // answeredList starts as the list passed in the intent and grows as answers are recorded;
        // its entries are zero-based question positions.
        answeredList = getIntent().getIntegerArrayListExtra("hasAnswerList");
        // currentPage defaults to 0 when the extra is absent.
        currentPage = getIntent().getIntExtra("currentPage", 0);
        status = getIntent().getStringExtra("status");
        // finishTime is later parsed as a long and compared with the current time in
        // onCreateOptionsMenu.
        finishTime = getIntent().getStringExtra("finishTime");
        homeworkId = getIntent().getStringExtra("homeworkId");
        homeworkClassId = getIntent().getStringExtra("homeworkClassId");
        classId = getIntent().getStringExtra("classId");
        homeworkResultId = getIntent().getStringExtra("homeworkResultId");
        String studentRoleId = getIntent().getStringExtra("studentRoleId");

        questionCount = itemTypes.size();
        setupFragments(itemTypes);

        //当前位置页面加载
        vpQuestionDetail.setCurrentItem(currentPage, false);

        // Registration lets the @Subscribe methods below receive events posted by the question
        // fragments; onDestroy undoes it.
        SharedHolder.getInstance().register(this);
    }

    /**
     * 根据题的类型设置不同的Fragment到ViewPager
     */
    private void setupFragments(List<String> itemTypes) {
        //初始化fragments
        fragments = new ArrayList<>();

        //根据不同题型使用Fragment
        for (int i = 0; i < itemTypes.size(); i++) {
            // Types "0" and "2" share the single-choice page, "1" and "3" the multiple-choice
            // page, and "4" the judge page. Every other value falls back to the common page, so
            // itemTypes ["0","3","9"] gives single, multiple, common.
            switch (itemTypes.get(i)) {
                case "0":
                case "2":
                    //单选
                    Fragment singleFragment = new SingleFragment();
                    Bundle singleBundle = new Bundle();
                    // Each page gets its zero-based index and the total count; the second of five
                    // questions gets currentPage 1 and sizeAllQuestion 5.
                    singleBundle.putInt("currentPage", i);
                    singleBundle.putInt("sizeAllQuestion", itemTypes.size());
                    singleFragment.setArguments(singleBundle);
                    fragments.add(singleFragment);
                    break;
                case "1":
                case "3":
                    //多选
                    Fragment multipleFragment = new MultipleFragment();
                    Bundle multipleBundle = new Bundle();
                    multipleBundle.putInt("currentPage", i);
                    multipleBundle.putInt("sizeAllQuestion", itemTypes.size());
                    multipleFragment.setArguments(multipleBundle);
                    fragments.add(multipleFragment);
                    break;
                case "4":
                    //判断
                    Fragment judgeFragment = new JudgeFragment();
                    Bundle judgeBundle = new Bundle();
                    judgeBundle.putInt("currentPage", i);
                    judgeBundle.putInt("sizeAllQuestion", itemTypes.size());
                    judgeFragment.setArguments(judgeBundle);
                    fragments.add(judgeFragment);
                    break;
                default:
                    //通用
                    Fragment commonQuestionFragment = new CommonQuestionFragment();
                    Bundle commonBundle = new Bundle();
                    commonBundle.putInt("currentPage", i);
                    commonBundle.putInt("sizeAllQuestion", itemTypes.size());
                    commonQuestionFragment.setArguments(commonBundle);
                    fragments.add(commonQuestionFragment);
                    break;
            }
        }

        // All fragments are created up front, and the adapter only hands them out by position.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                // FragmentPagerAdapter uses this id to tag and find fragments it has already
                // added, so each page is keyed by its own fragment instance.
                return fragments.get(position).hashCode();
            }
        };
        vpQuestionDetail.setAdapter(fragmentPagerAdapter);

        vpQuestionDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // currentPage follows the position reported while scrolling, and the menu is
                // rebuilt each time so it matches the page in view.
                currentPage = position;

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
     * 根据答题进度加载不同的菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A menu appears only when status is "0", "1" or "2" and the current time is still before
        // finishTime; otherwise nothing is inflated and the toolbar shows no actions.
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            if (TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
                // The finish menu is shown on the last page, when every question is answered, or
                // when exactly one question is unanswered and it is the current page. With 5
                // questions, answered {0,1,2,4} and currentPage 3, the size 4 equals 5 - 1 and 3
                // is absent, so finish is shown.
                if (currentPage + 1 == questionCount
                        || answeredList.size() == questionCount
                        || (answeredList.size() == questionCount - 1 && !answeredList.contains(currentPage))) {
                    getMenuInflater().inflate(MenuIds.menu_question_finish, menu);
                } else {
                    getMenuInflater().inflate(MenuIds.menu_question_detail, menu);
                }
            }
        }
        // Returning true displays the menu even when nothing was inflated into it.
        return true;
    }

    //提交作业
    @Subscribe
    public void submitHomeworkItem(AnswerEvent answerEvent) {
        AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity = answerEvent.getEntity();
        final int index = answerEvent.getIndex();
        // A null entity means there is no answer to send, only a request to finish. The completion
        // dialog opens if every question is answered, otherwise the list of unfinished questions
        // opens.
        if (answerHomeworkItemV2Entity == null) {
            //没有要提交的答案时，根据是否全部答完弹出对应的dialog
            if (answeredList.size() == questionCount) {
                showCompletionDialog();
            } else {
                showUnfinishedDialog();
            }
        } else {
            Subscription subscription = homeworkApi.answerHomeworkItemV2(answerHomeworkItemV2Entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<AnswerHomeworkItemV2Bean>() {
                        @Override
                        public void onNext(AnswerHomeworkItemV2Bean answerHomeworkItemV2Bean) {
                            if ("00".equals(answerHomeworkItemV2Bean.getResultCd())) {
                                // The contains check stores each index once, so
                                // answeredList.size() can be compared with questionCount.
                                if (!answeredList.contains(index)) {
                                    answeredList.add(index);
                                }
                                // showCompletionDialog itself falls back to the unfinished list
                                // when some questions remain.
                                showCompletionDialog();
                            } else if ("91".equals(answerHomeworkItemV2Bean.getResultCd())) {
                                ReLoginUtil.reLogin();
                            } else {
                                SnackBarUtil.show(tbQuestionDetail, answerHomeworkItemV2Bean.getError_msg(), ColorIds.snackbar_error);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });

            compositeSubscription.add(subscription);
        }
    }

    /**
     * 所有题完成时弹出的dialog
     */
    private void showCompletionDialog() {
        // Completion is decided by count, not by which indexes are present, so it depends on
        // answeredList holding no duplicates.
        if (answeredList.size() == questionCount) {
            new AlertDialog.Builder(this)
                    .setIcon(DrawableIds.ic_dialog)
                    .setTitle(StringIds.dialog_title)
                    .setMessage("您已完成所有题目！")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming submits the whole homework; cancelling only closes the
                            // dialog and leaves the user on the current page.
                            submitHomework(createSubmitEntity());
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            showUnfinishedDialog();
        }
    }

    /**
     * 提交作业
     */
    private void submitHomework(SubmitHomeworkItemEntity submitHomeworkItemEntity) {
        Subscription subscription = homeworkApi.submitHomeworkItem(submitHomeworkItemEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SubmitHomeworkItemBean>() {
                    @Override
                    public void onNext(SubmitHomeworkItemBean submitHomeworkItemBean) {
                        if ("00".equals(submitHomeworkItemBean.getResultCd())) {
                            // ExamSubmittedEvent is posted before the activity closes, so other
                            // subscribers can react to the submission.
                            SharedHolder.getInstance().post(new ExamSubmittedEvent());
                            SnackBarUtil.show(tbQuestionDetail, getResources().getString(StringIds.submit_success), ColorIds.snackbar_success);
                            // Closing is delayed by 1000 ms so the success snackbar stays visible
                            // briefly before the screen goes away.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000L);
                        } else if ("91".equals(submitHomeworkItemBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tbQuestionDetail, submitHomeworkItemBean.getError_msg(), ColorIds.snackbar_error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * 有未完成的题时展示的dialog
     */
    private void showUnfinishedDialog() {
        // Labels are built from the 1-based numbers of the indexes missing from answeredList; with
        // 4 questions and answered {0,2} the list is 第2题, 第4题.
        List<String> unfinishedQuestionList = new ArrayList<>();
        for (int i = 0; i < questionCount; i++) {
            if (!answeredList.contains(i)) {
                unfinishedQuestionList.add("第" + (i + 1) + "题");
            }
        }

        new MaterialDialog.Builder(this)
                .title("还有以下题目尚未完成，点击去完成！")
                .items(unfinishedQuestionList)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // The tapped label is turned back into a page by dropping its first and
                        // last character: "第12题" gives "12", which becomes page 11.
                        vpQuestionDetail.setCurrentItem(Integer.parseInt(text.toString().substring(1, text.toString().length() - 1)) - 1, false);
                    }
                })
                .show();
    }

    //翻到下一页答题
    @Subscribe
    public void turnToNext(RefreshEvent refreshEvent) {
        // ViewPager limits the target to the last page, so on the final question this call does
        // not move.
        vpQuestionDetail.setCurrentItem(currentPage + 1, false);
    }

    //记录已答的题并自动翻到下一页答题
    @Subscribe
    public void questionTurnToNext(SubmitAnswerEvent questionTurnEvent) {
        int questionIndex = questionTurnEvent.getQuestionIndex();
        // The index is recorded before the page-turn check, so the completion dialog already
        // counts this answer.
        if (!answeredList.contains(questionIndex)) {
            answeredList.add(questionIndex);
        }
        // On the last page the completion dialog takes the place of a page turn.
        if (currentPage + 1 == questionCount) {
            showCompletionDialog();
        } else {
            vpQuestionDetail.setCurrentItem(currentPage + 1, false);
        }
    }

    //通用题答题后记录已答的题
    @Subscribe
    public void answerCommonQuestion(PendingAnswerEvent commonAnswerEvent) {
        int questionIndex = commonAnswerEvent.getQuestionIndex();
        if (!answeredList.contains(questionIndex)) {
            answeredList.add(questionIndex);
        }
        // Unlike questionTurnToNext, the page stays where it is after recording unless it is the
        // last one.
        if (currentPage + 1 == questionCount) {
            showCompletionDialog();
        }
    }

    //单选、判断题提交答案，type用于区分题型
    @Subscribe
    public void submitSingleSelectQuestion(JudgeAnswerEvent judgeAnswerEvent) {
        AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity = judgeAnswerEvent.getEntity();
        final String type = judgeAnswerEvent.getType();
        final int index = judgeAnswerEvent.getIndex();

        Subscription subscription = homeworkApi.answerHomeworkItemV2(answerHomeworkItemV2Entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<AnswerHomeworkItemV2Bean>() {
                    @Override
                    public void onNext(AnswerHomeworkItemV2Bean answerHomeworkItemV2Bean) {
                        if ("00".equals(answerHomeworkItemV2Bean.getResultCd())) {
                            // The index is recorded only after a "00" result, so a rejected answer
                            // never counts toward completion.
                            if (!answeredList.contains(index)) {
                                answeredList.add(index);
                            }
                            // Only "single" and "judge" answers advance the pager; any other type
                            // is recorded but leaves the page unchanged.
                            if ("single".equals(type) || "judge".equals(type)) {
                                if (currentPage + 1 == questionCount) {
                                    showCompletionDialog();
                                } else {
                                    vpQuestionDetail.setCurrentItem(currentPage + 1, false);
                                }
                            }
                        } else if ("91".equals(answerHomeworkItemV2Bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tbQuestionDetail, answerHomeworkItemV2Bean.getError_msg(), ColorIds.snackbar_error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        compositeSubscription.add(subscription);
    }

    private SubmitHomeworkItemEntity createSubmitEntity() {
        // The final submission is built from the ids read in onCreate and carries no answer data.
        SubmitHomeworkItemEntity submitHomeworkItemEntity = new SubmitHomeworkItemEntity();
        submitHomeworkItemEntity.setHomeworkId(homeworkId);
        submitHomeworkItemEntity.setHomeworkClassId(homeworkClassId);
        submitHomeworkItemEntity.setClassId(classId);
        submitHomeworkItemEntity.setHomeworkResultId(homeworkResultId);
        return submitHomeworkItemEntity;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching this activity while it
        // is torn down.
        SharedHolder.getInstance().unregister(this);
        super.onDestroy();

    }
}
