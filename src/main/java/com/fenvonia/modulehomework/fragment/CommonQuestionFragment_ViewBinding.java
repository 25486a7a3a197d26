/*
 * Binds CommonQuestionFragment's header, question, answer, analysis and submit views from an
 * inflated layout into the fragment's fields by id. It also wires three clickable views to the
 * fragment's handlers: the submit text, the submit image and the take-picture image. Every lookup
 * is required, so a missing id or a view of the wrong class fails at bind time with a message
 * naming the field. unbind clears every field, detaches the three listeners and may be called only
 * once.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.fenvonia.modulehomework.view.MyEditText;
import com.fenvonia.modulehomework.view.MyTextView;
import com.fenvonia.modulehomework.view.SlidingUpLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import res.ViewIds;

public class CommonQuestionFragment_ViewBinding implements Unbinder {
  private CommonQuestionFragment target;

  /**
   * The three clickable views are also kept here, separately from the fragment's fields, so unbind
   * can remove their listeners after those fields have been nulled.
   */
  private View viewIvCommonQuestionSubmitTakePicture;

  private View viewTvCommonQuestionSubmit;

  private View viewIvCommonQuestionSubmitImg;

  /**
   * For each clickable view, one findRequiredView result serves both the cast into the field and
   * the listener attachment, so the two never refer to different views.
   */
  public CommonQuestionFragment_ViewBinding(final CommonQuestionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the class check in one step; the string argument
    // only names the field in its failure message.
    target.tvCommonQuestionType = Utils.findRequiredViewAsType(source, ViewIds.tv_common_question_type, "field 'tvCommonQuestionType'", TextView.class);
    target.tvCommonQuestionCount = Utils.findRequiredViewAsType(source, ViewIds.tv_common_question_count, "field 'tvCommonQuestionCount'", TextView.class);
    target.rlCommonQuestionHead = Utils.findRequiredViewAsType(source, ViewIds.rl_common_question_head, "field 'rlCommonQuestionHead'", RelativeLayout.class);
    target.tvCommonQuestionName = Utils.findRequiredViewAsType(source, ViewIds.tv_common_question_name, "field 'tvCommonQuestionName'", TextView.class);
    target.rvCommonQuestionImg = Utils.findRequiredViewAsType(source, ViewIds.rv_common_question_img, "field 'rvCommonQuestionImg'", RecyclerView.class);
    // Tapping the submit text calls tvCommonQuestionSubmitOnclick on the fragment.
    view = Utils.findRequiredView(source, ViewIds.tv_common_question_submit, "field 'tvCommonQuestionSubmit' and method 'tvCommonQuestionSubmitOnclick'");
    target.tvCommonQuestionSubmit = Utils.castView(view, ViewIds.tv_common_question_submit, "field 'tvCommonQuestionSubmit'", TextView.class);
    viewTvCommonQuestionSubmit = view;
    // Each of the three listeners debounces, so a quick double tap reaches the fragment's handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tvCommonQuestionSubmitOnclick();
      }
    });
    // The content field is the custom MyEditText type, so the view under this id must be a
    // MyEditText or binding fails.
    target.etCommonQuestionSubmitContent = Utils.findRequiredViewAsType(source, ViewIds.et_common_question_submit_content, "field 'etCommonQuestionSubmitContent'", MyEditText.class);
    // Tapping the submit image calls ivCommonQuestionSubmitImgOnclick.
    view = Utils.findRequiredView(source, ViewIds.iv_common_question_submit_img, "field 'ivCommonQuestionSubmitImg' and method 'ivCommonQuestionSubmitImgOnclick'");
    target.ivCommonQuestionSubmitImg = Utils.castView(view, ViewIds.iv_common_question_submit_img, "field 'ivCommonQuestionSubmitImg'", ImageView.class);
    viewIvCommonQuestionSubmitImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.ivCommonQuestionSubmitImgOnclick();
      }
    });
    target.tvCommonQuestionTakePictureTip = Utils.findRequiredViewAsType(source, ViewIds.tv_common_question_take_picture_tip, "field 'tvCommonQuestionTakePictureTip'", TextView.class);
    // The take-picture button must be a CircleImageView; tapping it calls
    // ivCommonQuestionSubmitTakePictureOnclick.
    view = Utils.findRequiredView(source, ViewIds.iv_common_question_submit_take_picture, "field 'ivCommonQuestionSubmitTakePicture' and method 'ivCommonQuestionSubmitTakePictureOnclick'");
    target.ivCommonQuestionSubmitTakePicture = Utils.castView(view, ViewIds.iv_common_question_submit_take_picture, "field 'ivCommonQuestionSubmitTakePicture'", CircleImageView.class);
    viewIvCommonQuestionSubmitTakePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.ivCommonQuestionSubmitTakePictureOnclick();
      }
    });
    // The right answer, the user's answer and the analysis text all use the custom MyTextView
    // type.
    target.tvCommonQuestionRightAnswer = Utils.findRequiredViewAsType(source, ViewIds.tv_common_question_right_answer, "field 'tvCommonQuestionRightAnswer'", MyTextView.class);
    target.tvCommonQuestionYourAnswer = Utils.findRequiredViewAsType(source, ViewIds.tv_common_question_your_answer, "field 'tvCommonQuestionYourAnswer'", MyTextView.class);
    target.tvCommonQuestionYourAnswerTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_common_question_your_answer_title, "field 'tvCommonQuestionYourAnswerTitle'", TextView.class);
    target.tvCommonQuestionAnalysis = Utils.findRequiredViewAsType(source, ViewIds.tv_common_question_analysis, "field 'tvCommonQuestionAnalysis'", MyTextView.class);
    target.llCommonQuestionAnalysisArea = Utils.findRequiredViewAsType(source, ViewIds.ll_common_question_analysis_area, "field 'llCommonQuestionAnalysisArea'", LinearLayout.class);
    // The sliding layout and rlAnswer are bound as plain fields with no listener.
    target.suplCommonQuestion = Utils.findRequiredViewAsType(source, ViewIds.supl_common_question, "field 'suplCommonQuestion'", SlidingUpLayout.class);
    target.rlAnswer = Utils.findRequiredViewAsType(source, ViewIds.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommonQuestionFragment target = this.target;
    // target is cleared first, so any later unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields are nulled, so the fragment holds no references to the released view
    // tree.
    target.tvCommonQuestionType = null;
    target.tvCommonQuestionCount = null;
    target.rlCommonQuestionHead = null;
    target.tvCommonQuestionName = null;
    target.rvCommonQuestionImg = null;
    target.tvCommonQuestionSubmit = null;
    target.etCommonQuestionSubmitContent = null;
    target.ivCommonQuestionSubmitImg = null;
    target.tvCommonQuestionTakePictureTip = null;
    target.ivCommonQuestionSubmitTakePicture = null;
    target.tvCommonQuestionRightAnswer = null;
    target.tvCommonQuestionYourAnswer = null;
    target.tvCommonQuestionYourAnswerTitle = null;
    target.tvCommonQuestionAnalysis = null;
    target.llCommonQuestionAnalysisArea = null;
    target.suplCommonQuestion = null;
    target.rlAnswer = null;

    // Listeners are removed through the saved references because the matching fragment fields were
    // nulled just above.
    viewTvCommonQuestionSubmit.setOnClickListener(null);
    viewTvCommonQuestionSubmit = null;
    viewIvCommonQuestionSubmitImg.setOnClickListener(null);
    viewIvCommonQuestionSubmitImg = null;
    viewIvCommonQuestionSubmitTakePicture.setOnClickListener(null);
    viewIvCommonQuestionSubmitTakePicture = null;
  }
}
