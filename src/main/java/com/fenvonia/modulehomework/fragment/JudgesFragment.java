/*
 * Shows one true/false exam item inside SubjectDetailActivity in one of two modes chosen by the
 * "isAnswer" argument. In "yes" mode the item comes from the "examItemVoListBeanList" parcelable,
 * any saved option is preselected, and tapping true or false posts an AnswerSaveRequest through
 * the shared event holder. In "no" mode the graded result from "examItemResultVoListBeanList" is
 * shown read-only: the chosen option is coloured by its result, and the correct answer, the
 * student's answer and any analysis text or image appear. In both modes scrolling fades in the
 * host activity's toolbar, and onResume makes it transparent again.
 */
package com.fenvonia.modulehomework.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.ExamImageAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;

import app.shared.SharedHolder;

import com.bumptech.glide.Glide;

import app.gallery.ImageSaver;

import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

import event.AnswerSaveRequest;

public class JudgesFragment extends Fragment {

    @BindView(ViewIds.iv_true)
    ImageView ivTrue;
    @BindView(ViewIds.iv_false)
    ImageView ivFalse;
    @BindView(ViewIds.tv_true)
    TextView tvTrue;
    @BindView(ViewIds.tv_false)
    TextView tvFalse;
    @BindView(ViewIds.rl_true)
    RelativeLayout rlTrue;
    @BindView(ViewIds.rl_false)
    RelativeLayout rlFalse;
    @BindView(ViewIds.vp_judges_image)
    ViewPager vpJudgesImage;
    @BindView(ViewIds.tv_true_answer)
    TextView tvTrueAnswer;
    @BindView(ViewIds.tv_your_answer)
    TextView tvYourAnswer;
    @BindView(ViewIds.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(ViewIds.tv_question_index)
    TextView tvQuestionIndex;
    @BindView(ViewIds.tv_question_content)
    TextView tvQuestionContent;
    @BindView(ViewIds.cv_analysis)
    CardView cvAnalysis;
    @BindView(ViewIds.iv_analysis)
    ImageView ivAnalysis;
    @BindView(ViewIds.tv_analysis_content)
    TextView tvAnalysisContent;
    @BindView(ViewIds.nsv_judges)
    NestedScrollView nsvJudges;

    Unbinder unbinder;
    /**
     * Scroll distance of 20dp, converted to pixels, over which the toolbar goes from transparent
     * to opaque.
     */
    private int scrollThreshold = SizeUtil.dp2px(20.0F);
    /**
     * Option loaded with the item, or "" when none was saved; taps do not update it, so
     * submitAnswer compares each tap with the option the fragment was created with.
     */
    private String selectedOption;
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResultBean;
    private ListExamItemV2Bean.ExamItemVoListBean examItemBean;
    private String isAnswer;
    private int currentPage;
    private int questionCount;
    private String analysisImageUrl;
    private PhotoViewsDialog analysisDialog;

    private void submitAnswer(String optionNo) {
        AnswerExamItemV2Entity aientity = new AnswerExamItemV2Entity();
        aientity.setExamItemResultId(examItemBean.getExamItemResultId());
        aientity.setOptionNo(optionNo);
        // Learning seconds are attached only when the host's exit option is "0"; otherwise the
        // field is left unset.
        if ("0".equals(((SubjectDetailActivity) getActivity()).getExitOption())) {
            aientity.setLearningSeconds(((SubjectDetailActivity) getActivity()).getLearningSeconds() + "");
        }

        AnswerSaveRequest answerSaveRequest = new AnswerSaveRequest();
        answerSaveRequest.setEntity(aientity);
        answerSaveRequest.setType("judge");
        answerSaveRequest.setOptionNo(optionNo);
        answerSaveRequest.setPosition(currentPage);
        // changed is true when the tap differs from the loaded option, for example loaded "T" and
        // tapped "F"; with nothing loaded selectedOption is "" and any tap counts as changed.
        if (selectedOption.equals(optionNo)) {
            answerSaveRequest.setChanged(false);
        } else {
            answerSaveRequest.setChanged(true);
        }
        SharedHolder.getInstance().post(answerSaveRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_judges, container, false);

        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // "isAnswer" decides the mode; a value other than "yes" or "no" fills none of the item
        // views.
        isAnswer = bundle.getString("isAnswer");
        currentPage = bundle.getInt("currentPage");
        // The total comes from the host activity's last page index rather than from the arguments.
        questionCount = ((SubjectDetailActivity) getActivity()).getLastPageIndex();

        if ("yes".equals(isAnswer)) {
            examItemBean = bundle.getParcelable("examItemVoListBeanList");
            // With currentPage 0 and a last page index of 9, this mode shows "1" and "/9", while
            // the "no" branch adds one and shows "/10".
            tvQuestionIndex.setText("" + (currentPage + 1));
            tvQuestionNumber.setText("/" + questionCount);
            tvQuestionContent.setText(examItemBean.getItemContent());
            // The image pager is made visible only for a non-empty image list; otherwise the
            // layout's own visibility stands.
            if (!examItemBean.getPoolImageList().isEmpty()) {
                vpJudgesImage.setVisibility(View.VISIBLE);
                ExamImageAdapter adapter = new ExamImageAdapter(getActivity(), isAnswer, examItemBean.getPoolImageList(), null);

                vpJudgesImage.setAdapter(adapter);
            }

            // Only the saved option's row is selected; an option other than "T" or "F" selects
            // neither.
            if (examItemBean.getResultOptionNo() != null) {
                selectedOption = examItemBean.getResultOptionNo();
                if ("T".equals(selectedOption)) {
                    rlTrue.setSelected(true);
                } else if ("F".equals(selectedOption)) {
                    rlFalse.setSelected(true);
                }
            } else {
                selectedOption = "";
            }
        } else if ("no".equals(isAnswer)) {
            examItemResultBean = bundle.getParcelable("examItemResultVoListBeanList");
            tvQuestionIndex.setText("" + (currentPage + 1));
            tvQuestionNumber.setText("/" + (questionCount + 1));
            tvQuestionContent.setText(examItemResultBean.getItemContent());
            if (!examItemResultBean.getPoolImageList().isEmpty()) {
                vpJudgesImage.setVisibility(View.VISIBLE);
                ExamImageAdapter adapter = new ExamImageAdapter(getActivity(), isAnswer, null, examItemResultBean.getPoolImageList());

                vpJudgesImage.setAdapter(adapter);
            }

            //判断答案
            if ("0".equals(examItemResultBean.getAnswerResult())) {

                // For result "0" the chosen row gets the right colours and its icon view is shown
                // with the layout's image; for "2" the icon becomes icon_wrong and the wrong
                // colours are used. Any other result leaves both rows unstyled.
                if (examItemResultBean.getResultOptionNo() != null && "T".equals(examItemResultBean.getResultOptionNo())) {
                    rlTrue.setBackgroundColor(getActivity().getResources().getColor(ColorIds.right_background));
                    ivTrue.setVisibility(View.VISIBLE);
                    tvTrue.setTextColor(getActivity().getResources().getColor(ColorIds.right_text));
                } else if (examItemResultBean.getResultOptionNo() != null && "F".equals(examItemResultBean.getResultOptionNo())) {
                    rlFalse.setBackgroundColor(getActivity().getResources().getColor(ColorIds.right_background));
                    ivFalse.setVisibility(View.VISIBLE);
                    tvFalse.setTextColor(getActivity().getResources().getColor(ColorIds.right_text));
                }

            } else if ("2".equals(examItemResultBean.getAnswerResult())) {

                if (examItemResultBean.getResultOptionNo() != null && "T".equals(examItemResultBean.getResultOptionNo())) {
                    rlTrue.setBackgroundColor(getActivity().getResources().getColor(ColorIds.wrong_background));
                    ivTrue.setVisibility(View.VISIBLE);
                    ivTrue.setImageResource(DrawableIds.icon_wrong);
                    tvTrue.setTextColor(getActivity().getResources().getColor(ColorIds.wrong_text));
                } else if (examItemResultBean.getResultOptionNo() != null && "F".equals(examItemResultBean.getResultOptionNo())) {
                    rlFalse.setBackgroundColor(getActivity().getResources().getColor(ColorIds.wrong_background));
                    ivFalse.setVisibility(View.VISIBLE);
                    ivFalse.setImageResource(DrawableIds.icon_wrong);
                    tvFalse.setTextColor(getActivity().getResources().getColor(ColorIds.wrong_text));
                }
            }

            // The analysis card is always shown in this mode; the correct answer is wrapped in a
            // font tag carrying the right_text colour value.
            cvAnalysis.setVisibility(View.VISIBLE);
            tvTrueAnswer.setText(Html.fromHtml("正确答案：" +
                    "<font color='" + getResources().getColor(ColorIds.right_text) + "'>" + examItemResultBean.getItemAnswer()
                    + "</font>"));
            // A saved option is coloured by the same result codes as above, and with any other
            // result the text view is left unchanged; no saved option shows a not-answered label
            // in the wrong colour.
            if (examItemResultBean.getResultOptionNo() != null) {
                //判断答案
                if ("0".equals(examItemResultBean.getAnswerResult())) {
                    tvYourAnswer.setText(Html.fromHtml("你的答案：" +
                            "<font color='" + getResources().getColor(ColorIds.right_text) + "'>" + examItemResultBean.getResultOptionNo()
                            + "</font>"));
                } else if ("2".equals(examItemResultBean.getAnswerResult())) {
                    tvYourAnswer.setText(Html.fromHtml("你的答案：" +
                            "<font color='" + getResources().getColor(ColorIds.wrong_text) + "'>" + examItemResultBean.getResultOptionNo()
                            + "</font>"));
                }
            } else {
                tvYourAnswer.setText(Html.fromHtml("你的答案：" +
                        "<font color='" + getResources().getColor(ColorIds.wrong_text) + "'>未作答</font>"));
            }

            // Analysis text is shown only when non-empty.
            if (!examItemResultBean.getItemAnalysis().isEmpty()) {
                tvAnalysisContent.setVisibility(View.VISIBLE);
                tvAnalysisContent.setText(examItemResultBean.getItemAnalysis());
            }
            // 显示解析图片
            analysisImageUrl = examItemResultBean.getItemAnalysisImage();
            // The analysis image appears and loads through Glide only when a URL is present; the
            // same URL feeds the full-screen dialog.
            if (analysisImageUrl != null) {
                ivAnalysis.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(analysisImageUrl)
                        .into(ivAnalysis);
            }
        }

        nsvJudges.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly from 0 at the top to 255 at the threshold and stays 255
                // beyond, always over white. With a 60-pixel threshold (20dp at density 3),
                // scrollY 30 gives scale 0.5 and alpha 127.5, cast down to 127.
                if (scrollY <= 0) {
                    ((SubjectDetailActivity) JudgesFragment.this.getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 0xff, 0xff, 0xff));
                } else if (scrollY > 0 && scrollY <= scrollThreshold) {//y/thresh为变化率
                    float scale = (float) scrollY / scrollThreshold;//算出滑动距离比例
                    float alpha = (255 * scale);//得到透明度
                    ((SubjectDetailActivity) JudgesFragment.this.getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) alpha, 0xff, 0xff, 0xff));
                } else if (scrollY > scrollThreshold) {
                    ((SubjectDetailActivity) JudgesFragment.this.getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 0xff, 0xff, 0xff));
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, because the fragment can outlive its layout.
        unbinder.unbind();
    }

    @OnClick(ViewIds.iv_analysis)
    public void onIvAnalysisClicked() {
        // A new dialog is built on each tap and kept in a field so the save listener can dismiss
        // it.
        analysisDialog = new PhotoViewsDialog(getActivity());
        analysisDialog.loadImage(analysisImageUrl);
        analysisDialog.setSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving passes the same URL to ImageSaver and then closes the dialog.
                ImageSaver.saveImage(getActivity(), analysisImageUrl);
                analysisDialog.dismiss();
            }
        });
        analysisDialog.show();
    }

    @Override
    public void onResume() {
        // The toolbar belongs to the host activity and the scroll listener changes its alpha, so
        // each page resumes with it transparent.
        super.onResume();
        // 重置标题栏颜色
        ((SubjectDetailActivity) JudgesFragment.this.getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 0xff, 0xff, 0xff));
    }

    @OnClick(ViewIds.rl_false)
    public void tvRlFalseOnclick() {
        // Taps act only in "yes" mode and only while the host's check-answer flag is not
        // "checkAnswer"; otherwise nothing changes.
        if ("yes".equals(isAnswer)) {
            if (!"checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
                // The row selection is updated locally before the request is posted, without
                // waiting for a reply.
                rlTrue.setSelected(false);
                rlFalse.setSelected(true);
                submitAnswer("F");
            }
        }
    }

    @OnClick(ViewIds.rl_true)
    public void tvRlTrueOnclick() {
        // Same checks and steps as the false row, with option "T".
        if ("yes".equals(isAnswer)) {
            if (!"checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
                rlTrue.setSelected(true);
                rlFalse.setSelected(false);
                submitAnswer("T");
            }
        }
    }
}
