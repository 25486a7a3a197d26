/*
 * Shows one true/false homework item and lets the student pick an answer. onCreateView reads the
 * item's position from the fragment arguments and the homework identifiers from the host
 * activity's intent. It then either requests the item detail from the server or redraws the copy
 * cached in poolDetailBean. showPoolDetail fills the views and stores itemId, which both tap
 * handlers need before they post a JudgeAnswerEvent through the shared event holder. Tapping an
 * answer or choosing the answer menu item clears the cached detail, so the next view creation
 * fetches it again.
 */
package com.fenvonia.modulehomework.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.adapter.JudgeImgAdapter;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;

import homework.api.HomeworkApi;

import app.shared.SharedHolder;

import listener.ItemClickListener;

import rx.android.schedulers.AndroidSchedulers;

import res.LayoutIds;
import res.ViewIds;

import rx.Subscription;
import rx.Subscriber;

import rx.schedulers.Schedulers;

import event.AnswerEvent;
import event.JudgeAnswerEvent;
import event.RefreshEvent;

public class JudgeFragment extends Fragment {
    @BindView(ViewIds.tv_judge_type)
    TextView tvJudgeType;
    @BindView(ViewIds.tv_judge_count)
    TextView tvJudgeCount;
    @BindView(ViewIds.rl_judge_head)
    RelativeLayout rlJudgeHead;
    @BindView(ViewIds.tv_judge_name)
    TextView tvJudgeName;
    @BindView(ViewIds.rv_judge_img)
    RecyclerView rvJudgeImg;
    @BindView(ViewIds.tv_judge_true)
    TextView tvJudgeTrue;
    @BindView(ViewIds.tv_judge_false)
    TextView tvJudgeFalse;
    @BindView(ViewIds.tv_judge_analysis)
    TextView tvJudgeAnalysis;
    @BindView(ViewIds.tv_judge_your_answer_title)
    TextView tvJudgeYourAnswerTitle;
    @BindView(ViewIds.tv_judge_your_answer)
    TextView tvJudgeYourAnswer;
    @BindView(ViewIds.tv_judge_right_answer)
    TextView tvJudgeRightAnswer;
    @BindView(ViewIds.ll_judge_analysis_area)
    LinearLayout llJudgeAnalysisArea;

    /**
     * Zero-based position of this item, from the "currentPage" argument; it is sent as the item
     * number and shown plus one in the counter.
     */
    private int questionIndex;
    /**
     * Total shown after the slash in the counter, from the "sizeAllQuestion" argument.
     */
    private int questionCount;
    private LinearLayoutManager mLinearLayoutManager;
    private JudgeImgAdapter imgAdapter;
    /**
     * Last successful detail response. It outlives the view, so onCreateView redraws it without a
     * request; null means the next onCreateView loads it again.
     */
    private SelectItemPoolDetailByHomeworkIdBean poolDetailBean;
    private String homeworkId;
    private String homeworkClassId;
    private String classId;
    private String homeworkResultId;
    private String studentRoleId;
    /**
     * Null until showPoolDetail runs, and both tap handlers ignore taps while it is null, so no
     * answer is posted for an item that has not loaded.
     */
    private String itemId;
    private HomeworkApi api;
    /**
     * Kept so onDestroyView can remove this exact subscription from the activity's shared
     * composite.
     */
    private Subscription poolDetailSubscription;
    private String status;
    private String finishTime;

    /**
     * Combines the homework and class identifiers read from the intent with itemId from the loaded
     * detail; a judge answer carries only the option, so the text and image fields are set to null
     * explicitly.
     */
    private AnswerHomeworkItemV2Entity buildAnswerEntity(String optionNo) {
        AnswerHomeworkItemV2Entity answerEntity = new AnswerHomeworkItemV2Entity();
        answerEntity.setItemId(itemId);
        answerEntity.setHomeworkClassId(homeworkClassId);
        answerEntity.setHomeworkId(homeworkId);
        answerEntity.setClassId(classId);
        answerEntity.setHomeworkResultId(homeworkResultId);
        answerEntity.setOptionNo(optionNo);
        answerEntity.setAnswerContent(null);
        answerEntity.setAnswerImage(null);
        return answerEntity;
    }

