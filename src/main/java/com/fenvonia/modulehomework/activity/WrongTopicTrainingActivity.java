/*
 * Runs a one-question-at-a-time drill over the user's wrong answers. Each fetch asks the homework
 * service for a page of one item, and the reply fills the question text, the optional image pager
 * and one of three option views, chosen by item type: "0" single choice, "1" multiple choice, "4"
 * true/false. Option taps build selectedAnswer while answerable is true. The bottom button's own
 * label decides its mode: "确定" submits the answer and "下一题" loads the next item. A "00" submit
 * reply locks answering, grades the answer locally against the item's stored answer, updates the
 * counters and reveals the analysis card; back then offers a summary dialog built from those
 * counters.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.gallery.ImageSaver;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.StringUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.MultiplesTrainAdapter;
import com.fenvonia.modulehomework.adapter.SinglesTrainAdapter;
import com.fenvonia.modulehomework.adapter.TrainImageAdapter;
import com.fenvonia.modulehomework.bean.ListTrainItemBean;
import com.fenvonia.modulehomework.dialog.BackWrongTopicTrainingDialog;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.entity.ListTrainItemEntity;
import com.gyf.immersionbar.ImmersionBar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import homework.api.HomeworkApi;

import rx.Subscriber;
import rx.Subscription;

import com.bumptech.glide.Glide;

import res.BackgroundDrawableIds;
import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;

/**
 * Each load sets currentItem, currentItemId and currentItemType, and submitAnswer reads them.
 * selectedAnswer, answerState and answerable are reset together only in the next-question branch
 * of onTvDetermineClicked.
 */
public class WrongTopicTrainingActivity extends BaseActivity {

    @BindView(R2.id.tb_question)
    Toolbar tbQuestion;                 //导航栏

    @BindView(R2.id.tv_determine)
    TextView tvDetermine;               //确定/下一题

    @BindView(R2.id.cv_no_data)
    CardView cvNoData;                  //暂无数据

    @BindView(R2.id.tv_content)
    TextView tvContent;                 //去训练

    @BindView(R2.id.cv_analysis)
    CardView cvAnalysis;                //解析

    @BindView(R2.id.ll_question_answer)
    LinearLayout llQuestionAnswer;      //题目内容

    @BindView(R2.id.tv_question_content)
    TextView tvQuestionContent;         //题目内容文字

    @BindView(R2.id.tv_topic_type)
    TextView tvTopicType;               //题型

    @BindView(R2.id.vp_question_image)
    ViewPager vpQuestionImage;          //题目内容图片

    @BindView(R2.id.rv_singles_option)
    RecyclerView rvSinglesOption;       //单选题选项

    /**
     * The single-choice adapter gets the whole option list plus selectedAnswer and answerState on
     * every change and redraws from them, so no selection is kept here beyond selectedAnswer.
     */
    private LinearLayoutManager singlesLayoutManager;
    private SinglesTrainAdapter singlesAdapter;

    @BindView(R2.id.rv_multiples_option)
    RecyclerView rvMultiplesOption;     //多选题选项

    private LinearLayoutManager multiplesLayoutManager;
    private MultiplesTrainAdapter multiplesAdapter;

    @BindView(R2.id.ll_judges)
    LinearLayout llJudges;              //判断题选项

    @BindView(R2.id.tv_true)
    TextView tvTrue;                    //正确

    @BindView(R2.id.rl_true)
    RelativeLayout rlTrue;              //正确点击区域

    @BindView(R2.id.iv_true)
    ImageView ivTrue;                   //正确选中标识

    @BindView(R2.id.tv_false)
    TextView tvFalse;                   //错误

    @BindView(R2.id.rl_false)
    RelativeLayout rlFalse;             //错误点击区域

    @BindView(R2.id.iv_false)
    ImageView ivFalse;                  //错误选中标识

    @BindView(R2.id.tv_true_answer)
    TextView tvTrueAnswer;              //正确答案

