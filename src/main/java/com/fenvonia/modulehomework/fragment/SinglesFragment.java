/*
 * Shows one single-choice exam question in one of two modes, chosen by the "isAnswer" argument.
 * With "yes", the user taps an option and an AnswerSaveRequest is posted through SharedHolder.
 * With "no", the graded result is shown, with the correct and user answers, analysis text and an
 * analysis image. Item data comes from Parcelable arguments, and exam settings come from the host,
 * which must be a SubjectDetailActivity. Scrolling the NestedScrollView fades the host's shared
 * toolbar tbQuestion from transparent to opaque white, and onResume resets it to transparent. View
 * fields exist only between the bind in onCreateView and the unbind in onDestroyView.
 */
package com.fenvonia.modulehomework.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.gallery.ImageSaver;
import app.shared.SharedHolder;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.SinglesAnalysisAdapter;
import com.fenvonia.modulehomework.adapter.SinglesAnswerAdapter;
import com.fenvonia.modulehomework.adapter.ExamImageAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import event.AnswerSaveRequest;

import res.ColorIds;
import res.LayoutIds;
import res.ViewIds;

public class SinglesFragment extends Fragment {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreateView and set to null by
     * unbind in onDestroyView, so touching them outside that span sees null.
     */
    @BindView(ViewIds.tvQuestionIndex)
    TextView tvQuestionIndex;
    @BindView(ViewIds.tvQuestionNumber)
    TextView tvQuestionNumber;
    @BindView(ViewIds.tvQuestionContent)
    TextView tvQuestionContent;
    @BindView(ViewIds.rvSinglesOption)
    RecyclerView rvSinglesOption;
    @BindView(ViewIds.tvTrueAnswer)
    TextView tvTrueAnswer;
    @BindView(ViewIds.tvYourAnswer)
    TextView tvYourAnswer;
    @BindView(ViewIds.tvAnalysisContent)
    TextView tvAnalysisContent;
    @BindView(ViewIds.ivAnalysis)
    ImageView ivAnalysis;
    @BindView(ViewIds.cvAnalysis)
    CardView cvAnalysis;
    @BindView(ViewIds.nsvSingles)
    NestedScrollView nsvSingles;
    @BindView(ViewIds.vpSinglesImage)
    ViewPager vpSinglesImage;
    Unbinder unbinder;
    /**
     * Option number of the option tapped last in answer mode; it is compared with resultOption to
     * decide the changed flag.
     */
    private String selectedOption;
    /**
     * Zero-based page position from the arguments; it is displayed plus one and sent as the
     * position of the save request.
     */
    private int currentPage;
    /**
     * "yes" builds the answering view and "no" builds the review view; any other value builds
     * neither, though the scroll listener is still attached.
     */
    private String answerMode;
    /**
     * Host's last page index; answer mode prints it as-is after the slash, while review mode
     * prints it plus one.
     */
    private int totalQuestions;
    /**
     * Option saved earlier for this item in answer mode, or "" when none, so the equals call in
     * the click handler never sees null.
     */
    private String resultOption;
    private ListExamItemV2Bean.ExamItemVoListBean examItem;
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResult;
    private SinglesAnswerAdapter answerAdapter;
    private SinglesAnalysisAdapter analysisAdapter;
    private LinearLayoutManager layoutManager;
    private PhotoViewsDialog photoDialog;
    /**
     * Set only in review mode; both the image click handler and the save action read it.
     */
    private String analysisImageUrl;
	/**
	 * Scroll distance, 20dp converted to pixels, over which the toolbar fades from transparent to
	 * opaque.
	 */
	private int scrollThreshold= SizeUtil.dp2px(20.0F);
    /**
     * In answer mode this is the item's stored serial number, or else the option numbers of every
     * pool answer joined in list order; for example, option numbers "3", "1", "2" give "312". It
     * is sent only when the host's random option is "1".
     */
    private String resultSerialNo;
    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> poolAnswers = new ArrayList<>();
    /**
     * Letters are assigned by display position, so in random review mode only the first eight
     * options can get a label.
     */
    private String[] optionLabels = {"A", "B", "C", "D","E","F","G","H"};
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(LayoutIds.fragmentSingles, container, false);
        // Binding must happen before any view field is used below.
        unbinder = ButterKnife.bind(this, view);
        resultSerialNo="";
        Bundle bundle = getArguments();
        answerMode = bundle.getString("isAnswer");
        currentPage = bundle.getInt("currentPage");
        // The cast requires the host to be SubjectDetailActivity, and the same cast recurs
        // throughout the fragment.
        totalQuestions= ((SubjectDetailActivity) getActivity()).getLastPageIndex();

