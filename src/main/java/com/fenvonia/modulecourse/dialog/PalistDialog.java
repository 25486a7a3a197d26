/*
 * Shows one quiz question inside a dialog, with its options in a two-column grid, navigation
 * buttons, and an analysis panel that can be revealed afterwards. The caller passes each question
 * to showItem. That call fills the question text and stores the item and link ids. It also sets
 * which of the previous, next, complete and next-page buttons are visible, builds a fresh option
 * adapter and attaches a single touch listener. Option clicks build up selectedAnswer, which the
 * caller reads through getSelectedAnswer, usually from the listener it set on the submit button.
 * showAnalysis then locks the option list.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.PalistAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

public class PalistDialog extends Dialog {

    @BindView(R.id.rv_palist)
    RecyclerView rvPalist;
    @BindView(R.id.tv_item_content)
    TextView tvItemContent;
    @BindView(R.id.tv_item_analysis)
    TextView tvItemAnalysis;
    @BindView(R.id.tv_item_answer)
    TextView tvItemAnswer;
    @BindView(R.id.ll_item_answer)
    LinearLayout llItemAnswer;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.ll_analysis)
    LinearLayout llAnalysis;
    @BindView(R.id.tv_fork)
    TextView tvFork;

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_submits)
    Button btnSubmits;

    @BindView(R.id.btn_on_question)
    Button btnOnQuestion;

    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.btn_next_page)
    Button btnNextPage;
    @BindView(R.id.btn_next_question)
    Button btnNextQuestion;

    /**
     * Letters of the chosen options joined together, such as "AC". Multi-choice clicks may leave
     * repeated letters here, so getSelectedAnswer strips them. showItem resets it to "".
     */
    private String selectedAnswer = "";

    public PalistDialog(Context context) {
        super(context, R.style.DialogStyle);
        setup();
    }

    private void setup() {
        setContentView(R.layout.dialog_palist);
        // Binding must come after setContentView so that the lookups find the inflated layout;
        // until then every bound field is null.
        ButterKnife.bind(this);
    }

    public void hideAnalysis() {
        llAnalysis.setVisibility(View.GONE);
    }

    /**
     * Null until showItem has run at least once; after that it holds the id of the question last
     * shown.
     */
    public String getItemId() {
        return itemId;
    }

    private String itemId;

    public String getSelectedAnswer() {
        // The answer keeps the first occurrence of each letter in order, so "ABA" is returned as
        // "AB".
        String selectedAnswerRemoveDuplicate = removeDuplicateChars(selectedAnswer);
        return selectedAnswerRemoveDuplicate;
    }

    private String linkId;

    public String getLinkId() {
        return linkId;
    }

    /*
     * 用于去除答案中的重复选项，防止答案中会有两个相同的选项。
     */
    String removeDuplicateChars(String string) {
        // store string length
        int length = string.length();
        // store string characters in of array type char.
        char[] array = new char[length];
        // Counts the duplicates removed so far. Only the first length - notRemoved slots of the
        // array still hold live characters.
        int notRemoved = 0;
        // initialize array by inserting string values
        for (int i = 0; i < length; i++) {
            array[i] = string.charAt(i);
        }
        // Each time a duplicate is found, the tail is shifted left over it. For "ABA", i=0 finds
        // the match at j=2 and notRemoved becomes 1. The live part then shrinks to "AB", and the
        // inner loop stops.
        for (int i = 0; i < length; i++) {
            // compare array element with all the following elements
            // and remove the duplicate characters by shifting the rest left
            for (int j = i + 1; j < length - notRemoved; j++) {
                if (array[i] == array[j]) {
                    for (int k = j; k < length - 1; k++) {
                        array[k] = array[k + 1];
                    }
                    notRemoved++;
                    // The shift moved a new character into slot j, so j is stepped back to compare
                    // that slot again. Without this, runs such as "AAA" would keep a duplicate.
                    j--;
                }
            }
        }
        // string of all distinct elements.
        String res = "";
        // append all distinct elements
        for (int i = 0; i < length - notRemoved; i++) {

            res += String.valueOf(array[i]);
        }
        return res;
    }

    /**
     * itemAnswerShow must be non-null because isEmpty is called on it. An empty answer hides the
     * answer row, and the analysis text is still shown.
     */
    public void showAnalysis(String itemAnswerShow, String itemAnalysis) {
        llAnalysis.setVisibility(View.VISIBLE);
        tvItemAnswer.setText(itemAnswerShow);
        tvItemAnalysis.setText(itemAnalysis);
        if (itemAnswerShow.isEmpty()) {
            llItemAnswer.setVisibility(View.GONE);
        } else {
            llItemAnswer.setVisibility(View.VISIBLE);
        }
        // Turns off the option list once the analysis is visible. The touch listener itself stays
        // attached.
        rvPalist.setEnabled(false);
        rvPalist.setClickable(false);
    }

    public void showItem(GetTeachingRefItemLearningInfoBean.LearningItemListBean bean, int currentPageItemPosition, int eachPageItemSize, boolean isLastPage) {

        // Puts a type label in front of the question text. Any type code other than "1" to "4" is
        // labelled as single choice, the same as "0".
        switch (bean.getItemType()) {
            case "0":
                tvItemContent.setText("[单选题]" + bean.getItemContent());
                break;
            case "1":
                tvItemContent.setText("[多选题]" + bean.getItemContent());
                break;
            case "2":
                tvItemContent.setText("[开放型单选题]" + bean.getItemContent());
                break;
            case "3":
                tvItemContent.setText("[开放型多选题]" + bean.getItemContent());
                break;
            case "4":
                tvItemContent.setText("[判断题]" + bean.getItemContent());
                break;
            default:
                tvItemContent.setText("[单选题]" + bean.getItemContent());
                break;
        }
        // A null answer becomes "" for the adapter only. The submit check further down still tests
        // the raw value for null.
        String userAnswer = bean.getUserAnswer() != null ? bean.getUserAnswer() : "";

        itemId = bean.getItemId();
        linkId = bean.getTeachingItemLinkid();

        // Button visibility is set only for positions 0, 1 and 2. For any other position the
        // navigation buttons keep the state they had before. Complete and next-page appear
        // together, and only on the last item of a page that is not the last page.
        if (currentPageItemPosition == 0) {
            btnOnQuestion.setVisibility(View.GONE);
            if (eachPageItemSize == 1)
                btnNextQuestion.setVisibility(View.GONE);
            else
                btnNextQuestion.setVisibility(View.VISIBLE);
            // Example: position 0 with page size 1 on a page that is not the last. Previous and
            // next-question are hidden, while complete and next-page are shown.
            if (currentPageItemPosition + 1 == eachPageItemSize) {
                if (isLastPage) {
                    // 当前页是最后一页
                    btnComplete.setVisibility(View.GONE);
                    btnNextPage.setVisibility(View.GONE);
                } else {
                    // 当前页不是最后一页
                    btnComplete.setVisibility(View.VISIBLE);
                    btnNextPage.setVisibility(View.VISIBLE);
                }
            } else {
                btnComplete.setVisibility(View.GONE);
                btnNextPage.setVisibility(View.GONE);
            }
        } else if (currentPageItemPosition == 1) {
            btnOnQuestion.setVisibility(View.VISIBLE);
            // Example: position 1 with page size 2 hides next-question, because this is the final
            // item on the page.
            if (eachPageItemSize == 2)
                btnNextQuestion.setVisibility(View.GONE);
            else
                btnNextQuestion.setVisibility(View.VISIBLE);
            //如果是当前页面最后一题
            if (currentPageItemPosition + 1 == eachPageItemSize) {
                if (isLastPage) {
                    // 当前页是最后一页
                    btnComplete.setVisibility(View.GONE);
                    btnNextPage.setVisibility(View.GONE);
                } else {
                    // 当前页不是最后一页
                    btnComplete.setVisibility(View.VISIBLE);
                    btnNextPage.setVisibility(View.VISIBLE);
                }
            } else {
                btnComplete.setVisibility(View.GONE);
                btnNextPage.setVisibility(View.GONE);
            }
        } else if (currentPageItemPosition == 2) {
            // Position 2 always hides next-question, whatever eachPageItemSize says.
            btnNextQuestion.setVisibility(View.GONE);
            btnOnQuestion.setVisibility(View.VISIBLE);
            //如果是当前页面最后一题
            if (currentPageItemPosition + 1 == eachPageItemSize) {
                if (isLastPage) {
                    // 当前页是最后一页
                    btnComplete.setVisibility(View.GONE);
                    btnNextPage.setVisibility(View.GONE);
                } else {
                    // 当前页不是最后一页
                    btnComplete.setVisibility(View.VISIBLE);
                    btnNextPage.setVisibility(View.VISIBLE);
                }
            } else {
                btnComplete.setVisibility(View.GONE);
                btnNextPage.setVisibility(View.GONE);
            }
        }

        //如果没作答显示提交按钮
        if (bean.getUserAnswer() == null)
            btnSubmit.setVisibility(View.VISIBLE);
        else
            btnSubmit.setVisibility(View.GONE);

        itemType = "";
        itemType = bean.getItemType();
        // A new adapter is built for each question, so no selection state from the previous
        // question carries over.
        PalistAdapter adapter = new PalistAdapter<>(getContext(), userAnswer, itemType);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvPalist.setAdapter(adapter);
        rvPalist.setLayoutManager(layoutManager);
        //样式类型  :  0单选题 | 1多选题 | 2单选题开放型 | 3多选题开放型 | 4判断题
        if ("4".equals(bean.getItemType())) {
            List<GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean> paListBeans = new ArrayList<>();
            GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean paListBeanT = new GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean();
            paListBeanT.setOptionNo("T");
            GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean paListBeanF = new GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean();
            paListBeanF.setOptionNo("F");
            paListBeans.add(paListBeanT);
            paListBeans.add(paListBeanF);
            adapter.setData(paListBeans);
        } else {
            adapter.setData(bean.getPaList());
        }

        selectedAnswer = "";

        // The old listener is removed before the new one is added. Without this, each click would
        // also run the handlers of earlier questions, and those write to the same selectedAnswer.
        if (itemClickListener != null) {
            rvPalist.removeOnItemTouchListener(itemClickListener);
        }
        // The handler reads the itemType field when the click happens, so it always follows the
        // question currently shown.
        itemClickListener = new ItemClickListener(rvPalist) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                PalistAdapter.PalistViewHolder viewHolder = (PalistAdapter.PalistViewHolder) vh;
                int curType = -1;
                // Type codes "1" and "3" map to curType 0 and 1, the multi-choice path. The codes
                // "0", "2" and "4", and any unknown code, take the single-choice path.
                switch (itemType) {
                    case "0":
                        curType = 2;
                        break;
                    case "1":
                        curType = 0;
                        break;
                    case "2":
                        curType = 3;
                        break;
                    case "3":
                        curType = 1;
                        break;
                    default:
                        curType = -1;
                        break;
                }
                // 1多选题 | 3多选题开放型 | 0 单选题 | 2单选题开放型 | 4 判断题
                if (curType == 0 || curType == 1) {
                    //多选题
                    if (-1 == viewHolder.tvMultipleOptionNo.getCurrentTextColor()) {
                        selectedAnswer = selectedAnswer.replace(viewHolder.tvMultipleOptionNo.getText().toString(), "");
                    } else {
                        // Letters are added in click order and are not sorted, so clicking C and
                        // then A gives "CA".
                        selectedAnswer += viewHolder.tvMultipleOptionNo.getText().toString();
                    }
                } else {
                    //单选题
                    selectedAnswer = viewHolder.tvSingleOptionNo.getText().toString();
                }
                // Passes the current selection to the adapter so it can redraw which options are
                // marked.
                adapter.setSelectedOptions(selectedAnswer);

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        };
        rvPalist.addOnItemTouchListener(itemClickListener);

    }

    private String itemType;

    private ItemClickListener itemClickListener;

    public void setOnCompleteClickListener(View.OnClickListener listener) {
        btnComplete.setOnClickListener(listener);
    }

    public void setOnForkClickListener(View.OnClickListener listener) {
        tvFork.setOnClickListener(listener);
    }

    public void setOnNextPageClickListener(View.OnClickListener listener) {
        btnNextPage.setOnClickListener(listener);
    }

    public void setOnNextQuestionClickListener(View.OnClickListener listener) {
        btnNextQuestion.setOnClickListener(listener);
    }

    public void setOnOnQuestionClickListener(View.OnClickListener listener) {
        btnOnQuestion.setOnClickListener(listener);
    }

    public void setOnSubmitClickListener(View.OnClickListener listener) {
        btnSubmit.setOnClickListener(listener);
    }

    /**
     * Changes both enabled and clickable, so a disabled submit ignores taps while staying visible.
     */
    public void setSubmitEnabled(boolean enabled) {
        btnSubmit.setEnabled(enabled);
        btnSubmit.setClickable(enabled);
    }

}
