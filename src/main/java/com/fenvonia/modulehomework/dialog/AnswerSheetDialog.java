/*
 * Shows an exam answer sheet: a dialog whose RecyclerView lists exam items grouped by type name.
 * It works in two modes: taking an exam through initExam, with a running clock and a submit
 * button, or reviewing results through showAnswerResults, with the clock and submit hidden. Both
 * entry points split the incoming list into three per-type lists plus an ordered list of type
 * names, then hand them to a type adapter. During an exam, endFlag picks the clock: a
 * Handler-driven count-up held in usedTime, or a CountDownTimer. onStop stops whichever clock is
 * running and unregisters the dialog from SharedHolder.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.adapter.SubjectAnalysisTypesAdapter;
import com.fenvonia.modulehomework.adapter.SubjectTypesAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;

import java.util.ArrayList;
import java.util.List;

import app.shared.SharedHolder;

import res.LayoutIds;
import res.StyleIds;
import res.ViewIds;

public class AnswerSheetDialog extends Dialog{

    private Context context;
    @BindView(ViewIds.ll_close)
    LinearLayout llClose;
    @BindView(ViewIds.rv_subject_type)
    RecyclerView rvSubjectType;
    private SubjectTypesAdapter typesAdapter;
    private LinearLayoutManager layoutManager;
    //获取当前考试的题目类型的名字[单选题，多选题，判断题]
    private List<String>typeNames;
    /**
     * Type name of the previous item while grouping; it is only read for indices above 0, after
     * the i == 0 branch has set it in the same loop.
     */
    private String name;
    //单选题,判断题，多选题的数据
    private List<ListExamItemV2Bean.ExamItemVoListBean> single;
    private List<ListExamItemV2Bean.ExamItemVoListBean> multi;
    private List<ListExamItemV2Bean.ExamItemVoListBean> judge;

    //答题解析的显示数据
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> singleAnalysis;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> multiAnalysis;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> judgeAnalysis;
    private SubjectAnalysisTypesAdapter analysisTypeAdapter;
    @BindView(ViewIds.rl_time)
    RelativeLayout rlTime;
    @BindView(ViewIds.tv_time)
    TextView tvTime;
    /**
     * Set only in countdown mode; onStop cancels it and sets it back to null.
     */
    public CountDownTimer countDownTimer;
    //为空时正计时，否则倒计时
    private String endFlag;
    @BindView(ViewIds.tv_submit)
    TextView tvSubmit;
    //正计时的已用秒数
    private long usedTime;

    public AnswerSheetDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Binding must follow setContentView so ButterKnife finds the views in the inflated layout; a
     * margin of 0 makes the dialog span the full display width.
     */
    public void initView() {
        setContentView(LayoutIds.dialog_answer_sheet);
        ButterKnife.bind(this);
        setDialogWidth(0);
        SharedHolder.getInstance().register(this);
    }

    //点击答题卡查看结果解析的情况
    public void showAnswerResults(List<ListExamItemResultV2Bean.ExamItemResultVoListBean>list){

        // Review mode hides the time and submit views, then builds fresh grouping lists so a
        // repeated call does not add to earlier data.
        rlTime.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        singleAnalysis = new ArrayList<>();
        multiAnalysis = new ArrayList<>();
        judgeAnalysis = new ArrayList<>();
        typeNames = new ArrayList<>();
        // typeNames gets a name whenever it differs from the previous item's, so it follows runs
        // rather than distinct values: types A, A, B, A yield [A, B, A]. An item whose type is
        // none of the three known names still enters typeNames but no per-type list. An empty list
        // leaves every list empty.
        for (int i = 0; i < list.size() ; i++) {
            if (i == 0) {
                typeNames.add(list.get(0).getItemTypeName());
            }else{
                if (!name.equals(list.get(i).getItemTypeName())){
                    typeNames.add(list.get(i).getItemTypeName());
                }
            }
            name = list.get(i).getItemTypeName();
            if ("单选题".equals(list.get(i).getItemTypeName())) {
                singleAnalysis.add(list.get(i));
            } else if ("多选题".equals(list.get(i).getItemTypeName())) {
                multiAnalysis.add(list.get(i));
            }else if ("判断题".equals(list.get(i).getItemTypeName())) {
                judgeAnalysis.add(list.get(i));
            }
        }
        // A new adapter and layout manager replace whatever initExam may have set on the same
        // RecyclerView.
        analysisTypeAdapter = new SubjectAnalysisTypesAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        rvSubjectType.setAdapter(analysisTypeAdapter);
        rvSubjectType.setLayoutManager(layoutManager);

        analysisTypeAdapter.setData(typeNames, singleAnalysis,multiAnalysis,judgeAnalysis);
    }

    /**
     * 初始化考试的数据
     * @param endFlag 为空时正计时，否则倒计时
     * @param lockTime 计时的初始值
     * @param innocence 为"checkAnswer"时不计时，并隐藏提交和时间
     */
    public void initExam(List<ListExamItemV2Bean.ExamItemVoListBean> list,String endFlag,long lockTime,String innocence) {

        // usedTime seeds the count-up clock, which counts seconds, while the countdown below
        // treats lockTime as milliseconds; endFlag is kept so onStop knows which clock to stop.
        this.usedTime = lockTime;
        this.endFlag = endFlag;

        if (!"checkAnswer".equals(innocence)){
            if (endFlag == null){
                //正计时
                handler.removeCallbacks(timeTicker);
                handler.post(timeTicker);
            }else{
                //倒计时
                countDownTimer = new CountDownTimer(lockTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvTime.setText(TimeUtil.timeText3(millisUntilFinished/1000));
                    }

                    @Override
                    public void onFinish() {
                        tvTime.setText("00:00");
                    }
                }.start();
            }
        }else {
            // No clock is started here; the stored endFlag still decides what onStop tries to
            // stop, and removing a callback that was never posted has no effect.
            tvSubmit.setVisibility(View.GONE);
            rlTime.setVisibility(View.GONE);
        }

        // Same run-based grouping as in showAnswerResults, this time into the exam lists; see the
        // trace there.
        single = new ArrayList<>();
        multi = new ArrayList<>();
        judge = new ArrayList<>();
        typeNames = new ArrayList<>();
        for (int i = 0; i < list.size()-1 ; i++) {
            if (i == 0) {
                typeNames.add(list.get(0).getItemTypeName());
            }else{
                if (!name.equals(list.get(i).getItemTypeName())){
                    typeNames.add(list.get(i).getItemTypeName());
                }
            }
            name = list.get(i).getItemTypeName();
            if ("单选题".equals(list.get(i).getItemTypeName())) {
                single.add(list.get(i));
            } else if ("多选题".equals(list.get(i).getItemTypeName())) {
                multi.add(list.get(i));
            }else if ("判断题".equals(list.get(i).getItemTypeName())) {
                judge.add(list.get(i));
            }
        }
        // Replaces any adapter set earlier on the shared RecyclerView, including the review
        // adapter.
        typesAdapter = new SubjectTypesAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        rvSubjectType.setAdapter(typesAdapter);
        rvSubjectType.setLayoutManager(layoutManager);

        typesAdapter.setData(typeNames, single,multi,judge);

    }

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the dialog,
     * and timeTicker runs there.
     */
    private Handler handler = new Handler();
    /**
     * Each run adds one second, shows it and reposts itself 1000 ms later, so it keeps going until
     * onStop removes it. Started from lockTime 120, the first run shows 121 at once, because
     * initExam uses post rather than postDelayed.
     */
    private Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            usedTime++;
            tvTime.setText(TimeUtil.timeText3(usedTime));
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Width is the display width less the margin converted by SizeUtil.dp2px: if that returns 300
     * on a 1080-pixel display, the window is 780 pixels wide. Zero decor padding and a null
     * background let the layout fill exactly that width.
     */
    protected void setDialogWidth(int margin) {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(StyleIds.dialog_animation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }

    public void setCloseListener(View.OnClickListener listener) {
        llClose.setOnClickListener(listener);
    }
    public void setSubmitListener(View.OnClickListener listener){
        tvSubmit.setOnClickListener(listener);
    }


    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop, so registration follows each start and stop of the
        // dialog.
        SharedHolder.getInstance().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only count-up mode posts timeTicker, hence the endFlag check; the countdown is cancelled
        // and nulled so a later stop finds nothing left to cancel.
        if (endFlag == null){
            handler.removeCallbacks(timeTicker);
        }
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }


        SharedHolder.getInstance().unregister(this);
    }
}