        if ("yes".equals(answerMode)){
            examItem = bundle.getParcelable("examItemVoListBeanList");
            poolAnswers = examItem.getPoolAnswerList();
            if (examItem.getResultSerialNo()!=null){
                resultSerialNo=examItem.getResultSerialNo();
            }else {
                for (int i = 0; i < poolAnswers.size(); i++) {
                    resultSerialNo = resultSerialNo + poolAnswers.get(i).getOptionNo();
                }
            }
            // Converts the zero-based page index to a one-based question number.
            tvQuestionIndex.setText(""+(currentPage+1));
            tvQuestionNumber.setText("/"+ totalQuestions);
            tvQuestionContent.setText(examItem.getItemContent());

            // The image pager is made visible only when the item has pool images.
            if (!examItem.getPoolImageList().isEmpty()){
                vpSinglesImage.setVisibility(View.VISIBLE);
                // ExamImageAdapter takes the answer-mode image list as its third argument and the
                // result-mode list as its fourth, with the other one null.
                vpSinglesImage.setAdapter(new ExamImageAdapter(getActivity(), answerMode,examItem.getPoolImageList(), null));
            }
            if (examItem.getResultOptionNo()!=null){
                resultOption=examItem.getResultOptionNo();
            }else {
                resultOption="";
            }
            answerAdapter = new SinglesAnswerAdapter(getActivity());
            layoutManager = new LinearLayoutManager(getActivity());
            rvSinglesOption.setAdapter(answerAdapter);
            rvSinglesOption.setLayoutManager(layoutManager);
            // Hands the adapter both the options and the saved selection.
            answerAdapter.setOptionsAndSelection(poolAnswers,resultOption);

        } else if ("no".equals(answerMode)){
            examItemResult = bundle.getParcelable("examItemResultVoListBeanList");
            tvQuestionIndex.setText(""+(currentPage+1));
            tvQuestionNumber.setText("/"+ (totalQuestions+1));
            tvQuestionContent.setText(examItemResult.getItemContent());
            if (!examItemResult.getPoolImageList().isEmpty()){
                vpSinglesImage.setVisibility(View.VISIBLE);
                vpSinglesImage.setAdapter(new ExamImageAdapter(getActivity(), answerMode, null, examItemResult.getPoolImageList()));
            }
            analysisAdapter = new SinglesAnalysisAdapter(getActivity());
            layoutManager = new LinearLayoutManager(getActivity());
            rvSinglesOption.setAdapter(analysisAdapter);
            rvSinglesOption.setLayoutManager(layoutManager);
            analysisAdapter.setExamResult(examItemResult);
            //试卷解析始终显示
            cvAnalysis.setVisibility(View.VISIBLE);
            // With random option "1", answers are shown as letters by position instead of raw
            // option numbers. For example, if the pool's option numbers are "2", "1", "3" and the
            // item answer is "1", index 1 matches and the label is "B". The match uses
            // String.contains, so it is a substring test.
            if ("1".equals(((SubjectDetailActivity) getActivity()).getRandomOption())){
                String trueOptions="";
                for (int i = 0; i < examItemResult.getPoolAnswerList().size(); i++) {
                    if (examItemResult.getItemAnswer().contains(examItemResult.getPoolAnswerList().get(i).getOptionNo())) {
                        trueOptions+=optionLabels[i];
                    }
                }
                tvTrueAnswer.setText(Html.fromHtml("正确答案："+"<font color='"+getResources().getColor(ColorIds.answerRight)+"'>" +trueOptions+"</font>"));
                String yourOptions="";
                if (examItemResult.getResultOptionNo()!=null){
                    for (int i = 0; i < examItemResult.getPoolAnswerList().size(); i++) {
                        if (examItemResult.getResultOptionNo().contains(examItemResult.getPoolAnswerList().get(i).getOptionNo())) {
                            yourOptions+=optionLabels[i];
                        }
                    }
                    // answerResult "0" colours the user answer as right and "2" as wrong; any
                    // other value leaves tvYourAnswer as the layout set it.
                    if ("0".equals(examItemResult.getAnswerResult())){
                        tvYourAnswer.setText(Html.fromHtml("你的答案："+"<font color='"+getResources().getColor(ColorIds.answerRight)+"'>" +yourOptions+"</font>"));
                    }else if ("2".equals(examItemResult.getAnswerResult())){
                        tvYourAnswer.setText(Html.fromHtml("你的答案："+"<font color='"+getResources().getColor(ColorIds.answerWrong)+"'>" +yourOptions+"</font>"));
                    }
                }else {
                    // A null resultOptionNo means the question was not answered, so the unanswered
                    // text is shown in the wrong colour.
                    tvYourAnswer.setText(Html.fromHtml("你的答案："+"<font color='"+getResources().getColor(ColorIds.answerWrong)+"'>" +"未作答"+"</font>"));
                }
            }else {
                // Without randomisation, the raw option numbers are shown unchanged.
                tvTrueAnswer.setText(Html.fromHtml("正确答案："+"<font color='"+getResources().getColor(ColorIds.answerRight)+"'>" +examItemResult.getItemAnswer()+"</font>"));
                if (examItemResult.getResultOptionNo()!=null){
                    if ("0".equals(examItemResult.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(ColorIds.answerRight) + "'>" + examItemResult.getResultOptionNo() + "</font>"));
                    }else if ("2".equals(examItemResult.getAnswerResult())){
                        tvYourAnswer.setText(Html.fromHtml("你的答案："+"<font color='"+getResources().getColor(ColorIds.answerWrong)+"'>" +examItemResult.getResultOptionNo()+"</font>"));
                    }
                }else {
                    tvYourAnswer.setText(Html.fromHtml("你的答案："+"<font color='"+getResources().getColor(ColorIds.answerWrong)+"'>" +"未作答"+"</font>"));
                }
            }