    @BindView(R2.id.tv_your_answer)
    TextView tvYourAnswer;              //你的答案

    @BindView(R2.id.tv_analysis_content)
    TextView tvAnalysisContent;         //答案解析文字

    @BindView(R2.id.iv_analysis)
    ImageView ivAnalysis;               //答案解析图片

    private HomeworkApi homeworkService;
    /**
     * Replaced by each successful non-empty load. The option listeners and submitAnswer read its
     * option list, stored answer and analysis from it.
     */
    private ListTrainItemBean.ExamItemResultVoListBean currentItem;
    /**
     * Raised only on a "00" submit reply, and read by onBackPressed to decide whether the summary
     * dialog appears.
     */
    private int answeredCount; // 已作答题目数量
    private int correctCount;  // 正确题目数量
    private BackWrongTopicTrainingDialog backDialog; // 字段保存对话框实例
    private PhotoViewsDialog photoDialog;   //解析图片放大查看Dialog

    /**
     * Copied from currentItem on each load and passed to submitAnswer, so the submitted id is that
     * of the item on screen.
     */
    private String currentItemId;
    /**
     * Chooses which option view is shown on load and which one is repainted after a submit. A type
     * other than "0", "1" or "4" matches no branch, so the option views keep whatever visibility
     * the previous item left.
     */
    private String currentItemType;
    //选择的答案
    private String selectedAnswer = "";
    //答案状态：0-正确，2-错误
    private String answerState = "";
    //题目索引
    private int itemIndex = 0;
    //答案解析图片URL
    private String analysisImageUrl;
    //是否允许作答
    private boolean answerable = true;
    //判断题选中标识的初始图片
    private Drawable trueMarkDrawable;
    /**
     * Both mark drawables are captured in onCreate before any answer, because a wrong true/false
     * answer swaps the mark to wrongMark with setImageResource. The type "4" load branch puts
     * these originals back so the next item starts with the normal mark.
     */
    private Drawable falseMarkDrawable;

