/*
 * Shows one multiple-choice question inside SubjectDetailActivity, in one of two modes set by the
 * "isAnswer" argument: "yes" lets the user toggle options, and "no" shows the graded result with
 * the correct answer, the user's answer and an analysis. onCreateView reads the arguments, fills
 * the views and adapters, and wires a tap listener that rebuilds the option list from the
 * selection string. That selection is held in selectedAnswer and compared with originalAnswer when
 * the page is hidden, and setUserVisibleHint then posts a save request through SharedHolder. The
 * scroll listener and onResume both set the alpha of the activity's toolbar background, so the
 * host must be a SubjectDetailActivity.
 */
package com.fenvonia.modulehomework.fragment;

import app.gallery.ImageSaver;
import com.bumptech.glide.Glide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.shared.SharedHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.StringUtil;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.ExamImageAdapter;
import com.fenvonia.modulehomework.adapter.MultiplesAnalysisAdapter;
import com.fenvonia.modulehomework.adapter.MultiplesAnswerAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;

import event.AnswerSaveRequest;

import res.ColorIds;
import res.LayoutIds;
import res.ViewIds;

/**
 * 多选题
 */
public class MultiplesFragment extends Fragment {
    /**
     * Released in onDestroyView, after which every bound view field is null, so no view may be
     * touched once the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(ViewIds.tv_question_index)
    TextView tvQuestionIndex;
    @BindView(ViewIds.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(ViewIds.tv_question_content)
    TextView tvQuestionContent;
    @BindView(ViewIds.rv_multiples_option)
    RecyclerView rvMultiplesOption;
    @BindView(ViewIds.tv_true_answer)
    TextView tvTrueAnswer;
    @BindView(ViewIds.tv_your_answer)
    TextView tvYourAnswer;
    @BindView(ViewIds.tv_analysis_content)
    TextView tvAnalysisContent;
    @BindView(ViewIds.iv_analysis)
    ImageView ivAnalysis;
    @BindView(ViewIds.cv_analysis)
    CardView cvAnalysis;
    @BindView(ViewIds.nsv_multiples)
    NestedScrollView nsvMultiples;
    @BindView(ViewIds.vp_multiples_image)
    ViewPager vpMultiplesImage;
    /**
     * Only answerAdapter is created in "yes" mode and only analysisAdapter in "no" mode; the other
     * one stays null.
     */
    private MultiplesAnswerAdapter answerAdapter;
    private MultiplesAnalysisAdapter analysisAdapter;
    private LinearLayoutManager layoutManager;
    private String answerMode;
    /**
     * Option numbers chosen so far, joined in tap order; it goes through StringUtil.sortString
     * only when it is compared or saved.
     */
    private String selectedAnswer;
    /**
     * Answer last loaded or saved; after a save it holds the sortString form, and the save is
     * skipped while the selection matches it.
     */
    private String originalAnswer;
    private int pageIndex;
    private int questionCount;
    private ListExamItemV2Bean.ExamItemVoListBean examItem;
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examResultItem;
    /**
     * Option numbers joined in list order; it is sent with the save only when the activity's
     * random-option flag is "1".
     */
    private String resultSerialNo;
    private String analysisImageUrl;
    private PhotoViewsDialog photoDialog;
    /**
     * Scroll distance in pixels over which the toolbar fades from transparent to opaque white.
     */
    private int scrollThreshold = SizeUtil.dp2px(20f);
    /**
     * Letters given to options by their position in the list when the random-option flag is "1";
     * there are eight of them.
     */
    private String[] optionLabels = {"A", "B", "C", "D", "E", "F", "G", "H"};
    /**
     * Set by every tap, even one that brings back the original selection, and cleared once a save
     * is posted.
     */
    private boolean answerChanged = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_multiples, container, false);
        unbinder = ButterKnife.bind(this, view);
        resultSerialNo = "";
        Bundle args = getArguments();
        // Only "yes" or "no" fills the page; any other value leaves the content views empty, and
        // only the scroll listener is set.
        answerMode = args.getString("isAnswer");
        pageIndex = args.getInt("currentPage");
        questionCount = ((SubjectDetailActivity) getActivity()).getLastPageIndex();
        if ("yes".equals(answerMode)) {
            examItem = args.getParcelable("examItemVoListBeanList");
            // With no stored serial number, one is built by joining the option numbers in list
            // order, so options numbered 3, 1, 2 give "312".
            if (examItem.getResultSerialNo() != null) {
                resultSerialNo = examItem.getResultSerialNo();
            } else {
                for (int num = 0; num < examItem.getPoolAnswerList().size(); num++) {
                    resultSerialNo += examItem.getPoolAnswerList().get(num).getOptionNo();
                }
            }
            // The page index starts at zero, so page 0 shows as 1; in this mode the total is the
            // activity's last page index as returned.
            tvQuestionIndex.setText(pageIndex + 1 + "");
            tvQuestionNumber.setText("/" + questionCount);
            tvQuestionContent.setText(examItem.getItemContent());
            if (!examItem.getPoolImageList().isEmpty()) {
                vpMultiplesImage.setVisibility(View.VISIBLE);
                vpMultiplesImage.setAdapter(new ExamImageAdapter(getActivity(), answerMode, examItem.getPoolImageList(), null));
            }
            // A null stored answer becomes an empty string, so originalAnswer is never null in
            // this mode when setUserVisibleHint calls equals on it.
            if (examItem.getResultOptionNo() != null) {
                selectedAnswer = examItem.getResultOptionNo();
                originalAnswer = examItem.getResultOptionNo();
            } else {
                selectedAnswer = "";
                originalAnswer = "";
            }
            answerAdapter = new MultiplesAnswerAdapter(getActivity());
            layoutManager = new LinearLayoutManager(getActivity());
            rvMultiplesOption.setAdapter(answerAdapter);
            rvMultiplesOption.setLayoutManager(layoutManager);
            // The list is first built from the stored answer; later taps rebuild it from
            // selectedAnswer.
            answerAdapter.setData(examItem.getPoolAnswerList(), originalAnswer);
        } else if ("no".equals(answerMode)) {
            examResultItem = args.getParcelable("examItemResultVoListBeanList");
            tvQuestionIndex.setText(pageIndex + 1 + "");
            // In result mode the total shown is one more than the activity's last page index.
            tvQuestionNumber.setText("/" + (questionCount + 1));
            tvQuestionContent.setText(examResultItem.getItemContent());
            if (!examResultItem.getPoolImageList().isEmpty()) {
                vpMultiplesImage.setVisibility(View.VISIBLE);
                vpMultiplesImage.setAdapter(new ExamImageAdapter(getActivity(), answerMode, null, examResultItem.getPoolImageList()));
            }
            analysisAdapter = new MultiplesAnalysisAdapter(getActivity());
            layoutManager = new LinearLayoutManager(getActivity());
            rvMultiplesOption.setAdapter(analysisAdapter);
            rvMultiplesOption.setLayoutManager(layoutManager);
            analysisAdapter.setData(examResultItem);
            cvAnalysis.setVisibility(View.VISIBLE);
            // With flag "1", answers are shown as position letters instead of raw option numbers:
            // for each option whose number occurs as a substring of the answer, the letter at that
            // index is appended. For example, option numbers "7", "4", "9" with the item answer
            // "49" give "BC".
            if ("1".equals(((SubjectDetailActivity) getActivity()).getRandomOption())) {
                String trueAnswer = "";
                for (int num = 0; num < examResultItem.getPoolAnswerList().size(); num++) {
                    if (examResultItem.getItemAnswer().contains(examResultItem.getPoolAnswerList().get(num).getOptionNo())) {
                        trueAnswer += optionLabels[num];
                    }
                }
                tvTrueAnswer.setText(Html.fromHtml("正确答案：<font color='" + getResources().getColor(ColorIds.colorText3) + "'>" + trueAnswer + "</font>"));
                // The user's answer is mapped the same way and coloured by answerResult: "0" uses
                // colorText3, "2" uses colorBadAnswer, and any other value leaves tvYourAnswer
                // unchanged.
                if (examResultItem.getResultOptionNo() != null) {
                    String yourAnswer = "";
                    for (int num = 0; num < examResultItem.getPoolAnswerList().size(); num++) {
                        if (examResultItem.getResultOptionNo().contains(examResultItem.getPoolAnswerList().get(num).getOptionNo())) {
                            yourAnswer += optionLabels[num];
                        }
                    }
                    if ("0".equals(examResultItem.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(ColorIds.colorText3) + "'>" + yourAnswer + "</font>"));
                    } else if ("2".equals(examResultItem.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(ColorIds.colorBadAnswer) + "'>" + yourAnswer + "</font>"));
                    }
                } else {
                    // A null stored answer shows the not-answered label in the bad-answer colour.
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(ColorIds.colorBadAnswer) + "'>未作答</font>"));
                }
            } else {
                // Without flag "1", the raw option strings are shown as stored, with the same
                // colouring rules.
                tvTrueAnswer.setText(Html.fromHtml("正确答案：<font color='" + getResources().getColor(ColorIds.colorText3) + "'>" + examResultItem.getItemAnswer() + "</font>"));
                if (examResultItem.getResultOptionNo() != null) {
                    if ("0".equals(examResultItem.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(ColorIds.colorText3) + "'>" + examResultItem.getResultOptionNo() + "</font>"));
                    } else if ("2".equals(examResultItem.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(ColorIds.colorBadAnswer) + "'>" + examResultItem.getResultOptionNo() + "</font>"));
                    }
                } else {
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(ColorIds.colorBadAnswer) + "'>未作答</font>"));
                }
            }
            // The analysis text and image are each shown only when present: an empty analysis
            // keeps the text hidden, and a null URL keeps the image hidden.
            if (!examResultItem.getItemAnalysis().isEmpty()) {
                tvAnalysisContent.setVisibility(View.VISIBLE);
                tvAnalysisContent.setText(examResultItem.getItemAnalysis());
            }
            // Kept in a field so the click handler opens the same image full size.
            analysisImageUrl = examResultItem.getItemAnalysisImage();
            if (analysisImageUrl != null) {
                ivAnalysis.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(analysisImageUrl).into(ivAnalysis);
            }
        }
        // Taps are wired only in answer mode, and only when the activity's check-answer value is
        // not "checkAnswer"; otherwise the options cannot be changed.
        if ("yes".equals(answerMode) && !"checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
            answerAdapter.setOnItemClickListener(new MultiplesAnswerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                    // 数据发生变化
                    answerChanged = true;
                    MultiplesAnswerAdapter.MultiplesAnswerViewHolder holder = (MultiplesAnswerAdapter.MultiplesAnswerViewHolder) viewHolder;
                    // The row's selected state decides the action: a selected option is removed
                    // from the string and an unselected one is appended. For example, "AC" with a
                    // tap on the selected C gives "A", and a tap on B then gives "AB".
                    if (holder.rlItem.isSelected()) {
                        // 取消选择
                        selectedAnswer = selectedAnswer.replace(holder.optionNo, "");
                    } else {
                        // 选择
                        selectedAnswer += holder.optionNo;
                    }
                    // The whole list is bound again so the row selection follows the new string.
                    answerAdapter.setData(examItem.getPoolAnswerList(), selectedAnswer);
                }
            });
        }
        nsvMultiples.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly up to the threshold. With a 40 px threshold, scrollY 10
                // gives scale 0.25 and alpha 63 after truncation; at or beyond the threshold the
                // toolbar is opaque white.
                if (scrollY <= 0) {
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= scrollThreshold) {
                    float scale = (float) scrollY / scrollThreshold;
                    float alpha = 255 * scale;
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else if (scrollY > scrollThreshold) {
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null through the generated binding; a second call throws.
        unbinder.unbind();
    }

    @OnClick(ViewIds.iv_analysis)
    public void onIvAnalysisClicked() {
        // A new dialog is built on each click, and its save button stores the analysis image and
        // then closes the dialog.
        photoDialog = new PhotoViewsDialog(getActivity());
        photoDialog.loadImage(analysisImageUrl);
        photoDialog.setSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageSaver.saveImage(getActivity(), analysisImageUrl);
                photoDialog.dismiss();
            }
        });
        photoDialog.show();
    }

    @Override
    public void onResume() {
        // Resets the toolbar to fully transparent on every resume, whatever the current scroll
        // offset.
        super.onResume();
        ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs when this page's visibility changes; saving happens only when the page becomes
        // hidden.
        super.setUserVisibleHint(isVisibleToUser);
        // 多选题当用户切换到其他页面时保存本题选项
        if (!isVisibleToUser) {
            if ("yes".equals(answerMode)) {
                // Both sides are compared after StringUtil.sortString, so tap order alone does not
                // trigger a save, and an emptied selection is never posted.
                if (answerChanged && !TextUtils.isEmpty(selectedAnswer) && !originalAnswer.equals(StringUtil.sortString(selectedAnswer))) {
                    // 如果数据发生过变化并且不为空且变化后的数据与原始数据不同更新数据
                    answerChanged = false;
                    AnswerExamItemV2Entity entity = new AnswerExamItemV2Entity();
                    entity.setExamItemResultId(examItem.getExamItemResultId());
                    entity.setOptionNo(StringUtil.sortString(selectedAnswer));
                    // The serial number is attached only with random-option flag "1", and learning
                    // seconds only with exit-option flag "0".
                    if ("1".equals(((SubjectDetailActivity) getActivity()).getRandomOption())) {
                        entity.setResultSerialNo(resultSerialNo);
                    }
                    if ("0".equals(((SubjectDetailActivity) getActivity()).getExitOption())) {
                        entity.setLearningSeconds(((SubjectDetailActivity) getActivity()).getLearningSeconds() + "");
                    }
                    AnswerSaveRequest saveRequest = new AnswerSaveRequest();
                    saveRequest.setEntity(entity);
                    saveRequest.setType("multi");
                    // The request carries the raw tap-order selection, while the entity holds the
                    // sortString form, along with the page index for the receiver.
                    saveRequest.setOptionNo(selectedAnswer);
                    saveRequest.setPosition(pageIndex);
                    saveRequest.setChanged(true);
                    SharedHolder.getInstance().post(saveRequest);
                    // Updated so that hiding the page again with the same selection posts nothing.
                    originalAnswer = StringUtil.sortString(selectedAnswer);
                }
            }
        }
    }
}