            // The analysis text view stays hidden when the analysis string is empty.
            if (!examItemResult.getItemAnalysis().isEmpty()){
                tvAnalysisContent.setVisibility(View.VISIBLE);
                tvAnalysisContent.setText(examItemResult.getItemAnalysis());
            }
            analysisImageUrl = examItemResult.getItemAnalysisImage();
            // Only a null URL keeps the image hidden; any non-null value, even empty, makes it
            // visible and starts a Glide load.
            if (analysisImageUrl!=null){
                ivAnalysis.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(analysisImageUrl).into(ivAnalysis);
            }
        }

        //考试点击事件
        if ("yes".equals(answerMode)&&!"checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
            answerAdapter.setOnItemClickListener(new SinglesAnswerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder) {
					SinglesAnswerAdapter.SinglesAnswerViewHolder viewHolder = (SinglesAnswerAdapter.SinglesAnswerViewHolder) holder;
					selectedOption = viewHolder.optionNo;
					// Re-submits the option list with the new selection so the adapter reflects
					// the tap.
					answerAdapter.setOptionsAndSelection(poolAnswers,selectedOption);
					//发送用户答案
					AnswerExamItemV2Entity answer = new AnswerExamItemV2Entity();
					answer.setExamItemResultId(examItem.getExamItemResultId());
					answer.setOptionNo(selectedOption);//用户答案
					// The serial number goes out only when options are randomised.
					if ("1".equals(((SubjectDetailActivity) getActivity()).getRandomOption())){
						answer.setResultSerialNo(resultSerialNo);//随机后结果序号
					}
					// Learning seconds are attached only when the host's exit option is "0".
					if ("0".equals(((SubjectDetailActivity) getActivity()).getExitOption())){
						answer.setLearningSeconds(""+((SubjectDetailActivity) getActivity()).getLearningSeconds());//从开始作答到结束作答所用时间(秒)
					}
					AnswerSaveRequest answerSaveRequest = new AnswerSaveRequest();
					answerSaveRequest.setEntity(answer);
					answerSaveRequest.setType("single");
					answerSaveRequest.setOptionNo(selectedOption);
					answerSaveRequest.setPosition(currentPage);
					// resultOption is never updated here, so every tap is compared with the
					// originally saved option. For example, with "A" saved, tapping "B" then "A"
					// yields true and then false.
					if (resultOption.equals(selectedOption)){
						answerSaveRequest.setChanged(false);
					}else {
						answerSaveRequest.setChanged(true);
					}
					// The fragment does not save the answer itself; it posts the request on the
					// shared SharedHolder instance.
					SharedHolder.getInstance().post(answerSaveRequest);
                }
            });
        }
        //设置滚动监听
        nsvSingles.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Maps the scroll offset to toolbar alpha. For example, with a threshold of 40px,
                // scrollY 10 gives a ratio of 0.25 and an alpha of 63; offsets past the threshold
                // clamp to 255.
                if (scrollY <= 0) {
                    // 完全透明
					((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                }else if(scrollY > 0 && scrollY <= scrollThreshold) {
                    // 渐变到不透明
                    float scrollRatio = (float) scrollY / scrollThreshold;
					((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) (scrollRatio * 255), 255, 255, 255));
                }else if(scrollY > scrollThreshold) {
                    // 完全不透明
					((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and removes the image click listener; a second unbind
        // throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Opens the analysis image in a dialog, reached only through the click binding on ivAnalysis.
     */
    @OnClick(ViewIds.ivAnalysis)
    public void onIvAnalysisClicked() {
        // 创建弹出窗口实例
        photoDialog = new PhotoViewsDialog(getActivity());
        photoDialog.loadImage(analysisImageUrl);
        photoDialog.setSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the same URL the dialog displays, then closes the dialog.
                ImageSaver.saveImage(getActivity(), analysisImageUrl);
                photoDialog.dismiss();
            }
        });
        // 显示弹出窗口
        photoDialog.show();
    }

    @Override
    public void onResume() {
        // The toolbar belongs to the host and is shared by all pages, so it is reset to
        // transparent on resume regardless of this page's scroll offset.
        super.onResume();
		((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
    }
}