    @Override
    public void onBackPressed() {
        // The exit summary appears only after at least one answer has been accepted. With nothing
        // answered, back closes the screen at once.
        if (answeredCount > 0) {
            showExitDialog(); // 触发退出对话框
        } else {
            super.onBackPressed(); // 未作答，直接退出
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityWrongTopicTraining);
        ButterKnife.bind(this);
        // Read right after ButterKnife.bind and before any item loads, so these are the layout's
        // own mark images.
        trueMarkDrawable = ivTrue.getDrawable();
        falseMarkDrawable = ivFalse.getDrawable();
        tbQuestion.setTitle("");
        //替换Toolbar作为ActionBar
        setSupportActionBar(tbQuestion);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The service proxy is created once and reused by every load and every submit.
        homeworkService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        // Each option list has its own adapter and layout manager, kept for the activity's
        // lifetime; only their data is swapped per item.
        singlesAdapter = new SinglesTrainAdapter<>(this);
        singlesLayoutManager = new LinearLayoutManager(this);
        rvSinglesOption.setAdapter(singlesAdapter);
        rvSinglesOption.setLayoutManager(singlesLayoutManager);
        multiplesAdapter = new MultiplesTrainAdapter<>(this);
        multiplesLayoutManager = new LinearLayoutManager(this);
        rvMultiplesOption.setAdapter(multiplesAdapter);
        rvMultiplesOption.setLayoutManager(multiplesLayoutManager);

        // The request runs on an io thread and its reply is delivered through the main-thread
        // scheduler, so onCreate finishes and the option listeners below are registered before any
        // item is drawn.
        loadTrainItems(buildTrainEntity());

        /**
         *
         * 单选题选项点击事件监听
         *
         */
        singlesAdapter.setOnItemClickListener(new SinglesTrainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // answerable is false between a successful submit and the next-question tap, so
                // taps on a graded item are ignored.
                if (answerable) {
                    SinglesTrainAdapter.SinglesTrainViewHolder singlesTrainViewHolder = (SinglesTrainAdapter.SinglesTrainViewHolder) viewHolder;
                    // A single choice replaces the whole selection. The adapter then redraws from
                    // the option list, this code and answerState, which is still empty before
                    // grading.
                    selectedAnswer = singlesTrainViewHolder.optionNo;
                    singlesAdapter.setItemsAndSelection(currentItem.getPoolAnswerList(), selectedAnswer, answerState);
                }
            }
        });

        /**
         *
         * 多选题选项点击事件监听
         *
         */
        multiplesAdapter.setOnItemClickListener(new MultiplesTrainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (answerable) {
                    MultiplesTrainAdapter.MultiplesTrainViewHolder multiplesTrainViewHolder = (MultiplesTrainAdapter.MultiplesTrainViewHolder) viewHolder;
                    // The row's selected flag, set by the adapter from the last selectedAnswer,
                    // decides whether to add or remove the code. Example: with "AC" chosen,
                    // tapping the selected C gives "A", and tapping the unselected B then gives
                    // "AB". replace drops every occurrence of the code, not just one.
                    if (multiplesTrainViewHolder.rlItem.isSelected()) {
                        selectedAnswer = selectedAnswer.replace(multiplesTrainViewHolder.optionNo, "");
                    } else {
                        selectedAnswer = selectedAnswer + multiplesTrainViewHolder.optionNo;
                    }
                    multiplesAdapter.setData(currentItem.getPoolAnswerList(), selectedAnswer, answerState);
                }
            }
        });
    }

    /**
     *
     * 构建错题训练实体
     *
     * @return
     */
    private ListTrainItemEntity buildTrainEntity() {
        // A fresh entity is built for each request, and only the page size is set here.
        ListTrainItemEntity listTrainItemEntity = new ListTrainItemEntity();
        listTrainItemEntity.setPageSize("1");//一次拉取一道题目
        return listTrainItemEntity;
    }

    /**
     *
     * 获取训练题目
     *
     * @param listTrainItemEntity
     */
    private void loadTrainItems(ListTrainItemEntity listTrainItemEntity) {
        // Results are observed on the main thread because onNext touches views, and the
        // subscription is added to the inherited compositeSubscription.
        Subscription listTrainItemSubscription = homeworkService.listTrainItem(listTrainItemEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListTrainItemBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only reveals the no-data card; the question area keeps
                        // whatever visibility it had.
                        cvNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListTrainItemBean listTrainItemBean) {
                        // Only "00" renders and "91" triggers re-login; any other result code
                        // leaves the screen unchanged.
                        if ("00".equals(listTrainItemBean.getResultCd())) {
                            // An empty list hides the question area and the button, and turns part
                            // of the no-data text into a link.
                            if (listTrainItemBean.getExamItemResultVoList().isEmpty()) {
                                cvNoData.setVisibility(View.VISIBLE);
                                llQuestionAnswer.setVisibility(View.GONE);
                                tvDetermine.setVisibility(View.GONE);
                                // In this text, index 12 is a space and indices 13 to 16 are 专项训练,
                                // so the span from 13 to an exclusive end of 17 covers exactly
                                // those four characters. Editing the text means moving both
                                // indices.
                                SpannableStringBuilder spanBuilder = new SpannableStringBuilder("当前无错题可供训练，看看 专项训练 吧～");
                                spanBuilder.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        // The double-click guard keeps two fast taps from starting
                                        // two SpecialTopicActivity screens, and finish closes this
                                        // one so back does not return to the empty drill.
                                        if (!NoDoubleClickUtils.isDoubleClick()) {
                                            //专项训练
                                            Intent intent = new Intent(WrongTopicTrainingActivity.this, SpecialTopicActivity.class);
                                            intent.putExtra("pageType", "2");
                                            startActivity(intent);
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setColor(Color.parseColor("#0092FA"));
                                        ds.setUnderlineText(false);
                                    }
                                }, 13, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // LinkMovementMethod is what lets the ClickableSpan receive taps;
                                // the fully transparent highlight colour keeps a tint from showing
                                // on press.
                                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                                tvContent.setText(spanBuilder);
                                tvContent.setHighlightColor(Color.parseColor("#00000000"));
                            } else {
                                // The label is reset to 确定 on every non-empty load.
                                // onTvDetermineClicked compares against this exact text to decide
                                // between submitting and moving on.
                                tvDetermine.setText("确定");
                                tvDetermine.setVisibility(View.VISIBLE);
                                llQuestionAnswer.setVisibility(View.VISIBLE);
                                // itemIndex is never changed in this class, so with one item per
                                // page this takes the first and only element.
                                currentItem = listTrainItemBean.getExamItemResultVoList().get(itemIndex);
                                //存储题目ID用于提交
                                currentItemId = currentItem.getItemId();
                                //题目内容
                                tvQuestionContent.setText(currentItem.getItemContent());
                                // The image pager is shown only when the item has pool images, and
                                // it gets a new adapter for each item.
                                if (!currentItem.getPoolImageList().isEmpty()) {
                                    vpQuestionImage.setVisibility(View.VISIBLE);
                                    vpQuestionImage.setAdapter(new TrainImageAdapter(WrongTopicTrainingActivity.this, currentItem.getPoolImageList()));
                                } else {
                                    vpQuestionImage.setVisibility(View.GONE);
                                }
                                currentItemType = currentItem.getItemType();
                                //单选题
                                if ("0".equals(currentItemType)) {
                                    tvTopicType.setText("单选题");
                                    rvSinglesOption.setVisibility(View.VISIBLE);
                                    rvMultiplesOption.setVisibility(View.GONE);
                                    llJudges.setVisibility(View.GONE);
                                    // The selection and answerState passed here are empty on first
                                    // load and after the next-question reset, so no option shows
                                    // as picked or graded.
                                    singlesAdapter.setItemsAndSelection(currentItem.getPoolAnswerList(), selectedAnswer, answerState);
                                } else if ("1".equals(currentItemType)) {
                                    //多选题
                                    tvTopicType.setText("多选题");
                                    rvSinglesOption.setVisibility(View.GONE);
                                    rvMultiplesOption.setVisibility(View.VISIBLE);
                                    llJudges.setVisibility(View.GONE);
                                    multiplesAdapter.setData(currentItem.getPoolAnswerList(), selectedAnswer, answerState);
                                } else if ("4".equals(currentItemType)) {
                                    //判断题
                                    tvTopicType.setText("判断题");
                                    rvSinglesOption.setVisibility(View.GONE);
                                    rvMultiplesOption.setVisibility(View.GONE);
                                    llJudges.setVisibility(View.VISIBLE);
                                    // True/false has no adapter, so every visual change from a
                                    // graded item is undone by hand: background, selected flag,
                                    // mark visibility, mark image and text colour, for both
                                    // choices.
                                    rlTrue.setBackgroundResource(BackgroundDrawableIds.defaultBackground);
                                    rlTrue.setSelected(false);
                                    ivTrue.setVisibility(View.GONE);
                                    ivTrue.setImageDrawable(trueMarkDrawable);
                                    tvTrue.setTextColor(getResources().getColor(ColorIds.defaultTextColor));
                                    rlFalse.setBackgroundResource(BackgroundDrawableIds.defaultBackground);
                                    rlFalse.setSelected(false);
                                    ivFalse.setVisibility(View.GONE);
                                    ivFalse.setImageDrawable(falseMarkDrawable);
                                    tvFalse.setTextColor(getResources().getColor(ColorIds.defaultTextColor));
                                }
                            }
                        } else if ("91".equals(listTrainItemBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(listTrainItemSubscription);
    }

    /**
     * A new dialog is built on each call with the current counts. With setCancelable(false), it is
     * closed through its two listeners: continue only dismisses it, and sign out dismisses it and
     * finishes the activity.
     */
    private void showExitDialog() {
        backDialog = new BackWrongTopicTrainingDialog(this);
        backDialog.showResult(answeredCount, correctCount);
        backDialog.setCancelable(false);
        // 设置监听器
        backDialog.setContinueListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backDialog.dismiss();
            }
        });
        backDialog.setSignOutListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backDialog.dismiss();
                finish(); // 退出Activity
            }
        });
        backDialog.show();
    }

    /**
     *
     * 作答
     *
     * @param answer
     * @param itemId
     *
     */
    private void submitAnswer(String answer, String itemId) {
        // The server reply only gates the update. Grading is done locally by comparing the item's
        // stored answer with the sorted selection.
        Subscription answerTrainItemSubscription = homeworkService.answerTrainItem(answer, itemId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed call changes nothing: answerable stays true and the label stays 确定,
                    // so another tap resubmits the same answer.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            //已经作答
                            answerable = false;
                            // The label switch below turns the next button tap into a load, so one
                            // accepted submit is counted once from this screen.
                            answeredCount++;
                            tvDetermine.setText("下一题");
                            cvAnalysis.setVisibility(View.VISIBLE);
                            // The correct answer is shown whether or not the user got it right.
                            tvTrueAnswer.setText(Html.fromHtml("正确答案：" + "<font color='" + getResources().getColor(ColorIds.correctColor) + "'>" + currentItem.getItemAnswer() + "</font>"));
                            // This is exact string equality after sortString. For multiple choice,
                            // a tap-order string such as "CA" goes through sortString before the
                            // comparison, and that same sorted value was submitted and is shown as
                            // the user's answer.
                            if (currentItem.getItemAnswer().equals(StringUtil.sortString(selectedAnswer))) {
                                correctCount++;
                                answerState = "0";//答案正确
                                tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(ColorIds.correctColor) + "'>" + StringUtil.sortString(selectedAnswer) + "</font>"));
                            } else {
                                answerState = "2";//答案错误
                                tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(ColorIds.wrongColor) + "'>" + StringUtil.sortString(selectedAnswer) + "</font>"));
                            }
                            // The adapters redraw with the new answerState so they can mark the
                            // chosen options as right or wrong; true/false is painted directly
                            // below.
                            if ("0".equals(currentItemType)) {
                                singlesAdapter.setItemsAndSelection(currentItem.getPoolAnswerList(), selectedAnswer, answerState);
                            } else if ("1".equals(currentItemType)) {
                                multiplesAdapter.setData(currentItem.getPoolAnswerList(), selectedAnswer, answerState);
                            } else if ("4".equals(currentItemType)) {
                                // Only the option the user picked is coloured; the unpicked one
                                // keeps its default look in both the right and the wrong case.
                                if ("0".equals(answerState)) {
                                    if ("T".equals(selectedAnswer)) {
                                        rlTrue.setBackgroundColor(getResources().getColor(ColorIds.correctBackground));
                                        ivTrue.setVisibility(View.VISIBLE);
                                        tvTrue.setTextColor(getResources().getColor(ColorIds.correctColor));
                                    } else if ("F".equals(selectedAnswer)) {
                                        rlFalse.setBackgroundColor(getResources().getColor(ColorIds.correctBackground));
                                        ivFalse.setVisibility(View.VISIBLE);
                                        tvFalse.setTextColor(getResources().getColor(ColorIds.correctColor));
                                    }
                                } else if ("2".equals(answerState)) {
                                    if ("T".equals(selectedAnswer)) {
                                        rlTrue.setBackgroundColor(getResources().getColor(ColorIds.wrongBackground));
                                        ivTrue.setVisibility(View.VISIBLE);
                                        // Swapping the mark image here is why onCreate keeps the
                                        // original drawables for the next load to restore.
                                        ivTrue.setImageResource(DrawableIds.wrongMark);
                                        tvTrue.setTextColor(getResources().getColor(ColorIds.wrongColor));
                                    } else if ("F".equals(selectedAnswer)) {
                                        rlFalse.setBackgroundColor(getResources().getColor(ColorIds.wrongBackground));
                                        ivFalse.setVisibility(View.VISIBLE);
                                        ivFalse.setImageResource(DrawableIds.wrongMark);
                                        tvFalse.setTextColor(getResources().getColor(ColorIds.wrongColor));
                                    }
                                }
                            }
                            // An empty analysis text hides its view instead of showing a blank
                            // block.
                            if (!currentItem.getItemAnalysis().isEmpty()) {
                                tvAnalysisContent.setVisibility(View.VISIBLE);
                                tvAnalysisContent.setText(currentItem.getItemAnalysis());
                            } else {
                                tvAnalysisContent.setVisibility(View.GONE);
                            }
                            // Kept in a field because onIvAnalysisClicked reads it later. A null
                            // URL hides the image view, and any other value is handed to Glide.
                            analysisImageUrl = currentItem.getItemAnalysisImage();
                            if (analysisImageUrl != null) {
                                ivAnalysis.setVisibility(View.VISIBLE);
                                Glide.with(WrongTopicTrainingActivity.this)
                                        .load(analysisImageUrl)
                                        .into(ivAnalysis);
                            } else {
                                ivAnalysis.setVisibility(View.GONE);
                            }
                        }
                    }
                });
        compositeSubscription.add(answerTrainItemSubscription);
    }

    /**
     * Sets only the selected flags and selectedAnswer to "T". The right or wrong colours and marks
     * are applied in submitAnswer after a "00" reply.
     */
    @OnClick(R2.id.rl_true)
    public void tvRlTrueOnclick() {
        if (answerable) {
            rlTrue.setSelected(true);
            rlFalse.setSelected(false);
            selectedAnswer = "T";
        }
    }

    /**
     * Mirror of the true handler: selects the false area, clears the true one and records "F".
     */
    @OnClick(R2.id.rl_false)
    public void tvRlFalseOnclick() {
        if (answerable) {
            rlTrue.setSelected(false);
            rlFalse.setSelected(true);
            selectedAnswer = "F";
        }
    }

    @OnClick(R2.id.tv_determine)
    public void onTvDetermineClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // The button's mode is read from its label, which each load sets to 确定 and a
            // successful submit sets to 下一题.
            if ("确定".equals(tvDetermine.getText().toString())) {
                // An empty selection is rejected with a toast, so nothing is sent and no counter
                // moves.
                if (!selectedAnswer.isEmpty()) {
                    // answeredCount and correctCount both rise only on a "00" reply.
                    // Sorted so the submitted string does not depend on tap order.
                    submitAnswer(StringUtil.sortString(selectedAnswer), currentItemId);
                } else {
                    ToastUtil.showShortToast("还未作答");
                }
            } else {
                //下一题，重置数据
                answerable = true;
                // All per-item answer state is cleared before the fetch, so the render in
                // loadTrainItems sees an empty selection and answerState. The true/false view is
                // reset inside that render, not here.
                selectedAnswer = "";
                answerState = "";
                // Hiding the analysis card here keeps the previous item's explanation from showing
                // while the next item loads.
                cvAnalysis.setVisibility(View.GONE);
                loadTrainItems(buildTrainEntity());
            }
        }
    }

    @OnClick(R2.id.iv_analysis)
    public void onIvAnalysisClicked() {
        // Opens an enlarged view of the analysis image URL stored by the last successful submit.
        // The save button saves that same URL and then closes the dialog.
        photoDialog = new PhotoViewsDialog(this);
        photoDialog.loadImage(analysisImageUrl);
        photoDialog.setSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageSaver.saveImage(WrongTopicTrainingActivity.this, analysisImageUrl);
                photoDialog.dismiss();
            }
        });
        photoDialog.show();
    }

}