    /**
     * Result code "00" caches and shows the detail, and "91" triggers a relogin. Any other code is
     * ignored with no message. The subscription goes into the hosting activity's list and is
     * cancelled in onDestroyView.
     */
    private void loadPoolDetail(SelectItemPoolDetailByHomeworkIdEntity entity) {
        Subscription subscription = api.selectItemPoolDetailByHomeworkId(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
                        if ("00".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            poolDetailBean = selectItemPoolDetailByHomeworkIdBean;
                            showPoolDetail(poolDetailBean);
                        } else if ("91".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error snackbar is anchored to the image list, which is part of this
                        // fragment's layout.
                        ThrowableUtil.showSnackBar(e, rvJudgeImg);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        // Each load replaces the stored reference, so onDestroyView only removes the most recent
        // request.
        poolDetailSubscription = subscription;
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * The item number is the zero-based index as text, so the first item is requested as "0" while
     * its counter shows 1.
     */
    private SelectItemPoolDetailByHomeworkIdEntity buildPoolDetailRequest() {
        SelectItemPoolDetailByHomeworkIdEntity entity = new SelectItemPoolDetailByHomeworkIdEntity();
        entity.setItemNo(questionIndex + "");
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setMemberRoleId(studentRoleId);

        return entity;
    }

    private void showPoolDetail(SelectItemPoolDetailByHomeworkIdBean poolDetailBean) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean itemPoolDetail = poolDetailBean.getItemPoolDetail();
        tvJudgeType.setText(itemPoolDetail.getItemTypeName());
        // For questionIndex 2 and questionCount 10 the counter reads "3/10".
        tvJudgeCount.setText((questionIndex + 1) + "/" + questionCount);
        tvJudgeName.setText(itemPoolDetail.getItemContent());

        //判断作业是否已截止
        if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
            // finishTime is parsed as a long and compared with TimeUtil's current time; only past
            // it is the student's answer row made visible, and before it these two views keep
            // their layout visibility.
            tvJudgeYourAnswerTitle.setVisibility(View.VISIBLE);
            tvJudgeYourAnswer.setVisibility(View.VISIBLE);
            if (itemPoolDetail.getHomeworkItemResult() != null) {
                // The saved option is shown only when non-empty; otherwise the text view keeps its
                // previous text.
                if (!TextUtils.isEmpty(itemPoolDetail.getHomeworkItemResult().getOptionNo())) {
                    tvJudgeYourAnswer.setText(itemPoolDetail.getHomeworkItemResult().getOptionNo());
                }
            }

            // The correct answer is revealed only together with a non-empty analysis, so with an
            // empty analysis the whole area stays hidden even after the deadline.
            if (TextUtils.isEmpty(itemPoolDetail.getItemAnalysis())) {
                llJudgeAnalysisArea.setVisibility(View.GONE);
            } else {
                llJudgeAnalysisArea.setVisibility(View.VISIBLE);
                tvJudgeRightAnswer.setText(itemPoolDetail.getItemAnswer());
                tvJudgeAnalysis.setText(itemPoolDetail.getItemAnalysis());
            }
        } else {
            // Before the deadline the analysis and the correct answer are hidden.
            llJudgeAnalysisArea.setVisibility(View.GONE);
        }

        imgAdapter.setData(itemPoolDetail.getPoolImageList());

        itemId = itemPoolDetail.getItemId();
        if (itemPoolDetail.getHomeworkItemResult() != null) {
            // A saved "F" or "T" restores the matching selection; any other saved value leaves
            // both labels as they were, and no saved result clears both.
            if ("F".equals(itemPoolDetail.getHomeworkItemResult().getOptionNo())) {
                tvJudgeTrue.setSelected(false);
                tvJudgeFalse.setSelected(true);
            } else if ("T".equals(itemPoolDetail.getHomeworkItemResult().getOptionNo())) {
                tvJudgeTrue.setSelected(true);
                tvJudgeFalse.setSelected(false);
            }
        } else {
            tvJudgeTrue.setSelected(false);
            tvJudgeFalse.setSelected(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_judge, container, false);
        ButterKnife.bind(this, view);
        api = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            questionIndex = bundle.getInt("currentPage");
            questionCount = bundle.getInt("sizeAllQuestion");
        }
        // Intent extras are read again on every view creation; status and finishTime later gate
        // the tap handlers and the deadline display.
        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");
        imgAdapter = new JudgeImgAdapter(getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvJudgeImg.setAdapter(imgAdapter);
        rvJudgeImg.setLayoutManager(mLinearLayoutManager);
        // A cached detail is redrawn without a network call; a cleared cache, after a tap or the
        // answer menu item, triggers a fresh request.
        if (poolDetailBean == null) {
            loadPoolDetail(buildPoolDetailRequest());
        } else {
            showPoolDetail(poolDetailBean);
        }

        rvJudgeImg.addOnItemTouchListener(new ItemClickListener(rvJudgeImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Only image rows open the viewer, and the dialog is handed the tapped ImageView
                // itself.
                if (holder instanceof JudgeImgAdapter.JudgeImgViewHolder) {
                    JudgeImgAdapter.JudgeImgViewHolder imgHolder = (JudgeImgAdapter.JudgeImgViewHolder) holder;
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(getActivity());
                    photoViewDialog.setImageView(imgHolder.ivJudgeImg);
                    photoViewDialog.showPhoto();
                    photoViewDialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
            }
        });
        // Without this the fragment would not receive the refresh and answer menu selections in
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null only if this fragment has never started a request; after a redraw from cache it
        // still holds the earlier subscription.
        if (poolDetailSubscription != null) {
            ((BaseActivity) getActivity()).compositeSubscription.remove(poolDetailSubscription);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.menu_refresh) {
            // Refresh is consumed here and left to whatever listens for RefreshEvent.
            SharedHolder.getInstance().post(new RefreshEvent());
            return true;
        }
        if (item.getItemId() == ViewIds.menu_answer) {
            // The answer item posts this item's position but is not consumed: the cache is cleared
            // and the selection still passes to super.
            AnswerEvent answerEvent = new AnswerEvent();
            answerEvent.setPosition(questionIndex);
            SharedHolder.getInstance().post(answerEvent);
            poolDetailBean = null;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({ViewIds.tv_judge_false})
    void tvJudgeFalseOnclick() {
        // A selection is accepted only for status "0", "1" or "2", only once the item is loaded
        // and only before the deadline. Otherwise the tap does nothing.
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            // At exactly the finish time this strict comparison rejects the tap, while
            // showPoolDetail also treats the item as not yet past its deadline because it tests
            // for strictly greater.
            if (itemId != null && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
                // The selection changes locally before the event is posted; nothing here waits for
                // a reply.
                tvJudgeTrue.setSelected(false);
                tvJudgeFalse.setSelected(true);
                JudgeAnswerEvent answerEvent = new JudgeAnswerEvent();
                answerEvent.setEntity(buildAnswerEntity("F"));
                answerEvent.setType("judge");
                answerEvent.setPosition(questionIndex);
                SharedHolder.getInstance().post(answerEvent);
                // Clearing the cache makes the next view creation reload the item, so the saved
                // answer is read back from the server instead of from the old copy.
                poolDetailBean = null;
            }
        }
    }

    @OnClick({ViewIds.tv_judge_true})
    void tvJudgeTrueOnclick() {
        // Same checks and steps as the false tap, posting option "T" instead.
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            if (itemId != null && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
                tvJudgeTrue.setSelected(true);
                tvJudgeFalse.setSelected(false);
                JudgeAnswerEvent answerEvent = new JudgeAnswerEvent();
                answerEvent.setEntity(buildAnswerEntity("T"));
                answerEvent.setType("judge");
                answerEvent.setPosition(questionIndex);
                SharedHolder.getInstance().post(answerEvent);
                poolDetailBean = null;
            }
        }
    }
}
